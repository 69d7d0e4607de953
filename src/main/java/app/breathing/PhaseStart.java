/*
 * Value pair of a BreathPhase and a cycle index, equal only when both match.
 */
package app.breathing;

public final class PhaseStart {
    public final int cycleIndex;
    public final BreathPhase phase;

    public PhaseStart(BreathPhase phase, int cycleIndex) {
        this.phase = phase;
        this.cycleIndex = cycleIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhaseStart)) {
            return false;
        }
        PhaseStart phaseStart = (PhaseStart) other;
        if (this.phase != phaseStart.phase) {
            return false;
        }
        if (this.cycleIndex == phaseStart.cycleIndex) {
            return true;
        }
        return false;
    }

    /**
     * Phase hash times 31 plus cycleIndex, so equal pairs hash alike; the same phase at cycle 2
     * and cycle 3 gives hashes that differ by 1.
     */
    public final int hashCode() {
        return Integer.hashCode(this.cycleIndex)
                + (this.phase.hashCode() * 31);
    }

    public final String toString() {
        return "PhaseStart(phase=" + this.phase + ", cycleIndex=" + this.cycleIndex + ")";
    }
}
