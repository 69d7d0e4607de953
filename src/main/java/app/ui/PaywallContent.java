/*
 * Screen switch for an AnimatedContent: for the target UiState it draws one of five screens and
 * passes it callbacks that move pageState to another UiState. Unlocked shows the home screen,
 * Session the session route, Loading the breathing exercise, Locked the upgrade screen and
 * Restoring the settings page. Each callback is created once per remembered slot, so recomposition
 * hands the same instances to the screens. The Pro flag, channels, billing manager, true-black
 * flag and selection callback are fixed when this block is built.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.audio.AudioChannel;
import outline.ComposeOutlines;
import app.breath.ComposeHelpers;
import app.breathing.BreathingUtils;
import app.haptics.HapticChannel;
import app.paywall.ui.PaywallUtils;

/**
 * Content block for AnimatedContent. It draws one screen for each UiState and wires that screen's
 * callbacks to pageState. The home list and the settings page both get the Pro flag first; the
 * settings page then gets the true-black flag and its setter.
 */
public final class PaywallContent implements Function4 {
    public final boolean $isPro;
    public final HapticChannel $hapticChannel;
    public final AudioChannel $audioChannel;
    public final BillingManager $viewModel;
    public final boolean trueBlack;
    public final Function1 onSelect;
    public final MutableState pageState;

    /**
     * The fields are final, so a changed Pro or true-black flag takes effect only through a new
     * instance.
     */
    public PaywallContent(boolean isPro, HapticChannel hapticChannel, AudioChannel audioChannel, BillingManager billingManager, boolean trueBlack, Function1 onSelect, MutableState pageState) {
        this.$isPro = isPro;
        this.$hapticChannel = hapticChannel;
        this.$audioChannel = audioChannel;
        this.$viewModel = billingManager;
        this.trueBlack = trueBlack;
        this.onSelect = onSelect;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        UiState r = (UiState) stateArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(r, "r");
        // Each branch opens groups with fixed keys (startReplaceGroup) and closes them with
        // endReplaceGroup. The keys must stay unique, and every open needs a matching close, or
        // remembered slots get mixed up between branches.
        if (r.equals(Unlocked.instance)) {
            composer.startReplaceGroup(368979397);
            composer.startReplaceGroup(368981586);
            // While the slot still holds the empty marker, a new callback is created and stored
            // with updateRememberedValue. Later passes reuse the stored instance.
            Object rememberedSlot = composer.rememberedValue();
            if (rememberedSlot == Composer.Companion.getEmpty()) {
                // PrefSetter with kind 1 over pageState becomes HomeScreen's slot callback; unlike
                // the other callbacks here it is a Function1 and is called with an argument.
                rememberedSlot = new PrefSetter(this.pageState, 1);
                composer.updateRememberedValue(rememberedSlot);
            }
            // The cast relies on the slot holding what this branch stored there, which the fixed
            // keys guarantee.
            Function1 onSlot = (Function1) rememberedSlot;
            // nextGroupValue moves on to the slot under the next key, so each callback keeps its
            // own slot.
            Object rememberedLocked = ComposeOutlines.nextGroupValue(composer, false, 368983908);
            if (rememberedLocked == Composer.Companion.getEmpty()) {
                // ValueSetter kind 1 sets pageState to Locked, kind 2 to Loading and kind 3 to
                // Restoring, so these callbacks open the upgrade, exercise and settings screens.
                rememberedLocked = new ValueSetter(this.pageState, 1);
                composer.updateRememberedValue(rememberedLocked);
            }
            Function0 onLocked = (Function0) rememberedLocked;
            Object rememberedLoading = ComposeOutlines.nextGroupValue(composer, false, 368985796);
            if (rememberedLoading == Composer.Companion.getEmpty()) {
                rememberedLoading = new ValueSetter(this.pageState, 2);
                composer.updateRememberedValue(rememberedLoading);
            }
            Function0 onLoading = (Function0) rememberedLoading;
            Object rememberedRestoring = ComposeOutlines.nextGroupValue(composer, false, 368987717);
            if (rememberedRestoring == Composer.Companion.getEmpty()) {
                rememberedRestoring = new ValueSetter(this.pageState, 3);
                composer.updateRememberedValue(rememberedRestoring);
            }
            Function0 onRestoring = (Function0) rememberedRestoring;
            composer.endReplaceGroup();
            // The callbacks go in slot, locked, loading, restoring order; swapping two would open
            // the wrong screen.
            PaywallUtils.HomeScreen($isPro, onSlot, onLocked, onLoading, onRestoring, composer, 28080);
            composer.endReplaceGroup();
        } else if (r instanceof Session) {
            composer.startReplaceGroup(368990535);
            // Session is the only state with data; its spec is read again on each recomposition.
            Session session = (Session) r;
            composer.startReplaceGroup(368996065);
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == Composer.Companion.getEmpty()) {
                // ValueSetter kind 4 sets pageState back to Unlocked, so leaving a session returns
                // to the home screen.
                rememberedBack = new ValueSetter(this.pageState, 4);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceGroup();
            // onBack is the only page change the session route receives from here.
            ComposeHelpers.SessionRoute(session.spec, $hapticChannel, $audioChannel, onBack, composer, 3072);
            composer.endReplaceGroup();
        } else if (r.equals(Loading.instance)) {
            composer.startReplaceGroup(368998589);
            composer.startReplaceGroup(369000097);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == Composer.Companion.getEmpty()) {
                // Kinds 5 and 6 both set Unlocked, so closing and finishing the exercise lead to
                // the same home screen.
                rememberedClose = new ValueSetter(this.pageState, 5);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            Object rememberedFinish = ComposeOutlines.nextGroupValue(composer, false, 369001825);
            if (rememberedFinish == Composer.Companion.getEmpty()) {
                rememberedFinish = new ValueSetter(this.pageState, 6);
                composer.updateRememberedValue(rememberedFinish);
            }
            Function0 onFinish = (Function0) rememberedFinish;
            composer.endReplaceGroup();
            BreathingUtils.BreathingExerciseContent(onClose, onFinish, composer, 54);
            composer.endReplaceGroup();
        } else if (r.equals(Locked.instance)) {
            composer.startReplaceGroup(369004268);
            composer.startReplaceGroup(369005569);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == Composer.Companion.getEmpty()) {
                // Kind 7 sets Unlocked: closing the upgrade screen returns home.
                rememberedClose = new ValueSetter(this.pageState, 7);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            composer.endReplaceGroup();
            // The upgrade screen receives the BillingManager; onClose is the only page change it
            // gets from this block.
            PaywallUtils.UpgradeScreen($viewModel, onClose, composer, 48);
            composer.endReplaceGroup();
        } else if (r.equals(Restoring.instance)) {
            composer.startReplaceGroup(369007724);
            composer.startReplaceGroup(369014497);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == Composer.Companion.getEmpty()) {
                // Kind 8 returns home; kind 9 below sets Locked, so the settings page's upgrade
                // action opens the upgrade screen.
                rememberedClose = new ValueSetter(this.pageState, 8);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            Object rememberedUpgrade = ComposeOutlines.nextGroupValue(composer, false, 369016292);
            if (rememberedUpgrade == Composer.Companion.getEmpty()) {
                rememberedUpgrade = new ValueSetter(this.pageState, 9);
                composer.updateRememberedValue(rememberedUpgrade);
            }
            Function0 onUpgrade = (Function0) rememberedUpgrade;
            composer.endReplaceGroup();
            // onSelect comes straight from the constructor and is not remembered, because it is
            // not created here.
            SettingsUtils.SettingsPage($viewModel, $isPro, trueBlack, onSelect, onClose, onUpgrade, composer, 221184);
            composer.endReplaceGroup();
        } else {
            // Any other UiState closes its group and throws NoWhenBranchMatchedException, so every
            // new state needs a branch here.
            composer.startReplaceGroup(368979032);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        // Each handled branch reaches this point only after closing both of its groups.
        return Unit.INSTANCE;
    }
}
