package app.ui;

import androidx.compose.foundation.layout.FillElement;

/// Lazy list items: the toggle item (kind 0) and the Sylph Pro card with restore link (other kinds).
public final class ProPanelContent implements l2.f {
    public final int kind;
    public final boolean isPro;
    public final l2.a_2 onClick;
    public final Object onRestore;

    /**
     * onRestore is an l2.a_2 for kind 0 and a BillingState for other kinds. The wrong type fails
     * its cast during composition.
     */
    public ProPanelContent(boolean isPro, l2.a_2 onClick, Object obj, int kind) {
        this.kind = kind;
        this.isPro = isPro;
        this.onClick = onClick;
        this.onRestore = obj;
    }

    @Override
    public final Object h(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                r.c_2 itemScope = (r.c_2) scopeObject;
                F.p_2 composer = (F.p_2) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                m2.i_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    boolean isPro = this.isPro;
                    // notPro is passed to o2.a_2.b, while the click action is chosen from isPro.
                    boolean notPro = !isPro;
                    composer.Q(638915452);
                    boolean proChanged = composer.g(isPro);
                    l2.a_2 onClick = this.onClick;
                    boolean changed = proChanged | composer.f(onClick);
                    l2.a_2 otherAction = (l2.a_2) this.onRestore;
                    boolean changed2 = changed | composer.f(otherAction);
                    Object remembered = composer.G();
                    // Rebuilt when isPro, onClick or the other action changes. Pro users run
                    // onClick; others run the onRestore action.
                    if (changed2 || remembered == F.l_2.a) {
                        remembered = new SelectAction(onClick, otherAction, isPro);
                        composer.a0(remembered);
                    }
                    l2.a_2 action = (l2.a_2) remembered;
                    composer.p(false);
                    o2.a_2.b(notPro, action, composer, 0);
                }
                return Z1.n_2.a;
            }
            default: {
                r.c_2 itemScope2 = (r.c_2) scopeObject;
                F.p_2 composer2 = (F.p_2) composerObject;
                int changedFlags2 = ((Number) changedObject).intValue();
                m2.i_2.e(itemScope2, "$this$item");
                if ((changedFlags2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    com.google.android.gms.internal.play_billing.u0_2.i("Sylph Pro", composer2, 6);
                    R.l_2 modifier = R.l_2.a;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    long cardColor = Palette.card;
                    float corner = 14;
                    // Full-width card background with corner 14. The same 14 is the second padding
                    // value below.
                    R.o_2 background = androidx.compose.foundation.a_2.a(fillWidth, cardColor, v.e_2.a(corner));
                    composer2.Q(788817233);
                    boolean isPro2 = this.isPro;
                    boolean proChanged2 = composer2.g(isPro2);
                    l2.a_2 onClick2 = this.onClick;
                    boolean changed3 = proChanged2 | composer2.f(onClick2);
                    Object remembered2 = composer2.G();
                    F.Y_2 empty = F.l_2.a;
                    if (changed3 || remembered2 == empty) {
                        // Keyed on isPro and onClick only.
                        remembered2 = new ProCardClick(onClick2, isPro2);
                        composer2.a0(remembered2);
                    }
                    l2.a_2 cardClick = (l2.a_2) remembered2;
                    composer2.p(false);
                    R.o_2 clickable = o2.a_2.s(background, false, null, cardClick, 7);
                    float dp = 16;
                    // Padding of 16 and 14 around the clickable card.
                    R.o_2 padded = androidx.compose.foundation.layout.b_2.d(clickable, dp, corner);
                    R.f verticalAlignment = R.b_2.o;
                    q.Y_2 rowPolicy = q.X_2.b(q.j_2.a, verticalAlignment, composer2, 48);
                    int compositeHash = composer2.P_3;
                    F.p0 localMap = composer2.m();
                    R.o_2 materialized = R.a_2.d(composer2, padded);
                    n0.k_2.c.getClass();
                    n0.i_2 nodeFactory = n0.j_2.b;
                    composer2.U();
                    // When O is set, a node is created from nodeFactory; otherwise d0() runs.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    F.d_2.P(composer2, rowPolicy, n0.j_2.f);
                    F.d_2.P(composer2, localMap, n0.j_2.e);
                    n0.h_2 setHash = n0.j_2.g;
                    // The hash is written only when O is set or the stored value differs from
                    // compositeHash.
                    if (composer2.O || !m2.i_2.a(composer2.G(), compositeHash)) {
                        A.m_2.n(compositeHash, composer2, compositeHash, setHash);
                    }
                    F.d_2.P(composer2, materialized, n0.j_2.d);
                    BillingState billing = (BillingState) this.onRestore;
                    String name;
                    // Pro users see the unlocked label with no price, arrow or restore link.
                    if (isPro2) {
                        name = "Sylph Pro \u2014 unlocked";
                    } else {
                        String price = (String) billing.price.getValue();
                        // Falls back to a fixed price while the store price is not loaded.
                        name = "Unlock Sylph Pro \u2014 ".concat(price == null ? "$4.99" : price);
                    }
                    long f2 = Palette.text;
                    long fp = f0.c_2.C(14);
                    C.t0_2.b(name, q.K_2.a(), f2, fp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131056);
                    composer2.Q(-335527275);
                    if (!isPro2) {
                        C.t0_2.b("\u2192", null, Palette.accent, f0.c_2.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                    }
                    composer2.p(false);
                    // The label and arrow sit between U() and p(true). The restore link and the
                    // spacer come after.
                    composer2.p(true);
                    composer2.Q(788835820);
                    if (!isPro2) {
                        long accent = Palette.accent;
                        long fp2 = f0.c_2.C(13);
                        composer2.Q(788842271);
                        // Keyed on billing alone, so a new BillingState rebuilds the restore
                        // action.
                        boolean billingChanged = composer2.h(billing);
                        Object remembered3 = composer2.G();
                        if (billingChanged || remembered3 == empty) {
                            remembered3 = new BillingLaunchRestore(billing, 1);
                            composer2.a0(remembered3);
                        }
                        l2.a_2 restoreClick = (l2.a_2) remembered3;
                        composer2.p(false);
                        C.t0_2.b("Restore purchases", androidx.compose.foundation.layout.b_2.e(o2.a_2.s(modifier, false, null, restoreClick, 7), 0.0F, 10, 1), accent, fp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131056);
                    }
                    composer2.p(false);
                    // Ends with an element sized by the same 16 value after the card.
                    q.c_2.a(composer2, androidx.compose.foundation.layout.c_2.c(modifier, dp));
                }
                return Z1.n_2.a;
            }
        }
    }
}
