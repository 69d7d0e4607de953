/*
 * Body of a DisposableEffect. On entering composition it adds a PauseOnStopObserver for the given
 * session and its haptic and audio channels to the owner's lifecycle. It then returns a
 * DisposeAction built from the owner and that observer, which Compose runs when the effect leaves
 * composition or its keys change.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import app.audio.AudioChannel;
import app.breathing.BreathSession;
import app.haptics.HapticChannel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectContent implements Function1 {
  public final LifecycleOwner owner;
  public final BreathSession session;
  public final HapticChannel haptic;
  public final AudioChannel audio;

  public DisposableEffectContent(LifecycleOwner owner, BreathSession session, HapticChannel haptic, AudioChannel audio) {
    this.owner = owner;
    this.session = session;
    this.haptic = haptic;
    this.audio = audio;
  }

  @Override
  public final Object invoke(Object scopeArg) {
    Intrinsics.checkNotNullParameter((DisposableEffectScope)scopeArg, "$this$DisposableEffect");
    HapticChannel channel = this.haptic;
    AudioChannel audio = this.audio;
    BreathSession session = this.session;
    // A new observer is made on each effect run, so the one handed to DisposeAction is exactly the
    // one registered.
    PauseOnStopObserver observer = new PauseOnStopObserver(session, channel, audio);
    LifecycleOwner owner = this.owner;
    owner.getLifecycle().addObserver(observer);
    return new DisposeAction(owner, 1, observer);
  }
}
