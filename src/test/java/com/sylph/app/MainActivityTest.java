/*
 * Checks the first launch of MainActivity. The welcome screen shows, Get started dismisses it and
 * records seen_welcome in PrefsHolder's preferences, and each technique in Techniques.techniques
 * can then be scrolled to in the home list and is displayed. Nodes are matched by exact text in
 * the merged tree.
 */
package com.sylph.app;

import static org.junit.Assert.assertTrue;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import app.breathing.Technique;
import app.breathing.Techniques;
import app.prefs.PrefsHolder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AndroidComposeTestRule rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    @Test
    public void firstStartWelcomesThenShowsTheHomeList() {
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Welcome to Sylph", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Get started", false, false, false));
        FindersKt.onNodeWithText(rule, "Welcome to Sylph", false, false, false).assertDoesNotExist();
        // This flag is what lets later starts skip the welcome, as the recreate in other tests
        // relies on.
        assertTrue(PrefsHolder.sp.getBoolean("seen_welcome", false));
        for (Technique technique : Techniques.techniques) {
            // Scrolling to each title first makes the check hold however long the list is.
            ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollAction(), false), FiltersKt.hasText(technique.title, false, false));
            AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, technique.title, false, false, false));
        }
    }
}
