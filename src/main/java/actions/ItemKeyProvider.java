package actions;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Key of a lazy list item by its index: the label mapper applied to the list's item at that index.
 * The kind only tells the lists apart; every kind does the same.
 */
public final class ItemKeyProvider implements Function1 {
    public final Function1 labelMapper;
    public final int kind;
    public final List items;

    public ItemKeyProvider(Function1 labelMapper, int kind, List items) {
        this.labelMapper = labelMapper;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return labelMapper.invoke(items.get(((Number) index).intValue()));
    }
}
