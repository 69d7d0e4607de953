package app.ui;

import app.breathing2.BreathingUtils;
import app.paywall.ui.PaywallUtils;

/**
 * One restart callback for several composables, chosen by kind. $first and $second are cast by
 * kind without any checks, so a wrong type throws ClassCastException.
 */
public final class ActionContent implements l2.e_2 {
    public final int kind;
    public final Object $first;
    public final Object $second;
    public final int $$changed;

    public ActionContent(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.$first = first;
        this.$second = second;
        this.$$changed = changed;
    }

    /**
     * This constructor always uses kind 1. The parameter order is second, then first, and kind 1
     * passes $second as the first callback.
     */
    public ActionContent(l2.a_2 second, l2.a_2 first, int changed) {
        this.kind = 1;
        this.$second = second;
        this.$first = first;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int kind = this.kind;
        F.p_2 composer = (F.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Kind 0 takes a label and a callback. Kind 1 takes two callbacks. Kind 2 takes a manager
        // and a callback. Kind 3 takes two strings. Any other kind takes text and a one-argument
        // callback.
        switch (kind) {
            case 0: {
                int flags = F.d_2.S(this.$$changed | 1);
                String label = (String) this.$first;
                BreathingUtils.SlotLabelButton(label, (l2.a_2) this.$second, composer, flags);
                return Z1.n_2.a;
            }
            case 1: {
                int flags = F.d_2.S(this.$$changed | 1);
                BreathingUtils.BreathingExerciseContent((l2.a_2) this.$second, (l2.a_2) this.$first, composer, flags);
                return Z1.n_2.a;
            }
            case 2: {
                int flags = F.d_2.S(this.$$changed | 1);
                PaywallUtils.UpgradeScreen((BillingManager) this.$first, (l2.a_2) this.$second, composer, flags);
                return Z1.n_2.a;
            }
            case 3: {
                int flags = F.d_2.S(this.$$changed | 1);
                PaywallUtils.FeatureRow((String) this.$first, (String) this.$second, composer, flags);
                return Z1.n_2.a;
            }
            default: {
                int flags = F.d_2.S(this.$$changed | 1);
                String text = (String) this.$first;
                com.google.android.gms.internal.play_billing.u0_2.h(text, (l2.c_2) this.$second, composer, flags);
                return Z1.n_2.a;
            }
        }
    }
}
