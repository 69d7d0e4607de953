package app.ui;

import app.breathing.StopCondition;
import app.paywall.ui.PaywallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PaywallUtils.stopConditionPicker again with the captured arguments. flags gets its lowest
 * bit set before F.d_2.S, and the Integer argument is unboxed and ignored.
 */
public final class VisualThemeContent implements Function2 {
    public final StopCondition theme;
    public final boolean compact;
    public final Function1 label;
    public final Function0 onChange;
    public final int flags;

    public VisualThemeContent(StopCondition stopCondition, boolean z, Function1 function1, Function0 function0, int i) {
        this.theme = stopCondition;
        this.compact = z;
        this.label = function1;
        this.onChange = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = F.d_2.S(this.flags | 1);
        PaywallUtils.stopConditionPicker(this.theme, this.compact, this.label, this.onChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
