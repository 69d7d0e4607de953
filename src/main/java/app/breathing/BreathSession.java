/*
 * Turns elapsed time into breathing guidance: the public tick counters elapsedTicks and
 * fadeElapsedTicks are read as tenths by dividing by 100000000, and currentSignal maps
 * elapsedTicks onto the spec's repeating pattern to build a PhaseSignal. startFadeOut freezes the
 * current signal and enters FADE_OUT; finishFadeOut then moves to DONE with that frozen signal at
 * fadeLevel 0, so the two must run in that order. countdownSignal counts the separate
 * durationTenths field against fadeElapsedTicks.
 */
package app.breathing;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class BreathSession {
    /**
     * Walk order for currentSignal, matching the BreathPhase ordinals.
     */
    public static final List phaseOrder = ArraysKt.asList(new BreathPhase[]{
            BreathPhase.INHALE,
            BreathPhase.HOLD_IN,
            BreathPhase.EXHALE,
            BreathPhase.HOLD_OUT});
    /**
     * Read only by countdownSignal; remainingTenths in currentSignal uses spec.durationTenths
     * instead.
     */
    public final int durationTenths;
    public long elapsedTicks;
    public long fadeElapsedTicks;
    public PhaseSignal fadeStartSignal;
    public long lastFrameTime;
    public int fadeTenths;
    public int intervalMillis;
    public Integer pausedAtCycle;
    public PhaseSignal signal;
    public final SessionSpec spec;
    public SessionState state;
    public long totalTicks;
    public long runTicks;
    public Integer timerStartTenths;
    public Long resumeElapsed;

    public BreathSession(SessionSpec spec, int durationTenths) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        this.spec = spec;
        this.durationTenths = durationTenths;
        this.state = SessionState.IDLE;
        // Placeholder until a signal is computed: INHALE at zero, fadeLevel 1, remaining taken
        // from spec.durationTenths, possibly null.
        this.signal = new PhaseSignal(BreathPhase.INHALE, 0.0f, 0.0f, 0, 0, spec.durationTenths, 1.0f);
        this.fadeTenths = 50;
    }

    /**
     * With durationTenths 30 and fadeElapsedTicks 1200000000, elapsed is 12 and remaining 18; past
     * 30 tenths remaining stays 0. Phase, progress and fraction stay INHALE, 0 and 0.
     */
    public final PhaseSignal countdownSignal() {
        int max = Math.max(this.durationTenths - ((int) (this.fadeElapsedTicks / 100000000L)), 0);
        return new PhaseSignal(BreathPhase.INHALE, 0.0f, 0.0f, 0, (int) (this.fadeElapsedTicks / 100000000L), Integer.valueOf(max), 1.0f);
    }

    /**
     * Acts only in FADE_OUT; in any other state it does nothing.
     */
    public final void finishFadeOut() {
        if (this.state == SessionState.FADE_OUT) {
            this.state = SessionState.DONE;
            PhaseSignal fadeFrom = this.fadeStartSignal;
            if (fadeFrom == null) {
                fadeFrom = this.signal;
            }
            // Mask 63 keeps phase, progress and breath fraction of the frozen signal and sets
            // fadeLevel to 0.
            this.signal = PhaseSignal.copy(fadeFrom, null, 0.0f, 0.0f,
                    63);
        }
    }

    /**
     * Also resets fadeElapsedTicks, restarting the count countdownSignal reads.
     */
    public final void startFadeOut(long now) {
        SessionState sessionState = this.state;
        // Fading starts only from COUNTDOWN, RUNNING or PAUSED. A second call during a fade keeps
        // the first lastFrameTime.
        if (sessionState != SessionState.IDLE && sessionState != SessionState.FADE_OUT && sessionState != SessionState.DONE) {
            this.lastFrameTime = now;
            // Freezes the current signal at full fadeLevel, and the fade length drops from 50 to
            // 20 tenths.
            PhaseSignal frozenSignal = PhaseSignal.copy(this.signal, null, 0.0f, 1.0f,
                    63);
            this.fadeStartSignal = frozenSignal;
            this.fadeTenths = 20;
            this.state = SessionState.FADE_OUT;
            this.fadeElapsedTicks = 0;
            this.signal = frozenSignal;
        }
    }

    public final PhaseSignal currentSignal() {
        List phases = phaseOrder;
        BreathPhase last;
        float progress;
        Triple<BreathPhase, Integer, Integer> bounds;
        // The phase position, elapsed and remaining all come from elapsedTicks, the running time
        // that the driver advances (totalTicks is never advanced).
        int elapsed = (int) (this.elapsedTicks / 100000000L);
        int elapsedTenths = (int) (this.elapsedTicks / 100000000L);
        int totalTenths = this.spec.pattern.totalTenths();
        // totalTenths is at least 10, so the division holds; for box (40, 40, 40, 40) and elapsed
        // 250, cycleIndex is 1 and cyclePosition 90.
        int cycleIndex = elapsed / totalTenths;
        int cyclePosition = elapsed % totalTenths;
        Iterator phaseIterator = phases.iterator();
        int phaseStart = 0;
        while (true) {
            boolean hasNext = phaseIterator.hasNext();
            if (!hasNext) {
                // No phase holds the position: fall back to the last phase with a nonzero length
                int index = phases.size();
                while (true) {
                    index--;
                    if (index >= 0) {
                        Object candidate = phases.get(index);
                        if (spec.pattern.phaseTenths((BreathPhase) candidate) > 0) {
                            last = (BreathPhase) candidate;
                            break;
                        }
                    } else {
                        throw new NoSuchElementException("List contains no element matching the predicate.");
                    }
                }
                // Places the phase so that it ends at the accumulated phaseStart.
                bounds = new Triple<>(last, phaseStart - spec.pattern.phaseTenths(last), spec.pattern.phaseTenths(last));
                break;
            } else {
                BreathPhase phase = (BreathPhase) phaseIterator.next();
                int phaseTenths = spec.pattern.phaseTenths(phase);
                // Skips zero-length phases and those ending at or before cyclePosition; at 90 in
                // box, INHALE and HOLD_IN are passed and EXHALE is chosen with start 80, length
                // 40.
                if (phaseTenths <= 0 || cyclePosition >= phaseStart + phaseTenths) {
                    phaseStart += phaseTenths;
                } else {
                    bounds = new Triple<>(phase, phaseStart, phaseTenths);
                    break;
                }
            }
        }
        BreathPhase currentPhase = (BreathPhase) bounds.getFirst();
        int currentStart = bounds.getSecond().intValue();
        int length = ((Number) bounds.getThird()).intValue();
        if (length == 0) {
            progress = 1.0f;
        } else {
            // Share of the phase done, clamped to 0..1; the EXHALE example gives (90 - 80) / 40 =
            // 0.25.
            progress = RangesKt.coerceIn(((float) (cyclePosition - currentStart)) / length, 0.0f, 1.0f);
        }

        float breathFraction = 1.0f;
        // Half-cosine easing: INHALE rises 0 to 1, HOLD_IN stays 1, EXHALE falls 1 to 0, HOLD_OUT
        // stays 0.
        switch (currentPhase.ordinal()) {
            case 0:
                breathFraction = (float) (0.5d - (Math.cos(3.141592653589793d * ((double) RangesKt.coerceIn(progress, 0.0f, 1.0f))) * 0.5d));
                break;
            case 1:
                break;
            case 2:
                // At progress 0.25 the eased value is 0.5 - cos(π/4) * 0.5 ≈ 0.146, so EXHALE
                // reports about 0.854.
                breathFraction = 1.0f - (float) (0.5d - (Math.cos(3.141592653589793d * ((double) RangesKt.coerceIn(progress, 0.0f, 1.0f))) * 0.5d));
                break;
            case 3:
                breathFraction = 0.0f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Integer durationTenths = this.spec.durationTenths;

        // Null when the spec has no duration, otherwise clamped at 0; duration 600 and elapsed 250
        // give 350.
        return new PhaseSignal(currentPhase, progress, breathFraction, cycleIndex, elapsedTenths, durationTenths != null ? Integer.valueOf(Math.max(durationTenths.intValue() - elapsedTenths, 0)) : null, 1.0f);
    }
}
