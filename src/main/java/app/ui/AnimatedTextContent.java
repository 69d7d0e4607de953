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
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    AnimatedContentScope scope = (AnimatedContentScope) obj;
    int count = ((Number) obj2).intValue();
    Composer composer = (Composer) obj3;
    ((Number) obj4).intValue();
    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
    Texts.text(String.valueOf(count), null, PaletteColors.primary, TextUnitKt.getSp(52), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
    return Unit.INSTANCE;
  }
}
