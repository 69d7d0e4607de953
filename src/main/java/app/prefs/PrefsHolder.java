package app.prefs;

import android.content.SharedPreferences;

import android.content.Context;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.AudioChannel;
import app.breath.ComposeHelpers;
import app.breathing.HapticPlan;
import app.haptics.HapticChannel;
import app.ui.BillingManager;
import app.ui.ContentWrapper2;
import app.ui.LoadThemeSettingsJob;
import app.ui.PaywallContent;
import app.ui.PurchaseResultToast;
import app.ui.ThemeLabelMapper;
import app.ui.Unlocked;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's SharedPreferences, set once by MainActivity before any screen reads it, and
 * builds the vibration waveforms that BreathingVibrationDriver plays at each phase start.
 */
public final class PrefsHolder {
    public static SharedPreferences sp;

    private PrefsHolder() {}

    /**
     * The root of the app's pages. It holds the page (a UiState, the home list first) and shows it
     * through AnimatedContent (PaywallContent draws each page, ThemeLabelMapper kind 3 fades between
     * them), with the welcome page over it on a first start. On each page change it loads the saved
     * haptic style, sound and volume into the channels (LoadThemeSettingsJob), and on each purchase
     * status it shows its toast (PurchaseResultToast).
     */
    public static void RootScreen(BillingManager billing, HapticChannel hapticChannel, AudioChannel audioChannel, boolean trueBlack, Function1 onTrueBlack, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1733085812);
        composer.startReplaceGroup(-1733083122);
        Object rememberedPage = composer.rememberedValue();
        if (rememberedPage == Composer.Companion.getEmpty()) {
            rememberedPage = SnapshotStateKt.mutableStateOf(Unlocked.instance, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedPage);
        }
        composer.endReplaceGroup();
        MutableState pageState = (MutableState) rememberedPage;
        Object page = pageState.getValue();
        EffectsKt.LaunchedEffect(page, new LoadThemeSettingsJob(hapticChannel, audioChannel, null), composer, 0);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        EffectsKt.LaunchedEffect(billing.statusState.getValue(), new PurchaseResultToast(billing, context, pageState, null), composer, 0);
        boolean isPro = (Boolean) billing.proState.getValue();
        Function4 content = (Function4) ComposableLambdaKt.rememberComposableLambda(-1733070335, true, new PaywallContent(isPro, hapticChannel, audioChannel, billing, trueBlack, onTrueBlack, pageState), composer, 54);
        ComposeHelpers.startLayout(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), SizeKt.fillMaxSize(Modifier.Companion, 1f));
        AnimatedContentKt.AnimatedContent(page, null, new ThemeLabelMapper(3), null, null, null, content, composer, 0, 58);
        ComposeHelpers.WelcomeScreen(0, composer);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWrapper2(billing, hapticChannel, audioChannel, trueBlack, onTrueBlack, changed));
        }
    }

    /** Short taps of tapMillis at the given offsets, silence between them, within totalMillis. */
    public static HapticPlan tapsPlan(long totalMillis, List offsets, long tapMillis, int amplitude) {
        ArrayList<Long> timings = new ArrayList<>();
        ArrayList<Integer> amplitudes = new ArrayList<>();
        long cursor = 0L;
        for (Object item : offsets) {
            long offset = ((Number) item).longValue();
            long tap = Math.min(tapMillis, totalMillis - offset);
            // A tap that overlaps the previous one, or starts at the very end, is left out.
            if (offset < cursor || tap <= 0L) {
                continue;
            }
            if (offset > cursor) {
                timings.add(offset - cursor);
                amplitudes.add(0);
            }
            timings.add(tap);
            amplitudes.add(amplitude);
            cursor = offset + tap;
        }
        return plan(timings, amplitudes);
    }

    /**
     * pulses even pulses over the phase, each on for half its slot, whose strength climbs (rising,
     * for an inhale) or falls (an exhale) between 40 and 255.
     */
    public static HapticPlan pulsedPlan(int pulses, long totalMillis, boolean rising) {
        ArrayList<Long> timings = new ArrayList<>();
        ArrayList<Integer> amplitudes = new ArrayList<>();
        long slot = totalMillis / pulses;
        for (int i = 0; i < pulses; i++) {
            int step = rising ? i : pulses - 1 - i;
            timings.add(slot / 2);
            amplitudes.add(40 + 215 * step / Math.max(pulses - 1, 1));
            timings.add(slot - slot / 2);
            amplitudes.add(0);
        }
        return plan(timings, amplitudes);
    }

    /**
     * For vibrators without amplitude control: eight full-strength buzzes whose length grows
     * (rising) or shrinks across the phase, so the felt intensity still follows the breath.
     */
    public static HapticPlan rampPlan(long totalMillis, boolean rising) {
        ArrayList<Long> timings = new ArrayList<>();
        ArrayList<Integer> amplitudes = new ArrayList<>();
        long slot = totalMillis / 8;
        for (int i = 0; i < 8; i++) {
            long on = slot * ((rising ? i : 7 - i) + 1) / 9;
            timings.add(on);
            amplitudes.add(255);
            timings.add(slot - on);
            amplitudes.add(0);
        }
        return plan(timings, amplitudes);
    }

    private static HapticPlan plan(List<Long> timings, List<Integer> amplitudes) {
        long[] timingsMillis = new long[timings.size()];
        int[] levels = new int[amplitudes.size()];
        for (int i = 0; i < timingsMillis.length; i++) {
            timingsMillis[i] = timings.get(i);
            levels[i] = amplitudes.get(i);
        }
        return new HapticPlan(timingsMillis, levels);
    }
}
