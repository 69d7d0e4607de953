/*
 * Checks each purchase status's toast text and that showing the toast clears the status, using the
 * billing manager that a created MainActivity builds.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.sylph.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    // Only created: these tests need no composition, and a composed activity left outside the
    // Compose test rule keeps later Compose tests from getting idle.
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    private final BillingManager billing = activity.billing;

    @Test
    public void toastShowsEachStatusAndClearsIt() {
        // Indexed by ordinal, so the order must match PurchaseStatus's declaration.
        String[] texts = {"Sylph Pro unlocked \u2014 thank you", "Purchase cancelled",
                "Play Store error \u2014 nothing was charged", "Purchases restored", "No purchases to restore"};
        MutableState page = SnapshotStateKt.mutableStateOf(Locked.instance, SnapshotStateKt.structuralEqualityPolicy());
        for (PurchaseStatus status : PurchaseStatus.values()) {
            billing.setStatus(status);
            // The toast reads the status, clears it and may switch the page state passed in.
            new PurchaseResultToast(billing, activity, page, null).invoke(null, null);
            assertEquals(texts[status.ordinal()], ShadowToast.getTextOfLatestToast());
            assertNull(billing.statusState.getValue());
        }
        // Starting from Locked, the page ends on Unlocked after all statuses.
        assertSame(Unlocked.instance, page.getValue());
    }
}
