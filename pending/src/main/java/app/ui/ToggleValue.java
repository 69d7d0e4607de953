package app.ui;

/// Selects the value, or clears the selection when it is already selected.
public final class ToggleValue implements l2.a_2 {
    public final String value;
    public final F.e0_2 state;

    public ToggleValue(String str, F.e0_2 state) {
        this.value = str;
        this.state = state;
    }

    @Override
    public final Object a() {
        F.e0_2 state = this.state;
        String current = (String) state.getValue();
        String value = this.value;
        // A matching value clears the selection. For example, current "x" with value "x" gives
        // null, while null or "y" give "x".
        state.setValue(m2.i_2.a(current, value) ? null : value);
        return Z1.n_2.a;
    }
}
