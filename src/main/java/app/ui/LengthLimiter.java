/*
 * Turns a StopCondition into a SessionSpec for a breathing pattern, or into null when no spec is
 * built. Kind 0 takes the pattern from a Technique and any other kind from a NamedPattern;
 * trimToLimit decides whether the stored length is used as given or capped.
 */
package app.ui;

import app.breathing.BreathPattern;
import app.breathing.NamedPattern;
import app.breathing.SessionSpec;
import app.breathing.StopCondition;
import app.breathing.Technique;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/// Builds the session spec for the chosen length; without trimToLimit a missing or longer length becomes 3000.
public final class LengthLimiter implements Function1 {
    /**
     * 0 expects source to be a Technique; every other value expects a NamedPattern.
     */
    public final int kind;
    public final Object source;
    public final boolean trimToLimit;

    public LengthLimiter(int kind, Object source, boolean trimToLimit) {
        this.kind = kind;
        this.source = source;
        this.trimToLimit = trimToLimit;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                StopCondition stopCondition = (StopCondition) value;
                Intrinsics.checkNotNullParameter(stopCondition, "len");
                Technique technique = (Technique) this.source;
                Integer limit = null;
                Object sessionSpec = null;
                boolean trim = this.trimToLimit;
                // A pro technique gets a spec only when trimToLimit is set; otherwise the method
                // returns null.
                if (!technique.isPro || trim) {
                    Integer length = stopCondition.length;
                    // Without trimToLimit: no length gives 3000, 1200 stays 1200 and 4500 becomes
                    // 3000. With it the length passes through, null included.
                    if (length == null && !trim) {
                        limit = 3000;
                    } else if (length != null) {
                        if (!trim) {
                            int intValue = length;
                            limit = intValue <= 3000 ? intValue : 3000;
                        } else {
                            limit = length;
                        }
                    }
                    sessionSpec = new SessionSpec(technique.pattern, limit);
                }
                return sessionSpec;
            }
            default: {
                StopCondition stopCondition2 = (StopCondition) value;
                Intrinsics.checkNotNullParameter(stopCondition2, "len");
                BreathPattern breathPattern = ((NamedPattern) this.source).pattern;
                Integer limit2 = null;
                Object sessionSpec2 = null;
                boolean trim2 = this.trimToLimit;
                // This branch builds a spec only when trimToLimit is set, and then the length
                // passes through unchanged, null included; with it off the result is null.
                if (trim2) {
                    Integer length2 = stopCondition2.length;
                    if (length2 == null && !trim2) {
                        limit2 = 3000;
                    } else if (length2 != null) {
                        if (!trim2) {
                            int intValue2 = length2;
                            limit2 = intValue2 <= 3000 ? intValue2 : 3000;
                        } else {
                            limit2 = length2;
                        }
                    }
                    sessionSpec2 = new SessionSpec(breathPattern, limit2);
                }
                return sessionSpec2;
            }
        }
    }
}
