package app.breathing;

/**
 * The session lengths offered: length is in tenths of a second, null runs until the user stops.
 * Without Pro, MIN_10 and UNTIL_I_STOP are gated, and LengthLimiter caps a free session at 3000
 * tenths (5 minutes).
 */
public enum StopCondition {
    MIN_1(600),
    MIN_3(1800),
    MIN_5(3000),
    MIN_10(6000),
    UNTIL_I_STOP(null);

    public final Integer length;

    StopCondition(Integer length) {
        this.length = length;
    }
}
