/*
 * Pairs a breath pattern with an optional session length in tenths; null means no end, giving null
 * remainingTenths.
 */
package app.breathing;

public final class SessionSpec {
    public final Integer durationTenths;
    public final BreathPattern pattern;

    public SessionSpec(BreathPattern pattern, Integer durationTenths) {
        this.pattern = pattern;
        this.durationTenths = durationTenths;
    }
}
