/*
 * Follows the upgrade flow through MainActivity and its BillingManager: a purchase that ends
 * cancelled, restores with and without a purchase, and whether Pro survives a recreate. Results
 * are read from the latest toast, the manager's proState, its pro_unlocked preference and the
 * billing client's purchase list. Each tap waits for idle so that billing callbacks and toasts
 * have landed before the asserts run.
 */
package com.sylph.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.ui.BillingManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The upgrade page and the restore links against the billing stand-in, from the home list. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @Rule
    public final AndroidComposeTestRule rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    private void tap(String text) {
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, text, false, false, false));
        // Waits so that any toast or state change caused by the tap is there to assert.
        rule.waitForIdle();
    }

    /** Scrolls the upgrade page to the text and taps it. */
    private void tapOnPage(String text) {
        ActionsKt.performScrollTo(FindersKt.onNodeWithText(rule, text, false, false, false));
        tap(text);
    }

    /** Scrolls the page's list to the text and taps it. */
    private void tapInList(String text) {
        ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollAction(), false), FiltersKt.hasText(text, false, false));
        tap(text);
    }

    private void shown(String text) {
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, text, false, false, false));
    }

    @Test
    public void buyingIsCancelledAndTheAppStaysFree() {
        BillingManager billing = ((MainActivity) rule.getActivity()).billing;
        tap("Get started");
        // A Pro technique opens the upgrade page.
        tapInList("Energise");
        tapOnPage("Unlock for $3.99");
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        // The cancel leaves Pro off and the upgrade page still shown.
        assertFalse((Boolean) billing.proState.getValue());
        shown("Every technique");
        tapOnPage("Close");
        tap("Settings");
        // Settings has its own restore, which finds nothing here.
        tapInList("Restore purchases");
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast());
        // The unlock row in settings opens the same upgrade page.
        tapInList("Unlock Sylph Pro \u2014 $3.99");
        shown("Every technique");
        assertFalse(billing.prefs.getBoolean("pro_unlocked", false));
    }

    @Test
    public void restoredPurchaseOpensTheProTechniques() {
        BillingManager billing = ((MainActivity) rule.getActivity()).billing;
        tap("Get started");
        // The purchase is given before any restore, so the restore below finds it.
        billing.billingClient.givePurchase("sylph_pro");
        tapInList("Energise");
        tapOnPage("Restore purchases");
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast());
        // Restoring also marks the first purchase as acknowledged.
        assertTrue(billing.billingClient.purchases.get(0).c.optBoolean("acknowledged"));
        assertTrue(billing.prefs.getBoolean("pro_unlocked", false));
        // Energise now opens its technique page with Begin instead of the upgrade page.
        tapInList("Energise");
        shown("Begin");
        FindersKt.onNodeWithText(rule, "Every technique", false, false, false).assertDoesNotExist();

        ((ActivityScenarioRule) rule.getActivityRule()).getScenario().recreate();
        // After the recreate, settings must still show Pro as unlocked.
        tap("Settings");
        ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollAction(), false), FiltersKt.hasText("Sylph Pro \u2014 unlocked", false, false));
        shown("Sylph Pro \u2014 unlocked");
    }
}
