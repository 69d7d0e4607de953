/*
 * Composable content for two callers, told apart by kind, which each constructor fixes. Kind 0
 * emits one clickable chip per pair, coloured by whether it is the selected condition and whether
 * it is gated for non-pro users, and it remembers a ToggleAction per chip built from the gate
 * flag, both callbacks and the condition. Kind 1 emits a column of spacers around a LengthPicker,
 * fed with this instance's selection, pro flag and callbacks, followed by the begin screen. Both
 * cases emit their layout nodes by hand through the composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.breathing.StopCondition;
import app.paywall.ui.PaywallUtils;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import material.Texts;
import modifier.Modifiers;
import outline.ComposeOutlines;
import runtime.NodeUpdates;
import shape.Shapes;

// kind 0: stop-condition chips inside a FlowRow (payload is the list of condition/label pairs);
// kind 1: column shown inside AnimatedVisibility (payload is the begin action).
public final class ModeChipsContent implements Function3 {
    /**
     * Set by the constructor that was used: the List overload sets 0 and the Function0 overload
     * sets 1.
     */
    public final int kind;
    public final StopCondition selected;
    public final boolean isPro;
    public final Function1 onChange;
    public final Function0 onMinGated;
    public final Object payload;

    /**
     * Builds the kind 1 content; payload is the action later passed to ShowBeginScreen.
     */
    public ModeChipsContent(StopCondition selected, boolean isPro, Function1 onChange, Function0 onMinGated, Function0 payload) {
        this.kind = 1;
        this.selected = selected;
        this.isPro = isPro;
        this.onChange = onChange;
        this.onMinGated = onMinGated;
        this.payload = payload;
    }

    public ModeChipsContent(List payload, boolean isPro, StopCondition selected, Function0 onMinGated, Function1 onChange) {
        this.kind = 0;
        this.payload = payload;
        this.isPro = isPro;
        this.selected = selected;
        this.onMinGated = onMinGated;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object receiver, Object composerIn, Object changed0) {
        switch (kind) {
            case 0: {
                FlowRowScope $this$FlowRow = (FlowRowScope) receiver;
                Composer $composer = (Composer) composerIn;
                int changed = ((Number) changed0).intValue();
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                // 17 keeps bits 0 and 4; composition is skipped only when they read 16 (bit 0
                // clear, bit 4 set) and the composer allows skipping. Example: changed 16 skips,
                // while 17 or 0 runs.
                if ((changed & 17) != 16 || !$composer.getSkipping()) {
                    // An empty list emits no chips; every element must be a Pair of a
                    // StopCondition and a String, or the casts throw.
                    for (Pair option : (List<Pair>) payload) {
                        StopCondition condition = (StopCondition) option.getFirst();
                        String label = (String) option.getSecond();
                        // Example: a non-pro user sees MIN_10 and UNTIL_I_STOP gated and every
                        // other condition open; a pro user sees none gated.
                        boolean gated = !isPro && (condition == StopCondition.MIN_10 || condition == StopCondition.UNTIL_I_STOP);
                        boolean isSelected = condition == selected;
                        // Selection wins over gating: a selected gated chip still gets the outline
                        // colour, and unselected chips use surface when gated and danger
                        // otherwise.
                        Modifier background = Modifiers.background(Modifier.Companion,
                                isSelected ? PaletteColors.outline : gated ? PaletteColors.surface : PaletteColors.danger,
                                Shapes.rounded(12));
                        // Each pass of the loop opens a group with the same key, so remembered
                        // actions are matched to chips by their position in the list.
                        $composer.startReplaceGroup(68122920);
                        Function0 onGated = onMinGated;
                        Function1 onChangeAction = onChange;
                        // Using | rather than || keeps all four changed calls running, which keeps
                        // the slot table aligned.
                        boolean invalid = $composer.changed(gated) | $composer.changed(onGated)
                                | $composer.changed(onChangeAction) | $composer.changed(condition);
                        Object rememberedValue = $composer.rememberedValue();
                        // Reuses the stored ToggleAction unless the gate, a callback or the
                        // condition changed, so clickable receives a stable instance.
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ToggleAction(gated, onGated, onChangeAction, condition);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        $composer.endReplaceGroup();
                        Modifier chipModifier = Modifiers.padding(
                                Modifiers.clickable(background, false, null, (Function0) rememberedValue, 7), 14, 10);
                        // From here to endNode a centred Box is laid out by hand; the measure
                        // policy, composite key and locals are read before the node is started.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = $composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier($composer, chipModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Pairs with the endNode after the text; createNode runs on first
                        // insertion, and useNode reuses the existing node on recomposition.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdates.set($composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdates.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // stored value, so the node is not updated on every pass.
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            ComposeOutlines.updateKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                        }
                        // Applies the materialised chip modifier, which carries the background,
                        // the click handler and the padding.
                        NodeUpdates.set($composer, composed, ComposeUiNode.Companion.getSetModifier());
                        // The text colour follows the same precedence: black when selected,
                        // secondary when gated, success otherwise.
                        Texts.text(label, null, isSelected ? ColorKt.Color(0xFF000000L) : gated ? PaletteColors.secondary : PaletteColors.success,
                                TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 131058);
                        $composer.endNode();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This case has no skip check, so every call re-emits the column and its children.
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) receiver;
                Composer $composer = (Composer) composerIn;
                ((Number) changed0).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Modifier modifier = Modifier.Companion;
                // A column with top arrangement and start alignment, emitted through the same node
                // sequence as the chips.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposedModifierKt.materializeModifier($composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdates.set($composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdates.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ComposeOutlines.updateKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                }
                NodeUpdates.set($composer, composed, ComposeUiNode.Companion.getSetModifier());
                // Children in order: a 12 spacer, the length picker, a 12 spacer, the begin screen
                // and a 2 spacer; all run between startReusableNode and endNode so they land
                // inside the column.
                SpacerKt.Spacer(Modifiers.height(modifier, 12), $composer, 0);
                // Gets this instance's selection, pro flag and both callbacks.
                PaywallUtils.LengthPicker(selected, isPro, onChange, onMinGated, $composer, 0);
                SpacerKt.Spacer(Modifiers.height(modifier, 12), $composer, 0);
                // The cast holds because only the Function0 constructor sets kind 1.
                PaywallUtils.ShowBeginScreen((Function0) payload, $composer, 0);
                SpacerKt.Spacer(Modifiers.height(modifier, 2), $composer, 0);
                $composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
