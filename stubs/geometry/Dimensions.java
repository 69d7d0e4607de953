package geometry;

/** Stand-in for Compose's Size getters (mangled for Java): width and height of a packed Size. */
public final class Dimensions {
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
