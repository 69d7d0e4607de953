/*
 * Builds the app theme wrapper and the custom pattern builder page through direct Composer calls.
 * AppTheme picks a pure black or surface background and wraps the content in a dark Material theme
 * on it. BreathingExerciseContent keeps the four phase lengths, the chosen slot and the name in
 * remembered state, and rebuilds a BreathPattern from them on each pass for the BreathingCircle
 * preview and the Save action. Its four BreathPhaseLabel steppers and three SlotLabelButton
 * choices write back into that state. Rows, columns and boxes opened through PaywallUtils and
 * ComposeHelpers.startLayout are each closed with endNode, innermost first.
 */
package app.breathing;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.breath.ComposeHelpers;
import app.breathing.BreathPattern;
import app.paywall.ui.PaywallUtils;
import app.ui.ActionContent;
import app.ui.CountdownAction;
import app.ui.CounterUpdater;
import app.ui.LabelContent;
import app.ui.NameHolder;
import app.ui.PaletteColors;
import app.ui.PatternSlotAction;
import app.ui.PrefSetter;
import app.ui.SlotAction;
import app.ui.TextContent;
import app.ui.TintedBoxContent;
import app.ui.ToggleSectionContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.Themes;
import modifier.Modifiers;


/** The app theme and the pattern builder. */
public final class BreathingUtils {
    private BreathingUtils() {}

    /**
     * The app's theme: a page filling the window in pure black (trueBlack) or the dark surface
     * colour, with the dark Material colour scheme on that background around the content.
     */
    public static void AppTheme(boolean trueBlack, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2016396339);
        int dirty = changed;
        // Bits 4 or 2 mark trueBlack as changed or the same, 32 or 16 the content lambda; 19 keeps
        // the lowest bit and both "same" bits, and only 18 allows a skip.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(trueBlack) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // One background colour feeds both the colour scheme and the page surface, so the two
            // always match; content must be a ComposableLambdaImpl, since it is cast to one when
            // wrapped.
            long background = trueBlack ? ColorKt.Color(0xFF000000L) : PaletteColors.surface;
            // The page is a full-size surface in the background colour (TintedBoxContent).
            MaterialThemeKt.MaterialTheme(Themes.darkColorScheme(background), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1395093150, true, new TintedBoxContent(background, (ComposableLambdaImpl) content), composer, 54), composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleSectionContent(trueBlack, content, changed, 1));
        }
    }

    /**
     * The pattern builder: a preview, four steppers (inhale and exhale 5..300 tenths, the holds
     * 0..300, steps of 5: CounterUpdater kinds 0-3), a name field, a slot choice, Save (writes
     * pattern_slot_N and runs onFinish), Delete (removes the slot) and Close (onClose).
     */
    public static void BreathingExerciseContent(Function0 onClose, Function0 onFinish, Composer composer, int changed) {
        composer = composer.startRestartGroup(-702217034);
        if (PaywallUtils.unchanged(composer, changed, onClose, onFinish)) {
            composer.skipToGroupEnd();
        } else {
            // All four phases start at 40 tenths (4.0 s), the slot at 1 and the name at "My
            // pattern"; each is remembered under its own key.
            MutableIntState inhale = (MutableIntState) PaywallUtils.remember(composer, -702217035, SnapshotIntStateKt.mutableIntStateOf(40));
            MutableIntState holdIn = (MutableIntState) PaywallUtils.remember(composer, -702217036, SnapshotIntStateKt.mutableIntStateOf(40));
            MutableIntState exhale = (MutableIntState) PaywallUtils.remember(composer, -702217037, SnapshotIntStateKt.mutableIntStateOf(40));
            MutableIntState holdOut = (MutableIntState) PaywallUtils.remember(composer, -702217038, SnapshotIntStateKt.mutableIntStateOf(40));
            MutableIntState slot = (MutableIntState) PaywallUtils.remember(composer, -702217039, SnapshotIntStateKt.mutableIntStateOf(1));
            MutableState name = (MutableState) PaywallUtils.remember(composer, -702217040, SnapshotStateKt.mutableStateOf("My pattern", SnapshotStateKt.structuralEqualityPolicy()));
            // Rebuilt on every pass from the current values, so the preview and Save use this
            // pass's lengths.
            BreathPattern pattern = new BreathPattern(inhale.getIntValue(), holdIn.getIntValue(), exhale.getIntValue(), holdOut.getIntValue());
            // Save captures this pass's pattern, so it is remembered with pattern and onFinish as
            // extra arguments; delete only holds the slot state and takes none.
            Function0 save = (Function0) PaywallUtils.remember(composer, -702217041, new PatternSlotAction(pattern, onFinish, slot, name), pattern, onFinish);
            Function0 delete = (Function0) PaywallUtils.remember(composer, -702217042, new SlotAction(2, slot));
            Modifier page = Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 24, 16);
            // The page column scrolls vertically, so the whole builder stays reachable on a short
            // screen.
            PaywallUtils.column(composer, ScrollKt.verticalScroll(page, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
            PaywallUtils.row(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            // Weight 1 lets the title take the row's spare width, pushing the dismiss button to
            // the end.
            PaywallUtils.label("Pattern builder", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), PaletteColors.primary, 22, composer);
            PaywallUtils.dismissButton(onClose, composer, 0);
            composer.endNode();
            BreathingCircle(pattern, composer, 0);
            // labels and phases line up by index with CounterUpdater kinds 0 to 3; reordering one
            // array without the other would pair a label with the wrong length and range.
            String[] labels = {"Inhale", "Hold", "Exhale", "Rest"};
            MutableIntState[] phases = {inhale, holdIn, exhale, holdOut};
            for (int kind = 0; kind < 4; kind++) {
                Function1 step = (Function1) PaywallUtils.remember(composer, -702217043, new CounterUpdater(phases[kind], kind));
                BreathPhaseLabel(labels[kind], phases[kind].getIntValue(), step, composer, 0);
            }
            Function1 rename = (Function1) PaywallUtils.remember(composer, -702217044, new PrefSetter(name, 2));
            // A text field with the name label; all else defaulted (singleLine given).
            OutlinedTextFieldKt.OutlinedTextField((String) name.getValue(), rename, SizeKt.fillMaxWidth(Modifier.Companion, 1f), false, false, null, (Function2) NameHolder.NAME,
                    null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257464);
            PaywallUtils.row(composer, Modifier.Companion);
            // Three slot buttons, the chosen one prefixed with a filled dot: with slot 2 chosen
            // they read "Slot 1", "● Slot 2", "Slot 3".
            for (int n = 1; n <= 3; n++) {
                Function0 choose = (Function0) PaywallUtils.remember(composer, -702217045, new CountdownAction(n, slot, 0));
                SlotLabelButton((slot.getIntValue() == n ? "\u25CF Slot " : "Slot ") + n, choose, composer, 0);
            }
            composer.endNode();
            PaywallUtils.row(composer, Modifier.Companion);
            // Save and Delete both act on the slot chosen above.
            PaywallUtils.label("Save", PaywallUtils.tappable(Modifier.Companion, PaletteColors.outline, save), PaletteColors.surface, 15, composer);
            PaywallUtils.label("Delete", PaywallUtils.tappable(Modifier.Companion, PaletteColors.danger, delete), PaletteColors.success, 15, composer);
            composer.endNode();
            // Closes the page column opened first.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionContent(onClose, onFinish, changed));
        }
    }

    /** A stepper: the label, a minus button, the length in seconds and a plus button. */
    public static void BreathPhaseLabel(String label, int tenths, Function1 onChange, Composer composer, int changed) {
        composer = composer.startRestartGroup(1186403522);
        if (PaywallUtils.unchanged(composer, changed, label, tenths, onChange)) {
            composer.skipToGroupEnd();
        } else {
            // Minus and plus are SlotAction kinds 0 and 1 on the same onChange, remembered with
            // onChange passed as well.
            Function0 minus = (Function0) PaywallUtils.remember(composer, 1186403523, new SlotAction(0, onChange), onChange);
            Function0 plus = (Function0) PaywallUtils.remember(composer, 1186403524, new SlotAction(1, onChange), onChange);
            PaywallUtils.row(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            PaywallUtils.label(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), PaletteColors.primary, 15, composer);
            // The minus button uses the Unicode minus sign rather than a hyphen.
            PaywallUtils.label("\u2212", PaywallUtils.tappable(Modifier.Companion, PaletteColors.danger, minus), PaletteColors.primary, 18, composer);
            PaywallUtils.label(seconds(tenths), null, PaletteColors.accent, 15, composer);
            PaywallUtils.label("+", PaywallUtils.tappable(Modifier.Companion, PaletteColors.danger, plus), PaletteColors.primary, 18, composer);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelContent(label, tenths, onChange, changed));
        }
    }

    /** A slot choice button. */
    public static void SlotLabelButton(String label, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-96431418);
        if (PaywallUtils.unchanged(composer, changed, label, onClick)) {
            composer.skipToGroupEnd();
        } else {
            PaywallUtils.label(label, PaywallUtils.tappable(Modifier.Companion, PaletteColors.danger, onClick), PaletteColors.primary, 13, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionContent(changed, 0, label, onClick));
        }
    }

    /** The preview: a circle that grows with the length of one breath, showing that length. */
    public static void BreathingCircle(BreathPattern pattern, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1922005893);
        if (PaywallUtils.unchanged(composer, changed, pattern)) {
            composer.skipToGroupEnd();
        } else {
            // The circle's size is 60 plus the total in seconds: 160 tenths gives 76, so a longer
            // breath gives a bigger circle.
            int total = pattern.totalTenths();
            Modifier circle = Modifiers.background(Modifiers.size(60 + total / 10f), PaletteColors.outline, RoundedCornerShapeKt.getCircleShape());
            // A centred box, so the length label sits in the middle of the circle.
            ComposeHelpers.startLayout(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false), circle);
            PaywallUtils.label(seconds(total), null, PaletteColors.surface, 14, composer);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContent(changed, 0, pattern));
        }
    }

    /** Tenths of a second as seconds, e.g. 45 as "4.5 s". */
    private static String seconds(int tenths) {
        // Integer division gives the whole seconds and the remainder the tenth: 160 gives "16.0 s"
        // and 5 gives "0.5 s".
        return tenths / 10 + "." + tenths % 10 + " s";
    }
}
