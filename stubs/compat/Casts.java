package compat;

/** Stand-in for the shrinker's outlined failing cast: the value is of a type with no instances. */
public final class Casts {
    private Casts() {}

    public static void fail(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
