/*
 * Four named ambient styles, holding no fields or behavior of their own.
 */
package app.breathing;

public enum AmbientStyle {
    BREEZE,
    SWELL,
    DRIFT,
    FLUTTER;

    AmbientStyle() {}
}
