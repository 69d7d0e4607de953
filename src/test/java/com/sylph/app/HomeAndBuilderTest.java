/*
 * Drives MainActivity through the Compose test rule: the welcome, the home list, the length chips,
 * the upgrade page and the pattern builder. It then follows a session by advancing the main clock
 * by hand. The helpers find nodes by exact text in the unmerged tree, so a tap hits the text node
 * itself, and tap first scrolls a lazy list or a scrollable page to bring the node into reach.
 * begin stops automatic clock advance before pressing Begin, so each later timing in a test is the
 * sum of its advanceTimeBy calls.
 */
package com.sylph.app;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.prefs.PrefsHolder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page and the pattern builder through MainActivity, past the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndBuilderTest {
    @Rule
    public final AndroidComposeTestRule rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    private SemanticsNodeInteraction text(String text) {
        // Exact, case-sensitive match in the unmerged tree.
        return FindersKt.onNodeWithText(rule, text, false, false, true);
    }

    /** Taps the text itself (not its card's centre), scrolling the home list or the page to it. */
    private void tap(String text) {
        // No match at all means the item is not yet composed in the lazy list, so the node with a
        // scroll-to-index action is scrolled until a matching item exists.
        if (FindersKt.onAllNodesWithText(rule, text, false, false, true).fetchSemanticsNodes(false, "").isEmpty()) {
            ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollToIndexAction(), false), FiltersKt.hasText(text, false, false));
        }
        // A match inside a scrollable parent is scrolled into view before the click; matches
        // anywhere else are clicked as they are.
        if (!rule.onAllNodes(FiltersKt.hasText(text, false, false).and(FiltersKt.hasAnyAncestor(FiltersKt.hasScrollAction())), true).fetchSemanticsNodes(false, "").isEmpty()) {
            ActionsKt.performScrollTo(text(text));
        }
        ActionsKt.performClick(text(text));
    }

    /** Taps the sign button of the builder's stepper phase (0 inhale .. 3 rest) times times. */
    private void step(String sign, int phase, int times) {
        // Takes the phase-th match of the sign, which depends on the stepper signs appearing in
        // inhale, hold, exhale, rest order.
        SemanticsNodeInteraction button = FindersKt.onAllNodesWithText(rule, sign, false, false, true).get(phase);
        ActionsKt.performScrollTo(button);
        for (int i = 0; i < times; i++) {
            ActionsKt.performClick(button);
        }
    }

    /** Begins the selected item with the clock driven by hand, and runs the countdown. */
    private void begin() {
        ActionsKt.performScrollTo(text("Begin"));
        // Stopping auto-advance first keeps the countdown from running during the click.
        rule.getMainClock().setAutoAdvance(false);
        ActionsKt.performClick(text("Begin"));
        // 3 s of countdown plus 100 ms.
        rule.getMainClock().advanceTimeBy(3100, false);
    }

    /** Past the welcome; Pro by restoring the stand-in's purchase on the upgrade page; the builder. */
    private void openBuilderWithPro() {
        ActionsKt.performClick(text("Get started"));
        // Without Pro the builder opens the upgrade page, which is where the restore button is.
        tap("Build your own pattern");
        ((MainActivity) rule.getActivity()).billing.billingClient.givePurchase("sylph_pro");
        // The restore picks up the purchase just given to the billing client.
        tap("Restore purchases");
        tap("Build your own pattern");
    }

    @Test
    public void freeTechniqueBeginsASessionOfItsPatternAndLength() {
        ActionsKt.performClick(text("Get started"));
        tap("Relax");
        tap("1 min");
        begin();
        text("Breathe in").assertExists("");
        text("1:00").assertExists("");
        // 4.5 s after the countdown, past Relax's 4 s inhale.
        rule.getMainClock().advanceTimeBy(4500, false);
        // Relax breathes 4 s in, then out: no hold.
        text("Breathe out").assertExists("");
        text("0:55").assertExists("");
    }

    @Test
    public void proTechniqueAndGatedLengthOpenTheUpgradePage() {
        ActionsKt.performClick(text("Get started"));
        tap("Energise");
        text("Sylph Pro").assertExists("");
        tap("Close");
        tap("Box");
        // The 10 min chip is gated even for a free technique.
        tap("10 min");
        text("Sylph Pro").assertExists("");
    }

    @Test
    public void customPatternIsSavedListedAfterARestartAndBreathed() {
        openBuilderWithPro();
        // The four phases end at 45, 20, 50 and 30 tenths, as the stored value below shows.
        step("+", 0, 1);
        step("\u2212", 1, 4);
        step("+", 2, 2);
        step("\u2212", 3, 2);
        TextActionsKt.performTextReplacement(rule.onNode(FiltersKt.hasSetTextAction(), false), "Square");
        tap("Save");
        // Stored as slot;name;inhale,hold,exhale,rest in tenths, so 45 is 4.5 s.
        assertEquals("1;Square;45,20,50,30", PrefsHolder.sp.getString("pattern_slot_1", null));
        ((ActivityScenarioRule) rule.getActivityRule()).getScenario().recreate();
        // The saved pattern must still be listed after the activity is recreated.
        tap("Square");
        text("Custom pattern").assertExists("");
        begin();
        // 4.4 s after the countdown: still inside the 4.5 s inhale.
        rule.getMainClock().advanceTimeBy(4300, false);
        text("Breathe in").assertExists("");
        // 4.5 s in and 2 s held.
        rule.getMainClock().advanceTimeBy(2400, false);
        text("Breathe out").assertExists("");
    }

    @Test
    public void inhaleStepperStopsAtHalfASecond() {
        openBuilderWithPro();
        // Nine presses drive the inhale to its bottom, which stays at 0.5 s instead of reaching
        // zero.
        step("\u2212", 0, 9);
        text("0.5 s").assertExists("");
        text("0.0 s").assertDoesNotExist();
    }
}
