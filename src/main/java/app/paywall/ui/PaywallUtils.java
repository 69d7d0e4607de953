package app.paywall.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.breath.ComposeHelpers;
import app.breathing.StopCondition;
import app.breathing.Technique;
import app.prefs.PatternSlotsKt;
import app.ui.ActionContent;
import app.ui.BillingLaunchAction;
import app.ui.BillingManager;
import app.ui.ConditionalContent;
import app.ui.ContentWrapper2;
import app.ui.LazyListContent;
import app.ui.ModeChipsContent;
import app.ui.PaletteColors;
import app.ui.RefreshAction;
import app.ui.ThemedScreenContent;
import app.ui.VisualThemeContent;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layout.SpacedArrangement;
import material.Texts;
import modifier.Modifiers;
import shape.Shapes;

/** The home page, the upgrade page and their parts, with the layout helpers the pages share. */
public final class PaywallUtils {
    private PaywallUtils() {}

    /** 8 dp between the children of a row, a column or the length chips. */
    public static final SpacedArrangement GAP = new SpacedArrangement(8);

    /** The length chips in the order shown, with their labels. */
    public static final List LENGTHS = ArraysKt.asList(new Pair[]{
        new Pair(StopCondition.MIN_1, "1 min"), new Pair(StopCondition.MIN_3, "3 min"),
        new Pair(StopCondition.MIN_5, "5 min"), new Pair(StopCondition.MIN_10, "10 min"),
        new Pair(StopCondition.UNTIL_I_STOP, "Until I stop")});

    /**
     * The home page: a header with the settings entry, then the list (LazyListContent): the
     * techniques, the custom patterns saved in slots (read when the page opens), the builder row.
     * The selected item shows the length chips and Begin; the selection and the length live here.
     * onStart gets the session spec, onLocked opens the upgrade page, onBuilder the pattern
     * builder and onSettings the settings.
     */
    public static void HomeScreen(boolean isPro, Function1 onStart, Function0 onLocked, Function0 onBuilder, Function0 onSettings, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1436713305);
        if (unchanged(composer, changed, isPro, onStart, onLocked, onBuilder, onSettings)) {
            composer.skipToGroupEnd();
        } else {
            MutableState selectedName = (MutableState) remember(composer, 1436713306, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
            MutableState length = (MutableState) remember(composer, 1436713307, SnapshotStateKt.mutableStateOf(StopCondition.MIN_3, SnapshotStateKt.structuralEqualityPolicy()));
            List custom = (List) remember(composer, 1436713308, PatternSlotsKt.patternSlots());
            column(composer, SizeKt.fillMaxSize(Modifier.Companion, 1f));
            row(composer, Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 20, 14));
            label("Sylph", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), PaletteColors.primary, 24, composer);
            label("Settings", tappable(Modifier.Companion, PaletteColors.danger, onSettings), PaletteColors.success, 14, composer);
            composer.endNode();
            LazyDslKt.LazyColumn(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), null, null, false, null, null, null, false,
                    new LazyListContent(custom, isPro, onLocked, onStart, selectedName, length, onBuilder), composer, 0, 254);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWrapper2(isPro, onStart, onLocked, onBuilder, onSettings, changed));
        }
    }

    /**
     * One entry of the home list: a technique (title and subtitle default to its own, defaults
     * bits 2 and 4) or a custom pattern. A tap runs onClick; the selected entry shows the length
     * chips and Begin (ModeChipsContent kind 1); a locked one is marked Pro.
     */
    public static void TechniqueItem(Technique technique, String title, String subtitle, boolean selected, boolean locked, StopCondition length, boolean isPro, Function0 onClick, Function1 onLength, Function0 onLocked, Function0 onBegin, Composer composer, int changed, int changed1, int defaults) {
        composer = composer.startRestartGroup(-1249870520);
        String shownTitle = (defaults & 2) != 0 ? technique.title : title;
        String shownSubtitle = (defaults & 4) != 0 ? technique.tagline : subtitle;
        if (unchanged(composer, changed, technique, shownTitle, shownSubtitle, selected, locked, length, isPro, onClick, onLength, onLocked, onBegin)) {
            composer.skipToGroupEnd();
        } else {
            Modifier card = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16, 6);
            column(composer, tappable(card, selected ? PaletteColors.tertiary : PaletteColors.danger, onClick));
            row(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            label(shownTitle, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), PaletteColors.primary, 17, composer);
            composer.startReplaceGroup(-1249870521);
            if (locked) {
                label("Pro", null, PaletteColors.outline, 12, composer);
            }
            composer.endReplaceGroup();
            composer.endNode();
            label(shownSubtitle, null, PaletteColors.secondary, 13, composer);
            AnimatedVisibilityKt.AnimatedVisibility(selected, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1249870522, true, new ModeChipsContent(length, isPro, onLength, onLocked, onBegin), composer, 54),
                    composer, 0, 30);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedScreenContent(technique, title, subtitle, selected, locked, length, isPro, onClick, onLength, onLocked, onBegin, changed, changed1, defaults));
        }
    }

    /** The length chips (ModeChipsContent kind 0); without Pro the gated ones run onLocked. */
    public static void LengthPicker(StopCondition selected, boolean isPro, Function1 onSelect, Function0 onLocked, Composer composer, int changed) {
        composer = composer.startRestartGroup(1760021930);
        if (unchanged(composer, changed, selected, isPro, onSelect, onLocked)) {
            composer.skipToGroupEnd();
        } else {
            FlowLayoutKt.FlowRow(Modifier.Companion, GAP, GAP, 0, 0, null, new ModeChipsContent(LENGTHS, isPro, selected, onLocked, onSelect), composer, 0, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VisualThemeContent(selected, isPro, onSelect, onLocked, changed));
        }
    }

    /** The Begin button. */
    public static void ShowBeginScreen(Function0 onBegin, Composer composer, int changed) {
        composer.startReplaceGroup(1027386187);
        label("Begin", tappable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), PaletteColors.outline, onBegin), PaletteColors.surface, 16, composer);
        composer.endReplaceGroup();
    }

    /**
     * The upgrade page: what Pro adds, the price from the product details, the buy button
     * (BillingLaunchAction kind 0, which needs the activity), the restore link and the close button.
     */
    public static void UpgradeScreen(BillingManager billing, Function0 onClose, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2007519437);
        if (unchanged(composer, changed, billing, onClose)) {
            composer.skipToGroupEnd();
        } else {
            Object activity = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function0 buy = (Function0) remember(composer, -2007519438, new BillingLaunchAction(activity, 0, billing), activity, billing);
            Function0 restore = (Function0) remember(composer, -2007519439, new RefreshAction(billing, 0), billing);
            String price = (String) billing.price.getValue();
            Modifier page = Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 24, 16);
            column(composer, ScrollKt.verticalScroll(page, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
            dismissButton(onClose, composer, 0);
            label("Sylph Pro", null, PaletteColors.primary, 26, composer);
            label("One purchase, yours to keep.", null, PaletteColors.secondary, 14, composer);
            FeatureRow("Every technique", "Seven more patterns, from Energise to Still Air", composer, 0);
            FeatureRow("Longer sessions", "10 minutes, or until you stop", composer, 0);
            FeatureRow("Your own patterns", "Build, name and save custom rhythms", composer, 0);
            FeatureRow("Premium themes", "More visuals and orb palettes", composer, 0);
            // The same fallback as the Pro card while the store price is not loaded.
            label("Unlock for " + (price == null ? "$4.99" : price), tappable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), PaletteColors.outline, buy), PaletteColors.surface, 16, composer);
            label("Restore purchases", Modifiers.padding(Modifiers.clickable(Modifier.Companion, false, null, restore, 7), 0f, 10, 1), PaletteColors.accent, 13, composer);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionContent(changed, 2, billing, onClose));
        }
    }

    /** One thing Pro adds: a title over a line of text. */
    public static void FeatureRow(String title, String text, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1771297130);
        if (unchanged(composer, changed, title, text)) {
            composer.skipToGroupEnd();
        } else {
            ComposeHelpers.startLayout(composer, ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0), Modifiers.padding(Modifier.Companion, 0f, 6, 1));
            label(title, null, PaletteColors.primary, 15, composer);
            label(text, null, PaletteColors.secondary, 13, composer);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionContent(changed, 3, title, text));
        }
    }

    /**
     * The skip test of a restart group whose parameters are params: true when no parameter
     * changed, by the caller's bits (3 per parameter after the force bit 0; the low two say same 1,
     * different 2, static 3, or unknown 0, then the composer is asked) and the composer may skip.
     */
    public static boolean unchanged(Composer composer, int changed, Object... params) {
        boolean differs = (changed & 1) != 0;
        for (int i = 0; i < params.length; i++) {
            int bits = i < 10 ? (changed >> (3 * i + 1)) & 3 : 0;
            differs |= bits == 0 ? composer.changed(params[i]) : (bits & 1) == 0;
        }
        return !differs && composer.getSkipping();
    }

    /** remember(keys) { fresh } in a replace group under key: fresh is kept while no key changes. */
    public static Object remember(Composer composer, int key, Object fresh, Object... keys) {
        composer.startReplaceGroup(key);
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= composer.changed(k);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = fresh;
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    /** Opens a Column with 8 dp between its children. */
    public static void column(Composer composer, Modifier modifier) {
        ComposeHelpers.startLayout(composer, ColumnKt.columnMeasurePolicy(GAP, Alignment.Companion.getStart(), composer, 0), modifier);
    }

    /** Opens a Row with 8 dp between its children, centred vertically. */
    public static void row(Composer composer, Modifier modifier) {
        ComposeHelpers.startLayout(composer, RowKt.rowMeasurePolicy(GAP, Alignment.Companion.getCenterVertically(), composer, 0), modifier);
    }

    /** A Text of the given colour and size in sp. */
    public static void label(String text, Modifier modifier, long color, int sp, Composer composer) {
        Texts.text(text, modifier, color, TextUnitKt.getSp(sp), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
    }

    /** A rounded, coloured, tappable surface with padding inside: the look of buttons and cards. */
    public static Modifier tappable(Modifier modifier, long color, Function0 onClick) {
        return Modifiers.padding(Modifiers.clickable(Modifiers.background(modifier, color, Shapes.rounded(12)), false, null, onClick, 7), 16, 10);
    }

    /** The Close button of the upgrade page and the pattern builder. */
    public static void dismissButton(Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(1309464925);
        if (unchanged(composer, changed, onClick)) {
            composer.skipToGroupEnd();
        } else {
            label("Close", tappable(Modifier.Companion, PaletteColors.danger, onClick), PaletteColors.success, 14, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConditionalContent(onClick, changed, 0));
        }
    }

    /** A switch showing enabled; a click on it runs onClick. */
    public static void toggleRow(boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1838524350);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(enabled) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changedInstance(onClick) ? 32 : 16;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier clickable = modifier.Modifiers.clickable(androidx.compose.ui.Modifier.Companion, false, null, onClick, 7);
            androidx.compose.material3.SwitchKt.Switch(enabled, null, clickable, null, false, null, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new app.ui.ToggleSectionContent(enabled, onClick, changed, 0));
    }
}
