package app.ui;

/**
 * Both kinds make the same restoreOrConnect(true) call.
 */
public final class RefreshAction implements l2.a_2 {
    public final int kind;
    public final BillingManager viewModel;

    public RefreshAction(BillingManager viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                viewModel.restoreOrConnect(true);
                return Z1.n_2.a;
            default:
                viewModel.restoreOrConnect(true);
                return Z1.n_2.a;
        }
    }
}
