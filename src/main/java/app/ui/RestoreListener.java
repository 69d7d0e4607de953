/*
 * Receives Play Billing answers for BillingManager: owned-purchase results from a purchase query,
 * and the product-details result. Each answer updates the manager's Compose state. A purchases
 * answer also acknowledges purchases and ends any pending restore.
 */
package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreListener implements PurchasesResponseListener, ProductDetailsResponseListener {
  public final BillingManager manager;

  public RestoreListener(BillingManager billingManager) {
    this.manager = billingManager;
  }

  @Override
  public void onRestoreResult(BillingResult result, List list) {
    Intrinsics.checkNotNullParameter(result, "result");
    Intrinsics.checkNotNullParameter(list, "purchases");
    BillingManager billingManager = this.manager;
    boolean z = false;
    if (result.responseCode == 0) {
      if (!list.isEmpty()) {
        Iterator iterator = list.iterator();
        while (true) {
          if (!iterator.hasNext()) {
            break;
          }
          Purchase next = (Purchase) iterator.next();
          if (next.getProducts().contains("sylph_pro") && next.c.optInt("purchaseState", 1) != 4) {
            z = true;
            break;
          }
        }
      }
      if (z) {
        for (Purchase purchase : (List<Purchase>) list) {
          Intrinsics.checkNotNull(purchase);
          billingManager.acknowledgePurchase(purchase);
        }
      }
      Boolean bool = Boolean.valueOf(z);
      boolean pro = (Boolean) billingManager.proState.getValue();
      if (bool.equals(Boolean.TRUE)) {
        pro = true;
      } else if (!bool.equals(Boolean.FALSE)) {
        throw new NoWhenBranchMatchedException();
      }
      billingManager.setPro(pro);
      if (billingManager.restoring) {
        billingManager.setStatus(z ? PurchaseStatus.RESTORED : PurchaseStatus.NOTHING_TO_RESTORE);
      }
    } else if (billingManager.restoring) {
      billingManager.setStatus(PurchaseStatus.ERROR);
    }
    billingManager.restoring = false;
  }

  /** The product query's answer: the Pro product for the purchase flow, its price for the Pro card. */
  @Override
  public void onProductDetailsResponse(BillingResult result, List list) {
    // Only the first entry is used, since the query asks for one product. On failure or an empty
    // list, the earlier details and price stay as they were.
    if (result.responseCode == 0 && !list.isEmpty()) {
      ProductDetails details = (ProductDetails) list.get(0);
      this.manager.productDetails = details;
      this.manager.price.setValue(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
    }
  }
}
