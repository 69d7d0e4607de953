package app.ui;

import app.breathing2.BreathingUtils;
import app.paywall.ui.PaywallUtils;

import collections.ArrayHelpers;

import com.google.android.gms.internal.play_billing.u0_2;

import font.FontWeights;

import graphics.BaseColors;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.Spacing;

import lazy.ItemScope;

import measure.LayoutPolicy;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Materializer;
import modifier.UiModifier;
import modifier.VerticalAlignment;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;

import outline.ComposeOutlines;

import runtime.ComposeWriter;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.NodeUpdates;
import runtime.Slots;

import shape.Shapes;

import text.TextComponent;

/** Lambda that builds lazy-column items for the settings screen. */
public final class SettingsScreenItems implements Function3 {

    /**
     * kind picks the item. Zero is the countdown chips and 1 is the orb colour picker; anything
     * else is the header row with a back button. state must be a MutableValue holding a Number for
     * 0, a MutableValue holding a String for 1, and a Function0 otherwise.
     */
    public final int kind;
    public final Object state;

    public SettingsScreenItems(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeObj, Object compObj, Object changedObj) {
        EmptyMarker empty = Slots.empty;
        Unit unit = Unit.INSTANCE;
        Object captured = state;
        EmptyModifier modifier = EmptyModifier.instance;
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) scopeObj;
                ComposeWriter comp = (ComposeWriter) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The item is skipped only when its flags report no change and the composer allows
                // skipping.
                if ((changed & 0x11) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    u0_2.i("Countdown", comp, 6);
                    Spacing arrangement = Arrangements.defaultArrangement;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8), Alignments.optionRowAlignment, comp, 6);
                    int keyHash = comp.compoundKeyHash;
                    LocalsMap locals = comp.currentLocals();
                    UiModifier materialized = Materializer.materialize(comp, modifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    // Each startNode here is closed by a later end(true): the row at the end of
                    // this branch and each chip inside the loop. Removing either call breaks the
                    // node tree.
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    NodeUpdates.set(comp, rowPolicy, UiNodeSetters.setMeasurePolicy);
                    NodeUpdates.set(comp, locals, UiNodeSetters.setLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // The key hash is written to the node only on insert or when it differs from
                    // the remembered one.
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), keyHash)) {
                        ComposeOutlines.updateKeyHash(keyHash, comp, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(comp, materialized, UiNodeSetters.setModifier);
                    // This group wraps the whole chip loop and is closed by the end(false) after
                    // the loop.
                    comp.startGroup(-335573518);
                    Pair[] options = new Pair[3];
                    // Stored values are not the shown seconds: 30 is labelled 3s and 50 is
                    // labelled 5s, while 0 means off. A countdown saved elsewhere must use the
                    // same scale to highlight a chip.
                    Integer threeSeconds = 30;
                    options[0] = new Pair(threeSeconds, "3s");
                    Integer fiveSeconds = 50;
                    options[1] = new Pair(fiveSeconds, "5s");
                    Integer off = 0;
                    options[2] = new Pair(off, "Off");
                    for (Pair option : (List<Pair>) ArrayHelpers.toList(options)) {
                        int value = ((Number) option.getFirst()).intValue();
                        String label = (String) option.getSecond();
                        MutableValue countdown = (MutableValue) captured;
                        // A chip is chosen only on an exact match. Any other stored value leaves
                        // every chip unselected.
                        boolean chosen = ((Number) countdown.getValue()).intValue() == value;
                        UiModifier item = androidx.compose.foundation.a_2.a(modifier, chosen ? PaletteColors.outline : PaletteColors.danger, Shapes.rounded(12));
                        comp.startGroup(-2129736379);
                        boolean valueChanged = comp.changed(value);
                        Object selectAction = comp.rememberedValue();
                        // The click action is rebuilt only when the chip's value changes. The
                        // countdown holder is captured but not compared.
                        if (valueChanged || selectAction == empty) {
                            selectAction = new CountdownAction(value, countdown, 1);
                            comp.updateRememberedValue(selectAction);
                        }
                        Function0 onClick = (Function0) selectAction;
                        comp.end(false);
                        UiModifier padded = androidx.compose.foundation.layout.b_2.d(PaywallUtils.withClickable(item, false, null, onClick, 7), 14,
                                10);
                        LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.chipAlignment, false);
                        int chipKeyHash = comp.compoundKeyHash;
                        LocalsMap chipLocals = comp.currentLocals();
                        UiModifier chipModifier = Materializer.materialize(comp, padded);
                        UiNode.companion.getClass();
                        NodeFactory chipFactory = UiNodeSetters.factory;
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(chipFactory);
                        } else {
                            comp.useNode();
                        }
                        NodeUpdates.set(comp, boxPolicy, UiNodeSetters.setMeasurePolicy);
                        NodeUpdates.set(comp, chipLocals, UiNodeSetters.setLocals);
                        NodeSetter chipSetKeyHash = UiNodeSetters.setKeyHash;
                        if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), chipKeyHash)) {
                            ComposeOutlines.updateKeyHash(chipKeyHash, comp, chipKeyHash, chipSetKeyHash);
                        }
                        NodeUpdates.set(comp, chipModifier, UiNodeSetters.setModifier);
                        TextComponent.render(label, null, chosen ? BaseColors.contrast : PaletteColors.muted, BreathingUtils.intToPackedLong(13), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, comp, 3072, 0, 131058);
                        // Closes the chip node opened inside this loop iteration.
                        comp.end(true);
                    }
                    comp.end(false);
                    // Closes the row node. The end(false) just before it closes the loop group,
                    // and the order must stay group first, then node.
                    comp.end(true);
                    Spacers.spacer(comp, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                }
                return unit;
            }
            case 1: {
                ItemScope scope = (ItemScope) scopeObj;
                ComposeWriter comp = (ComposeWriter) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    u0_2.i("Orb colour", comp, 6);
                    MutableValue orbColour = (MutableValue) captured;
                    String value = (String) orbColour.getValue();
                    comp.startGroup(788738452);
                    Object setter = comp.rememberedValue();
                    // The setter is created once per slot. Later recompositions reuse it even if a
                    // different orbColour holder is passed in.
                    if (setter == empty) {
                        setter = new StateSetter(orbColour, 5);
                        comp.updateRememberedValue(setter);
                    }
                    Function1 onChange = (Function1) setter;
                    comp.end(false);
                    u0_2.h(value, onChange, comp, 48);
                    Spacers.spacer(comp, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                    TextComponent.render("Tints the breathing orb in every theme \u2014 Lantern keeps its own warm glow.", null,
                            PaletteColors.secondary, BreathingUtils.intToPackedLong(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            comp, 3462, 0, 131058);
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) scopeObj;
                ComposeWriter comp = (ComposeWriter) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    VerticalAlignment verticalAlignment = Alignments.titleRowAlignment;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.defaultArrangement, verticalAlignment, comp, 48);
                    int keyHash = comp.compoundKeyHash;
                    LocalsMap locals = comp.currentLocals();
                    UiModifier materialized = Materializer.materialize(comp, modifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdates.set(comp, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    NodeUpdates.set(comp, locals, setLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), keyHash)) {
                        ComposeOutlines.updateKeyHash(keyHash, comp, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdates.set(comp, materialized, setModifier);
                    // In this branch state must be a Function0. The circular back button invokes
                    // it on click.
                    UiModifier backButton = PaywallUtils.withClickable(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.g(40),
                            PaletteColors.danger, Shapes.circle), false, null, (Function0) captured, 7);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.backIconAlignment, false);
                    int buttonKeyHash = comp.compoundKeyHash;
                    LocalsMap buttonLocals = comp.currentLocals();
                    UiModifier buttonModifier = Materializer.materialize(comp, backButton);
                    // The button is a second node nested inside the row and reuses the row's
                    // factory and setters. It is closed by the next end(true), and the row is
                    // closed by the final end(true).
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    NodeUpdates.set(comp, boxPolicy, setMeasurePolicy);
                    NodeUpdates.set(comp, buttonLocals, setLocals);
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), buttonKeyHash)) {
                        ComposeOutlines.updateKeyHash(buttonKeyHash, comp, buttonKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(comp, buttonModifier, setModifier);
                    long arrowSize = BreathingUtils.intToPackedLong(18);
                    TextComponent.render("\u2190", null, PaletteColors.accent, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, comp, 3462, 0, 131058);
                    comp.end(true);
                    Spacers.spacer(comp, androidx.compose.foundation.layout.c_2.j(14));
                    TextComponent.render("Settings", null, PaletteColors.primary, BreathingUtils.intToPackedLong(18), null, FontWeights.heading, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, comp, 200070, 0, 131026);
                    comp.end(true);
                    Spacers.spacer(comp, androidx.compose.foundation.layout.c_2.c(modifier, 20));
                }
                return unit;
            }
        }
    }
}
