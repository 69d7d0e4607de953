package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import animation.AnimatedVisibilityScope;
import app.breathing.StopCondition;
import corners.RoundedCornerShapeKt;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import graphics.Color;
import helpers.ComposerHelpers;
import internal.Intrinsics;
import java.util.List;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FlowRowScope;
import layout.Spacers;
import material.TextKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.CompositeKeyHashSetter;
import node.NodeConstructor;
import app.paywall.ui.PaywallUtils;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import stdlib.Pair;
import stdlib.Unit;
import app.breathing2.BreathingUtils;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

// kind 0: stop-condition chips inside a FlowRow (payload is the list of condition/label pairs);
// kind 1: column shown inside AnimatedVisibility (payload is the begin action).
public final class ModeChipsContent implements Function3 {
    /**
     * kind picks the branch in invoke and decides what payload holds: the condition/label list for
     * 0, the begin action for 1.
     */
    public final int kind;
    public final StopCondition selected;
    public final boolean isPro;
    public final Function1 onChange;
    public final Function0 onMinGated;
    public final Object payload;

    /**
     * Builds the AnimatedVisibility column (kind 1). The two constructors differ only by the type
     * of their first argument, StopCondition or List, and take their other arguments in a
     * different order.
     */
    public ModeChipsContent(StopCondition selected, boolean isPro, Function1 onChange, Function0 onMinGated, Function0 payload) {
        this.kind = 1;
        this.selected = selected;
        this.isPro = isPro;
        this.onChange = onChange;
        this.onMinGated = onMinGated;
        this.payload = payload;
    }

    /**
     * Builds the FlowRow chips (kind 0). payload must be a List of Pair(StopCondition, String), or
     * the cast in invoke throws.
     */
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
                ComposerImpl $composer = (ComposerImpl) composerIn;
                int changed = ((Number) changed0).intValue();
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                // The chips are re-emitted unless the flags masked with 17 equal 16 and the
                // composer allows skipping; when skipping, the previous output is kept.
                if ((changed & 17) != 16 || !$composer.getSkipping()) {
                    for (Pair option : (List<Pair>) payload) {
                        StopCondition condition = (StopCondition) option.first;
                        String label = (String) option.second;
                        // Without pro, only MIN_10 and UNTIL_I_STOP are gated; every other
                        // condition is always selectable.
                        boolean gated = !isPro && (condition == StopCondition.MIN_10 || condition == StopCondition.UNTIL_I_STOP);
                        boolean isSelected = condition == selected;
                        // Selection outranks gating. A gated condition that is already selected
                        // still gets outline, not surface.
                        Modifier background = BackgroundKt.a(ModifierCompanion.INSTANCE,
                                isSelected ? PaletteColors.outline : gated ? PaletteColors.surface : PaletteColors.danger,
                                RoundedCornerShapeKt.RoundedCornerShape(12));
                        $composer.startReplaceGroup(68122920);
                        Function0 onGated = onMinGated;
                        Function1 onChangeAction = onChange;
                        // Uses | rather than || so every changed() call runs each time; each call
                        // uses a slot in order, and short-circuiting would shift the slots.
                        boolean invalid = $composer.changed(gated) | $composer.changed(onGated)
                                | $composer.changed(onChangeAction) | $composer.changed(condition);
                        Object rememberedValue = $composer.rememberedValue();
                        // The click handler is rebuilt only when one of its four captured inputs
                        // changes. Otherwise the same instance is reused, so the clickable
                        // modifier stays equal.
                        if (invalid || rememberedValue == Composer.Empty) {
                            rememberedValue = new StopConditionClick(gated, onGated, onChangeAction, condition);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        // Closes the replace group started above; the start and end calls must
                        // stay paired.
                        $composer.end(false);
                        Modifier chipModifier = PaddingKt.d(
                                PaywallUtils.clickable(background, false, null, (Function0) rememberedValue, 7), 14, 10);
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.e, false);
                        int compositeKeyHash = $composer.compoundKeyHash;
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier($composer, chipModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor factory = ComposeUiNodeCompanion.Constructor;
                        // Emits one reusable node per option, so an empty list emits no chips. The
                        // node is created on first insert and reused after that.
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeRuntime.set($composer, boxMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                        ComposeRuntime.set($composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                        CompositeKeyHashSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        // Writes the key hash only on insert or when the stored hash differs,
                        // which avoids a redundant node update.
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                        }
                        ComposeRuntime.set($composer, composed, ComposeUiNodeCompanion.SetModifier);
                        // The text color follows the same priority as the background: selected
                        // first, then gated.
                        TextKt.Text(label, null, isSelected ? Color.c : gated ? PaletteColors.secondary : PaletteColors.success,
                                BreathingUtils.intToPackedLong(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 131058);
                        // Closes the node started by startReusableNode for this chip.
                        $composer.end(true);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch never checks the changed flags, so the column is emitted on every
                // invocation.
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) receiver;
                ComposerImpl $composer = (ComposerImpl) composerIn;
                ((Number) changed0).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                // Column layout: a 12 spacer, the length picker, a 12 spacer, the begin screen,
                // then a 2 spacer.
                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.b, Alignment.q, $composer, 0);
                int compositeKeyHash = $composer.compoundKeyHash;
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposedModifierKt.materializeModifier($composer, modifier);
                ComposeUiNode.Companion.getClass();
                NodeConstructor factory = ComposeUiNodeCompanion.Constructor;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeRuntime.set($composer, columnMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                ComposeRuntime.set($composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                CompositeKeyHashSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                }
                ComposeRuntime.set($composer, composed, ComposeUiNodeCompanion.SetModifier);
                Spacers.spacer($composer, SizeKt.c(modifier, 12));
                // The picker gets the same selected value, pro flag and callbacks as the chip row,
                // so both apply the same gating inputs.
                PaywallUtils.LengthPicker(selected, isPro, onChange, onMinGated, $composer, 0);
                Spacers.spacer($composer, SizeKt.c(modifier, 12));
                PaywallUtils.ShowBeginScreen((Function0) payload, $composer, 0);
                Spacers.spacer($composer, SizeKt.c(modifier, 2));
                // Closes the column node opened by startReusableNode.
                $composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
