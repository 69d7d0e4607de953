package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import com.sylph.app.MainActivity;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test: `mvn -B -q test -Dtest=StartApp` opens MainActivity in
 * Robolectric as a user opens the app, prints the texts the first screen shows and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Rule
    public final AndroidComposeTestRule rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    @Test
    public void start() throws Exception {
        rule.waitForIdle();
        System.out.println("Sylph shows:");
        print(FindersKt.onRoot(rule, false).fetchSemanticsNode(null));
        View root = composeView(((MainActivity) rule.getActivity()).getWindow().getDecorView());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    /** Prints the texts under node, leaving out what a later sibling covers (a page drawn over). */
    private static void print(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) System.out.println("  " + text.getText());
        }
        List<SemanticsNode> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            boolean covered = false;
            for (int j = i + 1; j < children.size(); j++) covered |= covers(children.get(j).getBoundsInRoot(), children.get(i).getBoundsInRoot());
            if (!covered) print(children.get(i));
        }
    }

    private static boolean covers(Rect a, Rect b) {
        return a.getLeft() <= b.getLeft() && a.getTop() <= b.getTop() && a.getRight() >= b.getRight() && a.getBottom() >= b.getBottom();
    }

    /** The Compose view under the window's decor view (drawing the decor view leaves it out). */
    private static View composeView(View view) {
        if (view instanceof RootForTest) return view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = composeView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
