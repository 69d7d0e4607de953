package hashing;

/** Stand-in for the outlined hash step that the app's data classes call under this name. */
public final class HashOps {
    private HashOps() {}

    /** One step of a data-class hash: (result + hash of value) * multiplier. */
    public static int mixIntHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
