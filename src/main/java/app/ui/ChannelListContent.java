/*
 * Renders one row of a lazy channel list for the index it is handed. Each case reads the item at
 * that index and decides whether it is locked and whether it is highlighted, by comparing its id
 * with the string held in selectedState. It then remembers a ThemeSelectionAction built from those
 * values and passes the name, both flags and the action to SettingsUtils.ThemeRow. The three cases
 * run the same steps; only the item class, group keys, action kind and the way the item is
 * compared for change differ.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;


import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import app.audio.AudioItem;
import app.haptics.HapticItem;
import app.visuals.PatternItem;
import kotlin.jvm.internal.Lambda;

// kind 0: audio items, kind 1: pattern items, other: haptic items.
public final class ChannelListContent extends Lambda implements Function4 {
    /**
     * Also decides which class each element of items is cast to, so a list of the wrong type
     * throws ClassCastException on its first row.
     */
    public final int kind;
    public final List items;
    /**
     * Combined with each item's premium flag: a row counts as locked only when the item is premium
     * and this is false.
     */
    public final boolean locked;
    public final Function0 onLockedClick;
    /**
     * Holds the selected id as a String; it is read for the highlight and passed into each
     * ThemeSelectionAction.
     */
    public final MutableState selectedState;

    /**
     * super(4) gives the Lambda base its arity, matching the four-argument invoke.
     */
    public ChannelListContent(List items, boolean locked, Function0 onLockedClick, MutableState selectedState, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.locked = locked;
        this.onLockedClick = onLockedClick;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object items3, Object index, Object $composer, Object changed1) {
        switch (kind) {
            case 0:
                LazyItemScope $this$items = (LazyItemScope) items3;
                int index2 = ((Number) index).intValue();
                Composer $composer2 = (Composer) $composer;
                int changed = ((Number) changed1).intValue();
                // Bits 1-2 hold the scope's change state; when the caller left them at 0
                // (uncertain) the composer is asked, and 4 (different) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= $composer2.changed($this$items) ? 4 : 2;
                }
                // The same for the index in bits 4-5: 32 marks it changed, 16 unchanged.
                if ((changed & 48) == 0) {
                    changed |= $composer2.changed(index2) ? 32 : 16;
                }
                // 147 keeps bits 0, 1, 4 and 7; the row is skipped only when these read exactly
                // 146 and the composer allows skipping. Example: changed 0 with scope and index
                // both unchanged gives 2|16 = 18, and 18 & 147 = 18, not 146, so the row is still
                // composed.
                if ((changed & 147) != 146 || !$composer2.getSkipping()) {
                    // Throws IndexOutOfBoundsException if the index lies outside items.
                    AudioItem channel = (AudioItem) items.get(index2);
                    // Every startReplaceGroup here is matched by an endReplaceGroup on the same
                    // path; an unmatched one would put the slot table out of step.
                    $composer2.startReplaceGroup(-1318069243);
                    // Example: a premium item with locked false gives isLocked true; with locked
                    // true no row of this instance is locked.
                    boolean isLocked = channel.premium && !locked;
                    MutableState _this_$this_items = selectedState;
                    // areEqual is null-safe, so a null selection only matches an item whose id is
                    // also null.
                    boolean dim = Intrinsics.areEqual((String) _this_$this_items.getValue(), channel.id);
                    $composer2.startReplaceGroup(788769288);
                    boolean changed2 = $composer2.changed(isLocked);
                    Function0 onClickAction = onLockedClick;
                    // The non-short-circuit | makes all three changed calls run every time; each
                    // call also records its argument in the slot table, so dropping one would
                    // shift the later slots.
                    boolean changed3 = changed2 | $composer2.changed(onClickAction) | $composer2.changed(channel);
                    Object rememberedValue = $composer2.rememberedValue();
                    // Empty appears only on the first composition at this position; after that the
                    // stored action is reused until isLocked, the callback or the item changes, so
                    // ThemeRow gets a stable instance.
                    if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ThemeSelectionAction(isLocked, onClickAction, channel, _this_$this_items, 3);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    $composer2.endReplaceGroup();
                    // The trailing 0 passes no change information, so ThemeRow compares its own
                    // arguments.
                    SettingsUtils.ThemeRow(channel.name, dim, isLocked, (Function0) rememberedValue, $composer2, 0);
                    $composer2.endReplaceGroup();
                } else {
                    // Leaves the row emitted earlier in place, unchanged.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope $this$items2 = (LazyItemScope) items3;
                int index3 = ((Number) index).intValue();
                Composer $composer3 = (Composer) $composer;
                int changed2 = ((Number) changed1).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= $composer3.changed($this$items2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= $composer3.changed(index3) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !$composer3.getSkipping()) {
                    PatternItem channel2 = (PatternItem) items.get(index3);
                    $composer3.startReplaceGroup(-1319259550);
                    // Pattern items expose accessor methods instead of fields; the lock and
                    // highlight rules match case 0.
                    boolean isLocked2 = channel2.premium() && !locked;
                    String str2 = channel2.name();
                    MutableState _this_$this_items2 = selectedState;
                    boolean dim2 = Intrinsics.areEqual((String) _this_$this_items2.getValue(), channel2.id());
                    $composer3.startReplaceGroup(788730922);
                    boolean changed1b = $composer3.changed(isLocked2);
                    Function0 onClickAction2 = onLockedClick;
                    // changedInstance compares the item by reference instead of by equals, so an
                    // equal but new PatternItem still rebuilds the action.
                    boolean changed4 = changed1b | $composer3.changed(onClickAction2) | $composer3.changedInstance(channel2);
                    Object rememberedValue2 = $composer3.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Action kind 1 here, 3 for audio and 2 for haptic items; the list kind
                        // and the action kind are different numbers.
                        rememberedValue2 = new ThemeSelectionAction(isLocked2, onClickAction2, channel2, _this_$this_items2, 1);
                        $composer3.updateRememberedValue(rememberedValue2);
                    }
                    $composer3.endReplaceGroup();
                    SettingsUtils.ThemeRow(str2, dim2, isLocked2, (Function0) rememberedValue2, $composer3, 0);
                    $composer3.endReplaceGroup();
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope $this$items3 = (LazyItemScope) items3;
                int index4 = ((Number) index).intValue();
                Composer $composer4 = (Composer) $composer;
                int changed3 = ((Number) changed1).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= $composer4.changed($this$items3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= $composer4.changed(index4) ? 32 : 16;
                }
                if ((changed3 & 147) != 146 || !$composer4.getSkipping()) {
                    HapticItem channel3 = (HapticItem) items.get(index4);
                    $composer4.startReplaceGroup(-1318437182);
                    boolean isLocked3 = channel3.premium && !locked;
                    MutableState _this_$this_items3 = selectedState;
                    boolean dim3 = Intrinsics.areEqual((String) _this_$this_items3.getValue(), channel3.id);
                    $composer4.startReplaceGroup(788757450);
                    boolean changed5 = $composer4.changed(isLocked3);
                    Function0 onClickAction3 = onLockedClick;
                    boolean changed6 = changed5 | $composer4.changed(onClickAction3) | $composer4.changed(channel3);
                    Object rememberedValue3 = $composer4.rememberedValue();
                    if (changed6 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Haptic rows follow the audio pattern, comparing the item with changed
                        // (equals) and using action kind 2.
                        rememberedValue3 = new ThemeSelectionAction(isLocked3, onClickAction3, channel3, _this_$this_items3, 2);
                        $composer4.updateRememberedValue(rememberedValue3);
                    }
                    $composer4.endReplaceGroup();
                    SettingsUtils.ThemeRow(channel3.name, dim3, isLocked3, (Function0) rememberedValue3, $composer4, 0);
                    $composer4.endReplaceGroup();
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
