/*
 * A one-argument callback that turns its input into a Boolean, into a new Session wrapping a
 * SessionSpec, or into a String, and writes the result into the shared state. Kinds 3 and 4 and
 * the default case then persist the value through PrefsHolder.sp with apply, only after the state
 * has been set.
 */
package app.ui;

import android.content.SharedPreferences;

import app.breathing.SessionSpec;
import androidx.compose.runtime.MutableState;
import app.prefs.PrefsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// kind selects which state is set and, for kinds 3 and above, which preference is saved.
public final class PrefSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public PrefSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object module) {
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException on a null input.
                boolean it = ((Boolean) module).booleanValue();
                state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((SessionSpec) module, "spec");
                // A new Session is built on each call; the state holds the Session, not the spec.
                Session session = new Session((SessionSpec) module);
                state.setValue(session);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) module, "it");
                state.setValue(module);
                return Unit.INSTANCE;
            case 3:
                boolean on3 = ((Boolean) module).booleanValue();
                // The state is set before sp is checked, so if sp is uninitialised the new value
                // already shows in the UI, nothing is saved, and the call throws.
                state.setValue(module);
                SharedPreferences prefs3 = PrefsHolder.sp;
                if (prefs3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, without reporting failure to the caller.
                prefs3.edit().putBoolean("haptics_default_on", on3).apply();
                return Unit.INSTANCE;
            case 4:
                boolean on4 = ((Boolean) module).booleanValue();
                state.setValue(module);
                SharedPreferences prefs4 = PrefsHolder.sp;
                if (prefs4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                prefs4.edit().putBoolean("sound_default_on", on4).apply();
                return Unit.INSTANCE;
            default:
                // A null id is rejected before either the state or the pacer_palette preference is
                // touched.
                Intrinsics.checkNotNullParameter((String) module, "id");
                state.setValue(module);
                SharedPreferences prefs5 = PrefsHolder.sp;
                if (prefs5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                prefs5.edit().putString("pacer_palette", (String) module).apply();
                return Unit.INSTANCE;
        }
    }
}
