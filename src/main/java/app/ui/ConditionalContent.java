package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breath.ComposeHelpers;
import app.paywall.ui.PaywallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws PaywallUtils.dismissButton and any other kind draws ComposeHelpers.actionButton,
 * both with the same content callback.
 */
public final class ConditionalContent implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int flags;

    /**
     * The flags argument comes before kind, unlike the field order.
     */
    public ConditionalContent(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.content = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaywallUtils.dismissButton(this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeHelpers.actionButton(this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
