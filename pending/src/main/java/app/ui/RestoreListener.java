package app.ui;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import billing.BillingResponse;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreListener {
  public final BillingManager manager;

  public RestoreListener(BillingManager billingManager) {
    this.manager = billingManager;
  }

  public void onRestoreResult(BillingResponse result, List list) {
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
          if (next.a().contains("sylph_pro") && next.c.optInt("purchaseState", 1) != 4) {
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
}
