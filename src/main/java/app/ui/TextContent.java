/*
 * Restart callback that replays one of two composables; in both branches the captured changed
 * mask, with bit 0 set, goes through updateChangedFlags before the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.breathing.BreathPattern;
import app.breathing.BreathingUtils;

/**
 * Restart callback. Kind 0 redraws BreathingCircle for a BreathPattern. Other kinds call SettingsUtils.SectionHeader
 * with a String. text is cast according to kind.
 */
public final class TextContent implements Function2 {
    public final int $$changed;
    public final int kind;
    public final Object text;

    /**
     * Parameters come in (changed, kind, text) order; a text of the wrong type for its kind fails
     * the cast in invoke with ClassCastException.
     */
    public TextContent(int changed, int kind, Object text) {
        this.kind = kind;
        this.text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        int kind = this.kind;
        Composer content = (Composer) o;
        ((Integer) changedArg).intValue();

        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BreathingUtils.BreathingCircle((BreathPattern) this.text, content, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SettingsUtils.SectionHeader((String) this.text, content, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
