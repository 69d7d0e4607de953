/*
 * Click actions around pattern slots: kinds 0 and 1 pass -1 or +1 to a step callback, and any
 * other kind deletes the saved pattern for the slot number held in a MutableIntState. payload must
 * be a Function1 for kinds 0 and 1 and a MutableIntState otherwise.
 */
package app.ui;

import android.content.SharedPreferences;

import app.prefs.PrefsHolder;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlotAction implements Function0 {
    public final int kind;
    public final Object payload;

    public SlotAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int delta = -1;
                ((Function1) this.payload).invoke(delta);
                return Unit.INSTANCE;
            }
            case 1: {
                int delta = 1;
                ((Function1) this.payload).invoke(delta);
                return Unit.INSTANCE;
            }
            default: {
                int idx = ((MutableIntState) this.payload).getIntValue();
                SharedPreferences prefs = PrefsHolder.sp;
                if (prefs != null) {
                    // The slot number is read at click time; removing a key that holds nothing has
                    // no effect.
                    prefs.edit().remove("pattern_slot_" + idx).apply();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
            }
        }
    }
}
