package app.paywall.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.breathing2.BreathingUtils;
import app.prefs.PrefsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home list and the pattern builder, composed on their own (the root joins them later). */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    private void show(Function2<Composer, Integer, Unit> content) {
        rule.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
    }

    @Test
    public void homeListsTechniquesAndALockedTapAsksForPro() {
        PrefsHolder.sp = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        int[] locked = {0};
        show((c, changed) -> {
            PaywallUtils.PaywallScreen(false, spec -> Unit.INSTANCE, () -> { locked[0]++; return Unit.INSTANCE; },
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Box", false, false, false));
        ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollToIndexAction(), false), FiltersKt.hasText("Energise", false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Energise", false, false, false));
        assertEquals(1, locked[0]);
    }

    @Test
    public void inhaleStepperStopsAtHalfASecond() {
        show((c, changed) -> {
            BreathingUtils.BreathingExerciseContent(() -> Unit.INSTANCE, () -> Unit.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 9; i++) {
            ActionsKt.performClick(FindersKt.onAllNodesWithText(rule, "\u2212", false, false, false).get(0));
        }
        FindersKt.onNodeWithText(rule, "0.5 s", false, false, false).assertExists("");
        FindersKt.onNodeWithText(rule, "0.0 s", false, false, false).assertDoesNotExist();
    }
}
