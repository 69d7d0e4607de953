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

  public DisposableEffectContent(LifecycleOwner lifecycleOwner, BreathSession breathSession, HapticChannel hapticChannel, AudioChannel audioChannel) {
    this.owner = lifecycleOwner;
    this.session = breathSession;
    this.haptic = hapticChannel;
    this.audio = audioChannel;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((DisposableEffectScope)obj, "$this$DisposableEffect");
    HapticChannel channel = this.haptic;
    AudioChannel audio = this.audio;
    BreathSession session = this.session;
    PauseOnStopObserver pauseOnStopObserver = new PauseOnStopObserver(session, channel, audio);
    LifecycleOwner owner = this.owner;
    owner.getLifecycle().addObserver(pauseOnStopObserver);
    return new DisposeAction(owner, 1, pauseOnStopObserver);
  }
}
