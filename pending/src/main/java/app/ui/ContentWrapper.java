package app.ui;

import app.breath.ComposeHelpers;

/**
 * Restart callback for WelcomeScreen. Both kinds make the same call.
 */
public final class ContentWrapper implements l2.e_2 {
    public final int $$changed;
    public final int kind;

    public ContentWrapper(int changed, int kind) {
        this.kind = kind;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.$$changed;
        F.p_2 composer = (F.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Passes the stored changed flags on with bit 0 set. The composer's own changed
                // argument is ignored.
                ComposeHelpers.WelcomeScreen(F.d_2.S(changed | 1), composer);
                return Z1.n_2.a;
            default:
                ComposeHelpers.WelcomeScreen(F.d_2.S(changed | 1), composer);
                return Z1.n_2.a;
        }
    }
}
