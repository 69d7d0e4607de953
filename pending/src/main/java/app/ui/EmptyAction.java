package app.ui;

/**
 * Callback that does nothing. It only returns the unit value.
 */
public final class EmptyAction implements l2.a_2 {
    @Override
    public final Object a() {
        return Z1.n_2.a;
    }
}
