package app.ui;

import android.content.SharedPreferences;

import app.prefs.PrefsHolder;

/**
 * Kinds 0 and 1 send -1 or +1 to the payload callback. Any other kind removes the saved pattern
 * slot.
 */
public final class SlotAction implements l2.a_2 {
    public final int kind;
    public final Object payload;

    public SlotAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                int delta = -1;
                ((l2.c_2) this.payload).j(delta);
                return Z1.n_2.a;
            }
            case 1: {
                int delta = 1;
                ((l2.c_2) this.payload).j(delta);
                return Z1.n_2.a;
            }
            default: {
                // The key matches the "pattern_slot_" + n key written by PatternSlotAction.
                // Removal goes through apply(), so it does not wait for the disk.
                int idx = ((F.i0_2) this.payload).g();
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    prefs.edit().remove("pattern_slot_" + idx).apply();
                    return Z1.n_2.a;
                } else {
                    // Without prefs, this path does not return normally.
                    m2.i_2.h("sp");
                    throw null;
                }
            }
        }
    }
}
