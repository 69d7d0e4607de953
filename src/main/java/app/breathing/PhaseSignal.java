/*
 * Immutable snapshot of where a session is in its breathing cycle: phase, progress within it,
 * eased breath fraction, cycle and elapsed counts, optional remaining time and a fade level.
 * BreathSession builds them in currentSignal and countdownSignal and derives fade variants through
 * copy. equals and hashCode cover all seven fields.
 */
package app.breathing;

import kotlin.jvm.internal.Intrinsics;
import common.CommonOps;
import hashing.HashOps;

public final class PhaseSignal {
    /**
     * Ranges from 0 to 1 through BreathSession's half-cosine easing: 0 during HOLD_OUT, 1 during
     * HOLD_IN.
     */
    public final float breathFraction;
    public final int cycleIndex;
    public final int elapsedTenths;
    /**
     * 1 for a live signal; finishFadeOut sets it to 0.
     */
    public final float fadeLevel;
    public final float phaseProgress;
    public final BreathPhase phase;
    /**
     * Null when the session spec has no duration.
     */
    public final Integer remainingTenths;

    public PhaseSignal(BreathPhase phase, float phaseProgress, float breathFraction, int cycleIndex, int elapsedTenths, Integer remainingTenths, float fadeLevel) {
        this.phase = phase;
        this.phaseProgress = phaseProgress;
        this.breathFraction = breathFraction;
        this.cycleIndex = cycleIndex;
        this.elapsedTenths = elapsedTenths;
        this.remainingTenths = remainingTenths;
        this.fadeLevel = fadeLevel;
    }

    // Each set bit of mask takes that field from the given signal instead of the argument
    public static PhaseSignal copy(PhaseSignal signal, BreathPhase phase, float phaseProgress, float fadeLevel, int mask) {
        BreathPhase newPhase = (mask & 1) != 0 ? signal.phase : phase;
        float newProgress = (mask & 2) != 0 ? signal.phaseProgress : phaseProgress;
        float newFraction = (mask & 4) != 0 ? signal.breathFraction : 0.0f;
        int cycleIndex = signal.cycleIndex;
        int elapsedTenths = signal.elapsedTenths;
        Integer remainingTenths = signal.remainingTenths;
        // Throws if bit 1 is clear and phase is null, so callers passing null must set that bit.
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        return new PhaseSignal(newPhase, newProgress, newFraction, cycleIndex, elapsedTenths, remainingTenths, fadeLevel);
    }

    /**
     * Floats compare with Float.compare, so NaN equals NaN but 0.0 and -0.0 differ.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhaseSignal)) {
            return false;
        }
        PhaseSignal phaseSignal = (PhaseSignal) other;
        if (this.phase != phaseSignal.phase) {
            return false;
        }
        if (Float.compare(this.phaseProgress, phaseSignal.phaseProgress) != 0) {
            return false;
        }
        if (Float.compare(this.breathFraction, phaseSignal.breathFraction) != 0) {
            return false;
        }
        if (this.cycleIndex != phaseSignal.cycleIndex) {
            return false;
        }
        if (this.elapsedTenths != phaseSignal.elapsedTenths) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingTenths, phaseSignal.remainingTenths)) {
            return false;
        }
        if (Float.compare(this.fadeLevel, phaseSignal.fadeLevel) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.phase.hashCode() * 31;
        result = CommonOps.mixFloatHash(this.phaseProgress, result, 31);
        result = CommonOps.mixFloatHash(this.breathFraction, result, 31);
        result = HashOps.mixIntHash(this.cycleIndex, result, 31);
        result = HashOps.mixIntHash(this.elapsedTenths, result, 31);
        Integer remaining = this.remainingTenths;
        // A null remainingTenths adds 0.
        result = (result + (remaining == null ? 0 : remaining.hashCode())) * 31;
        return Float.hashCode(this.fadeLevel) + result;
    }

    public final String toString() {
        return "PhaseSignal(phase=" + this.phase + ", phaseProgress=" + this.phaseProgress + ", breathFraction=" + this.breathFraction + ", cycleIndex=" + this.cycleIndex + ", elapsedTenths=" + this.elapsedTenths + ", remainingTenths=" + this.remainingTenths + ", fadeLevel=" + this.fadeLevel + ")";
    }
}
