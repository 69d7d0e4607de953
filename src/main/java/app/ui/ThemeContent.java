/*
 * The root body of kind 0 remembers a state seeded from the true_black preference and passes its
 * value to AppTheme. It wraps SettingsScreenContent, which shares that state, so the settings
 * screen can switch the theme. The other kinds only forward to the stored lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.SharedPreferences;

import com.sylph.app.MainActivity;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.prefs.PrefsHolder;
import androidx.compose.runtime.MutableState;
import app.breathing.BreathingUtils;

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
                Composer $composer2 = (Composer) $composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer2.getSkipping()) {
                    $composer2.startReplaceGroup(-1209954878);
                    Object rememberedValue = $composer2.rememberedValue();
                    // The preference is read only on the first composition; after that the
                    // remembered state is the source, so later changes to true_black are not
                    // picked up here.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        SharedPreferences prefs = PrefsHolder.sp;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sp");
                            throw null;
                        }
                        // Defaults to true when the key is missing; with structural equality,
                        // setting an equal Boolean triggers no recomposition.
                        rememberedValue = SnapshotStateKt.mutableStateOf(prefs.getBoolean("true_black", true), SnapshotStateKt.structuralEqualityPolicy());
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    MutableState darkMode = (MutableState) rememberedValue;
                    $composer2.endReplaceGroup();
                    // rememberComposableLambda keeps one lambda instance across recompositions and
                    // only updates its block, so the themed content is not rebuilt from scratch on
                    // every pass.
                    BreathingUtils.AppTheme((Boolean) darkMode.getValue(), ComposableLambdaKt.rememberComposableLambda(1126810747, true, new SettingsScreenContent((MainActivity) owner, darkMode), $composer2, 54), $composer2, 48);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) $composer;
                if ((((Number) changed).intValue() & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // 0 marks every parameter as uncertain, so the wrapped lambda decides its own
                    // skipping.
                    Integer zeroChanged = Integer.valueOf(0);
                    ((ComposableLambdaImpl) owner).invoke($composer3, zeroChanged);
                }
                return Unit.INSTANCE;
        }
    }
}
