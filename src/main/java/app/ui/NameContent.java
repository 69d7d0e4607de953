/*
 * Composable lambda that draws the plain text Name with default styling. When the low two bits of
 * the changed flags equal 2 and the composer is skipping, it keeps the previous output instead of
 * drawing again.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Texts;

public final class NameContent implements Function2 {
  public static final NameContent INSTANCE = new NameContent();

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Texts.text("Name", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }
}
