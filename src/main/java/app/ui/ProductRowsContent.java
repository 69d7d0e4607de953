package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.foundation.layout.FlowRowScope;
import app.visuals.VisualStyle;
import app.catalog.ChipOptions;
import java.util.List;

/// Flow row with one chip per option; the chip whose id matches selectedId is marked as selected.
public final class ProductRowsContent implements Function3 {
    public final String selectedId;
    public final Function1 onSelect;

    public ProductRowsContent(String selectedId, Function1 onSelect) {
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        FlowRowScope rowScope = (FlowRowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
        // When only bit 16 of mask 17 is set and the composer is skipping, skipToGroupEnd() runs
        // and no chips are emitted.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (VisualStyle product : (List<VisualStyle>) ChipOptions.items) {
                // A null selectedId marks no chip as selected.
                boolean selected = product.id.equals(this.selectedId);
                composer.startReplaceGroup(-2068287901);
                Function1 onSelect = this.onSelect;
                boolean changed = composer.changed(onSelect) | composer.changed(product);
                Object remembered = composer.rememberedValue();
                // The click is rebuilt only when onSelect or the product changed, or when the slot
                // is empty. Each startReplaceGroup call is closed by endReplaceGroup.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new BillingLaunchAction(onSelect, 1, product);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                SettingsUtils.OrbColorChip(product, selected, onClick, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
