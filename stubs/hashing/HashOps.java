package hashing;

/** Stand-in for the shrinker's outlined hash step that the first commit calls under this name. */
public final class HashOps {
    private HashOps() {}

    /** One step of a data-class hash: (result + hash of value) * multiplier. */
    public static int mixIntHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
