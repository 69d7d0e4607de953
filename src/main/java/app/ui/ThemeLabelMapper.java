/*
 * Kinds 0, 1 and 5 to 7 turn an item into a string key, kind 2 accepts a Long and does nothing,
 * and kinds 3 and 4 build an enter and exit pair for AnimatedContent. Each case casts the argument
 * to the type it expects, so a value of another type throws ClassCastException.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import animation.Transitions;
import app.audio.AudioItem;
import app.breathing.Technique;
import app.haptics.HapticItem;
import app.visuals.PatternItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambda holder: builds list keys for the theme pickers, or the transitions
 * used by the animated content, depending on {@code kind}.
 */
public final class ThemeLabelMapper implements Function1 {
    public final int kind;

    public ThemeLabelMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Technique technique = (Technique) value;
                Intrinsics.checkNotNullParameter(technique, "it");
                // The key is the technique's title, not its id.
                return technique.title;
            case 1:
                Pair customEntry = (Pair) value;
                Intrinsics.checkNotNullParameter(customEntry, "it");
                // A pair whose first value is 3 gives "custom_3".
                return "custom_" + customEntry.getFirst();
            case 2:
                ((Long) value).getClass();
                return Unit.INSTANCE;
            case 3:
                AnimatedContentTransitionScope animatedContentScope = (AnimatedContentTransitionScope) value;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                // fadeIn and fadeOut get null instead of an explicit animation spec.
                return AnimatedContentKt.togetherWith(Transitions.fadeIn(null), Transitions.fadeOut(null));
            case 4:
                AnimatedContentTransitionScope animatedContentScope2 = (AnimatedContentTransitionScope) value;
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$AnimatedContent");
                // The enter side fades and scales in from 1.18 over 260 ms. The exit side is a 180
                // ms fade, so the old content is gone before the new one settles.
                EnterTransition fadeIn = Transitions.fadeIn(AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()));
                FiniteAnimationSpec scaleSpec = AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing());
                EnterTransition scaleIn = Transitions.scaleIn(scaleSpec, 1.18F);
                EnterTransition enter = fadeIn.plus(scaleIn);
                ExitTransition exit = Transitions.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()));
                return AnimatedContentKt.togetherWith(enter, exit);
            case 5:
                PatternItem patternItem = (PatternItem) value;
                Intrinsics.checkNotNullParameter(patternItem, "it");
                // Each picker adds its own prefix, so the same id in the pattern, haptic and audio
                // lists gives three different keys.
                return "v_".concat(patternItem.id());
            case 6:
                HapticItem hapticItem = (HapticItem) value;
                Intrinsics.checkNotNullParameter(hapticItem, "it");
                return "h_" + hapticItem.id;
            // Any kind other than 0 to 6 treats the value as an AudioItem.
            default:
                AudioItem audioItem = (AudioItem) value;
                Intrinsics.checkNotNullParameter(audioItem, "it");
                return "a_" + audioItem.id;
        }
    }
}
