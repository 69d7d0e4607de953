/*
 * Click handler shared by the technique, visual, haptic and audio pickers, with kind choosing
 * which one. For kinds 1 to 3 the new id is written to the MutableState first and then saved to
 * PrefsHolder.sp under visual_theme, haptic_theme or audio_theme. The haptic and audio keys are
 * the ones LoadThemeSettingsJob reads back.
 */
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
 * When dismissed, only onDismiss runs and nothing is stored. Kind 0 toggles the technique id in
 * state (PatternListItem compares the selection with ids) without persisting. The other kinds
 * store the item id in state and persist it.
 */
public final class ThemeSelectionAction implements Function0 {
    public final boolean dismissed;
    public final Function0 onDismiss;
    public final Object item;
    public final MutableState state;
    /**
     * 0 is technique, 1 is pattern, 2 is haptic and any other value is audio. item must be of the
     * matching type, or the cast in invoke throws ClassCastException.
     */
    public final int kind;

    /**
     * z becomes dismissed, function0 becomes onDismiss, obj becomes item, mutableState becomes
     * state and i becomes kind.
     */
    public ThemeSelectionAction(boolean z, Function0 function0, Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.dismissed = z;
        this.onDismiss = function0;
        this.item = obj;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.dismissed) {
                    this.onDismiss.invoke();
                } else {
                    MutableState mutableState = this.state;
                    String current = (String) mutableState.getValue();
                    String title = ((Technique) this.item).id;
                    // tapping the selected technique again clears the selection
                    mutableState.setValue(Intrinsics.areEqual(current, title) ? null : title);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.dismissed) {
                    this.onDismiss.invoke();
                } else {
                    PatternItem patternItem = (PatternItem) this.item;
                    String str = patternItem.id();
                    // The state is set before sp is checked, so with sp unset the selection still
                    // changes and then the call throws.
                    this.state.setValue(str);
                    String str2 = patternItem.id();
                    SharedPreferences sharedPreferences = PrefsHolder.sp;
                    if (sharedPreferences != null) {
                        // apply() updates the in-memory preferences at once and writes them to
                        // disk without blocking this call.
                        sharedPreferences.edit().putString("visual_theme", str2).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if (this.dismissed) {
                    this.onDismiss.invoke();
                } else {
                    String str3 = ((HapticItem) this.item).id;
                    this.state.setValue(str3);
                    SharedPreferences sharedPreferences2 = PrefsHolder.sp;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.edit().putString("haptic_theme", str3).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            // Every kind above 2 lands here and treats item as an AudioItem.
            default:
                if (this.dismissed) {
                    this.onDismiss.invoke();
                } else {
                    String str4 = ((AudioItem) this.item).id;
                    this.state.setValue(str4);
                    SharedPreferences sharedPreferences3 = PrefsHolder.sp;
                    if (sharedPreferences3 != null) {
                        sharedPreferences3.edit().putString("audio_theme", str4).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
