package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import app.breathing2.BreathingUtils;
import app.visuals.VisualStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 starts a purchase flow for the loaded product. Other kinds pass a style's label to a
 * callback.
 */
public final class BillingLaunchAction implements l2.a_2 {
    public final int kind;
    public final Object activity;
    public final Object launcher;

    public BillingLaunchAction(Object activity, int kind, Object launcher) {
        this.kind = kind;
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.activity;
                // With a null activity, nothing happens.
                if (activity != null) {
                    BillingManager manager = (BillingManager) this.launcher;
                    k1.i_2 details = manager.productDetails;
                    // If no product details are loaded, this falls back to startRestore and
                    // launches no flow.
                    if (details == null) {
                        manager.startRestore();
                    } else {
                        y.t_2 builder = new y.t_2(18, false);
                        builder.f_2 = details;
                        // The token is set only when details.a() and its b are both non-null.
                        if (details.a() != null) {
                            details.a().getClass();
                            String token = details.a().b;
                            if (token != null) {
                                builder.g = token;
                            }
                        }
                        if ((k1.i_2) builder.f_2 == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        // The flow is built from a single-item list. The empty and null checks
                        // below throw IllegalArgumentException.
                        List productList = BreathingUtils.singletonListOf(new k1.e_2(builder));
                        ArrayList<k1.e_2> paramsList = new ArrayList<>(productList);
                        boolean empty = paramsList.isEmpty();
                        if (empty) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        for (k1.e_2 params : paramsList) {
                            if (params == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                        }
                        F.U_2 flowParams = new F.U_2();
                        // This flag is true only when the first entry's a.d() is non-empty.
                        flowParams.a = !empty && !paramsList.get(0).a.d().isEmpty();
                        // Both inputs are null, so this is always 0 and the check below never
                        // throws.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean noExternalId = TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && !noExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        flowParams.c = new z1.g_2(15);
                        flowParams.b = new ArrayList<>();
                        flowParams.d = com.google.android.gms.internal.play_billing.s_2.j(paramsList);
                        // The result of this call is not read here.
                        manager.billingClient.c(activity, flowParams);
                    }
                }
                return Z1.n_2.a;
            }
            default: {
                // Other kinds send the style's label to the callback held in activity.
                String label = ((VisualStyle) this.launcher).label;
                ((l2.c_2) this.activity).j(label);
                return Z1.n_2.a;
            }
        }
    }
}
