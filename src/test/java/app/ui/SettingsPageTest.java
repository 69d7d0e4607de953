package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.prefs.PrefsHolder;
import com.google.android.gms.internal.play_billing.u0_2;
import com.sylph.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    private SemanticsNodeInteraction row(String name) {
        ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollAction(), false), FiltersKt.hasText(name, false, false));
        return FindersKt.onNodeWithText(rule, name, false, false, false);
    }

    @Test
    public void freeHapticThemeIsSavedAndPremiumOneOpensUpgrade() {
        BillingManager billing = Robolectric.buildActivity(MainActivity.class).create().get().billing;
        PrefsHolder.sp.edit().clear().commit();
        int[] upgrades = {0};
        Function0 onUpgrade = () -> {
            upgrades[0]++;
            return Unit.INSTANCE;
        };
        Function0 none = () -> Unit.INSTANCE;
        Function1 ignore = value -> Unit.INSTANCE;
        rule.setContent((composer, changed) -> {
            u0_2.j(billing, false, false, ignore, none, onUpgrade, composer, 0);
            return Unit.INSTANCE;
        });

        ActionsKt.performClick(row("Swell"));
        assertEquals("swell", PrefsHolder.sp.getString("haptic_theme", null));
        ActionsKt.performClick(row("Drift"));
        assertEquals(1, upgrades[0]);
        assertEquals("swell", PrefsHolder.sp.getString("haptic_theme", null));
    }
}
