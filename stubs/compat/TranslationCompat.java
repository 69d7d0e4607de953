package compat;

import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Stand-in for compose ui's ViewTranslationHelperMethods (internal, API 31): the view translation
 * calls ViewTranslator makes, handed on to the platform with the text value id.
 */
public final class TranslationCompat {
    private TranslationCompat() {}

    public static TranslationResponseValue textValueOf(ViewTranslationResponse response) {
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }

    /** The class-verification step before a builder is made; nothing to do here. */
    public static void prepareRequest() {
    }

    public static ViewTranslationRequest.Builder newRequestBuilder(AutofillId id, long virtualId) {
        return new ViewTranslationRequest.Builder(id, virtualId);
    }

    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }
}
