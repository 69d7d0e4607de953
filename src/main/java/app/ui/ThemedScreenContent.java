package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breathing.StopCondition;
import app.breathing.Technique;
import app.paywall.ui.PaywallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls PaywallUtils.TechniqueItem again with the captured arguments.
 * $$changed gets its lowest bit set before updateChangedFlags, $$changed1 goes through
 * updateChangedFlags unchanged, and $$default is passed raw.
 */
public final class ThemedScreenContent implements Function2 {
    public final Technique technique;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean locked;
    public final StopCondition length;
    public final boolean isPro;
    public final Function0 onClick;
    public final Function1 onLength;
    public final Function0 onLocked;
    public final Function0 onBegin;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ThemedScreenContent(Technique technique, String title, String subtitle, boolean selected, boolean locked, StopCondition length, boolean isPro, Function0 onClick, Function1 onLength, Function0 onLocked, Function0 onBegin, int changed, int changed1, int defaults) {
        this.technique = technique;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.locked = locked;
        this.length = length;
        this.isPro = isPro;
        this.onClick = onClick;
        this.onLength = onLength;
        this.onLocked = onLocked;
        this.onBegin = onBegin;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // The Integer argument is only null-checked. Its value is never used.
        changed.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        Function0 onBegin = this.onBegin;
        int defaults = this.$$default;
        PaywallUtils.TechniqueItem(this.technique, this.title, this.subtitle, this.selected, this.locked, this.length, this.isPro, this.onClick, this.onLength, this.onLocked, onBegin, composer, flags, flags1, defaults);
        return Unit.INSTANCE;
    }
}
