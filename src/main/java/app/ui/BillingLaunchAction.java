/*
 * Zero-argument click action that either starts a Play Billing purchase for the product the
 * BillingManager has loaded, or hands a visual style's id to a selection callback. The two fields
 * change meaning with kind: for a purchase they hold an Activity and the BillingManager, otherwise
 * a Function1 and a VisualStyle. The purchase path builds one ProductDetailsParams, checks it,
 * wraps it in BillingFlowParams and passes that to the manager's billing client.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import app.visuals.VisualStyle;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 starts a purchase flow for the loaded product. Other kinds pass a style's id to a
 * callback.
 */
public final class BillingLaunchAction implements Function0 {
    public final int kind;
    public final Object activity;
    public final Object launcher;

    /**
     * Parameters come in (activity, kind, launcher) order; callers must supply objects that match
     * the casts of their kind.
     */
    public BillingLaunchAction(Object activity, int kind, Object launcher) {
        this.kind = kind;
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.activity;
                // A null activity makes the action do nothing, because the billing flow is
                // launched from an Activity.
                if (activity != null) {
                    BillingManager manager = (BillingManager) this.launcher;
                    ProductDetails details = manager.productDetails;
                    // With no loaded product details no purchase can be built, so the manager's
                    // startRestore runs instead.
                    if (details == null) {
                        manager.startRestore();
                    } else {
                        // The builder carries the details in f_2 and the optional token in g; both
                        // are read by the ProductDetailsParams constructor below.
                        ProductDetailsParams.Builder builder = new ProductDetailsParams.Builder(18, false);
                        builder.f_2 = details;
                        // The token is set only when the one-time offer and its b are both
                        // non-null.
                        if (details.getOneTimePurchaseOfferDetails() != null) {
                            details.getOneTimePurchaseOfferDetails().getClass();
                            String token = details.getOneTimePurchaseOfferDetails().b;
                            if (token != null) {
                                builder.g = token;
                            }
                        }
                        if ((ProductDetails) builder.f_2 == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        // The one-item list is copied into an ArrayList so it can be checked for
                        // emptiness and null entries before use.
                        List productList = CollectionsKt.listOf(new ProductDetailsParams(builder));
                        ArrayList<ProductDetailsParams> paramsList = new ArrayList<>(productList);
                        boolean empty = paramsList.isEmpty();
                        if (empty) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        for (ProductDetailsParams params : paramsList) {
                            if (params == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                        }
                        BillingFlowParams flowParams = new BillingFlowParams();
                        // a is true only when the list is non-empty and the first entry's a.d()
                        // result is non-empty.
                        flowParams.a = !empty && !paramsList.get(0).a.d().isEmpty();
                        // Both arguments are null, so TextUtils.isEmpty returns true each time,
                        // hasOldPurchase is 0 and the check below does not throw.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean noExternalId = TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && !noExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        flowParams.c = new BillingFlowParams.SubscriptionUpdateParams(15);
                        flowParams.b = new ArrayList<>();
                        // CollectionsKt.toList returns a new list, so later changes to paramsList
                        // do not reach flowParams.
                        flowParams.d = CollectionsKt.toList(paramsList);
                        // The BillingResult returned by launchBillingFlow is not kept here.
                        manager.billingClient.launchBillingFlow(activity, flowParams);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Other kinds send the style's id (what the chips compare the selection with) to
                // the callback held in activity.
                String label = ((VisualStyle) this.launcher).id;
                ((Function1) this.activity).invoke(label);
                return Unit.INSTANCE;
            }
        }
    }
}
