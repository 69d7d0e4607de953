/*
 * Round-trips a custom pattern through the pattern slot store. PatternSlotAction saves the pattern
 * with its name under the slot, patternSlots reads back every saved slot, and SlotAction deletes
 * one. The store is the SharedPreferences set on PrefsHolder, which the test first points at a
 * Robolectric preferences file.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.breathing.BreathPattern;
import app.breathing.NamedPattern;
import app.prefs.PatternSlotsKt;
import app.prefs.PrefsHolder;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatternSlotsTest {
    @Test
    public void savedPatternReadsBackUnderItsSlotUntilDeleted() {
        PrefsHolder.sp = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        MutableIntState slot = SnapshotIntStateKt.mutableIntStateOf(2);
        // The name holds ';' and ',', the same characters as the stored form
        // slot;name;inhale,hold,exhale,rest, and it must still read back unchanged.
        MutableState name = SnapshotStateKt.mutableStateOf("Box; 4,4", SnapshotStateKt.structuralEqualityPolicy());
        // 4 s in, 2 s hold, 6 s out and no rest, in tenths.
        BreathPattern pattern = new BreathPattern(40, 20, 60, 0);
        new PatternSlotAction(pattern, () -> Unit.INSTANCE, slot, name).invoke();

        assertEquals(List.of(new Pair<>(2, new NamedPattern("Box; 4,4", pattern))), PatternSlotsKt.patternSlots());
        // Deleting slot 2 leaves no saved slot at all.
        new SlotAction(2, slot).invoke();
        assertTrue(PatternSlotsKt.patternSlots().isEmpty());
    }
}
