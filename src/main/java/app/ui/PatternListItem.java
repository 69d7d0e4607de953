/*
 * Builds one row of a lazy breathing-pattern list for the item at a given index, passing the
 * composer and change bits through the Compose calling convention. Branch 0 renders built-in
 * techniques, and any other branch renders custom patterns stored as number and pattern pairs.
 * Both branches read the shared selection states, remember their click callbacks in composer slots
 * and hand everything to PaywallUtils.TechniqueItem. The start and end calls on the composer
 * groups must stay matched in order, or the slot table falls out of step.
 */
package app.ui;

import app.breathing.NamedPattern;
import app.breathing.StopCondition;
import app.breathing.Technique;
import app.paywall.ui.PaywallUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import outline.ComposeOutlines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** Lambda used as a pattern-list item builder. */
public final class PatternListItem extends Lambda implements Function4 {

    /**
     * Picks the branch: 0 expects items to hold Technique values, any other value expects Pair
     * entries of a number and a NamedPattern.
     */
    public final int count;
    public final List items;
    public final boolean enabled;
    public final Function0 onSelect;
    public final Function1 onDismiss;
    /**
     * Shared with the callbacks built below, which read or write the selected key through this
     * state.
     */
    public final MutableState selectedName;
    public final MutableState selectedStyle;

    /**
     * The arity passed to Lambda is 4, matching scope, index, composer and changed bits.
     */
    public PatternListItem(List items, boolean enabled, Function0 onSelect, Function1 onDismiss, MutableState selectedName, MutableState selectedStyle, int count) {
        super(4);
        this.count = count;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.selectedName = selectedName;
        this.selectedStyle = selectedStyle;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.count) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                // If the caller gave no state for the scope, it is worked out here: 4 if the scope
                // changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Example: changed is 0x80, the scope and index are unchanged, so dirty becomes
                // 0x92, masking with 0x93 gives 146 and the row is skipped if the composer allows
                // it. A set lowest bit or a changed input prevents the skip.
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The index comes from the lazy list, so it must be within items.
                    Technique technique = (Technique) this.items.get(index);
                    composer.startReplaceGroup(-1670057902);
                    boolean isPro = technique.isPro;
                    boolean enabled = this.enabled;
                    boolean locked;
                    // Pro techniques are locked only when enabled is false; everything else stays
                    // open.
                    if (isPro && !enabled) {
                        locked = true;
                    } else {
                        locked = false;
                    }
                    MutableState selectedName = this.selectedName;
                    // The row counts as selected when the stored name equals the technique id.
                    boolean selected = Intrinsics.areEqual((String) selectedName.getValue(), technique.id);
                    MutableState selectedStyle = this.selectedStyle;
                    StopCondition style = (StopCondition) selectedStyle.getValue();
                    composer.startReplaceGroup(638873691);
                    boolean lockedChanged = composer.changed(locked);
                    Function0 onSelect = this.onSelect;
                    // The select action is rebuilt whenever the lock state, onSelect or the
                    // technique changes; otherwise the remembered instance is reused.
                    boolean invalid = lockedChanged | composer.changed(onSelect) | composer.changed(technique);
                    Object selectAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || selectAction == empty) {
                        ThemeSelectionAction action = new ThemeSelectionAction(locked, onSelect, technique, selectedName, 0);
                        composer.updateRememberedValue(action);
                        selectAction = action;
                    }
                    Function0 onClick = (Function0) selectAction;
                    // The style setter has no changed inputs, so it is built once when its slot is
                    // empty and then kept.
                    Object styleAction = ComposeOutlines.nextGroupValue(composer, false, 638880232);
                    if (styleAction == empty) {
                        styleAction = new ValueSetter2(selectedStyle, 0);
                        composer.updateRememberedValue(styleAction);
                    }
                    Function1 onStyleSelected = (Function1) styleAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(638883677);
                    // The start action is rebuilt when any callback, the technique or enabled
                    // changes.
                    boolean startInvalid = composer.changed(this.onDismiss) | composer.changed(onSelect) | composer.changed(technique) | composer.changed(enabled);
                    Object startAction = composer.rememberedValue();
                    if (startInvalid || startAction == empty) {
                        LaunchAction action = new LaunchAction(technique, this.enabled, this.onDismiss, this.onSelect, this.selectedStyle);
                        composer.updateRememberedValue(action);
                        startAction = action;
                    }
                    Function0 onStart = (Function0) startAction;
                    composer.endReplaceGroup();
                    PaywallUtils.TechniqueItem(technique, null, null, selected, locked, style, this.enabled, onClick, onStyleSelected, this.onSelect, onStart, composer, 100663296, 0, 6);
                    // Closes the outer group opened at the top of this branch, after both inner
                    // groups have closed.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Custom entries come as pairs, the first being the number used to build the
                    // selection key.
                    Pair entry = (Pair) this.items.get(index);
                    composer.startReplaceGroup(-1669215477);
                    int number = ((Number) entry.getFirst()).intValue();
                    NamedPattern pattern = (NamedPattern) entry.getSecond();
                    // The key is built from "custom_" and the entry number and is compared with
                    // selectedName to mark selection.
                    String key = ComposeOutlines.concat("custom_", number);
                    String name = pattern.name;
                    MutableState selectedName = this.selectedName;
                    boolean selected = Intrinsics.areEqual((String) selectedName.getValue(), key);
                    MutableState selectedStyle = this.selectedStyle;
                    StopCondition style = (StopCondition) selectedStyle.getValue();
                    composer.startReplaceGroup(638902760);
                    boolean keyChanged = composer.changed(key);
                    Object selectAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Selecting a custom row is tied only to its key, so the action is rebuilt
                    // when the key changes.
                    if (keyChanged || selectAction == empty) {
                        selectAction = new ToggleValue(key, selectedName);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    Object styleAction = ComposeOutlines.nextGroupValue(composer, false, 638905736);
                    if (styleAction == empty) {
                        styleAction = new ValueSetter2(selectedStyle, 1);
                        composer.updateRememberedValue(styleAction);
                    }
                    Function1 onStyleSelected = (Function1) styleAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(638909178);
                    // Covers every value the purchase action captures, so a change in any of them
                    // gives a new instance.
                    boolean invalid = composer.changed(this.onDismiss) | composer.changed(this.onSelect) | composer.changed(key) | composer.changed(pattern) | composer.changed(this.enabled);
                    Object purchaseAction = composer.rememberedValue();
                    if (invalid || purchaseAction == empty) {
                        PurchaseAction action = new PurchaseAction(key, pattern, this.enabled, this.onDismiss, this.onSelect, this.selectedStyle);
                        composer.updateRememberedValue(action);
                        purchaseAction = action;
                    }
                    Function0 onPurchase = (Function0) purchaseAction;
                    composer.endReplaceGroup();
                    // Custom rows are never locked and show a fixed subtitle; their name comes
                    // from the pattern instead of a technique.
                    PaywallUtils.TechniqueItem(null, name, "Custom pattern", selected, false, style, this.enabled, onClick, onStyleSelected, this.onSelect, onPurchase, composer, 100688262,
                            0, 0);
                    // Closes the outer group opened for this entry.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
