package app.ui;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/** Toggle row for OLED true black. */
public final class OledToggleItem implements Function3 {

    /** Current toggle state shown by the row. */
    public final boolean enabled;

    /** Receives the new toggle state. */
    public final Function1 onToggle;

    public OledToggleItem(Function1 onToggle, boolean enabled) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // The row is skipped only when the change flags report nothing new and the composer allows
        // skipping. Otherwise the whole row is emitted again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsUtils.SectionHeader("Backdrop", composer, 6);
            composer.startReplaceGroup(788776720);
            Function1 toggle = onToggle;
            boolean toggleChanged = composer.changed(toggle);
            Object saver = composer.rememberedValue();
            // The saver around onToggle is rebuilt only when onToggle changes or the slot is still
            // empty. The switch therefore gets the same callback instance across recompositions.
            if (toggleChanged || saver == Composer.Companion.getEmpty()) {
                saver = new PreferenceSaver(0, toggle);
                composer.updateRememberedValue(saver);
            }
            Function1 onChange = (Function1) saver;
            // Closes the group opened at startReplaceGroup above. Every start must be matched, or
            // the slot table goes out of step.
            composer.endReplaceGroup();
            SettingsUtils.SwitchRow("True black (OLED)", enabled, onChange, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
