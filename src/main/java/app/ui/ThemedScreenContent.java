/*
 * Keeps every argument of one technique row so the row can be composed again with the same inputs.
 * invoke passes them to PaywallUtils.TechniqueItem in the same order they were captured.
 */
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

    /**
     * str becomes title and str2 becomes subtitle; z, z2 and z3 become enabled, selected and
     * highlighted. function0, function02 and function03 become onClick, onSelect and onCancel, and
     * i2, i3 and i4 become padding, width and height.
     */
    public ThemedScreenContent(Technique technique, String str, String str2, boolean z, boolean z2, StopCondition stopCondition, boolean z3, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i2, int i3, int i4) {
        this.technique = technique;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.selected = z2;
        this.style = stopCondition;
        this.highlighted = z3;
        this.onClick = function0;
        this.iconFactory = function1;
        this.onSelect = function02;
        this.onCancel = function03;
        this.padding = i2;
        this.width = i3;
        this.height = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // getClass only null-checks the changed argument, so a null throws; its value is never
        // used.
        num.getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.width);
        Function0 function0 = this.onCancel;
        int i = this.height;
        // The three ints go last, after the composer, as the flag arguments of the row.
        PaywallUtils.TechniqueItem(this.technique, this.title, this.subtitle, this.enabled, this.selected, this.style, this.highlighted, this.onClick, this.iconFactory, this.onSelect, function0, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
