/*
 * Moves text between Compose semantics nodes and the platform view-translation API.
 * requestTranslations reads each node's text and emits one request per node. dispatchResponses
 * later receives the translated text and applies it through each node's text-substitution action,
 * on the main thread. Both directions find nodes by looking up a virtual id in the container's
 * current node map.
 */
package app.translation;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import android.text.TextUtils;

import compat.TranslationCompat;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import platform.NodeEntry;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import semantics.Node;

/** Stateless helper that builds view translation requests and applies translated text. */
public final class ViewTranslator {

    /**
     * requestTranslations and dispatchResponses are instance methods, so callers reach them
     * through this shared instance.
     */
    public static final ViewTranslator INSTANCE = new ViewTranslator();

    public static void translateResponses(
            AccessibilityDelegate container,
            LongSparseArray<ViewTranslationResponse> responses) {
        // Each entry is skipped quietly if any step is missing: the response, its text value, the
        // node or its text-substitution action.
        for (int i = 0; i < responses.size(); i++) {
            long virtualId = responses.keyAt(i);
            ViewTranslationResponse response = responses.get(virtualId);
            if (response == null) continue;
            TranslationResponseValue value = TranslationCompat.textValueOf(response);
            if (value == null) continue;
            CharSequence text = value.getText();
            if (text == null) continue;

            // The long id is narrowed to int for the lookup, so only its low 32 bits select the
            // node.
            NodeEntry child = (NodeEntry) container.currentNodes().get(((int) virtualId));
            if (child == null) continue;
            Node semantics = child.node;
            if (semantics == null) continue;
            AccessibilityAction translate =
                    (AccessibilityAction) semantics.config.props.get(SemanticsActions.INSTANCE.getSetTextSubstitution());
            if (translate == null) continue;
            Function1 action = (Function1) translate.getAction();
            if (action == null) continue;
            // Runs the node's own substitution action with the translated text as an
            // AnnotatedString with no span styles.
            action.invoke(new AnnotatedString(text.toString(), List.of(), List.of()));
        }
    }

    public final void requestTranslations(
            AccessibilityDelegate container,
            long[] virtualIds,
            int[] supportedFormats,
            Consumer<ViewTranslationRequest> consumer) {
        // A node is skipped if it is absent, has no semantics node or has no text property; in the
        // last case the builder it already made is discarded.
        for (long virtualId : virtualIds) {
            NodeEntry child = (NodeEntry) container.currentNodes().get(((int) virtualId));
            if (child == null) continue;
            Node semantics = child.node;
            if (semantics == null) continue;

            TranslationCompat.prepareRequest();
            ViewTranslationRequest.Builder builder =
                    TranslationCompat.newRequestBuilder(
                            container.view.getAutofillId(),
                            semantics.id);

            List<String> labels =
                    (List<String>) semantics.config.props.get(SemanticsProperties.INSTANCE.getText());
            if (labels == null) continue;
            // Multiple text entries become one request value, for example ["Hold", "4s"] becomes
            // "Hold\nHold 4s" split only by the newline, giving "Hold\n4s".
            String combined = TextUtils.join("\n", labels);
            if (combined == null) continue;
            TranslationCompat.setTextValue(builder, TranslationRequestValue.forText(new AnnotatedString(combined, List.of(), List.of())));
            // Emits one request per node that has text, keyed by the view's autofill id and the
            // semantics node id.
            consumer.accept(builder.build());
        }
    }

    public final void dispatchResponses(
            AccessibilityDelegate container,
            LongSparseArray<ViewTranslationResponse> responses) {
        // The view-translation classes used here exist only from API 31, so older versions ignore
        // responses.
        if (Build.VERSION.SDK_INT < 31) return;
        if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            translateResponses(container, responses);
        } else {
            // Off the main thread the work is posted to the view as a kind-0 DispatchRunnable,
            // which calls translateResponses on the UI thread.
            container.view.post(new DispatchRunnable(container, 0, responses));
        }
    }
}
