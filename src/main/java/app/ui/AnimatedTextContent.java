/*
 * Content lambda for an AnimatedContent whose target state is an integer. Each state is drawn as
 * its decimal text, bold, at 52sp, in the palette's primary color. One shared instance serves
 * every call because it captures nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import material.Texts;

public final class AnimatedTextContent implements Function4 {
  public static final AnimatedTextContent INSTANCE = new AnimatedTextContent();
  @Override
  public final Object invoke(Object scopeArg, Object countArg, Object composerArg, Object changedArg) {
    AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
    int count = ((Number) countArg).intValue();
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
    // The changed flags are read but never used for skipping, so the text is emitted on every
    // call; String.valueOf turns a state of 7 into "7".
    Texts.text(String.valueOf(count), null, PaletteColors.primary, TextUnitKt.getSp(52), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
    return Unit.INSTANCE;
  }
}
