/*
 * Keeps the inputs of one length picker so the picker can be composed again with them.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breathing.StopCondition;
import app.paywall.ui.PaywallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PaywallUtils.LengthPicker again with the captured arguments. flags gets its lowest
 * bit set before updateChangedFlags, and the Integer argument is unboxed and ignored.
 */
public final class VisualThemeContent implements Function2 {
    public final StopCondition theme;
    public final boolean compact;
    public final Function1 label;
    public final Function0 onChange;
    public final int flags;

    /**
     * stopCondition becomes theme, z becomes compact, function1 becomes label, function0 becomes
     * onChange and i becomes flags.
     */
    public VisualThemeContent(StopCondition stopCondition, boolean z, Function1 function1, Function0 function0, int i) {
        this.theme = stopCondition;
        this.compact = z;
        this.label = function1;
        this.onChange = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Only the captured values reach the picker; nothing from the caller besides the composer
        // is passed on.
        PaywallUtils.LengthPicker(this.theme, this.compact, this.label, this.onChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
