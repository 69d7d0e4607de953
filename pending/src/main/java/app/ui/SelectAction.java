package app.ui;

/// Runs one of two actions depending on the flag.
public final class SelectAction implements l2.a_2 {
    public final boolean flag;
    public final l2.a_2 whenTrue;
    public final l2.a_2 whenFalse;

    public SelectAction(l2.a_2 whenTrue, l2.a_2 whenFalse, boolean flag) {
        this.flag = flag;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object a() {
        // True runs whenTrue. The constructor takes both actions before the flag.
        l2.a_2 action = this.flag ? this.whenTrue : this.whenFalse;
        action.a();
        return Z1.n_2.a;
    }
}
