/*
 * Draws the settings page and its rows as hand-written Compose composables, plus the breathing
 * canvas. Every public composable but BreathingCanvas opens a restart group, works out from the
 * changed mask which arguments differ, then either runs its body or skips to the group end, and
 * finally registers a restart lambda holding the same arguments. SettingsPage reads the shared
 * preferences once into remembered states and hands them, with its callbacks, to the LazyColumn
 * content. ThemeRow and SwitchRow open a layout node with startRow, and each must close it with
 * endNode after emitting its children.
 */
package app.ui;

import android.content.SharedPreferences;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.breath.ComposeHelpers;
import app.breathing.PhaseSignal;
import app.prefs.PrefsHolder;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.SpacedArrangement;
import material.Texts;
import modifier.Modifiers;
import shape.Shapes;

/** The breathing canvas and the settings page with its rows. */
public final class SettingsUtils {
    /**
     * Holds only static composables; never instantiated.
     */
    private SettingsUtils() {}

    /** The gap between the chips and between the parts of a row. */
    private static final SpacedArrangement GAP = new SpacedArrangement(10);


    /**
     * The breathing visual: the visual theme's pattern drawn from the signal in the orb palette's
     * colours (CanvasDrawer), under an arc of the session's progress (ProgressArcDrawer): the part of
     * a set length already breathed, or else of the current phase. defaults bit 3: no modifier.
     */
    public static void BreathingCanvas(PhaseSignal signal, PatternItem pattern, float strokeWidth, Modifier modifier, VisualStyle style, Composer composer, int changed, int defaults) {
        // No argument comparison follows, so both canvases are emitted again on every call of this
        // function.
        composer = composer.startRestartGroup(-1390412316);
        // Bit 3 of defaults is set when the caller left out modifier, the fourth argument; the
        // plain Modifier is used then.
        Modifier boxModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        // Opens a top-start Box node in which the two canvases stack; endNode below closes it.
        ComposeHelpers.startLayout(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), boxModifier);
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        // Drawn first, so the progress arc paints over the pattern.
        CanvasKt.Canvas(fill, new CanvasDrawer(signal, strokeWidth, style, pattern), composer, 6);
        Integer remaining = signal.remainingTenths;
        // With a set length, progress is elapsed over elapsed plus remaining: 300 and 600 tenths
        // give 300/900 ≈ 0.33. The max with 1 keeps 0 elapsed and 0 remaining from dividing by
        // zero (0/1 = 0). With no remaining count the current phase's own progress is used.
        float progress = remaining == null ? signal.phaseProgress : signal.elapsedTenths / (float) Math.max(signal.elapsedTenths + remaining, 1);
        CanvasKt.Canvas(fill, new ProgressArcDrawer(progress), composer, 6);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition re-enters through this lambda with the same arguments and the caller's
            // original masks.
            scope.updateScope(new ProgressBarContent(signal, pattern, strokeWidth, modifier, style, changed, defaults));
        }
    }

    /**
     * An orb colour chip: the palette's name in its first colour, or on it when selected; a click
     * runs onClick.
     */
    public static void OrbColorChip(VisualStyle option, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1467202541);
        int dirty = changed;
        // Three bits per argument: when the caller left them at zero (uncertain), the composer
        // compares and sets 4 for changed or 2 for same.
        if ((changed & 6) == 0) dirty |= composer.changed(option) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changed(selected) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changedInstance(onClick) ? 256 : 128;
        // 147 keeps the force bit and the same-bit of all three arguments; the body is skipped
        // only when every argument is the same (146) and the composer allows skipping.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // Selected chips are filled with the palette's primary colour and labelled in the
            // surface colour; unselected ones swap this, primary-coloured text on the tertiary
            // fill.
            Modifier chip = Modifiers.background(Modifier.Companion, selected ? option.primaryColor : PaletteColors.tertiary, Shapes.rounded(12));
            // clickable is applied before padding, so the tap area includes the padding around the
            // label.
            text(option.label, Modifiers.padding(Modifiers.clickable(chip, false, null, onClick, 7), 14, 8),
                    selected ? PaletteColors.surface : option.primaryColor, 13, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The same restart class serves SwitchRow; the trailing 2 here against SwitchRow's 1 tells
        // the two apart.
        if (scope != null) scope.updateScope(new SwitchContent(option, selected, onClick, changed, 2));
    }

    /** The orb colour chips in a flow row (ProductRowsContent); a chip hands its id to onSelect. */
    public static void OrbColorChips(String selectedId, Function1 onSelect, Composer composer, int changed) {
        composer = composer.startRestartGroup(1023411725);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(selectedId) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        // 19 and 18: skip only when both arguments are unchanged and the force bit is clear.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // GAP spaces the chips in both directions; 56 marks the three arguments after the
            // arrangements as defaulted, so the 0, 0 and null passed are not used.
            FlowLayoutKt.FlowRow(Modifier.Companion, GAP, GAP, 0, 0, null, new ProductRowsContent(selectedId, onSelect), composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ActionContent(changed, 4, selectedId, onSelect));
    }

    /** A section header of the settings list. */
    public static void SectionHeader(String text, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1230521364);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(text) ? 4 : 2;
        // Mask 3 against 2: skip only when the text is unchanged and the force bit is clear.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            text(text, Modifiers.padding(Modifier.Companion, 0, 16, 0, 8, 0), PaletteColors.accent, 13, FontWeight.Companion.getSemiBold(), composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new TextContent(changed, 1, text));
    }

    /**
     * The settings page: a LazyColumn of LazyListContent2, each setting seeded from its saved value
     * (the controls save what they change). Locked rows and the Pro card call onUpgrade, the back
     * button onClose; the true black switch hands its value to onTrueBlack.
     */
    public static void SettingsPage(BillingManager billing, boolean isPro, boolean trueBlack, Function1 onTrueBlack, Function0 onClose, Function0 onUpgrade, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2043412787);
        int dirty = changed;
        // changedInstance compares the manager and the lambdas by identity; changed compares the
        // booleans by value.
        if ((changed & 6) == 0) dirty |= composer.changedInstance(billing) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changed(isPro) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changed(trueBlack) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changedInstance(onTrueBlack) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        if ((changed & 196608) == 0) dirty |= composer.changedInstance(onUpgrade) ? 131072 : 65536;
        // 74899 is the force bit plus the same-bit of all six arguments; 74898 means all six are
        // unchanged.
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            SharedPreferences sp = PrefsHolder.sp;
            // PrefsHolder.sp is set in MainActivity.onCreate before setContent; composing this
            // page earlier throws UninitializedPropertyAccessException.
            if (sp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                // Only satisfies Java's flow analysis; the call above always throws.
                throw null;
            }
            // Each state is seeded from preferences on first composition only and then kept across
            // recompositions; the distinct group keys keep each slot matched. Haptics and sound
            // default to on when never saved.
            MutableState haptics = remember(composer, 1580131208, sp.getBoolean("haptics_default_on", true));
            MutableState sound = remember(composer, 1580131209, sp.getBoolean("sound_default_on", true));
            composer.startReplaceGroup(1580131210);
            // Volume is a float state seeded from sound_volume, or 0.8 when unsaved, using the
            // same remembered-value steps as remember() below.
            Object volume = composer.rememberedValue();
            if (volume == Composer.Companion.getEmpty()) {
                volume = PrimitiveSnapshotStateKt.mutableFloatStateOf(sp.getFloat("sound_volume", 0.8f));
                composer.updateRememberedValue(volume);
            }
            composer.endReplaceGroup();
            // The theme ids default to orb, mist, breeze and aria when nothing was saved.
            MutableState visual = remember(composer, 1580131211, sp.getString("visual_theme", "orb"));
            MutableState palette = remember(composer, 1580131212, sp.getString("pacer_palette", "mist"));
            MutableState haptic = remember(composer, 1580131213, sp.getString("haptic_theme", "breeze"));
            MutableState audio = remember(composer, 1580131214, sp.getString("audio_theme", "aria"));
            // Defaults to 30 when no countdown was stored.
            MutableState countdown = remember(composer, 1580131215, sp.getInt("countdown_tenths", 30));
            Modifier page = Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 20, 0);
            // 254 marks the seven parameters between modifier and content as defaulted, so the
            // nulls and false passed for them are ignored. isPro and trueBlack go in as plain
            // values, so a change to either reaches the rows only through a recomposition of this
            // page.
            LazyDslKt.LazyColumn(page, null, null, false, null, null, null, false,
                    new LazyListContent2(onClose, haptics, sound, (MutableFloatState) volume, isPro, onUpgrade,
                            visual, palette, haptic, audio, trueBlack, onTrueBlack, countdown, billing),
                    composer, 0, 254);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BillingScreenUpdate(billing, isPro, trueBlack, onTrueBlack, onClose, onUpgrade, changed));
        }
    }

    /** A theme row: a dot marks the selected one, a lock a premium one without Pro. */
    public static void ThemeRow(String name, boolean selected, boolean locked, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-361587627);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(name) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changed(selected) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changed(locked) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        // 1171 is the force bit plus the same-bit of the four arguments.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            // clickable comes before padding, so the whole padded row width takes the tap.
            Modifier row = Modifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), false, null, onClick, 7);
            startRow(composer, Modifiers.padding(row, 0, 10), GAP);
            // Filled marker in the accent colour when selected, hollow marker in muted otherwise.
            text(selected ? "\u25CF" : "\u25CB", null, selected ? PaletteColors.accent : PaletteColors.muted, 14, null, composer);
            // Locked theme names are muted rather than primary.
            text(name, null, locked ? PaletteColors.muted : PaletteColors.primary, 15, null, composer);
            // A replace group around the optional lock glyph keeps the slot table aligned when
            // locked flips between calls.
            composer.startReplaceGroup(-361587001);
            if (locked) {
                text("\uD83D\uDD12", null, PaletteColors.muted, 13, null, composer);
            }
            composer.endReplaceGroup();
            // Closes the row node opened by startRow.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new BillingRowUpdate(name, selected, locked, onClick, changed));
    }

    /** A switch row: the label, and at the end a switch that hands its new value to onChange. */
    public static void SwitchRow(String label, boolean checked, Function1 onChange, Composer composer, int changed) {
        composer = composer.startRestartGroup(1961523001);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(label) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changed(checked) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changedInstance(onChange) ? 256 : 128;
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // SpaceBetween puts the label at the start and the switch at the far end.
            startRow(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1f), Arrangement.INSTANCE.getSpaceBetween());
            text(label, null, PaletteColors.primary, 15, null, composer);
            // 124 leaves every parameter after onChange at its default, so the nulls and false
            // passed are ignored. The switch shows checked as given and moves only when the caller
            // passes a new value after onChange.
            SwitchKt.Switch(checked, onChange, null, null, false, null, null, composer, 0, 124);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new SwitchContent(label, checked, onChange, changed, 1));
    }

    /** remember { mutableStateOf(initial) } in a replace group under key. */
    private static MutableState remember(Composer composer, int key, Object initial) {
        composer.startReplaceGroup(key);
        Object state = composer.rememberedValue();
        // First composition finds the empty sentinel, creates the state and stores it; later
        // compositions get the same object back.
        if (state == Composer.Companion.getEmpty()) {
            // Structural equality means writing an equal value does not trigger recomposition.
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (MutableState) state;
    }

    /** A Text in the given colour, size (sp) and weight (null: the default). */
    private static void text(String text, Modifier modifier, long color, int sp, FontWeight weight, Composer composer) {
        // sp becomes a TextUnit; every other style argument stays at the Text default.
        Texts.text(text, modifier, color, TextUnitKt.getSp(sp), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131024);
    }

    /**
     * Opens a Row node with its children centred vertically; the caller emits the children and
     * calls endNode().
     */
    private static void startRow(Composer composer, Modifier modifier, Arrangement.Horizontal arrangement) {
        // Children are centred vertically; the arrangement sets only the horizontal spacing.
        ComposeHelpers.startLayout(composer, RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 0), modifier);
    }
}

