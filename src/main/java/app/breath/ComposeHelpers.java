/*
 * Draws the first-start welcome page and the breathing session pages through direct Composer
 * calls. SessionRoute keeps its state in remembered slots and builds a BreathSession from them. It
 * hands that session, with the haptic and audio channels, to effects that drive it and stop the
 * players, then shows SessionScreen under the visual or, once DONE, DoneScreen or SettleScreen.
 * startLayout and startPage open layout nodes that each caller closes with endNode, and slot and
 * keep read and fill remembered slots, so each composable must read them in the same order on
 * every pass. Each composable ends its restart group by registering a restart object built from
 * its arguments.
 */
package app.breath;

import android.content.SharedPreferences;
import android.view.View;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.audio.AudioChannel;
import app.breathing.BreathSession;
import app.breathing.PhaseSignal;
import app.breathing.SessionSpec;
import app.breathing.SessionState;
import app.catalog.CatalogOptions;
import app.catalog.ChipOptions;
import app.haptics.HapticChannel;
import app.prefs.PrefsHolder;
import app.ui.AnimatedTextHolder;
import app.ui.ApplyFlagSuspend;
import app.ui.BreathTimerAction;
import app.ui.ConditionalContent;
import app.ui.ContentWrapper;
import app.ui.DisposableEffectContent;
import app.ui.EffectHandler;
import app.ui.EmptyAction;
import app.ui.FlagSyncSuspend;
import app.ui.KeepScreenOnEffect;
import app.ui.PagePrefetchLoop;
import app.ui.PaletteColors;
import app.ui.ParamContent;
import app.ui.PatternSlotAction;
import app.ui.SectionContent;
import app.ui.SwitchContent;
import app.ui.ThemeLabelMapper;
import app.ui.ThemeSelectorContent;
import app.ui.TwoSlotContent;
import app.ui.ValueSetter;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;
import app.ui.SettingsUtils;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import material.Texts;
import modifier.Modifiers;
import outline.ComposeOutlines;
import runtime.NodeUpdates;
import shape.Shapes;

/** The welcome page and the session pages. */
public final class ComposeHelpers {
    /**
     * Only static members; no instance is made.
     */
    private ComposeHelpers() {}

    /**
     * Opens a layout node as the inline Box, Row and Column do: the node, then its measure policy,
     * locals, key hash and modifier. The caller emits the children and closes it with endNode().
     */
    public static void startLayout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        // The hash, locals and modifier are taken at the current composition position before the
        // node is opened, then written into the node by the updates below.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // On first composition a new node is built from the factory; on later passes the existing
        // node is reused and only the properties below are reapplied.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdates.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is applied when inserting or when the remembered hash differs, so a reused
        // node with the same hash gets no update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdates.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
    }

    /** Opens a column that centres its children in the whole page. */
    private static void startPage(Composer composer, Modifier modifier) {
        // Centre arrangement vertically and centre alignment horizontally, so a page's few lines
        // and buttons sit in the middle of the area given.
        startLayout(composer, ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 0), modifier);
    }

    /** A padded line of text in the given colour and size (sp). */
    private static void line(String text, long color, int sp, Composer composer) {
        // Every line gets the same 24 and 8 padding, so lines on a page stack evenly; every other
        // text setting is left at its default.
        Texts.text(text, Modifiers.padding(Modifier.Companion, 24, 8), color, TextUnitKt.getSp(sp), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
    }

    /** A rounded clickable label, filled with the outline colour when on. */
    private static void chip(String label, boolean on, Function0 onClick, Composer composer) {
        // The first padding comes before the background, so it spaces chips apart outside the
        // filled rounded shape; on picks the outline colour, off the tertiary one.
        Modifier filled = Modifiers.background(Modifiers.padding(Modifier.Companion, 4, 8), on ? PaletteColors.outline : PaletteColors.tertiary, Shapes.rounded(20));
        // Clickable wraps the filled shape, so the whole chip is the tap area, and the inner
        // padding sits inside it around the label.
        Modifier modifier = Modifiers.padding(Modifiers.clickable(filled, false, null, onClick, 7), 14, 10);
        Texts.text(label, modifier, PaletteColors.primary, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
    }

    /** Tenths of a second as m:ss. */
    private static String clock(int tenths) {
        // Minutes are tenths / 600 and seconds tenths / 10 % 60, with Locale.ROOT for plain
        // digits: 754 tenths gives 1 and 15, so "1:15", and the last tenth is dropped.
        return String.format(Locale.ROOT, "%d:%02d", tenths / 600, tenths / 10 % 60);
    }

    /**
     * Singular only for exactly one cycle; seconds become whole tenths by truncation, so
     * summary(3, 75.5f) gives "3 cycles, 1:15 breathed".
     */
    private static String summary(int cycles, float seconds) {
        return cycles + (cycles == 1 ? " cycle, " : " cycles, ") + clock((int) (seconds * 10)) + " breathed";
    }

    /** The next remembered value, or null while the slot is empty. */
    private static Object slot(Composer composer) {
        // Each call advances the composer's slot cursor, so callers must read their slots in the
        // same order on every pass; a slot holding null also reads as null, and callers then fill
        // it again.
        Object remembered = composer.rememberedValue();
        return remembered == Composer.Companion.getEmpty() ? null : remembered;
    }

    /** Remembers value in the slot just read. */
    private static Object keep(Composer composer, Object value) {
        // Must come right after slot, since it overwrites the slot that read returned.
        composer.updateRememberedValue(value);
        return value;
    }

    /**
     * The first-start welcome page, drawn over the pages until its button is pressed: the button
     * (ValueSetter kind 10) saves `seen_welcome` and hides the page for good. Its background takes
     * every other tap (EmptyAction), so none reaches the home list under it.
     */
    public static void WelcomeScreen(int changed, Composer composer) {
        // The body runs when changed is non-zero or the composer cannot skip; otherwise the group
        // is skipped and its remembered state stays as it was.
        composer = composer.startRestartGroup(-1046395870);
        if (changed != 0 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1046393544);
            // Visibility starts as the inverse of the saved seen_welcome flag and is read only
            // when the slot is first filled; later passes use the remembered state.
            MutableState visible = (MutableState) slot(composer);
            if (visible == null) {
                visible = (MutableState) keep(composer, SnapshotStateKt.mutableStateOf(!PrefsHolder.sp.getBoolean("seen_welcome", false), SnapshotStateKt.structuralEqualityPolicy()));
            }
            Function0 onBegin = (Function0) slot(composer);
            if (onBegin == null) {
                onBegin = (Function0) keep(composer, new ValueSetter(visible, 10));
            }
            // Made once and remembered, so the background's clickable receives the same instance
            // on every pass.
            Function0 swallow = (Function0) slot(composer);
            if (swallow == null) {
                swallow = (Function0) keep(composer, new EmptyAction());
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1046380001);
            // While hidden, only the empty replace group is emitted and the pages beneath stay
            // uncovered.
            if ((Boolean) visible.getValue()) {
                Modifier page = Modifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), PaletteColors.surface, RectangleShapeKt.getRectangleShape());
                startPage(composer, Modifiers.clickable(page, false, null, swallow, 7));
                line("Welcome to Sylph", PaletteColors.primary, 28, composer);
                line("Breathe along with a calm visual, soft sound and gentle haptics. Pick a technique, choose a length and begin.", PaletteColors.secondary, 16, composer);
                actionButton(onBegin, composer, 0);
                // Closes the page column opened by startPage.
                composer.endNode();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers ContentWrapper as the way to recompose this group alone when state read in
            // it, such as visible, changes.
            scope.updateScope(new ContentWrapper(changed, 0));
        }
    }

    /** The welcome page's button. */
    public static void actionButton(Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(1810227443);
        int dirty = changed;
        // When the caller leaves onClick's bits (6) clear, its identity is compared here: 4 marks
        // it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        // (dirty & 3) equals 2 only when onClick is the same and the lowest bit is clear; only
        // then may a skipping composer skip, so a new onClick redraws the chip.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            chip("Get started", true, onClick, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConditionalContent(onClick, changed, 1));
        }
    }

    /**
     * The session page. It makes a BreathSession for the spec, with the countdown saved under
     * `countdown_tenths` (30 unless set; 0 is Off), and drives it every frame (PagePrefetchLoop)
     * until DONE, then shows the done page: DoneScreen (which can begin again) after a session with
     * a set length, SettleScreen after an open one. Haptics and sound start as the settings' switches
     * say and can be switched during the session; the players stop when the page is left. The
     * visual theme and orb palette are the saved `visual_theme` and `pacer_palette`. The screen is
     * kept on, the app going to the background pauses the session, and Back stops it (or, when done,
     * goes home).
     */
    public static void SessionRoute(SessionSpec spec, HapticChannel hapticChannel, AudioChannel audioChannel, Function0 onBack, Composer composer, int changed) {
        // The body has no skip check and runs on every pass; the slots below carry its state
        // between passes.
        composer = composer.startRestartGroup(1412336745);
        SharedPreferences sp = PrefsHolder.sp;
        composer.startReplaceGroup(1412339114);
        // Raised by the Begin again button; its value is one of the two keys that rebuild the
        // session below.
        MutableState runs = (MutableState) slot(composer);
        if (runs == null) {
            runs = (MutableState) keep(composer, SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy()));
        }
        // Haptics and sound start from the saved defaults, both on when unset, and are then held
        // in this page's remembered state.
        MutableState hapticsOn = (MutableState) slot(composer);
        if (hapticsOn == null) {
            hapticsOn = (MutableState) keep(composer, SnapshotStateKt.mutableStateOf(sp.getBoolean("haptics_default_on", true), SnapshotStateKt.structuralEqualityPolicy()));
        }
        MutableState soundOn = (MutableState) slot(composer);
        if (soundOn == null) {
            soundOn = (MutableState) keep(composer, SnapshotStateKt.mutableStateOf(sp.getBoolean("sound_default_on", true), SnapshotStateKt.structuralEqualityPolicy()));
        }
        // The saved theme id is compared with every catalog item, so the last match wins; with no
        // match the first item is kept.
        PatternItem pattern = (PatternItem) slot(composer);
        if (pattern == null) {
            pattern = CatalogOptions.items.get(0);
            for (PatternItem item : CatalogOptions.items) {
                if (item.id().equals(sp.getString("visual_theme", "orb"))) {
                    pattern = item;
                }
            }
            keep(composer, pattern);
        }
        // The same matching for the orb palette, by id with "mist" as the default, falling back to
        // the first palette.
        VisualStyle style = (VisualStyle) slot(composer);
        if (style == null) {
            style = ChipOptions.items.get(0);
            for (VisualStyle item : ChipOptions.items) {
                if (item.id.equals(sp.getString("pacer_palette", "mist"))) {
                    style = item;
                }
            }
            keep(composer, style);
        }
        Function0 again = (Function0) slot(composer);
        if (again == null) {
            again = (Function0) keep(composer, new ValueSetter(runs, 11));
        }
        // Both switches use ValueSetter kind 12, each on its own state.
        Function0 toggleHaptics = (Function0) slot(composer);
        if (toggleHaptics == null) {
            toggleHaptics = (Function0) keep(composer, new ValueSetter(hapticsOn, 12));
        }
        Function0 toggleSound = (Function0) slot(composer);
        if (toggleSound == null) {
            toggleSound = (Function0) keep(composer, new ValueSetter(soundOn, 12));
        }
        composer.endReplaceGroup();

        // A new session, with its states and buttons, for a new spec and for each "Begin again".
        composer.startReplaceGroup(1412351230);
        // The bitwise | makes both changed calls run on every pass; each one consumes a slot, so a
        // short-circuit || would skip the second when spec changes and shift every slot after it.
        boolean fresh = composer.changed(spec) | composer.changed(runs.getValue());
        // Each slot in this group is read whether or not it is rebuilt, so slot positions never
        // move; a rebuild replaces them all at once.
        BreathSession session = (BreathSession) slot(composer);
        if (fresh || session == null) {
            // The countdown preference is read on each rebuild, so a changed countdown setting
            // takes effect at the next session or Begin again.
            session = (BreathSession) keep(composer, new BreathSession(spec, sp.getInt("countdown_tenths", 30)));
        }
        MutableLongState clockState = (MutableLongState) slot(composer);
        if (fresh || clockState == null) {
            clockState = (MutableLongState) keep(composer, SnapshotLongStateKt.mutableLongStateOf(0L));
        }
        MutableState stateState = (MutableState) slot(composer);
        if (fresh || stateState == null) {
            // State and signal start from the new session's own values, so the page has something
            // to show before the loop's first frame.
            stateState = (MutableState) keep(composer, SnapshotStateKt.mutableStateOf(session.state, SnapshotStateKt.structuralEqualityPolicy()));
        }
        MutableState signalState = (MutableState) slot(composer);
        if (fresh || signalState == null) {
            signalState = (MutableState) keep(composer, SnapshotStateKt.mutableStateOf(session.signal, SnapshotStateKt.structuralEqualityPolicy()));
        }
        MutableFloatState seconds = (MutableFloatState) slot(composer);
        if (fresh || seconds == null) {
            seconds = (MutableFloatState) keep(composer, PrimitiveSnapshotStateKt.mutableFloatStateOf(0f));
        }
        Function0 onPause = (Function0) slot(composer);
        if (fresh || onPause == null) {
            // Pause and stop share BreathTimerAction: kind 1 for pause and resume, kind 0 for
            // stop.
            onPause = (Function0) keep(composer, new BreathTimerAction(session, stateState, clockState, 1));
        }
        Function0 onStop = (Function0) slot(composer);
        if (fresh || onStop == null) {
            onStop = (Function0) keep(composer, new BreathTimerAction(session, stateState, clockState, 0));
        }
        Function0 onClose = (Function0) slot(composer);
        if (fresh || onClose == null) {
            onClose = (Function0) keep(composer, new PatternSlotAction(onBack, session, stateState, clockState));
        }
        composer.endReplaceGroup();

        // Keyed on the session, so a new session cancels the old frame loop and starts one for the
        // new session.
        EffectsKt.LaunchedEffect(session, new PagePrefetchLoop(session, hapticChannel, audioChannel, spec, clockState, stateState, signalState, seconds), composer, 0);
        // Keyed on each switch's value, so each toggle reruns the effect for that channel.
        EffectsKt.LaunchedEffect(hapticsOn.getValue(), new FlagSyncSuspend(hapticChannel, hapticsOn, null), composer, 0);
        EffectsKt.LaunchedEffect(soundOn.getValue(), new ApplyFlagSuspend(audioChannel, soundOn, null), composer, 0);
        // Keyed on Unit, this is disposed only when the page leaves the composition, which is when
        // the players stop.
        EffectsKt.DisposableEffect(Unit.INSTANCE, new EffectHandler(hapticChannel, 1, audioChannel), composer, 6);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // Keyed on the view, so the keep-screen-on request follows the view the page is shown in.
        EffectsKt.DisposableEffect(view, new KeepScreenOnEffect(view, true), composer, 0);
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // Keyed on both owner and session, so each new session gets its own lifecycle hookup for
        // pausing in the background.
        EffectsKt.DisposableEffect(owner, session, new DisposableEffectContent(owner, session, hapticChannel, audioChannel), composer, 0);
        // Back is always intercepted while this page is composed; onClose chooses between stopping
        // and going home.
        BackHandlerKt.BackHandler(true, onClose, composer, 0, 0);

        SessionState state = (SessionState) stateState.getValue();
        PhaseSignal signal = (PhaseSignal) signalState.getValue();
        if (state == SessionState.DONE) {
            composer.startReplaceGroup(1412362200);
            // A session with no elapsed time counts zero cycles, otherwise the cycle index plus
            // one: index 2 with 754 tenths gives 3 cycles and 75.4 seconds.
            int cycles = signal.elapsedTenths == 0 ? 0 : signal.cycleIndex + 1;
            float breathed = signal.elapsedTenths / 10f;
            // A null duration marks an open session, whose done page has no Begin again.
            if (spec.durationTenths != null) {
                DoneScreen(cycles, breathed, onBack, again, composer, 0);
            } else {
                SettleScreen(cycles, breathed, onBack, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1412368811);
            startPage(composer, SizeKt.fillMaxSize(Modifier.Companion, 1f));
            boolean counting = state == SessionState.COUNTDOWN;
            // Remaining time when the session has a length, else the time breathed so far.
            Integer remaining = signal.remainingTenths;
            // While counting, the line holds a single space instead of a time; otherwise 754
            // remaining tenths reads "1:15".
            line(counting ? " " : clock(remaining != null ? remaining : signal.elapsedTenths), PaletteColors.secondary, 18, composer);
            SettingsUtils.BreathingCanvas(signal, pattern, 8f, Modifiers.size(280f), style, composer, 0, 0);
            // Countdown seconds round up: 25 tenths shows 3, 20 shows 2, 1 shows 1.
            // remainingTenths must be set while counting, since it is unboxed here.
            Integer count = counting ? (signal.remainingTenths + 9) / 10 : null;
            // The label is "Get ready" while counting and the phase label otherwise; paused
            // follows PAUSED and fading follows FADE_OUT.
            SessionScreen(counting ? "Get ready" : signal.phase.label, count, state == SessionState.PAUSED, state == SessionState.FADE_OUT, (Boolean) hapticsOn.getValue(), (Boolean) soundOn.getValue(), hapticChannel.available, onPause, onStop, toggleHaptics, toggleSound, composer, 0, 0);
            composer.endNode();
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeSelectorContent(spec, hapticChannel, audioChannel, onBack, changed));
        }
    }

    /**
     * The session's text and buttons under the visual: the countdown number (AnimatedTextHolder)
     * while counting, else the phase label; then pause or resume (hidden while fading out), stop,
     * and the haptics (when the device can vibrate) and sound switches.
     */
    public static void SessionScreen(String label, Integer count, boolean paused, boolean fading, boolean hapticsOn, boolean soundOn, boolean canVibrate, Function0 onPause, Function0 onStop, Function0 onHaptics, Function0 onSound, Composer composer, int changed, int changed1) {
        // The body always runs; each IconLabel below decides on its own whether to skip.
        composer = composer.startRestartGroup(-371540211);
        composer.startReplaceGroup(-371537002);
        if (count != null) {
            // AnimatedContent animates between count values, so each whole-second drop is a
            // transition, with ThemeLabelMapper kind 4 as the transition spec.
            AnimatedContentKt.AnimatedContent(count, null, new ThemeLabelMapper(4), null, null, null, (Function4) AnimatedTextHolder.CONTENT, composer, 0, 58);
        } else {
            line(label, PaletteColors.primary, 26, composer);
        }
        composer.endReplaceGroup();
        // One row of buttons, left to right: pause or resume, stop, haptics, sound.
        startLayout(composer, RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0), Modifier.Companion);
        composer.startReplaceGroup(-371530120);
        if (!fading) {
            // The pause chip is filled while paused, when it reads Resume.
            IconLabel(paused ? "Resume" : "Pause", paused, onPause, composer, 0);
        }
        composer.endReplaceGroup();
        IconLabel("Stop", false, onStop, composer, 0);
        composer.startReplaceGroup(-371524455);
        if (canVibrate) {
            IconLabel("Haptics", hapticsOn, onHaptics, composer, 0);
        }
        composer.endReplaceGroup();
        IconLabel("Sound", soundOn, onSound, composer, 0);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamContent(label, count, paused, fading, hapticsOn, soundOn, canVibrate, onPause, onStop, onHaptics, onSound, changed, changed1));
        }
    }

    /** The done page of an open session: cycles and time breathed, and the way home. */
    public static void SettleScreen(int cycles, float seconds, Function0 onAction, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1870201394);
        startPage(composer, SizeKt.fillMaxSize(Modifier.Companion, 1f));
        line("Session ended", PaletteColors.primary, 26, composer);
        line(summary(cycles, seconds), PaletteColors.secondary, 16, composer);
        // Only the way home: an open session offers no Begin again.
        IconLabel("Back home", false, onAction, composer, 0);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionContent(cycles, seconds, onAction, changed));
        }
    }

    /** The done page of a session with a length: cycles and time breathed, home or begin again. */
    public static void DoneScreen(int cycles, float seconds, Function0 onAction, Function0 onSecondaryAction, Composer composer, int changed) {
        composer = composer.startRestartGroup(1509318830);
        startPage(composer, SizeKt.fillMaxSize(Modifier.Companion, 1f));
        line("Well done", PaletteColors.primary, 26, composer);
        line(summary(cycles, seconds), PaletteColors.secondary, 16, composer);
        IconLabel("Back home", false, onAction, composer, 0);
        // Begin again is drawn filled; in SessionRoute it is the again action, which raises runs
        // and so builds a fresh session.
        IconLabel("Begin again", true, onSecondaryAction, composer, 0);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoSlotContent(cycles, seconds, onAction, onSecondaryAction, changed));
        }
    }

    /** A session button; a switch shows as filled while on. */
    public static void IconLabel(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-725317127);
        int dirty = changed;
        // Each parameter gets two bits when the caller leaves them clear: label 4 or 2, selected
        // 32 or 16, onClick 256 or 128, the larger meaning changed.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 keeps the lowest bit and the three "same" bits; only when all three are the same and
        // that bit is clear does it equal 146 and allow a skip.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            chip(label, selected, onClick, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchContent(label, selected, onClick, changed, 0));
        }
    }
}
