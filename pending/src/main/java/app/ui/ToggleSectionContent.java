package app.ui;

import app.paywall.ui.PaywallUtils;
import app.breathing2.BreathingUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a Function0 when kind is 0 and an N.a_2 otherwise. invoke casts accordingly, so a
     * mismatch throws ClassCastException.
     */
    public final Function settings;
    public final int flags;

    /**
     * The flags argument precedes kind, unlike the field order.
     */
    public ToggleSectionContent(boolean z, Function function, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.settings = function;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        F.p_2 composer = (F.p_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                int updateChangedFlags = F.d_2.S(this.flags | 1);
                PaywallUtils.toggleRow(this.enabled, (Function0) this.settings, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int updateChangedFlags2 = F.d_2.S(this.flags | 1);
                N.a_2 content = (N.a_2) this.settings;
                BreathingUtils.appTheme(this.enabled, content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
