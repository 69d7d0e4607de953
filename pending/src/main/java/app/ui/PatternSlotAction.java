package app.ui;

import android.content.SharedPreferences;

import app.breathing.BreathPattern;
import app.breathing.BreathSession;
import app.breathing.SessionState;
import app.prefs.PrefsHolder;

import java.net.URLEncoder;

/**
 * Kind 0 saves a named pattern into a slot and then calls onDone. Kind 1 handles a close request
 * according to the session state.
 */
public final class PatternSlotAction implements l2.a_2 {
    public final int kind;
    public final Object target;
    public final l2.a_2 onDone;
    public final F.e0_2 numberState;
    public final F.e0_2 valueState;

    public PatternSlotAction(BreathPattern breathPattern, l2.a_2 onDone, F.i0_2 slotState, F.e0_2 nameState) {
        this.kind = 0;
        this.target = breathPattern;
        this.onDone = onDone;
        this.numberState = slotState;
        this.valueState = nameState;
    }

    /**
     * Here numberState holds the F.j0_2 input, and valueState holds the session state.
     */
    public PatternSlotAction(l2.a_2 onDone, BreathSession session, F.e0_2 sessionState, F.j0_2 input) {
        this.kind = 1;
        this.onDone = onDone;
        this.target = session;
        this.valueState = sessionState;
        this.numberState = input;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    int slotNumber = ((F.i0_2) this.numberState).g();
                    String name = (String) this.valueState.getValue();
                    // A null name fails here, before any encoding or write.
                    m2.i_2.e(name, "name");
                    BreathPattern pattern = (BreathPattern) this.target;
                    // The format is "1;" + the URL-encoded name + ";" + four tenths separated by
                    // commas. For example, "Box 4" with 40,40,40,40 becomes "1;Box+4;40,40,40,40".
                    // Because ';' and ',' in the name are encoded, they cannot break the fields
                    // apart.
                    String payload = "1;" + URLEncoder.encode(name, "UTF-8") + ";" +
                            pattern.inhaleTenths + "," + pattern.holdInTenths + "," +
                            pattern.exhaleTenths + "," + pattern.holdOutTenths;
                    SharedPreferences sp = PrefsHolder.prefs;
                    if (sp == null) {
                        m2.i_2.h("sp");
                        throw null;
                    }
                    SharedPreferences.Editor editor = sp.edit();
                    String key = "pattern_slot_" + slotNumber;
                    if (payload == null) {
                        editor.remove(key);
                    } else {
                        editor.putString(key, payload);
                    }
                    // apply() does not wait for the disk, so onDone may run before the write is
                    // finished.
                    editor.apply();
                    this.onDone.a();
                    return Z1.n_2.a;
                }
                default: {
                    SessionState state = (SessionState) this.valueState.getValue();
                    // The branch depends on the SessionState declaration order. Ordinal 4 finishes
                    // the fade-out, ordinal 5 calls onDone, and any other ordinal starts a
                    // fade-out with the input's value.
                    int ordinal = state.ordinal();
                    BreathSession breathSession = (BreathSession) this.target;
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            breathSession.startFadeOut(((F.j0_2) this.numberState).g());
                        } else {
                            this.onDone.a();
                        }
                    } else {
                        breathSession.finishFadeOut();
                    }
                    return Z1.n_2.a;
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
