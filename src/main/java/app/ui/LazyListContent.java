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
  public final Function0 onLocked;
  public final Function1 onStart;
  public final MutableState selectedName;
  public final MutableState lengthState;
  public final Function0 onBuilder;

  public LazyListContent(List items, boolean enabled, Function0 onLocked, Function1 onStart, MutableState selectedName, MutableState lengthState, Function0 onBuilder) {
    this.items = items;
    this.enabled = enabled;
    this.onLocked = onLocked;
    this.onStart = onStart;
    this.selectedName = selectedName;
    this.lengthState = lengthState;
    this.onBuilder = onBuilder;
  }

  @Override
  public final Object invoke(Object value) {
    LazyListScope scope = (LazyListScope) value;
    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
    List techniques = Techniques.techniques;
    ThemeLabelMapper labelMapper = new ThemeLabelMapper(0);
    int size = techniques.size();
    ItemKeyProvider keyProvider = new ItemKeyProvider(labelMapper, 11, techniques);
    ListItemAccessor accessor = new ListItemAccessor(0, techniques);
    PatternListItem patternListItem = new PatternListItem(techniques, this.enabled, this.onLocked, this.onStart, this.selectedName, this.lengthState, 0);
    Function4 block = new ComposableLambdaImpl(-632812321, true, patternListItem);
    scope.items(size, keyProvider, accessor, block);
    ThemeLabelMapper labelMapper2 = new ThemeLabelMapper(1);
    List customItems = this.items;
    int size2 = customItems.size();
    ItemKeyProvider keyProvider2 = new ItemKeyProvider(labelMapper2, 12, customItems);
    ListItemAccessor accessor2 = new ListItemAccessor(1, customItems);
    PatternListItem patternListItem2 = new PatternListItem(customItems, this.enabled, this.onLocked, this.onStart, this.selectedName, this.lengthState, 1);
    Function4 block2 = new ComposableLambdaImpl(-632812321, true, patternListItem2);
    scope.items(size2, keyProvider2, accessor2, block2);
    Function3 panel = new ComposableLambdaImpl(969947209, true, new ProPanelContent(this.enabled, this.onBuilder, this.onLocked, 0));
    scope.item("builder", null, panel);
    return Unit.INSTANCE;
  }
}
