package geometry;

/** Stand-in for Compose's Offset getters (mangled for Java): x and y of a packed Offset. */
public final class Point {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
