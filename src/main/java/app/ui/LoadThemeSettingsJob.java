/*
 * Reads the saved haptic theme id, audio theme id and sound volume from PrefsHolder.sp and writes
 * them into the given HapticChannel and AudioChannel. invokeSuspend does all the work in one pass
 * without suspending. Each id is matched against the theme list of its channel module, an id with
 * no match falls back to a default, and the volume is clamped into range. invoke builds a fresh
 * job through create and runs it at once.
 */
package app.ui;

import android.content.SharedPreferences;
import app.audio.AudioChannel;
import app.audio.AudioChannelKt;
import app.audio.AudioItem;
import app.audio.SynthType;
import app.audio.SynthVoice;
import app.breathing.AmbientStyle;
import app.haptics.HapticChannel;
import app.haptics.HapticChannelKt;
import app.haptics.HapticItem;
import app.prefs.PrefsHolder;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/** Restores the saved haptic theme, audio theme and volume from preferences. */
public final class LoadThemeSettingsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both channels are changed in place; the job keeps no other state.
     */
    public final HapticChannel hapticState;
    public final AudioChannel audioState;

    public LoadThemeSettingsJob(HapticChannel hapticChannel, AudioChannel audioChannel, Continuation continuation) {
        super(2, continuation);
        this.hapticState = hapticChannel;
        this.audioState = audioChannel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start builds a new job with the same channels. The value argument is ignored.
        return new LoadThemeSettingsJob(this.hapticState, this.audioState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LoadThemeSettingsJob loadThemeSettingsJob = (LoadThemeSettingsJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadThemeSettingsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object audioMatch;
        // A failure result passed in result is rethrown before any preference is read.
        ResultKt.throwOnFailure(result);
        HapticChannel hapticChannel = this.hapticState;
        List hapticItems = HapticChannelKt.themes;
        SharedPreferences sharedPreferences = PrefsHolder.sp;
        // PrefsHolder.sp must be set before the job runs. If it is not, this throws before the
        // haptic style is touched.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        String savedHapticTheme = sharedPreferences.getString("haptic_theme", "breeze");
        // A null read also falls back to the default id.
        String hapticThemeId = savedHapticTheme == null ? "breeze" : savedHapticTheme;
        Iterator hapticIterator = HapticChannelKt.themes.iterator();
        while (true) {
            if (hapticIterator.hasNext()) {
                Object hapticCandidate = hapticIterator.next();
                if (((HapticItem) hapticCandidate).id.equals(hapticThemeId)) {
                    // result is reused to hold the match, and the first item with an equal id wins.
                    result = hapticCandidate;
                    break;
                }
            } else {
                result = null;
                break;
            }
        }
        HapticItem hapticItem = (HapticItem) result;
        // An id not present in HapticChannelKt.themes gives BREEZE.
        AmbientStyle ambientStyle = hapticItem != null ? hapticItem.style : AmbientStyle.BREEZE;
        hapticChannel.getClass();
        hapticChannel.style = ambientStyle;
        AudioChannel audioChannel = this.audioState;
        List audioItems = AudioChannelKt.themes;
        SharedPreferences sharedPreferences2 = PrefsHolder.sp;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        String savedAudioTheme = sharedPreferences2.getString("audio_theme", "aria");
        String audioThemeId = savedAudioTheme == null ? "aria" : savedAudioTheme;
        Iterator audioIterator = AudioChannelKt.themes.iterator();
        while (true) {
            if (audioIterator.hasNext()) {
                Object audioCandidate = audioIterator.next();
                if (((AudioItem) audioCandidate).id.equals(audioThemeId)) {
                    audioMatch = audioCandidate;
                    break;
                }
            } else {
                audioMatch = null;
                break;
            }
        }
        AudioItem audioItem = (AudioItem) audioMatch;
        // An id not present in AudioChannelKt.themes gives ARIA. Only the voice type is set, no
        // other voice setting.
        SynthType synthType = audioItem != null ? audioItem.type : SynthType.ARIA;
        audioChannel.getClass();
        SynthVoice synthVoice = audioChannel.voice;
        synthVoice.getClass();
        synthVoice.type = synthType;
        AudioChannel audioChannel2 = this.audioState;
        SharedPreferences sharedPreferences3 = PrefsHolder.sp;
        if (sharedPreferences3 != null) {
            // A missing value reads as 0.8. A stored 1.3 becomes 1.0 and -0.2 becomes 0.0.
            float savedVolume = sharedPreferences3.getFloat("sound_volume", 0.8f);
            audioChannel2.getClass();
            audioChannel2.volume = RangesKt.coerceIn(savedVolume, 0.0f, 1.0f);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }
}
