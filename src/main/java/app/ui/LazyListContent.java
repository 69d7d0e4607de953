/*
 * Fills a LazyColumn with three sections, in this order: one row per entry of
 * Techniques.techniques, one row per entry of the captured items list, and a final panel item
 * keyed builder. Both row sections use PatternListItem with the same callbacks and selection
 * state; they differ only in the variant number (0 or 1) given to it and to their helpers. The
 * panel gets ProPanelContent with the restore and click callbacks. Example: 4 techniques and 2
 * items give 7 rows.
 */
package app.ui;

import java.util.List;

import actions.ItemKeyProvider;
import app.breathing.Techniques;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
  public final List items;
  public final boolean enabled;
  public final Function0 onClick;
  public final Function1 onSelect;
  public final MutableState selectedName;
  public final MutableState selectedStyle;
  public final Function0 onRestore;

  public LazyListContent(List list, boolean z, Function0 onClick, Function1 onSelect, MutableState selectedName, MutableState selectedStyle, Function0 onRestore) {
    this.items = list;
    this.enabled = z;
    this.onClick = onClick;
    this.onSelect = onSelect;
    this.selectedName = selectedName;
    this.selectedStyle = selectedStyle;
    this.onRestore = onRestore;
  }

  @Override
  public final Object invoke(Object obj) {
    LazyListScope scope = (LazyListScope) obj;
    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
    List list = Techniques.techniques;
    ThemeLabelMapper labelMapper = new ThemeLabelMapper(0);
    int size = list.size();
    // Keys from all three sections share one LazyColumn, which rejects duplicate keys, so they
    // must not clash with each other or with builder.
    ItemKeyProvider keyProvider = new ItemKeyProvider(labelMapper, 11, list);
    ListItemAccessor accessor = new ListItemAccessor(0, list);
    PatternListItem patternListItem = new PatternListItem(list, this.enabled, this.onClick, this.onSelect, this.selectedName, this.selectedStyle, 0);
    Function4 block = new ComposableLambdaImpl(-632812321, true, patternListItem);
    // Only the count is given here; Compose calls the key and content functions for each index as
    // it comes into view.
    scope.items(size, keyProvider, accessor, block);
    ThemeLabelMapper labelMapper2 = new ThemeLabelMapper(1);
    List list2 = this.items;
    int size2 = list2.size();
    ItemKeyProvider keyProvider2 = new ItemKeyProvider(labelMapper2, 12, list2);
    ListItemAccessor accessor2 = new ListItemAccessor(1, list2);
    PatternListItem patternListItem2 = new PatternListItem(list2, this.enabled, this.onClick, this.onSelect, this.selectedName, this.selectedStyle, 1);
    Function4 block2 = new ComposableLambdaImpl(-632812321, true, patternListItem2);
    scope.items(size2, keyProvider2, accessor2, block2);
    Function3 panel = new ComposableLambdaImpl(969947209, true, new ProPanelContent(this.enabled, this.onRestore, this.onClick, 0));
    scope.item("builder", null, panel);
    return Unit.INSTANCE;
  }
}
