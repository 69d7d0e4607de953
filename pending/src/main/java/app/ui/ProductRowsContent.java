package app.ui;

import app.catalog.ChipOption;
import app.catalog.ChipOptions;
import java.util.List;

/// Flow row with one chip per option; the chip whose id matches selectedId is marked as selected.
public final class ProductRowsContent implements l2.f {
    public final String selectedId;
    public final l2.c_2 onSelect;

    public ProductRowsContent(String str, l2.c_2 onSelect) {
        this.selectedId = str;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object scopeObject, Object composerObject, Object changedObject) {
        q.K_2 rowScope = (q.K_2) scopeObject;
        F.p_2 composer = (F.p_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        m2.i_2.e(rowScope, "$this$FlowRow");
        // When only bit 16 of mask 17 is set and composer.x() is true, L() runs and no chips are
        // emitted.
        if ((changedFlags & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            for (ChipOption product : (List<ChipOption>) ChipOptions.items) {
                // A null selectedId marks no chip as selected.
                boolean selected = product.id.equals(this.selectedId);
                composer.Q(-2068287901);
                l2.c_2 onSelect = this.onSelect;
                boolean changed = composer.f(onSelect) | composer.f(product);
                Object remembered = composer.G();
                // The click is rebuilt only when onSelect or the product changed, or when G()
                // returned F.l_2.a. Each Q call is closed by p(false).
                if (changed || remembered == F.l_2.a) {
                    remembered = new ChipClick(onSelect, 1, product);
                    composer.a0(remembered);
                }
                l2.a_2 onClick = (l2.a_2) remembered;
                composer.p(false);
                com.google.android.gms.internal.play_billing.u0_2.g(product, selected, onClick, composer, 0);
            }
        }
        return Z1.n_2.a;
    }
}
