package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/// Recomposition callback for a billing row.
public final class BillingRowUpdate implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public BillingRowUpdate(String str, boolean selected, boolean enabled, Function0 onClick, int changedFlags) {
        this.label = str;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        // As in the screen callback, the incoming value is only cast, and the stored flags with
        // bit 1 set go through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsUtils.ThemeRow(this.label, this.selected, this.enabled, this.onClick, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
