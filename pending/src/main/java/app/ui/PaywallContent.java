package app.ui;

import app.audio.AudioChannel;
import app.breath.ComposeHelpers;
import app.breathing2.BreathingUtils;
import app.haptics.HapticChannel;
import app.paywall.ui.PaywallUtils;

/**
 * Content block for AnimatedContent. It draws one screen for each UiState and wires that screen's
 * callbacks to pageState.
 */
public final class PaywallContent implements l2.g_2 {
    public final boolean $isEnabled;
    public final HapticChannel $hapticChannel;
    public final AudioChannel $audioChannel;
    public final BillingManager $viewModel;
    public final boolean isPro;
    public final l2.c_2 onSelect;
    public final F.e0_2 pageState;

    public PaywallContent(boolean isEnabled, HapticChannel hapticChannel, AudioChannel audioChannel, BillingManager billingManager, boolean isPro, l2.c_2 onSelect, F.e0_2 pageState) {
        this.$isEnabled = isEnabled;
        this.$hapticChannel = hapticChannel;
        this.$audioChannel = audioChannel;
        this.$viewModel = billingManager;
        this.isPro = isPro;
        this.onSelect = onSelect;
        this.pageState = pageState;
    }

    @Override
    public final Object g(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        k.k_2 scope = (k.k_2) scopeArg;
        UiState r = (UiState) stateArg;
        F.p_2 composer = (F.p_2) composerArg;
        ((Number) changedArg).intValue();
        m2.i_2.e(scope, "$this$AnimatedContent");
        m2.i_2.e(r, "r");
        // Each branch opens groups with fixed keys (Q) and closes them with p(false). The keys
        // must stay unique, and every open needs a matching close, or remembered slots get mixed
        // up between branches.
        if (r.equals(Unlocked.instance)) {
            composer.Q(368979397);
            composer.Q(368981586);
            // While the slot still holds F.l_2.a, a new callback is created and stored with a0.
            // Later passes reuse the stored instance.
            Object rememberedSlot = composer.G();
            if (rememberedSlot == F.l_2.a) {
                rememberedSlot = new PrefSetter(this.pageState, 1);
                composer.a0(rememberedSlot);
            }
            l2.c_2 onSlot = (l2.c_2) rememberedSlot;
            // A.m_2.g moves on to the slot under the next key, so each callback keeps its own
            // slot.
            Object rememberedLocked = A.m_2.g(composer, false, 368983908);
            if (rememberedLocked == F.l_2.a) {
                // On this screen, kind 1 switches to Locked, kind 2 to Loading and kind 3 to
                // Restoring.
                rememberedLocked = new ValueSetter(this.pageState, 1);
                composer.a0(rememberedLocked);
            }
            l2.a_2 onLocked = (l2.a_2) rememberedLocked;
            Object rememberedLoading = A.m_2.g(composer, false, 368985796);
            if (rememberedLoading == F.l_2.a) {
                rememberedLoading = new ValueSetter(this.pageState, 2);
                composer.a0(rememberedLoading);
            }
            l2.a_2 onLoading = (l2.a_2) rememberedLoading;
            Object rememberedRestoring = A.m_2.g(composer, false, 368987717);
            if (rememberedRestoring == F.l_2.a) {
                rememberedRestoring = new ValueSetter(this.pageState, 3);
                composer.a0(rememberedRestoring);
            }
            l2.a_2 onRestoring = (l2.a_2) rememberedRestoring;
            composer.p(false);
            PaywallUtils.PaywallScreen($isEnabled, onSlot, onLocked, onLoading, onRestoring, composer, 28080);
            composer.p(false);
        } else if (r instanceof Session) {
            composer.Q(368990535);
            Session session = (Session) r;
            composer.Q(368996065);
            Object rememberedBack = composer.G();
            if (rememberedBack == F.l_2.a) {
                // Going back from a session returns to Unlocked (kind 4).
                rememberedBack = new ValueSetter(this.pageState, 4);
                composer.a0(rememberedBack);
            }
            l2.a_2 onBack = (l2.a_2) rememberedBack;
            composer.p(false);
            ComposeHelpers.SessionRoute(session.spec, $hapticChannel, $audioChannel, onBack, composer, 3072);
            composer.p(false);
        } else if (r.equals(Loading.instance)) {
            composer.Q(368998589);
            composer.Q(369000097);
            Object rememberedClose = composer.G();
            if (rememberedClose == F.l_2.a) {
                // Close (kind 5) and finish (kind 6) both return to Unlocked.
                rememberedClose = new ValueSetter(this.pageState, 5);
                composer.a0(rememberedClose);
            }
            l2.a_2 onClose = (l2.a_2) rememberedClose;
            Object rememberedFinish = A.m_2.g(composer, false, 369001825);
            if (rememberedFinish == F.l_2.a) {
                rememberedFinish = new ValueSetter(this.pageState, 6);
                composer.a0(rememberedFinish);
            }
            l2.a_2 onFinish = (l2.a_2) rememberedFinish;
            composer.p(false);
            BreathingUtils.BreathingExerciseContent(onClose, onFinish, composer, 54);
            composer.p(false);
        } else if (r.equals(Locked.instance)) {
            composer.Q(369004268);
            composer.Q(369005569);
            Object rememberedClose = composer.G();
            if (rememberedClose == F.l_2.a) {
                // Closing the upgrade screen returns to Unlocked (kind 7).
                rememberedClose = new ValueSetter(this.pageState, 7);
                composer.a0(rememberedClose);
            }
            l2.a_2 onClose = (l2.a_2) rememberedClose;
            composer.p(false);
            PaywallUtils.UpgradeScreen($viewModel, onClose, composer, 48);
            composer.p(false);
        } else if (r.equals(Restoring.instance)) {
            composer.Q(369007724);
            composer.Q(369014497);
            Object rememberedClose = composer.G();
            if (rememberedClose == F.l_2.a) {
                // Close (kind 8) returns to Unlocked. Upgrade (kind 9) switches to Locked.
                rememberedClose = new ValueSetter(this.pageState, 8);
                composer.a0(rememberedClose);
            }
            l2.a_2 onClose = (l2.a_2) rememberedClose;
            Object rememberedUpgrade = A.m_2.g(composer, false, 369016292);
            if (rememberedUpgrade == F.l_2.a) {
                rememberedUpgrade = new ValueSetter(this.pageState, 9);
                composer.a0(rememberedUpgrade);
            }
            l2.a_2 onUpgrade = (l2.a_2) rememberedUpgrade;
            composer.p(false);
            com.google.android.gms.internal.play_billing.u0_2.j($viewModel, $isEnabled, isPro, onSelect, onClose, onUpgrade, composer, 221184);
            composer.p(false);
        } else {
            // Any other UiState closes its group and throws A2.B_2, so every new state needs a
            // branch here.
            composer.Q(368979032);
            composer.p(false);
            throw new A2.B_2();
        }
        return Z1.n_2.a;
    }
}
