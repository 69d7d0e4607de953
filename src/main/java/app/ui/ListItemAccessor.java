/*
 * Content-type lambda for LazyListScope.items: each call reads the item at the given index from
 * the captured list and returns null, so all items share one content type. Every kind runs the
 * same steps.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Content type for lazy list items: looks the item up and reports no type. */
public final class ListItemAccessor extends Lambda implements Function1 {
    /**
     * Selects a branch, but every branch is identical; the shown callers pass 2, 3 and 4.
     */
    public final int kind;
    public final List items;

    public ListItemAccessor(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            case 1: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            case 2: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            case 3: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            default: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
        }
    }
}
