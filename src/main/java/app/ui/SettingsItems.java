/*
 * Lazy-list item content for the settings screen's section headers, with one shared instance per
 * kind. Kinds 0, 1 and 2 each draw a single header, for the visual, haptic and audio themes. Any
 * other kind, including 3, draws the About section: a header, a version line in the success color,
 * a privacy line and a contact line, spaced apart. All kinds share the same skip rule and scope
 * check.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import material.Texts;
import modifier.Modifiers;

public final class SettingsItems implements Function3 {
  public static final SettingsItems ABOUT = new SettingsItems(3);
  public static final SettingsItems AUDIO = new SettingsItems(2);
  public static final SettingsItems HAPTIC = new SettingsItems(1);
  public static final SettingsItems VISUAL = new SettingsItems(0);

  /**
   * Selects the branch in invoke. Only 0 to 3 are created here, and every value above 2 reaches
   * the About branch.
   */
  public final int kind;

  public SettingsItems(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 0: {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skips when the changed bits masked with 17 equal 16 and the composer is skipping,
        // keeping the earlier output. Example: changed 16 gives 16 & 17 = 16, so it may skip;
        // changed 0 gives 0, so it draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          SettingsUtils.SectionHeader("Visual theme", composer, 6);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          SettingsUtils.SectionHeader("Haptic theme", composer, 6);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          SettingsUtils.SectionHeader("Audio theme", composer, 6);
        }
        return Unit.INSTANCE;
      }
      default: {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          SettingsUtils.SectionHeader("About", composer, 6);
          // The version line is 13sp; the two 12sp lines below it are in the secondary color.
          // Spacers of height 4 separate the lines, and a spacer of height 24 closes the section.
          Texts.text("Sylph 1.1.1", null, PaletteColors.success, TextUnitKt.getSp(13), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
          Modifier modifier = Modifier.Companion;
          SpacerKt.Spacer(Modifiers.height(modifier, 4), composer, 0);
          long secondaryColor = PaletteColors.secondary;
          Texts.text("No ads. No accounts. No internet. Nothing tracked.", null, secondaryColor, TextUnitKt.getSp(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
          SpacerKt.Spacer(Modifiers.height(modifier, 4), composer, 0);
          Texts.text("hello@studio.example", null, secondaryColor, TextUnitKt.getSp(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
          SpacerKt.Spacer(Modifiers.height(modifier, 24), composer, 0);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
