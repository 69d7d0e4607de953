/*
 * Lazy-list item body for the feedback settings: Haptics and Sound switches, a Volume caption and
 * a full-width slider. The change handler of each control is remembered once per position.
 * PrefSetter kinds 3 and 4 update the switch states and persist them, and a PreferenceSaver of
 * kind 1 receives the slider changes for volumeState. Reading all three states here makes the item
 * recompose whenever any of them changes.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;


import material.Texts;
import modifier.Modifiers;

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
        Composer $composer = (Composer) composerIn;
        int changed = ((Number) changed0).intValue();
        Intrinsics.checkNotNullParameter($this$item2, "$this$item");
        // 17 keeps bits 0 and 4; the item is skipped only for the value 16 with a skipping
        // composer.
        if ((changed & 17) != 16 || !$composer.getSkipping()) {
            // Unboxing throws if the state holds null, so both switch states must carry a Boolean.
            boolean checked = (Boolean) hapticsState.getValue();
            $composer.startReplaceGroup(788702485);
            Object rememberedValue = $composer.rememberedValue();
            // Empty is fetched once and compared by identity in all three remembers, and each of
            // them builds its handler only on the first composition.
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Kind 3 sets hapticsState and saves haptics_default_on; the preference is not
                // read back here.
                rememberedValue = new PrefSetter(hapticsState, 3);
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceGroup();
            SettingsUtils.SwitchRow("Haptics", checked, (Function1) rememberedValue, $composer, 390);

            boolean checked2 = (Boolean) soundState.getValue();
            $composer.startReplaceGroup(788706993);
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Kind 4 does the same for soundState under sound_default_on.
                rememberedValue2 = new PrefSetter(soundState, 4);
                $composer.updateRememberedValue(rememberedValue2);
            }
            $composer.endReplaceGroup();
            SettingsUtils.SwitchRow("Sound", checked2, (Function1) rememberedValue2, $composer, 390);

            Texts.text("Volume", Modifiers.padding(Modifier.Companion, 0.0f, 6, 0.0f, 0.0f, 13), PaletteColors.secondary,
                    TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 3510, 0, 131056);

            // Read through getFloatValue, which avoids boxing; the slider shows this value and
            // reports changes to the remembered saver.
            float volume = volumeState.getFloatValue();
            $composer.startReplaceGroup(788716180);
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Built once, so it keeps the volumeState it was given for as long as this
                // position stays in composition.
                rememberedValue3 = new PreferenceSaver(1, volumeState);
                $composer.updateRememberedValue(rememberedValue3);
            }
            $composer.endReplaceGroup();
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            SliderKt.Slider(volume, (Function1) rememberedValue3, modifier, false, null, 0, null, null, null, $composer, 432, 504);
            // Ends the item with a 12 spacer after the slider.
            SpacerKt.Spacer(Modifiers.height(Modifier.Companion, 12), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
