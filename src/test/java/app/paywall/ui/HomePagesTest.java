package app.paywall.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.breathing2.BreathingUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pattern builder, composed on its own. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    private void show(Function2<Composer, Integer, Unit> content) {
        rule.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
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
