/*
 * Builds the content of the settings LazyColumn: invoke receives the LazyListScope and appends
 * single items and option lists in a fixed order, namely header, volume, a static SettingsHolder
 * entry, catalog options, a section item, haptic options, audio options, the toggle item, footer,
 * the Pro panel and a final static entry. Each composable item is wrapped in a
 * ComposableLambdaImpl with a fixed integer key, and the captured states and callbacks are handed
 * to those items, so selections made there write to the caller's MutableState objects.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import app.catalog.CatalogOptions;
import app.haptics.HapticChannelKt;
import app.audio.AudioChannelKt;
import actions.ItemKeyProvider;
import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;

/**
 * Stores everything the items need; nothing is appended until invoke is called with a scope.
 */
public final class LazyListContent2 implements Function1 {
    public final Function0 headerAction;
    public final MutableState audioState;
    public final MutableState audioSelection;
    public final MutableFloatState volume;
    public final boolean isPro;
    public final Function0 onProClick;
    public final MutableState catalogSelection;
    public final MutableState sectionState;
    public final MutableState feedbackSelection;
    public final MutableState soundSelection;
    /**
     * The current toggle value and its handler go together to OledToggleItem.
     */
    public final boolean toggleValue;
    public final Function1 onToggle;
    public final MutableState footerState;
    public final BillingManager billing;

    public LazyListContent2(Function0 headerAction, MutableState audioState, MutableState audioSelection, MutableFloatState volume, boolean isPro, Function0 onProClick, MutableState catalogSelection, MutableState sectionState, MutableState feedbackSelection, MutableState soundSelection, boolean toggleValue, Function1 onToggle, MutableState footerState, BillingManager billing) {
        this.headerAction = headerAction;
        this.audioState = audioState;
        this.audioSelection = audioSelection;
        this.volume = volume;
        this.isPro = isPro;
        this.onProClick = onProClick;
        this.catalogSelection = catalogSelection;
        this.sectionState = sectionState;
        this.feedbackSelection = feedbackSelection;
        this.soundSelection = soundSelection;
        this.toggleValue = toggleValue;
        this.onToggle = onToggle;
        this.footerState = footerState;
        this.billing = billing;
    }

    @Override
    public final Object invoke(Object value) {
        LazyListScope scope = (LazyListScope) value;
        // A null scope throws here, before any item is appended.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Items use a null key and null content type, so they are identified by position;
        // inserting one shifts the positions of all that follow.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(2123477011, true, new SettingsScreenItems(2, this.headerAction)));
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-623326646, true, new VolumeSettingsItem(this.audioState, this.audioSelection, this.volume)));
        scope.item(null, null, (Function3) SettingsHolder.VISUAL);
        List list = CatalogOptions.items;
        // Each option list gets its size, a key from its own ThemeLabelMapper kind, a ListItemAccessor that
        // reports no content type, and ChannelListContent. The ChannelListContent kind differs per list: catalog
        // 1, feedback 2, sound 0.
        scope.items(list.size(), new ItemKeyProvider(new ThemeLabelMapper(5), 14, list), new ListItemAccessor(3, list), (Function4) new ComposableLambdaImpl(-632812321, true, new ChannelListContent(list, this.isPro, this.onProClick, this.catalogSelection, 1)));
        // SettingsScreenItems is reused with kinds 2, 1 and 0 for the header, section and footer
        // items, each given a different captured value.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-631325620, true, new SettingsScreenItems(1, this.sectionState)));
        scope.item(null, null, (Function3) SettingsHolder.HAPTIC);
        List list2 = HapticChannelKt.themes;
        scope.items(list2.size(), new ItemKeyProvider(new ThemeLabelMapper(6), 15, list2), new ListItemAccessor(4, list2), (Function4) new ComposableLambdaImpl(-632812321, true, new ChannelListContent(list2, this.isPro, this.onProClick, this.feedbackSelection, 2)));
        scope.item(null, null, (Function3) SettingsHolder.AUDIO);
        List list3 = AudioChannelKt.themes;
        scope.items(list3.size(), new ItemKeyProvider(new ThemeLabelMapper(7), 13, list3), new ListItemAccessor(2, list3), (Function4) new ComposableLambdaImpl(-632812321, true, new ChannelListContent(list3, this.isPro, this.onProClick, this.soundSelection, 0)));
        // Keys differ per item, except that the three option lists share -632812321 for their
        // ChannelListContent lambdas.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(1504159567, true, new OledToggleItem(this.onToggle, this.toggleValue)));
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-647323568, true, new SettingsScreenItems(0, this.footerState)));
        // Kind 1 takes ProPanelContent's card branch, which expects a BillingManager as its last
        // argument.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(1496160593, true, new ProPanelContent(this.isPro, this.onProClick, this.billing, 1)));
        // The last static entry is appended after the Pro panel.
        scope.item(null, null, (Function3) SettingsHolder.ABOUT);
        return Unit.INSTANCE;
    }
}
