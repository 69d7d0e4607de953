package app.ui;

import app.audio.AudioItem;
import app.breathing.Technique;
import app.haptics.HapticItem;
import app.visual.PatternItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambda holder: builds list keys for the theme pickers, or the transitions
 * used by the animated content, depending on {@code kind}.
 */
public final class ThemeLabelMapper implements Function1 {
    /**
     * Selects the branch in invoke. Each value expects a different argument type, so a kind paired
     * with the wrong argument fails with ClassCastException.
     */
    public final int kind;

    public ThemeLabelMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Most list keys carry a per-kind prefix ("custom_", "v_", "h_", "a_"), so items from
        // different lists that share an id still give distinct keys.
        switch (this.kind) {
            case 0:
                Technique technique1 = (Technique) obj;
                Intrinsics.checkNotNullParameter(technique1, "it");
                return technique1.title;
            case 1:
                Z1.g_2 it2 = (Z1.g_2) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return "custom_" + it2.e;
            case 2:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                k.o_2 animatedContentScope = (k.o_2) obj;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                return new k.y_2(k.D_2.b(null, 3), k.D_2.c(null, 3));
            case 4:
                k.o_2 animatedContentScope2 = (k.o_2) obj;
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$AnimatedContent");
                // Enter combines the fade with a scale transition built from 1.18, the pivot and a
                // spec using 260. Exit uses 180 instead.
                k.I_2 fadeIn = k.D_2.b(l.e_2.k(260, 0, null, 6), 2);
                l.e0_2 scaleSpec = l.e_2.k(260, 0, null, 6);
                long pivot = Y.T_2.b;
                Object enterNone = k.I_2.b;
                k.O_2 scaleIn = new k.O_2(1.18F, pivot, scaleSpec);
                k.T_2 transitionData = new k.T_2(null, null, scaleIn, false, null, 55);
                k.I_2 enter = fadeIn.a(new k.I_2(transitionData));
                k.J_2 exit = k.D_2.c(l.e_2.k(180, 0, null, 6), 2);
                return new k.y_2(enter, exit);
            case 5:
                PatternItem it3 = (PatternItem) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return "v_".concat(it3.id());
            case 6:
                HapticItem it4 = (HapticItem) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return "h_" + it4.id;
            // Every kind above 6 lands here and casts to AudioItem.
            default:
                AudioItem it5 = (AudioItem) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return "a_" + it5.id;
        }
    }
}
