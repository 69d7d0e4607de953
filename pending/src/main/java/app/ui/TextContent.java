package app.ui;

import app.breathing.BreathPattern;
import app.breathing2.BreathingUtils;

/**
 * Restart callback. Kind 0 redraws BreathingCircle for a BreathPattern. Other kinds call u0_2.i
 * with a String. text is cast according to kind.
 */
public final class TextContent implements l2.e_2 {
    public final int $$changed;
    public final int kind;
    public final Object text;

    public TextContent(int changed, int kind, Object text) {
        this.kind = kind;
        this.text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object o, Object changedArg) {
        int kind = this.kind;
        F.p_2 content = (F.p_2) o;
        ((Integer) changedArg).intValue();

        switch (kind) {
            case 0: {
                int flags = F.d_2.S(this.$$changed | 1);
                BreathingUtils.BreathingCircle((BreathPattern) this.text, content, flags);
                return Z1.n_2.a;
            }
            default: {
                int flags = F.d_2.S(this.$$changed | 1);
                com.google.android.gms.internal.play_billing.u0_2.i((String) this.text, content, flags);
                return Z1.n_2.a;
            }
        }
    }
}
