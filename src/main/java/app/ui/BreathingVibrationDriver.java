/*
 * Runs once per frame with the frame time and moves a BreathSession through its states: a
 * countdown on the first frame, then running with a stop point at the end of an exhale, then a
 * timed fade to done. After advancing, it publishes the state, the signal and the elapsed seconds
 * to Compose holders and copies the signal into the AudioChannel. On each change of phase or cycle
 * it starts a vibration waveform picked by the haptic style and flags the audio voice. The Ref
 * fields carry the started flag, start time, previous signal and previous state between calls, so
 * phase starts and state changes are found by comparing with the previous call.
 */
package app.ui;

import android.media.AudioTrack;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.audio.AudioChannel;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.breathing.AmbientStyle;
import app.breathing.BreathPattern;
import app.breathing.BreathPhase;
import app.breathing.BreathSession;
import app.breathing.HapticPlan;
import app.breathing.PhaseSignal;
import app.breathing.PhaseStart;
import app.breathing.SessionSpec;
import app.breathing.SessionState;
import app.haptics.HapticChannel;
import app.prefs.PrefsHolder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Per-frame callback that advances the breathing session and drives audio and vibration. */
public final class BreathingVibrationDriver implements Function1 {
    /**
     * False until a frame has reset the session into a fresh countdown; every later call skips
     * that reset.
     */
    public final Ref.BooleanRef started;
    public final BreathSession breathSession;
    /**
     * Frame time of the first call, the base of the seconds published to progressState.
     */
    public final Ref.LongRef startTime;
    public final AudioChannel audioChannel;
    /**
     * Signal of the previous call. It is null until one call has finished, so the first frame
     * never counts as a phase start.
     */
    public final Ref.ObjectRef previousSignal;
    public final HapticChannel hapticChannel;
    public final SessionSpec sessionSpec;
    /**
     * State of the previous call, used so the haptics are stopped only when the state changes into
     * PAUSED or FADE_OUT.
     */
    public final Ref.ObjectRef previousState;
    public final MutableLongState clockState;
    public final MutableState sessionStateHolder;
    public final MutableState signalHolder;
    public final MutableFloatState progressState;

    public BreathingVibrationDriver(Ref.BooleanRef started, BreathSession breathSession, Ref.LongRef startTime, AudioChannel audioChannel, Ref.ObjectRef previousSignal, HapticChannel hapticChannel, SessionSpec sessionSpec, Ref.ObjectRef previousState, MutableLongState clockState, MutableState sessionStateHolder, MutableState signalHolder, MutableFloatState progressState) {
        this.started = started;
        this.breathSession = breathSession;
        this.startTime = startTime;
        this.audioChannel = audioChannel;
        this.previousSignal = previousSignal;
        this.hapticChannel = hapticChannel;
        this.sessionSpec = sessionSpec;
        this.previousState = previousState;
        this.clockState = clockState;
        this.sessionStateHolder = sessionStateHolder;
        this.signalHolder = signalHolder;
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object frameTimeArg) {
        Ref.BooleanRef started = this.started;
        BreathSession breathSession = this.breathSession;
        Ref.LongRef startTime = this.startTime;
        AudioChannel audioChannel = this.audioChannel;
        Ref.ObjectRef previousSignal = this.previousSignal;
        HapticChannel hapticChannel = this.hapticChannel;
        SessionSpec sessionSpec = this.sessionSpec;
        Ref.ObjectRef previousState = this.previousState;
        MutableLongState clockState = this.clockState;
        MutableState sessionStateHolder = this.sessionStateHolder;
        MutableState signalHolder = this.signalHolder;
        MutableFloatState progressState = this.progressState;
        long frameTime = (Long) frameTimeArg;
        // Written before anything else, so readers of the clock get this frame's time whatever
        // state the session is in.
        clockState.setLongValue(frameTime);
        // The reset clears elapsed time, run time, any stop request and any pending resume, so
        // nothing from an earlier run carries over. Setting lastFrameTime to this frame makes the
        // first delta 0.
        if (!started.element) {
            // first frame: start a fresh countdown
            breathSession.state = SessionState.COUNTDOWN;
            breathSession.fadeElapsedTicks = 0L;
            breathSession.elapsedTicks = 0L;
            breathSession.runTicks = 0L;
            breathSession.timerStartTenths = null;
            breathSession.resumeElapsed = null;
            breathSession.lastFrameTime = frameTime;
            breathSession.signal = breathSession.countdownSignal();
            started.element = true;
            startTime.element = frameTime;
        }
        SessionState sessionState = breathSession.state;
        SessionState idleState = SessionState.IDLE;
        SessionState fadeOutState = SessionState.FADE_OUT;
        SessionState pausedState = SessionState.PAUSED;
        // IDLE, DONE and PAUSED do not advance. lastFrameTime still follows the frame time, so the
        // wait is never counted once the session moves on.
        if (sessionState != idleState) {
            SessionState done = SessionState.DONE;
            if (sessionState != done && sessionState != pausedState) {
                // frame delta in nanoseconds, capped at 0.1 s
                long frameDelta = RangesKt.coerceIn(frameTime - breathSession.lastFrameTime, 0L, 100000000L);
                breathSession.lastFrameTime = frameTime;
                // The ordinal-1 branch times the countdown, ordinal 2 advances running time and
                // ordinal 4 advances the fade. Any other ordinal adds no time, though
                // lastFrameTime has already moved.
                int ordinal = breathSession.state.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 4) {
                            // The fade is timed in fadeElapsedTicks, the same counter the
                            // countdown uses, which is zeroed when the fade begins.
                            long fadeElapsed = breathSession.fadeElapsedTicks + frameDelta;
                            breathSession.fadeElapsedTicks = fadeElapsed;
                            // The fade lasts fadeTenths tenths. With the 50 set at stop that is
                            // 5 s, and after 1.25 s the level is 1 - 0.25 = 0.75.
                            long fadeLength = breathSession.fadeTenths * 100000000L;
                            // Without a stored fade start signal, the current signal is the base
                            // for this frame.
                            PhaseSignal fadeFrom = breathSession.fadeStartSignal;
                            if (fadeFrom == null) {
                                fadeFrom = breathSession.signal;
                            }
                            // At or past the full length, the state becomes DONE with level 0.
                            // DONE then takes the no-advance path on later frames.
                            if (fadeElapsed >= fadeLength) {
                                breathSession.state = done;
                                breathSession.signal = PhaseSignal.copy(fadeFrom, null, 0.0F, 0.0F, 63);
                            } else {
                                breathSession.signal = PhaseSignal.copy(fadeFrom, null, 0.0F, RangesKt.coerceIn(1.0F - (float) fadeElapsed / fadeLength, 0.0F, 1.0F), 63);
                            }
                        }
                    } else {
                        // runTicks accumulates running time in ticks and is compared in
                        // tenths with durationTenths. Unlike elapsedTicks, it is not moved
                        // forward on resume, so the stop limit counts time actually run.
                        breathSession.elapsedTicks += frameDelta;
                        // Integer division truncates, so 0.19 s of run time counts as 1 tenth.
                        int runTenths = (int) ((breathSession.runTicks += frameDelta) / 100000000L);
                        SessionSpec spec = breathSession.spec;
                        Integer stopAfter = spec.durationTenths;
                        // The stop point is recorded only once and only when the spec has a
                        // duration. With a null durationTenths this branch never sets one.
                        if (stopAfter != null && breathSession.timerStartTenths == null && runTenths >= stopAfter.intValue()) {
                            // Stores the position in the pattern, elapsedTicks in tenths, because
                            // the cycle arithmetic below needs pattern position rather than time
                            // actually run.
                            breathSession.timerStartTenths = (int) (breathSession.elapsedTicks / 100000000L);
                        }
                        Integer stopRequestedAt = breathSession.timerStartTenths;
                        if (stopRequestedAt != null) {
                            BreathPattern breathPattern = spec.pattern;
                            int cycleTenths = breathPattern.totalTenths();
                            int untilExhaleEnd = breathPattern.inhaleTenths + breathPattern.holdInTenths + breathPattern.exhaleTenths;
                            // stop at the end of the exhale of the current cycle
                            int exhaleEnd = stopRequestedAt.intValue() / cycleTenths * cycleTenths + untilExhaleEnd;
                            // With totalTenths 120, inhale 40, holdIn 0, exhale 60 and a request
                            // at 250: 250 / 120 * 120 = 240, plus 100 gives 340, so the fade
                            // begins at 340. A request at 350 is already past 340, so stopAt
                            // becomes 350 and the fade begins on the same frame.
                            int stopAt = stopRequestedAt.intValue() > exhaleEnd ? stopRequestedAt.intValue() : exhaleEnd;
                            if ((int) (breathSession.elapsedTicks / 100000000L) >= stopAt) {
                                // Stored so that every later fade frame is a copy of this one
                                // signal instead of the faded signal from the frame before.
                                PhaseSignal fadeSignal = breathSession.fadeStartSignal = PhaseSignal.copy(breathSession.signal, BreathPhase.EXHALE, 1.0F, 1.0F, 56);
                                breathSession.fadeTenths = 50;
                                breathSession.state = fadeOutState;
                                breathSession.fadeElapsedTicks = 0L;
                                breathSession.signal = fadeSignal;
                            } else {
                                breathSession.signal = breathSession.currentSignal();
                            }
                        } else {
                            breathSession.signal = breathSession.currentSignal();
                        }
                    }
                } else {
                    // The countdown is timed in fadeElapsedTicks against
                    // breathSession.durationTenths, which is separate from the spec's
                    // durationTenths.
                    long countdownElapsed = breathSession.fadeElapsedTicks + frameDelta;
                    breathSession.fadeElapsedTicks = countdownElapsed;
                    long countdownLength = breathSession.durationTenths * 100000000L;
                    if (countdownElapsed >= countdownLength) {
                        // With a 30-tenth countdown and 3.04 s counted, the overshoot is 0.04 s,
                        // and it is carried into elapsedTicks so no time is lost at the switch.
                        long overshoot = countdownElapsed - countdownLength;
                        breathSession.state = SessionState.RUNNING;
                        // On a resume, elapsedTicks jumps to the stored cycle start plus the
                        // overshoot and runTicks is left as it was. A fresh start sets both
                        // counters to the overshoot.
                        Long resume = breathSession.resumeElapsed;
                        if (resume != null) {
                            breathSession.elapsedTicks = resume + overshoot;
                            breathSession.resumeElapsed = null;
                        } else {
                            breathSession.elapsedTicks = overshoot;
                            breathSession.runTicks = overshoot;
                        }
                        breathSession.signal = breathSession.currentSignal();
                    } else {
                        breathSession.signal = breathSession.countdownSignal();
                    }
                }
            } else {
                // DONE or PAUSED: only the frame time is followed.
                breathSession.lastFrameTime = frameTime;
            }
        } else {
            // IDLE: only the frame time is followed.
            breathSession.lastFrameTime = frameTime;
        }
        SessionState frameState = breathSession.state;
        PhaseSignal signal = breathSession.signal;
        // Published after advancing, so the UI sees the state and signal of this frame, not of the
        // previous one.
        sessionStateHolder.setValue(frameState);
        signalHolder.setValue(signal);
        // 2.5e9 after the first frame publishes 2.5. The count runs from the first frame, so
        // countdown and paused time are included.
        progressState.setFloatValue((frameTime - startTime.element) / 1E09F);
        audioChannel.getClass();
        Intrinsics.checkNotNullParameter(signal, "signal");
        // The four signal fields are copied on every frame, including paused, fading and done
        // frames.
        audioChannel.phase = signal.phase;
        audioChannel.phaseProgress = signal.phaseProgress;
        audioChannel.breathFraction = signal.breathFraction;
        audioChannel.fadeLevel = signal.fadeLevel;
        PhaseSignal lastSignal = (PhaseSignal) previousSignal.element;
        PhaseStart phaseStart;
        if (lastSignal != null) {
            int cycleIndex = signal.cycleIndex;
            BreathPhase previousPhase = lastSignal.phase;
            BreathPhase currentPhase = signal.phase;
            // A change in either the phase or the cycle index counts. A next cycle that begins
            // with the same phase therefore still starts a new waveform.
            if (previousPhase != currentPhase || lastSignal.cycleIndex != cycleIndex) {
                phaseStart = new PhaseStart(currentPhase, cycleIndex);
            } else {
                phaseStart = null;
            }
        } else {
            phaseStart = null;
        }
        if (phaseStart != null) {
            // The phase length comes from the sessionSpec field, not from breathSession.spec.
            int phaseTenths = sessionSpec.pattern.phaseTenths(phaseStart.phase);
            hapticChannel.getClass();
            // With haptics disabled or no vibrator, no waveform is started, but the voice trigger
            // below is still set.
            if (hapticChannel.enabled) {
                Vibrator vibrator = hapticChannel.vibrator;
                if (vibrator != null) {
                    AmbientStyle ambientStyle = hapticChannel.style;
                    BreathPhase breathPhase = phaseStart.phase;
                    boolean amplitudeControl = hapticChannel.amplitudeControl;
                    Intrinsics.checkNotNullParameter(ambientStyle, "theme");
                    HapticPlan plan;
                    // A phase of zero or negative length gets no plan, which stops the vibrator.
                    if (phaseTenths > 0) {
                        // Tenths to milliseconds: a 40-tenth phase is 4000 ms.
                        long phaseMillis = phaseTenths * 100L;
                        // Style ordinals 0 and 1 use a pulsed plan with amplitude control or a
                        // ramp plan without it, only for phase ordinals 0 and 2. They differ only
                        // in the count passed, 12 or 24. Ordinal 2 uses four evenly spaced taps
                        // and ordinal 3 uses taps at both ends of the phase.
                        int styleOrdinal = ambientStyle.ordinal();
                        if (styleOrdinal != 0) {
                            if (styleOrdinal != 1) {
                                if (styleOrdinal != 2) {
                                    if (styleOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // taps near the start and near the end of the phase
                                    IntRange leadRange = RangesKt.until(0, 3);
                                    ArrayList leading = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leadRange, 10));
                                    IntIterator leadIterator = leadRange.iterator();
                                    while (leadIterator.hasNext()) {
                                        leading.add(Long.valueOf(leadIterator.nextInt() * 60L));
                                    }
                                    IntRange tailRange = RangesKt.until(0, 3);
                                    ArrayList trailing = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tailRange, 10));
                                    IntIterator tailIterator = tailRange.iterator();
                                    while (tailIterator.hasNext()) {
                                        trailing.add(Long.valueOf(phaseMillis - (3 - tailIterator.nextInt()) * 60L));
                                    }
                                    // Offsets outside 0..phaseMillis are dropped, which matters for short
                                    // phases. Leading and trailing taps that coincide collapse in
                                    // the LinkedHashSet.
                                    List combined = CollectionsKt.plus(leading, trailing);
                                    ArrayList inRange = new ArrayList<>();
                                    for (Object candidate : combined) {
                                        long offset = ((Number) candidate).longValue();
                                        // With phaseMillis 100, the candidates 0, 60, 120, -80,
                                        // -20 and 40 keep 0, 60 and 40, which sort to 0, 40 and
                                        // 60.
                                        if (0L <= offset && offset <= phaseMillis) {
                                            inRange.add(candidate);
                                        }
                                    }
                                    // The set removes equal offsets and sorting restores time
                                    // order after the merge.
                                    plan = PrefsHolder.tapsPlan(phaseMillis, CollectionsKt.sorted(CollectionsKt.toList(new LinkedHashSet<>(inRange))), 20L, 220);
                                } else {
                                    // four evenly spaced taps
                                    Iterable fractions = ArraysKt.asList(new Double[]{0.0, 0.25, 0.5, 0.75});
                                    ArrayList offsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fractions, 10));
                                    Iterator iterator = fractions.iterator();
                                    while (iterator.hasNext()) {
                                        // With phaseMillis = 4000, the taps fall at 0, 1000, 2000 and 3000
                                        // ms.
                                        offsets.add(Long.valueOf((long) (phaseMillis * ((Number) iterator.next()).doubleValue())));
                                    }
                                    plan = PrefsHolder.tapsPlan(phaseMillis, offsets, 30L, 110);
                                }
                            } else {
                                // Phase ordinals 1 and 3 get no plan, so the vibrator is stopped
                                // for them.
                                int phaseOrdinal = breathPhase.ordinal();
                                if (phaseOrdinal != 0) {
                                    if (phaseOrdinal != 1) {
                                        if (phaseOrdinal == 2) {
                                            if (amplitudeControl) {
                                                plan = PrefsHolder.pulsedPlan(24, phaseMillis, false);
                                            } else {
                                                plan = PrefsHolder.rampPlan(phaseMillis, false);
                                            }
                                        } else {
                                            if (phaseOrdinal != 3) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            plan = null;
                                        }
                                    } else {
                                        plan = null;
                                    }
                                } else if (amplitudeControl) {
                                    plan = PrefsHolder.pulsedPlan(24, phaseMillis, true);
                                } else {
                                    plan = PrefsHolder.rampPlan(phaseMillis, true);
                                }
                            }
                        } else {
                            int phaseOrdinal = breathPhase.ordinal();
                            if (phaseOrdinal == 0) {
                                plan = amplitudeControl ? PrefsHolder.pulsedPlan(12, phaseMillis, true) : PrefsHolder.rampPlan(phaseMillis, true);
                            } else if (phaseOrdinal != 1) {
                                if (phaseOrdinal == 2) {
                                    if (amplitudeControl) {
                                        plan = PrefsHolder.pulsedPlan(12, phaseMillis, false);
                                    } else {
                                        plan = PrefsHolder.rampPlan(phaseMillis, false);
                                    }
                                } else {
                                    if (phaseOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    plan = null;
                                }
                            } else {
                                plan = null;
                            }
                        }
                    } else {
                        plan = null;
                    }
                    // A running waveform is cancelled before the new one, so two phases never
                    // overlap. A repeat index of -1 plays the waveform once.
                    if (plan == null) {
                        hapticChannel.stop();
                    } else {
                        vibrator.cancel();
                        vibrator.vibrate(VibrationEffect.createWaveform(plan.timingsMillis, plan.amplitudes, -1));
                    }
                }
            }
            // Set on every phase start, independent of whether a vibration was started.
            audioChannel.voice.triggerPending = true;
        }
        // Fires only on the frame that enters PAUSED or FADE_OUT, not on the following frames in
        // that state.
        if (frameState != previousState.element && (frameState == pausedState || frameState == fadeOutState)) {
            hapticChannel.stop();
        }
        // The sound pauses with the session, as PauseOnStopObserver pauses it, and plays again
        // once the session moves on (also after a pause made by the app going to the background).
        if (audioChannel.running && audioChannel.paused != (frameState == pausedState)) {
            if (frameState == pausedState) {
                audioChannel.paused = true;
                AudioTrack track = audioChannel.track;
                if (track != null) {
                    track.pause();
                }
            } else {
                // Every state other than PAUSED, including FADE_OUT and DONE, restarts the sound
                // through setEnabled(true).
                audioChannel.setEnabled(true);
            }
        }
        // Saved last, so the next call compares against what this frame published.
        previousSignal.element = signal;
        previousState.element = frameState;
        return Unit.INSTANCE;
    }
}
