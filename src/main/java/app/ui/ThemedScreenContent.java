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
 * padding gets its lowest bit set before updateChangedFlags, width goes through updateChangedFlags unchanged, and height
 * is passed raw.
 */
public final class ThemedScreenContent implements Function2 {
    public final Technique technique;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final StopCondition style;
    public final boolean highlighted;
    public final Function0 onClick;
    public final Function1 iconFactory;
    public final Function0 onSelect;
    public final Function0 onCancel;
    public final int padding;
    public final int width;
    public final int height;

    public ThemedScreenContent(Technique technique, String title, String subtitle, boolean enabled, boolean selected, StopCondition stopCondition, boolean highlighted, Function0 onClick, Function1 iconFactory, Function0 onSelect, Function0 onCancel, int padding, int width, int height) {
        this.technique = technique;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.style = stopCondition;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.iconFactory = iconFactory;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.padding = padding;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // The Integer argument is only null-checked. Its value is never used.
        changed.getClass();
        int paddingFlags = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
        int widthFlags = RecomposeScopeImplKt.updateChangedFlags(this.width);
        Function0 onCancel = this.onCancel;
        int height = this.height;
        PaywallUtils.TechniqueItem(this.technique, this.title, this.subtitle, this.enabled, this.selected, this.style, this.highlighted, this.onClick, this.iconFactory, this.onSelect, onCancel, composer, paddingFlags, widthFlags, height);
        return Unit.INSTANCE;
    }
}
