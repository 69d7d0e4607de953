/*
 * Builds three items of the settings lazy column chosen by kind: a row of countdown chips, an orb
 * colour picker with a note, and a header row with a back button and title. Each branch first
 * checks the change bits and skips the whole item when nothing changed and the composer allows
 * skipping. Layout nodes are emitted by hand in a fixed order: start a reusable node, create or
 * reuse it, set its measure policy, composition locals, key hash and modifier, emit children, then
 * end the node. Click callbacks are kept in remembered slots inside replace groups so
 * recomposition reuses them unless an input changes.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;


import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.SpacedArrangement;
import material.Texts;
import modifier.Modifiers;
import outline.ComposeOutlines;
import runtime.NodeUpdates;
import shape.Shapes;

/** Lambda that builds lazy-column items for the settings screen. */
public final class SettingsScreenItems implements Function3 {

    /**
     * kind picks the item. Zero is the countdown chips and 1 is the orb colour picker; anything
     * else is the header row with a back button. state must be a MutableState holding a Number for
     * 0, a MutableState holding a String for 1, and a Function0 otherwise.
     */
    public final int kind;
    /**
     * Cast inside each branch to the type that branch needs; a wrong type fails with
     * ClassCastException when the item composes.
     */
    public final Object state;

    /**
     * The kind and state pairing is fixed at construction, and invoke only reads them.
     */
    public SettingsScreenItems(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Called by the lazy list with the item scope, the composer and the changed bits, and always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object scopeObj, Object compObj, Object changedObj) {
        // Compared against remembered values to spot a slot filled for the first time.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object captured = state;
        Modifier modifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                Composer comp = (Composer) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // When the change bits say nothing new and the composer is skipping, the item
                // keeps its previous output and emits nothing.
                if ((changed & 0x11) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    SettingsUtils.SectionHeader("Countdown", comp, 6);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // The row puts 8 units between chips and aligns them at the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8), Alignment.Companion.getTop(), comp, 6);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts, because they are applied to the node just created or reused.
                    int keyHash = comp.getCompoundKeyHash();
                    CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(comp, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode here is closed by a later endNode(): the row at the end of
                    // this branch and each chip inside the loop. Removing either call breaks the
                    // node tree.
                    comp.startReusableNode();
                    // On first composition a new layout node is created; on recomposition useNode
                    // moves onto the existing one.
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    NodeUpdates.set(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.set(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids redundant node updates.
                    if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), keyHash)) {
                        ComposeOutlines.updateKeyHash(keyHash, comp, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
                    // This group wraps the whole chip loop and is closed by the endReplaceGroup() after
                    // the loop.
                    comp.startReplaceGroup(-335573518);
                    // Each option pairs the number stored in the countdown state with the chip
                    // label, and chips appear in array order.
                    Pair[] options = new Pair[3];
                    Integer threeSeconds = 30;
                    options[0] = new Pair(threeSeconds, "3s");
                    Integer fiveSeconds = 50;
                    options[1] = new Pair(fiveSeconds, "5s");
                    Integer off = 0;
                    options[2] = new Pair(off, "Off");
                    for (Pair option : (List<Pair>) ArraysKt.asList(options)) {
                        int value = ((Number) option.getFirst()).intValue();
                        String label = (String) option.getSecond();
                        MutableState countdown = (MutableState) captured;
                        // Example: if the state holds 50, only the second chip is chosen; a value
                        // matching no option leaves every chip unchosen.
                        boolean chosen = ((Number) countdown.getValue()).intValue() == value;
                        // The chosen chip gets one background colour and the others another, all
                        // with 12-unit rounded corners.
                        Modifier item = Modifiers.background(modifier, chosen ? PaletteColors.outline : PaletteColors.danger, Shapes.rounded(12));
                        // This key repeats every iteration, so slots are matched by position;
                        // changed(value) rebuilds the action if a position gets a different value.
                        comp.startReplaceGroup(-2129736379);
                        boolean valueChanged = comp.changed(value);
                        Object selectAction = comp.rememberedValue();
                        if (valueChanged || selectAction == empty) {
                            // The action captures the option value and the shared state, so
                            // clicking a chip sets that chip's value.
                            selectAction = new CountdownAction(value, countdown, 1);
                            comp.updateRememberedValue(selectAction);
                        }
                        Function0 onClick = (Function0) selectAction;
                        comp.endReplaceGroup();
                        Modifier padded = Modifiers.padding(Modifiers.clickable(item, false, null, onClick, 7), 14,
                                10);
                        // Each chip is a box that centres its label.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int chipKeyHash = comp.getCompoundKeyHash();
                        CompositionLocalMap chipLocals = comp.getCurrentCompositionLocalMap();
                        Modifier chipModifier = ComposedModifierKt.materializeModifier(comp, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 chipFactory = ComposeUiNode.Companion.getConstructor();
                        comp.startReusableNode();
                        if (comp.getInserting()) {
                            comp.createNode(chipFactory);
                        } else {
                            comp.useNode();
                        }
                        NodeUpdates.set(comp, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdates.set(comp, chipLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 chipSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), chipKeyHash)) {
                            ComposeOutlines.updateKeyHash(chipKeyHash, comp, chipKeyHash, chipSetKeyHash);
                        }
                        NodeUpdates.set(comp, chipModifier, ComposeUiNode.Companion.getSetModifier());
                        // The chosen chip's label is opaque white and the others use the muted
                        // colour, at 13 sp.
                        Texts.text(label, null, chosen ? ColorKt.Color(0xFFFFFFFFL) : PaletteColors.muted, TextUnitKt.getSp(13), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, comp, 3072, 0, 131058);
                        // Closes the chip's box node, one per loop pass, so the chips stay
                        // children of the row.
                        comp.endNode();
                    }
                    comp.endReplaceGroup();
                    // Closes the row node. The endReplaceGroup() just before it closes the loop group,
                    // and the order must stay group first, then node.
                    comp.endNode();
                    // Adds 16 units of space below the countdown row.
                    SpacerKt.Spacer(Modifiers.height(modifier, 16), comp, 0);
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                Composer comp = (Composer) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Same skip rule as the other branches: nothing changed and the composer is
                // skipping.
                if ((changed & 0x11) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    SettingsUtils.SectionHeader("Orb colour", comp, 6);
                    MutableState orbColour = (MutableState) captured;
                    // The current colour is read on each composition, so a change to the state
                    // recomposes the chips.
                    String value = (String) orbColour.getValue();
                    comp.startReplaceGroup(788738452);
                    Object setter = comp.rememberedValue();
                    // The setter has no changed inputs, so it is created once when the slot is
                    // empty and reused afterwards.
                    if (setter == empty) {
                        setter = new PrefSetter(orbColour, 5);
                        comp.updateRememberedValue(setter);
                    }
                    Function1 onChange = (Function1) setter;
                    comp.endReplaceGroup();
                    // The chips get the current colour and the remembered setter that writes a new
                    // choice back.
                    SettingsUtils.OrbColorChips(value, onChange, comp, 48);
                    // A 6-unit gap separates the chips from the note below.
                    SpacerKt.Spacer(Modifiers.height(modifier, 6), comp, 0);
                    Texts.text("Tints the breathing orb in every theme \u2014 Lantern keeps its own warm glow.", null,
                            PaletteColors.secondary, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            comp, 3462, 0, 131058);
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                Composer comp = (Composer) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    // Centres the back button and title vertically in the header row.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, comp, 48);
                    int keyHash = comp.getCompoundKeyHash();
                    CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(comp, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    // The setters are kept in locals so the nested button node can reuse the same
                    // functions.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdates.set(comp, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdates.set(comp, locals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), keyHash)) {
                        ComposeOutlines.updateKeyHash(keyHash, comp, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdates.set(comp, materialized, setModifier);
                    // The back button is a 40-unit circle whose click runs the captured Function0.
                    Modifier backButton = Modifiers.clickable(Modifiers.background(Modifiers.size(40),
                            PaletteColors.danger, RoundedCornerShapeKt.getCircleShape()), false, null, (Function0) captured, 7);
                    // The button is a box that centres its arrow glyph.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int buttonKeyHash = comp.getCompoundKeyHash();
                    CompositionLocalMap buttonLocals = comp.getCurrentCompositionLocalMap();
                    Modifier buttonModifier = ComposedModifierKt.materializeModifier(comp, backButton);
                    // The button is a second node nested inside the row and reuses the row's
                    // factory and setters. It is closed by the next endNode(), and the row is
                    // closed by the final endNode().
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    // Applies the box policy, locals, key hash and modifier to the button node, in
                    // the same order as for the row.
                    NodeUpdates.set(comp, boxPolicy, setMeasurePolicy);
                    NodeUpdates.set(comp, buttonLocals, setLocals);
                    if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), buttonKeyHash)) {
                        ComposeOutlines.updateKeyHash(buttonKeyHash, comp, buttonKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(comp, buttonModifier, setModifier);
                    // The arrow and the title both use 18 sp, so the two match in size.
                    long arrowSize = TextUnitKt.getSp(18);
                    Texts.text("\u2190", null, PaletteColors.accent, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, comp, 3462, 0, 131058);
                    comp.endNode();
                    // Puts 14 units of space between the button and the title.
                    SpacerKt.Spacer(Modifiers.width(14), comp, 0);
                    Texts.text("Settings", null, PaletteColors.primary, TextUnitKt.getSp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, comp, 200070, 0, 131026);
                    // Closes the row after the title, so the button and title stay its children.
                    comp.endNode();
                    // Leaves 20 units below the header before the next item.
                    SpacerKt.Spacer(Modifiers.height(modifier, 20), comp, 0);
                }
                return unit;
            }
        }
    }
}
