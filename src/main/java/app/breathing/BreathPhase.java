/*
 * Four breathing phases with labels; their order sets the ordinals phaseTenths and currentSignal
 * switch on.
 */
package app.breathing;

public enum BreathPhase {
    INHALE("Breathe in"),
    HOLD_IN("Hold"),
    EXHALE("Breathe out"),
    HOLD_OUT("Rest");

    public final String label;

    BreathPhase(String label) {
        this.label = label;
    }
}
