package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.AudioChannel;
import app.breath.ComposeHelpers;
import app.breathing.SessionSpec;
import app.haptics.HapticChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ComposeHelpers.SessionRoute (themeScreen in the first commit) again with the captured spec, channels and callback. The
 * Integer argument is unboxed and otherwise ignored.
 */
public final class ThemeSelectorContent implements Function2 {
    public final SessionSpec spec;
    public final HapticChannel hapticChannel;
    public final AudioChannel audioChannel;
    public final Function0 onDone;
    public final int flags;

    public ThemeSelectorContent(SessionSpec spec, HapticChannel hapticChannel, AudioChannel audioChannel, Function0 onDone, int flags) {
        this.spec = spec;
        this.hapticChannel = hapticChannel;
        this.audioChannel = audioChannel;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of flags is set before updateChangedFlags, as in the other content holders here.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeHelpers.SessionRoute(this.spec, this.hapticChannel, this.audioChannel, this.onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
