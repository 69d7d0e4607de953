/*
 * Saves a visual, haptic and audio theme and a volume through the settings actions. It then checks
 * that LoadThemeSettingsJob reads them from PrefsHolder's SharedPreferences into a new
 * HapticChannel and AudioChannel. The last integer given to ThemeSelectionAction picks the kind of
 * theme, here 1 visual, 2 haptic and 3 audio, and each gets the second item of its list. Stored
 * ids that match no theme make the load fall back to defaults.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.audio.AudioChannel;
import app.audio.AudioChannelKt;
import app.audio.SynthType;
import app.breathing.AmbientStyle;
import app.catalog.CatalogOptions;
import app.haptics.HapticChannel;
import app.haptics.HapticChannelKt;
import app.prefs.PrefsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsTest {
    @Test
    public void chosenThemesPersistAndLoadIntoTheChannels() {
        PrefsHolder.sp = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        MutableState selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // None of the selections here needs the callback.
        Function0 none = () -> Unit.INSTANCE;
        new ThemeSelectionAction(false, none, CatalogOptions.items.get(1), selected, 1).invoke();
        new ThemeSelectionAction(false, none, HapticChannelKt.themes.get(1), selected, 2).invoke();
        new ThemeSelectionAction(false, none, AudioChannelKt.themes.get(1), selected, 3).invoke();
        // 1.3 is above the volume range, and it loads back as 1.
        new PreferenceSaver(1, PrimitiveSnapshotStateKt.mutableFloatStateOf(0.5f)).invoke(1.3f);
        assertEquals("rings", PrefsHolder.sp.getString("visual_theme", null));

        HapticChannel haptic = new HapticChannel(RuntimeEnvironment.getApplication());
        AudioChannel audio = new AudioChannel();
        // Run directly with null arguments, so the saved choices are loaded before the asserts.
        new LoadThemeSettingsJob(haptic, audio, null).invoke(null, null);
        assertSame(AmbientStyle.SWELL, haptic.style);
        assertSame(SynthType.CHORUS, audio.voice.type);
        assertEquals(1f, audio.volume, 0f);

        // Ids with no matching theme fall back to Breeze and Aria instead of keeping Swell and
        // Chorus.
        PrefsHolder.sp.edit().putString("haptic_theme", "gone").putString("audio_theme", "gone").apply();
        new LoadThemeSettingsJob(haptic, audio, null).invoke(null, null);
        assertSame(AmbientStyle.BREEZE, haptic.style);
        assertSame(SynthType.ARIA, audio.voice.type);
    }
}
