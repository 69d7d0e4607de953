/*
 * Fixed catalog of eleven techniques built once when the class loads; each BreathPattern is
 * validated then, so a length outside its constructor limits would fail class initialization.
 */
package app.breathing;

import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * Abstract with only a static member, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class Techniques {

    /**
     * Lengths are given as inhale, hold-in, exhale, hold-out. The first four entries have isPro
     * false and the other seven true, and all ids are distinct. Cycle lengths range from 60 tenths
     * for energise (40, 0, 20, 0) to 240 for retention (40, 120, 80, 0), and entries with a zero
     * hold skip that phase in currentSignal.
     */
    public static final List<Technique> techniques = ArraysKt.asList(new Technique[]{
        new Technique(
            "box",
            "Box",
            "Even and steady — four sides, one rhythm",
            new BreathPattern(40, 40, 40, 40),
            false),
        new Technique(
            "478",
            "4-7-8",
            "A long, unhurried out-breath to wind down",
            new BreathPattern(40, 70, 80, 0),
            false),
        new Technique(
            "coherent",
            "Coherent",
            "Five and a half seconds in, five and a half out",
            new BreathPattern(55, 0, 55, 0),
            false),
        new Technique(
            "relax",
            "Relax",
            "Short in, long slow out",
            new BreathPattern(40, 0, 80, 0),
            false),
        new Technique(
            "energise",
            "Energise",
            "Brisk and bright — a quick lift for a slow morning",
            new BreathPattern(40, 0, 20, 0),
            true),
        new Technique(
            "winddown",
            "Sleep Wind-Down",
            "Long, soft out-breaths to slow down before sleep",
            new BreathPattern(40, 20, 80, 20),
            true),
        new Technique(
            "retention",
            "Extended Retention",
            "Long holds for practiced slow-breathers",
            new BreathPattern(40, 120, 80, 0),
            true),
        new Technique(
            "evensix",
            "Even Six",
            "An unhurried, even rhythm — six in, six out",
            new BreathPattern(60, 0, 60, 0),
            true),
        new Technique(
            "softlanding",
            "Soft Landing",
            "Ease off the day with a short in and a long letting-go",
            new BreathPattern(30, 0, 60, 30),
            true),
        new Technique(
            "clearmorning",
            "Clear Morning",
            "A gentle, wakeful start",
            new BreathPattern(50, 20, 40, 0),
            true),
        new Technique(
            "stillair",
            "Still Air",
            "Slow everything down and settle",
            new BreathPattern(40, 40, 60, 20),
            true)
});}
