package app.ui;

import android.media.AudioTrack;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.audio.AudioChannel;
import app.breathing.BreathSession;
import app.breathing.SessionState;
import app.haptics.HapticChannel;
import kotlin.ResultKt;

public final class PauseOnStopObserver implements LifecycleEventObserver {
  public final BreathSession session;
  public final HapticChannel haptic;
  public final AudioChannel audio;

  public PauseOnStopObserver(BreathSession breathSession, HapticChannel hapticChannel, AudioChannel audioChannel) {
    this.session = breathSession;
    this.haptic = hapticChannel;
    this.audio = audioChannel;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_STOP) {
      BreathSession breathSession = this.session;
      if (breathSession.state == SessionState.RUNNING) {
        breathSession.pausedAtTicks = breathSession.signal.cycleIndex;
        breathSession.state = SessionState.PAUSED;
      }
      this.haptic.stop();
      AudioChannel audioChannel = this.audio;
      audioChannel.paused = true;
      try {
        AudioTrack track = audioChannel.track;
        if (track != null) {
          track.pause();
        }
      } catch (Throwable th) {
        ResultKt.createFailure(th);
      }
    }
  }
}
