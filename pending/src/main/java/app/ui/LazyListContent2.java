package app.ui;

import app.catalog.CatalogOptions;
import app.feedback.FeedbackOptions;
import app.sound.SoundOptions;
import java.util.List;

public final class LazyListContent2 implements l2.c_2 {
    public final l2.a_2 headerAction;
    public final F.e0_2 audioState;
    public final F.e0_2 audioSelection;
    public final F.h0_2 volume;
    public final boolean isPro;
    public final l2.a_2 onProClick;
    public final F.e0_2 catalogSelection;
    public final F.e0_2 sectionState;
    public final F.e0_2 feedbackSelection;
    public final F.e0_2 soundSelection;
    public final boolean toggleValue;
    public final l2.c_2 onToggle;
    public final F.e0_2 footerState;
    public final BillingState billing;

    public LazyListContent2(l2.a_2 headerAction, F.e0_2 audioState, F.e0_2 audioSelection, F.h0_2 volume, boolean isPro, l2.a_2 onProClick, F.e0_2 catalogSelection, F.e0_2 sectionState, F.e0_2 feedbackSelection, F.e0_2 soundSelection, boolean toggleValue, l2.c_2 onToggle, F.e0_2 footerState, BillingState billing) {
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
    public final Object j(Object value) {
        // Items are added in display order: header section, volume, catalog options, section,
        // feedback options, sound options, toggle, footer section, card, footer. Reordering these
        // calls reorders the screen.
        r.g_2 scope = (r.g_2) value;
        m2.i_2.e(scope, "$this$LazyColumn");
        r.g_2.a(scope, null, new N.a_2(2123477011, new SectionItem(2, this.headerAction), true), 3);
        r.g_2.a(scope, null, new N.a_2(-623326646, new VolumeItem(this.audioState, this.audioSelection, this.volume), true), 3);
        r.g_2.a(scope, null, SettingsSingletons.listHeader, 3);
        List list = CatalogOptions.items;
        // Each option list gets its size, a key from its own ItemKey kind, a ListItemAccessor that
        // reports no content type, and OptionItems. The OptionItems kind differs per list: catalog
        // 1, feedback 2, sound 0.
        scope.b(list.size(), new A.y_2(new ItemKey(5), 14, list), new ListItemAccessor(3, list), new N.a_2(-632812321, new OptionItems(list, this.isPro, this.onProClick, this.catalogSelection, 1), true));
        r.g_2.a(scope, null, new N.a_2(-631325620, new SectionItem(1, this.sectionState), true), 3);
        r.g_2.a(scope, null, SettingsSingletons.feedbackHeader, 3);
        List list2 = FeedbackOptions.items;
        scope.b(list2.size(), new A.y_2(new ItemKey(6), 15, list2), new ListItemAccessor(4, list2), new N.a_2(-632812321, new OptionItems(list2, this.isPro, this.onProClick, this.feedbackSelection, 2), true));
        r.g_2.a(scope, null, SettingsSingletons.soundHeader, 3);
        List list3 = SoundOptions.items;
        scope.b(list3.size(), new A.y_2(new ItemKey(7), 13, list3), new ListItemAccessor(2, list3), new N.a_2(-632812321, new OptionItems(list3, this.isPro, this.onProClick, this.soundSelection, 0), true));
        r.g_2.a(scope, null, new N.a_2(1504159567, new ToggleItem(this.onToggle, this.toggleValue), true), 3);
        r.g_2.a(scope, null, new N.a_2(-647323568, new SectionItem(0, this.footerState), true), 3);
        // Kind 1 takes ProPanelContent's card branch, which expects a BillingState as its last
        // argument.
        r.g_2.a(scope, null, new N.a_2(1496160593, new ProPanelContent(this.isPro, this.onProClick, this.billing, 1), true), 3);
        r.g_2.a(scope, null, SettingsSingletons.footer, 3);
        return Z1.n_2.a;
    }
}
