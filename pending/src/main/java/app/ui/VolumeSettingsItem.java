package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.google.android.gms.internal.play_billing.u0_2;

import functions.Function1;
import functions.Function3;
import internal.Intrinsics;
import layout.Spacers;
import lazy.LazyItemScope;
import material.SliderKt;
import material.TextKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableFloatState;
import runtime.MutableState;
import runtime.RuntimeObject;
import stdlib.Unit;
import app.breathing2.BreathingUtils;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Lazy-list item holding the haptics and sound toggles and the volume slider; each change callback
 * is remembered once per item.
 */
public final class VolumeSettingsItem implements Function3 {
    public final MutableState hapticsState;
    public final MutableState soundState;
    public final MutableFloatState volumeState;

    public VolumeSettingsItem(MutableState hapticsState, MutableState soundState, MutableFloatState volumeState) {
        this.hapticsState = hapticsState;
        this.soundState = soundState;
        this.volumeState = volumeState;
    }

    @Override
    public Object invoke(Object $this$item, Object composerIn, Object changed0) {
        LazyItemScope $this$item2 = (LazyItemScope) $this$item;
        ComposerImpl $composer = (ComposerImpl) composerIn;
        int changed = ((Number) changed0).intValue();
        Intrinsics.checkNotNullParameter($this$item2, "$this$item");
        // The body runs unless the masked flags equal 16 and the composer allows skipping.
        if ((changed & 17) != 16 || !$composer.getSkipping()) {
            boolean checked = (Boolean) hapticsState.getValue();
            $composer.startReplaceGroup(788702485);
            Object rememberedValue = $composer.rememberedValue();
            RuntimeObject empty = Composer.Empty;
            // Has no keys, so the setter keeps the state instance seen on first composition; a
            // different MutableState passed later is never written.
            if (rememberedValue == empty) {
                // Kind 3 also saves the value under haptics_default_on; kind 4 below saves it
                // under sound_default_on.
                rememberedValue = new PrefSetter(hapticsState, 3);
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.end(false);
            u0_2.m("Haptics", checked, (Function1) rememberedValue, $composer, 390);

            boolean checked2 = (Boolean) soundState.getValue();
            $composer.startReplaceGroup(788706993);
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new PrefSetter(soundState, 4);
                $composer.updateRememberedValue(rememberedValue2);
            }
            $composer.end(false);
            u0_2.m("Sound", checked2, (Function1) rememberedValue2, $composer, 390);

            TextKt.Text("Volume", PaddingKt.f(ModifierCompanion.INSTANCE, 0.0f, 6, 0.0f, 0.0f, 13), PaletteColors.secondary,
                    BreathingUtils.intToPackedLong(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 3510, 0, 131056);

            // Reading the float here means a volume change recomposes this item.
            float volume = volumeState.getFloatValue();
            $composer.startReplaceGroup(788716180);
            Object rememberedValue3 = $composer.rememberedValue();
            // The slider callback is created once, in the same way as the toggle setters.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new PreferenceSaver(1, volumeState);
                $composer.updateRememberedValue(rememberedValue3);
            }
            $composer.end(false);
            Modifier modifier = SizeKt.a;
            SliderKt.Slider(volume, (Function1) rememberedValue3, modifier, false, null, 0, null, null, null, $composer, 432);
            Spacers.spacer($composer, SizeKt.c(ModifierCompanion.INSTANCE, 12));
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
