/*
 * Holds the four phase lengths of one breath cycle, in tenths, and rejects out-of-range lengths
 * when built, so every instance obeys the limits checked in its constructor. totalTenths gives the
 * cycle length that BreathSession divides elapsed time by, and phaseTenths maps a BreathPhase to
 * its field by ordinal. equals, hashCode and toString work on all four lengths, giving value
 * semantics.
 */
package app.breathing;

import kotlin.collections.ArraysKt;
import common.CommonOps;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import hashing.HashOps;

import java.util.Iterator;

public final class BreathPattern {

    public final int inhaleTenths;
    public final int holdInTenths;
    public final int exhaleTenths;
    public final int holdOutTenths;

    public BreathPattern(int inhaleTenths, int holdInTenths, int exhaleTenths, int holdOutTenths) {
        this.inhaleTenths = inhaleTenths;
        this.holdInTenths = holdInTenths;
        this.exhaleTenths = exhaleTenths;
        this.holdOutTenths = holdOutTenths;
        // Inhale and exhale must be at least 5 and the holds at least 0; a zero hold is allowed
        // and is skipped when BreathSession locates the current phase.
        if (inhaleTenths < 5)
            throw new IllegalArgumentException(
                CommonOps.appendInt("inhaleTenths must be >= 5, was ", inhaleTenths).toString());
        if (exhaleTenths < 5)
            throw new IllegalArgumentException(
                CommonOps.appendInt("exhaleTenths must be >= 5, was ", exhaleTenths).toString());
        if (holdInTenths < 0)
            throw new IllegalArgumentException(
                CommonOps.appendInt("holdInTenths must be >= 0, was ", holdInTenths).toString());
        if (holdOutTenths < 0)
            throw new IllegalArgumentException(
                CommonOps.appendInt("holdOutTenths must be >= 0, was ", holdOutTenths).toString());
        // Applies the upper bound of 300 to all four lengths; with the lower bounds this keeps
        // totalTenths between 10 and 1200, so it is never zero.
        Iterator<Integer> iterator = ArraysKt.asList(new Integer[]{
            Integer.valueOf(inhaleTenths),
            Integer.valueOf(holdInTenths),
            Integer.valueOf(exhaleTenths),
            Integer.valueOf(holdOutTenths)}).iterator();
        while (iterator.hasNext()) {
            int tenths = ((Number) iterator.next()).intValue();
            if (tenths > 300)
                throw new IllegalArgumentException(
                    CommonOps.appendInt("each phase must be <= 300 tenths, was ", tenths).toString());
        }
    }

    /**
     * Cycle length in tenths; for example (40, 70, 80, 0) gives 190.
     */
    public final int totalTenths() {
        return this.inhaleTenths + this.holdInTenths + this.exhaleTenths + this.holdOutTenths;
    }

    /**
     * Relies on the declared order INHALE, HOLD_IN, EXHALE, HOLD_OUT, so reordering BreathPhase
     * would change which length each phase reports.
     */
    public final int phaseTenths(BreathPhase phase) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        int ordinal = phase.ordinal();
        if (ordinal == 0)
            return this.inhaleTenths;
        if (ordinal == 1)
            return this.holdInTenths;
        if (ordinal == 2)
            return this.exhaleTenths;
        if (ordinal == 3)
            return this.holdOutTenths;
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Equal only when all four lengths match, the same fields hashCode combines.
     */
    public final boolean equals(Object other) {
        boolean equal = false;
        if (this == other)
            return true;
        if (!(other instanceof BreathPattern))
            return false;
        BreathPattern breathPattern = (BreathPattern) other;
        if (this.inhaleTenths != breathPattern.inhaleTenths)
            return false;
        if (this.holdInTenths != breathPattern.holdInTenths)
            return false;
        if (this.exhaleTenths != breathPattern.exhaleTenths)
            return false;
        if (this.holdOutTenths == breathPattern.holdOutTenths)
            equal = true;
        return equal;
    }

    /**
     * Combines the four lengths in field order, passing 31 to HashOps.mixIntHash for the middle
     * two, so equal patterns give equal hashes.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.inhaleTenths) * 31;
        result = HashOps.mixIntHash(this.holdInTenths, result, 31);
        result = HashOps.mixIntHash(this.exhaleTenths, result, 31);
        return Integer.hashCode(this.holdOutTenths) + result;
    }

    public final String toString() {
        return "BreathPattern(inhaleTenths=" + this.inhaleTenths + ", holdInTenths=" + this.holdInTenths + ", exhaleTenths=" + this.exhaleTenths + ", holdOutTenths=" + this.holdOutTenths + ")";
    }
}
