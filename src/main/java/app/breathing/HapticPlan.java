/*
 * Pairs timings in milliseconds with amplitudes for a haptic pattern; the constructor stores the
 * caller's arrays as given, so later changes to them show through.
 */
package app.breathing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class HapticPlan {
    public final long[] timingsMillis;
    public final int[] amplitudes;

    public HapticPlan(long[] timingsMillis, int[] amplitudes) {
        this.timingsMillis = timingsMillis;
        this.amplitudes = amplitudes;
    }

    /**
     * Intrinsics.areEqual falls back to the arrays' own equals, which compares identity, so plans
     * with equal contents in separate arrays are unequal; hashCode uses contents, which stays
     * consistent with that.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HapticPlan)) {
            return false;
        }
        HapticPlan hapticPlan = (HapticPlan) other;
        if (Intrinsics.areEqual(this.timingsMillis, hapticPlan.timingsMillis)
                && Intrinsics.areEqual(this.amplitudes, hapticPlan.amplitudes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.amplitudes)
                + (Arrays.hashCode(this.timingsMillis) * 31);
    }

    public final String toString() {
        return "HapticPlan(timingsMillis=" + Arrays.toString(this.timingsMillis) + ", amplitudes=" + Arrays.toString(this.amplitudes) + ")";
    }
}
