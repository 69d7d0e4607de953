package common;

/**
 * Stand-in for the outlined helpers that the app calls under this name (string building, hash
 * mixing, throwing); no library serves them.
 */
public final class CommonOps {
    private CommonOps() {}

    public static StringBuilder appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value);
    }

    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** One step of a data-class hash: (result + hash of value) * multiplier. */
    public static int mixFloatHash(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
