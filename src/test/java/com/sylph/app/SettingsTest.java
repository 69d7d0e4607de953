/*
 * Changes settings on the settings page, recreates the activity and checks each change. Each must
 * still be shown, stored in PrefsHolder's preferences and applied to the next session's countdown,
 * haptic style and audio volume. Rows are reached by scrolling the page's scrollable list before
 * each lookup. A premium haptic style picked without Pro opens the upgrade page and saves nothing.
 */
package com.sylph.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.breathing.AmbientStyle;
import app.prefs.PrefsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings page opened from the home list: what it changes is kept and used. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final AndroidComposeTestRule rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    /** Scrolls the settings list to the node and returns it. */
    private SemanticsNodeInteraction inList(SemanticsMatcher matcher) {
        // Scrolls the single scrollable node until a child matches, then looks that match up in
        // the merged tree.
        ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollAction(), false), matcher);
        return rule.onNode(matcher, false);
    }

    private void tap(String text) {
        ActionsKt.performClick(inList(FiltersKt.hasText(text, false, false)));
    }

    /** The true black switch: the only switch left on screen beside its label. */
    private SemanticsNodeInteraction trueBlack() {
        // Scrolling to the label brings the switch into view; the lookup then takes it to be the
        // only toggleable node.
        inList(FiltersKt.hasText("True black (OLED)", false, false));
        return rule.onNode(FiltersKt.isToggleable(), false);
    }

    @Test
    public void changedSettingsAreKeptAndUsedByTheSession() {
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Get started", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Settings", false, false, false));
        tap("Swell");
        // Matches any node that exposes a set-progress action, which here is the volume slider.
        SemanticsMatcher slider = SemanticsMatcher.Companion.keyIsDefined(SemanticsActions.INSTANCE.getSetProgress());
        // The action's argument is the slider's own setter, which is called with 0.3.
        ActionsKt.performSemanticsAction(inList(slider), SemanticsActions.INSTANCE.getSetProgress(), (Function1) set -> {
            ((Function1) set).invoke(0.3f);
            return Unit.INSTANCE;
        });
        // The 5s chip stores 50 tenths.
        tap("5s");
        ActionsKt.performClick(trueBlack());
        // The switch starts on, so one press turns true black off.
        AssertionsKt.assertIsOff(trueBlack());

        ((ActivityScenarioRule) rule.getActivityRule()).getScenario().recreate();
        // Every choice must survive the activity being recreated.
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Settings", false, false, false));
        // The selected row carries a ● in the same merged node as its name.
        inList(FiltersKt.hasText("\u25CF", false, false).and(FiltersKt.hasText("Swell", false, false))).assertExists("");
        AssertionsKt.assertIsOff(trueBlack());
        assertEquals(50, PrefsHolder.sp.getInt("countdown_tenths", 0));
        // ← goes back to the home list.
        tap("\u2190");
        tap("Box");
        FindersKt.onNodeWithText(rule, "Begin", false, false, false).assertExists("");
        rule.getMainClock().setAutoAdvance(false);
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Begin", false, false, false));
        // 200 ms into the 5 s countdown, its first number, 5, is shown.
        rule.getMainClock().advanceTimeBy(200, false);
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "5", false, false, false));
        MainActivity activity = (MainActivity) rule.getActivity();
        assertSame(AmbientStyle.SWELL, activity.hapticChannel.style);
        assertEquals(0.3f, activity.audioChannel.volume, 0.001f);
    }

    @Test
    public void premiumRowWithoutProOpensTheUpgradePage() {
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Get started", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Settings", false, false, false));
        // Drift is a Pro style. Tapping it without Pro opens the upgrade page and leaves
        // haptic_theme unset.
        tap("Drift");
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Every technique", false, false, false));
        assertNull(PrefsHolder.sp.getString("haptic_theme", null));
    }
}
