/*
 * Restart callback that recomposes ComposeHelpers.SessionScreen with the values captured when it
 * was built. These are the label, the counter, the pause, fade, haptics, sound and vibration
 * flags, and four callbacks. The changed argument Compose passes in is read and dropped, and the
 * captured flag words are reused instead.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.breath.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamContent implements Function2 {
  public final Integer count;
  public final Function0 onPrimary;
  public final Function0 onSecondary;
  public final Function0 onHaptics;
  public final Function0 onSound;
  public final String label;
  public final boolean paused;
  public final boolean fading;
  public final boolean hapticsOn;
  public final boolean soundOn;
  public final boolean canVibrate;
  /**
   * Two flag words are passed because SessionScreen takes more parameters than one word covers.
   * Only the first word gets its lowest bit set before updateChangedFlags.
   */
  public final int changed;
  public final int changed1;

  public ParamContent(String label, Integer count, boolean paused, boolean fading, boolean hapticsOn, boolean soundOn, boolean canVibrate, Function0 onPrimary, Function0 onSecondary, Function0 onHaptics, Function0 onSound, int changed, int changed1) {
    this.label = label;
    this.count = count;
    this.paused = paused;
    this.fading = fading;
    this.hapticsOn = hapticsOn;
    this.soundOn = soundOn;
    this.canVibrate = canVibrate;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onHaptics = onHaptics;
    this.onSound = onSound;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).intValue();
    ComposeHelpers.SessionScreen(this.label, this.count, this.paused, this.fading, this.hapticsOn, this.soundOn, this.canVibrate, this.onPrimary, this.onSecondary, this.onHaptics, this.onSound, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    return Unit.INSTANCE;
  }
}
