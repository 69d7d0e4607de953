package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.android.billingclient.api.BillingClient;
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
    public void restoreFindsNothingUntilAPurchaseIsGiven() {
        new RefreshAction(billing, 1).invoke();
        assertSame(PurchaseStatus.NOTHING_TO_RESTORE, billing.statusState.getValue());
        assertFalse((Boolean) billing.proState.getValue());

        billing.billingClient.givePurchase("sylph_pro");
        new RefreshAction(billing, 1).invoke();
        assertSame(PurchaseStatus.RESTORED, billing.statusState.getValue());
        assertTrue(billing.billingClient.purchases.get(0).c.optBoolean("acknowledged"));
        assertTrue(billing.prefs.getBoolean("pro_unlocked", false));
    }

    @Test
    public void purchaseFlowOfTheQueriedProductIsCancelled() {
        assertEquals(BillingClient.PRICE, billing.price.getValue());
        new BillingLaunchAction(activity, 0, billing).invoke();
        assertSame(PurchaseStatus.CANCELLED, billing.statusState.getValue());
        assertFalse((Boolean) billing.proState.getValue());
    }

    @Test
    public void toastShowsEachStatusAndClearsIt() {
        String[] texts = {"Sylph Pro unlocked \u2014 thank you", "Purchase cancelled",
                "Play Store error \u2014 nothing was charged", "Purchases restored", "No purchases to restore"};
        MutableState page = SnapshotStateKt.mutableStateOf(Locked.instance, SnapshotStateKt.structuralEqualityPolicy());
        for (PurchaseStatus status : PurchaseStatus.values()) {
            billing.setStatus(status);
            new PurchaseResultToast(billing, activity, page, null).invoke(null, null);
            assertEquals(texts[status.ordinal()], ShadowToast.getTextOfLatestToast());
            assertNull(billing.statusState.getValue());
        }
        assertSame(Unlocked.instance, page.getValue());
    }
}
