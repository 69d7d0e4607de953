package compat;

/** Stand-in for the outlined failing cast: the value is of a type with no instances. */
public final class Casts {
    private Casts() {}

    public static void fail(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
