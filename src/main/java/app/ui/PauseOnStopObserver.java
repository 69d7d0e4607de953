/*
 * Pauses a breathing session, its haptic output and its audio when the lifecycle reaches ON_STOP.
 * Every other event is ignored, and nothing here resumes them.
 */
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

  public PauseOnStopObserver(BreathSession session, HapticChannel haptic, AudioChannel audio) {
    this.session = session;
    this.haptic = haptic;
    this.audio = audio;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_STOP) {
      BreathSession session = this.session;
      // Only a running session records the current cycle index as pausedAtCycle and moves to
      // PAUSED. Haptics and audio are stopped whatever the session state.
      if (session.state == SessionState.RUNNING) {
        session.pausedAtCycle = session.signal.cycleIndex;
        session.state = SessionState.PAUSED;
      }
      this.haptic.stop();
      AudioChannel audio = this.audio;
      // The paused flag is set before the track call, so it stays set even if pause throws; any
      // such error is caught and its failure value discarded.
      audio.paused = true;
      try {
        AudioTrack track = audio.track;
        if (track != null) {
          track.pause();
        }
      } catch (Throwable error) {
        ResultKt.createFailure(error);
      }
    }
  }
}
