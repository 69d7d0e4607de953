/*
 * Checks technique selection and launching without a UI. A ThemeSelectionAction stores a
 * technique's id, and a LaunchAction writes either a Session page or the Locked page into one
 * shared page state. Both setter arguments write to that page state, and the length state starts
 * at ten minutes so the free cap shows.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.breathing.StopCondition;
import app.breathing.Technique;
import app.breathing.Techniques;
import kotlin.Unit;
import org.junit.Test;

public class LaunchActionTest {
    private final MutableState page = state(Unlocked.instance);
    private final MutableState length = state(StopCondition.MIN_10);

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private void start(Technique technique, boolean pro) {
        // Runs the launch at once; pro says whether Pro is unlocked.
        new LaunchAction(technique, pro, new PrefSetter(page, 1), new ValueSetter(page, 1), length).invoke();
    }

    @Test
    public void freeTechniqueStartsCappedAndProOneIsLocked() {
        Technique box = Techniques.techniques.get(0);
        Technique energise = Techniques.techniques.get(4);
        MutableState selected = state(null);
        new ThemeSelectionAction(false, () -> Unit.INSTANCE, box, selected, 0).invoke();
        assertEquals("box", selected.getValue());

        start(box, false);
        assertEquals(box.pattern, ((Session) page.getValue()).spec.pattern);
        // The chosen ten-minute length becomes 3000 tenths, five minutes, for a free user.
        assertEquals(3000, (int) ((Session) page.getValue()).spec.durationTenths);
        start(energise, false);
        // Energise, fifth in the list, needs Pro, so a free launch lands on Locked instead of a
        // Session.
        assertSame(Locked.instance, page.getValue());
    }
}
