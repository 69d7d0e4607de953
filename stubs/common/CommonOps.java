package common;

/**
 * Stand-in for the shrinker's outlined helpers that the first commit calls under this name (string
 * building and hash mixing); no library serves them.
 */
public final class CommonOps {
    private CommonOps() {}

    public static StringBuilder appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value);
    }

    /** One step of a data-class hash: (result + hash of value) * multiplier. */
    public static int mixFloatHash(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
