/*
 * Restart callbacks for several composables, chosen by kind. Each invoke casts the composer, sets
 * bit 0 of the captured changed flags, passes them through updateChangedFlags and calls one
 * composable with the two captured objects, in the order that composable expects. The changed
 * argument given to invoke is unboxed and then ignored; only the captured $$changed feeds the
 * call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.breathing.BreathingUtils;
import app.paywall.ui.PaywallUtils;

public final class ActionContent implements Function2 {
    public final int kind;
    public final Object $first;
    public final Object $second;
    public final int $$changed;

    /**
     * General constructor. first and second must match the casts of the chosen kind or invoke
     * throws ClassCastException: kind 0 takes a String and a Function0, kind 2 a BillingManager
     * and a Function0, kind 3 two Strings, and any other kind a String and a Function1.
     */
    public ActionContent(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.$first = first;
        this.$second = second;
        this.$$changed = changed;
    }

    /**
     * Fixes kind to 1. The parameters come as (second, first), and invoke passes $second as the
     * first argument of BreathingExerciseContent.
     */
    public ActionContent(Function0 second, Function0 first, int changed) {
        this.kind = 1;
        this.$second = second;
        this.$first = first;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only kinds 0 to 3 have their own branch; any other value, negatives included, falls to
        // default and renders OrbColorChips.
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String label = (String) this.$first;
                BreathingUtils.SlotLabelButton(label, (Function0) this.$second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BreathingUtils.BreathingExerciseContent((Function0) this.$second, (Function0) this.$first, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaywallUtils.UpgradeScreen((BillingManager) this.$first, (Function0) this.$second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaywallUtils.FeatureRow((String) this.$first, (String) this.$second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String text = (String) this.$first;
                SettingsUtils.OrbColorChips(text, (Function1) this.$second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
