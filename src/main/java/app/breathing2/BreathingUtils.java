package app.breathing2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.breath.ComposeHelpers;
import app.breathing.BreathPattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.PaletteColors;
import app.ui.ThemeContent;
import app.ui.ToggleSectionContent;
import material.Themes;
import modifier.Modifiers;

/** The app theme and the pattern builder. */
public final class BreathingUtils {
    private BreathingUtils() {}

    /**
     * The app's theme: a page filling the window in pure black (trueBlack) or the dark surface
     * colour, with the dark Material colour scheme on that background around the content.
     */
    public static void AppTheme(boolean trueBlack, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2016396339);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(trueBlack) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            long background = trueBlack ? ColorKt.Color(0xFF000000L) : PaletteColors.surface;
            Modifier page = Modifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), background, RectangleShapeKt.getRectangleShape());
            ComposeHelpers.startLayout(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), page);
            MaterialThemeKt.MaterialTheme(Themes.darkColorScheme(background), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1395093150, true, new ThemeContent(1, content), composer, 54), composer, 0, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleSectionContent(trueBlack, content, changed, 1));
        }
    }

    // SKELETON(home): the pattern builder page.
    public static void BreathingExerciseContent(Function0 onClose, Function0 onFinish, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void BreathPhaseLabel(String label, int tenths, Function1 onChange, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void SlotLabelButton(String label, Function0 onClick, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void BreathingCircle(BreathPattern pattern, Composer composer, int changed) {
    }
}
