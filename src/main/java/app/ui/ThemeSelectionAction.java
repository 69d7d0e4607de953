package app.ui;

import android.content.SharedPreferences;

import app.audio.AudioItem;
import app.breathing.Technique;
import app.haptics.HapticItem;
import app.prefs.PrefsHolder;
import app.visuals.PatternItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

/**
 * When locked, only onLocked runs and nothing is stored. Kind 0 toggles the technique id in
 * state (PatternListItem compares the selection with ids) without persisting. The other kinds
 * store the item id in state and persist it.
 */
public final class ThemeSelectionAction implements Function0 {
    public final boolean locked;
    public final Function0 onLocked;
    public final Object item;
    public final MutableState state;
    public final int kind;

    public ThemeSelectionAction(boolean locked, Function0 onLocked, Object item, MutableState state, int kind) {
        // item must match kind: Technique for 0, PatternItem for 1, HapticItem for 2 and AudioItem
        // otherwise.
        this.kind = kind;
        this.locked = locked;
        this.onLocked = onLocked;
        this.item = item;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.locked) {
                    this.onLocked.invoke();
                } else {
                    MutableState selectionState = this.state;
                    String current = (String) selectionState.getValue();
                    String techniqueId = ((Technique) this.item).id;
                    // tapping the selected technique again clears the selection
                    selectionState.setValue(Intrinsics.areEqual(current, techniqueId) ? null : techniqueId);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.locked) {
                    this.onLocked.invoke();
                } else {
                    PatternItem patternItem = (PatternItem) this.item;
                    String patternId = patternItem.id();
                    // State changes before the write, so an uninitialised PrefsHolder.sp throws
                    // after the UI already shows the new choice.
                    this.state.setValue(patternId);
                    String savedPatternId = patternItem.id();
                    SharedPreferences sharedPreferences = PrefsHolder.sp;
                    if (sharedPreferences != null) {
                        // apply writes asynchronously. The keys must match those read by
                        // LoadThemeSettingsJob, which reads "haptic_theme" and "audio_theme".
                        sharedPreferences.edit().putString("visual_theme", savedPatternId).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if (this.locked) {
                    this.onLocked.invoke();
                } else {
                    String hapticId = ((HapticItem) this.item).id;
                    this.state.setValue(hapticId);
                    SharedPreferences sharedPreferences2 = PrefsHolder.sp;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.edit().putString("haptic_theme", hapticId).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.locked) {
                    this.onLocked.invoke();
                } else {
                    String audioId = ((AudioItem) this.item).id;
                    this.state.setValue(audioId);
                    SharedPreferences sharedPreferences3 = PrefsHolder.sp;
                    if (sharedPreferences3 != null) {
                        sharedPreferences3.edit().putString("audio_theme", audioId).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
