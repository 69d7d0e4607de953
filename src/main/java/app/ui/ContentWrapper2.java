/*
 * Restart callback that Compose invokes to recompose one of two screens with the arguments
 * captured at construction. The constructor used fixes kind and the runtime types stored in first,
 * second and third, which invoke casts back. The changed argument passed in is read and dropped.
 * The captured changed flags are passed on with the lowest bit set, through updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.audio.AudioChannel;
import app.haptics.HapticChannel;
import app.paywall.ui.PaywallUtils;
import app.prefs.PrefsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart callback: kind 0 calls PaywallUtils.HomeScreen again, kind 1 PrefsHolder.RootScreen. */
public final class ContentWrapper2 implements Function2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean enabled;
  public final Function1 onChange;
  public final int changed;

  /**
   * Kind 0: the three slots hold the no-argument callbacks that HomeScreen takes.
   */
  public ContentWrapper2(boolean z, Function1 onChange, Function0 first, Function0 second, Function0 third, int changed) {
    this.kind = 0;
    this.enabled = z;
    this.onChange = onChange;
    this.first = first;
    this.second = second;
    this.third = third;
    this.changed = changed;
  }

  /**
   * Kind 1: the slots hold the billing manager and the haptic and audio channels that RootScreen
   * takes.
   */
  public ContentWrapper2(BillingManager billingManager, HapticChannel hapticChannel, AudioChannel audioChannel, boolean z, Function1 onChange, int changed) {
    this.kind = 1;
    this.first = billingManager;
    this.second = hapticChannel;
    this.third = audioChannel;
    this.enabled = z;
    this.onChange = onChange;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch(this.kind)
    {
      case 0:
      {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PaywallUtils.HomeScreen(this.enabled, this.onChange, (Function0)this.first, (Function0)this.second, (Function0)this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;

      }
      // Any kind other than 0 goes to RootScreen, and only the second constructor's field types
      // fit those casts.
      case 1:
      default:
      {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PrefsHolder.RootScreen((BillingManager)this.first, (HapticChannel)this.second, (AudioChannel)this.third, this.enabled, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
