package app.ui;

import android.content.SharedPreferences;

import com.sylph.app.MainActivity;

import functions.Function2;
import internal.Intrinsics;
import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdaKt;
import prefs.PrefsHolder;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.RuntimeObject;
import stdlib.Unit;
import app.breathing2.BreathingUtils;

// kind 0: themed root content of the activity; other kinds: invokes the wrapped composable lambda.
public final class ThemeContent implements Function2 {
    public final int kind;
    public final Object owner;

    public ThemeContent(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object $composer, Object changed) {
        switch (kind) {
            case 0:
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer2.getSkipping()) {
                    $composer2.startReplaceGroup(-1209954878);
                    Object rememberedValue = $composer2.rememberedValue();
                    // The state is seeded from "true_black", which defaults to true when unset. It
                    // is read only on first composition, so later preference writes are not picked
                    // up here.
                    if (rememberedValue == Composer.Empty) {
                        SharedPreferences prefs = PrefsHolder.sp;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sp");
                            throw null;
                        }
                        rememberedValue = ComposeRuntime.mutableStateOf(prefs.getBoolean("true_black", true), RuntimeObject.structuralEqualityPolicy);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    // This same instance goes to SettingsScreenContent, so toggling it there
                    // recomposes AppTheme.
                    MutableState darkMode = (MutableState) rememberedValue;
                    $composer2.end(false);
                    // The constant key keeps the remembered lambda stable across recompositions.
                    BreathingUtils.AppTheme((Boolean) darkMode.getValue(), ComposableLambdaKt.rememberComposableLambda(1126810747, new SettingsScreenContent((MainActivity) owner, darkMode), $composer2), $composer2, 48);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl $composer3 = (ComposerImpl) $composer;
                // Forwards to the wrapped lambda with changed 0, so the wrapped content gets no
                // skip hints from here.
                if ((((Number) changed).intValue() & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    Integer valueOf = Integer.valueOf(0);
                    ((ComposableLambdaImpl) owner).invoke($composer3, valueOf);
                }
                return Unit.INSTANCE;
        }
    }
}
