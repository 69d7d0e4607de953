/*
 * Click actions for saved breathing patterns and for the stop control of a running session; the
 * constructor used sets the kind. Kind 0 encodes a pattern and a name into one semicolon-separated
 * string, stores it under a numbered slot key in SharedPreferences and then calls onDone. Kind 1
 * reads the session state and either starts a fade-out, finishes one or calls onDone. numberState
 * and valueState hold different state types for each kind.
 */
package app.ui;

import android.content.SharedPreferences;

import app.breathing.BreathPattern;
import app.breathing.BreathSession;
import app.breathing.SessionState;
import app.prefs.PrefsHolder;

import java.net.URLEncoder;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PatternSlotAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Function0 onDone;
    public final MutableState numberState;
    public final MutableState valueState;

    /**
     * Save form: slotState gives the slot number and nameState the pattern name, both read when
     * invoke runs, not when the action is built.
     */
    public PatternSlotAction(BreathPattern breathPattern, Function0 onDone, MutableIntState slotState, MutableState nameState) {
        this.kind = 0;
        this.target = breathPattern;
        this.onDone = onDone;
        this.numberState = slotState;
        this.valueState = nameState;
    }

    /**
     * Here numberState holds the MutableLongState input, and valueState holds the session state.
     */
    public PatternSlotAction(Function0 onDone, BreathSession session, MutableState sessionState, MutableLongState input) {
        this.kind = 1;
        this.onDone = onDone;
        this.target = session;
        this.valueState = sessionState;
        this.numberState = input;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    int slotNumber = ((MutableIntState) this.numberState).getIntValue();
                    String name = (String) this.valueState.getValue();
                    Intrinsics.checkNotNullParameter(name, "name");
                    BreathPattern pattern = (BreathPattern) this.target;
                    // Layout: a leading 1, the URL-encoded name, then the four phase lengths in
                    // tenths. Example: name "Box 4" with 40, 40, 40, 40 gives 1;Box+4;40,40,40,40.
                    // Encoding stops a ';' or ',' in the name from splitting the fields.
                    String payload = "1;" + URLEncoder.encode(name, "UTF-8") + ";" +
                            pattern.inhaleTenths + "," + pattern.holdInTenths + "," +
                            pattern.exhaleTenths + "," + pattern.holdOutTenths;
                    SharedPreferences sp = PrefsHolder.sp;
                    if (sp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    SharedPreferences.Editor editor = sp.edit();
                    // Saving into a slot that already holds a pattern overwrites it.
                    String key = "pattern_slot_" + slotNumber;
                    if (payload == null) {
                        editor.remove(key);
                    } else {
                        editor.putString(key, payload);
                    }
                    editor.apply();
                    // onDone runs after apply, which queues the disk write; the new value is
                    // already visible to readers of the same SharedPreferences.
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
                default: {
                    SessionState state = (SessionState) this.valueState.getValue();
                    int ordinal = state.ordinal();
                    BreathSession breathSession = (BreathSession) this.target;
                    // The ordinals depend on SessionState's declaration order: ordinal 4 calls
                    // finishFadeOut, ordinal 5 calls onDone, and any other state starts a fade-out
                    // with the long held in numberState.
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            breathSession.startFadeOut(((MutableLongState) this.numberState).getLongValue());
                        } else {
                            this.onDone.invoke();
                        }
                    } else {
                        breathSession.finishFadeOut();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (from URL encoding) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
