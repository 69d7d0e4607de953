/*
 * Couples a name with a BreathPattern as a value, equal only when both the name and the pattern
 * are equal.
 */
package app.breathing;

import kotlin.jvm.internal.Intrinsics;

public final class NamedPattern {
    public final BreathPattern pattern;
    public final String name;

    public NamedPattern(String name, BreathPattern pattern) {
        this.name = name;
        this.pattern = pattern;
    }

    /**
     * Null-tolerant comparison: two instances with null names compare equal on that field.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedPattern)) {
            return false;
        }
        NamedPattern namedPattern = (NamedPattern) other;
        if (Intrinsics.areEqual(this.name, namedPattern.name)
                && Intrinsics.areEqual(this.pattern, namedPattern.pattern)) {
            return true;
        }
        return false;
    }

    /**
     * Reads name and pattern directly, so both must be non-null to hash, even though equals goes
     * through Intrinsics.areEqual.
     */
    public final int hashCode() {
        return this.pattern.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Decoded(name=" + this.name + ", pattern=" + this.pattern + ")";
    }
}
