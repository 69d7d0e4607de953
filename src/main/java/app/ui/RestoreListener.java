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
  public void onRestoreResult(BillingResult result, List purchases) {
    Intrinsics.checkNotNullParameter(result, "result");
    Intrinsics.checkNotNullParameter(purchases, "purchases");
    BillingManager billingManager = this.manager;
    boolean hasPro = false;
    if (result.responseCode == 0) {
      if (!purchases.isEmpty()) {
        Iterator iterator = purchases.iterator();
        while (true) {
          if (!iterator.hasNext()) {
            break;
          }
          Purchase purchase = (Purchase) iterator.next();
          if (purchase.getProducts().contains("sylph_pro") && purchase.json.optInt("purchaseState", 1) != 4) {
            hasPro = true;
            break;
          }
        }
      }
      if (hasPro) {
        for (Purchase purchase : (List<Purchase>) purchases) {
          Intrinsics.checkNotNull(purchase);
          billingManager.acknowledgePurchase(purchase);
        }
      }
      Boolean hasProBoxed = Boolean.valueOf(hasPro);
      boolean pro = (Boolean) billingManager.proState.getValue();
      if (hasProBoxed.equals(Boolean.TRUE)) {
        pro = true;
      } else if (!hasProBoxed.equals(Boolean.FALSE)) {
        throw new NoWhenBranchMatchedException();
      }
      billingManager.setPro(pro);
      if (billingManager.restoring) {
        billingManager.setStatus(hasPro ? PurchaseStatus.RESTORED : PurchaseStatus.NOTHING_TO_RESTORE);
      }
    } else if (billingManager.restoring) {
      billingManager.setStatus(PurchaseStatus.ERROR);
    }
    billingManager.restoring = false;
  }

  /** The product query's answer: the Pro product for the purchase flow, its price for the Pro card. */
  @Override
  public void onProductDetailsResponse(BillingResult result, List productDetailsList) {
    if (result.responseCode == 0 && !productDetailsList.isEmpty()) {
      ProductDetails details = (ProductDetails) productDetailsList.get(0);
      this.manager.productDetails = details;
      this.manager.price.setValue(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
    }
  }
}
