package app.ui;

import java.util.List;

/** Content type for lazy list items: looks the item up and reports no type. */
public final class ListItemAccessor extends m2.j_2 implements l2.c_2 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object j(Object index) {
        // All kinds behave the same. The lookup fails for an index outside the list, and null is
        // returned as the content type for every item.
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
