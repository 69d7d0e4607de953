/*
 * Tracks whether the Pro product is owned through Play Billing and exposes three things as Compose
 * state: that flag, the product price and the last purchase status. The constructor seeds Pro from
 * shared preferences. startRestore connects the client or, once connected, queries product details
 * and owned purchases, and RestoreListener receives both answers. Purchase-flow results arrive at
 * onPurchasesUpdated. Both paths acknowledge qualifying purchases, call setPro, which persists the
 * flag, and call setStatus. The restoring flag, raised by restoreOrConnect, decides whether a
 * restore answer reports a status, and RestoreListener clears it after every answer.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.QueryPurchasesTask;
import com.android.billingclient.api.BillingClient.TimeoutTask;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.sylph.app.MainActivity;

import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import actions.AcknowledgeListener;
import actions.ConnectionCallback;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager implements PurchasesUpdatedListener {
  /**
   * Client built in the constructor with this object as its purchase listener, so purchase-flow
   * results come back to onPurchasesUpdated.
   */
  public final BillingClient billingClient;
  /**
   * Boolean Pro flag. It starts from the persisted value, so the UI shows Pro before any query
   * answers, and it is changed only through setPro.
   */
  public final MutableState proState;
  /**
   * Last PurchaseStatus for the UI; null until a status is first set.
   */
  public final MutableState statusState;
  /** The Pro product's price, for the Pro card; null until the product query answers. */
  public final MutableState price;
  /** The Pro product as the product query answered it; the purchase flow needs it. */
  public ProductDetails productDetails;
  public final SharedPreferences prefs;
  public PurchasesUpdatedListener listener;
  /**
   * True while a user-visible restore is pending; only then does a restore answer set a status.
   */
  public boolean restoring;
  /**
   * Set once a connection is started, so repeated startRestore calls do not start another one.
   */
  public boolean connectRequested;

  public BillingManager(MainActivity mainActivity) {
    Context applicationContext = mainActivity.getApplicationContext();
    this.prefs = applicationContext.getSharedPreferences("sylph_billing", 0);
    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
    this.proState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.prefs.getBoolean("pro_unlocked", false)), policy);
    this.price = SnapshotStateKt.mutableStateOf(null, policy);
    this.statusState = SnapshotStateKt.mutableStateOf(null, policy);
    BillingClient.Builder builder = new BillingClient.Builder(applicationContext);
    builder.listener = this;
    // Both the listener and the pending-purchase params are set before the checks below, which
    // throw if either is missing.
    builder.pendingParams = new PendingPurchasesParams(16);
    builder.pendingPurchasesEnabled = true;
    if (builder.listener == null) {
      throw new IllegalArgumentException(
          "Please provide a valid listener for purchases updates.");
    }
    if (builder.pendingParams == null) {
      throw new IllegalArgumentException(
          "Pending purchases for one-time products must be supported.");
    }
    BillingClient client;
    if (builder.listener != null) {
      PendingPurchasesParams options = builder.pendingParams;
      PurchasesUpdatedListener billingManager = builder.listener;
      client =
          builder.useAlternateClient()
              ? new BillingClient.Alternate(options, applicationContext, billingManager, builder)
              : new BillingClient(options, applicationContext, billingManager, builder);
    } else {
      PendingPurchasesParams options = builder.pendingParams;
      client =
          builder.useAlternateClient()
              ? new BillingClient.Alternate(options, applicationContext, builder)
              : new BillingClient(options, applicationContext, builder);
    }
    this.billingClient = client;
  }

  /**
   * Sends an acknowledgement only when purchaseState is anything but 4 and the purchase is not yet
   * acknowledged. A missing acknowledged field counts as acknowledged, so nothing is sent in that
   * case. The token is read from token, falling back to purchaseToken.
   */
  public final void acknowledgePurchase(Purchase purchase) {
    JSONObject jSONObject = purchase.c;
    if (1 == (jSONObject.optInt("purchaseState", 1) != 4 ? 1 : 2)) {
      if (!jSONObject.optBoolean("acknowledged", true)) {
        String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        if (optString == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
        params.purchaseToken = optString;
        this.billingClient.acknowledgePurchase(params, new AcknowledgeListener(5));
      }
    }
  }

  /**
   * The client counts as ready if its connected flag is set or, failing that, if isReady() is
   * true. When ready, this queries the product (for the price and the purchase flow) and the owned
   * purchases. Otherwise it starts one connection attempt with ConnectionCallback holding this
   * manager, and later calls return at once while connectRequested stays set.
   */
  public final void startRestore() {
    boolean ready;
    if (this.billingClient.connected) {
      ready = true;
    } else {
      ready = this.billingClient.isReady();
    }
    if (ready) {
      queryProductDetails();
      queryPurchases();
    } else {
      if (this.connectRequested) {
        return;
      }
      this.connectRequested = true;
      this.billingClient.startConnection(new ConnectionCallback(14, this));
    }
  }

  /**
   * Handles a purchase-flow result. A nonzero code sets a status and stops: 1 gives CANCELLED, 7
   * gives RESTORED followed by a purchase query, and any other code gives ERROR. On code 0, each
   * purchase whose state isn't 4 and whose products include the Pro id is acknowledged and turns
   * Pro on. PURCHASED is set only if at least one purchase matched, so a null list, or one holding
   * only state-4 purchases, leaves the status unchanged.
   */
  @Override
  public final void onPurchasesUpdated(BillingResult result, List list) {
    Intrinsics.checkNotNullParameter(result, "result");
    int code = result.responseCode;
    if (code != 0) {
      if (code == 1) {
        setStatus(PurchaseStatus.CANCELLED);
        return;
      }
      if (code != 7) {
        setStatus(PurchaseStatus.ERROR);
        return;
      }
      setStatus(PurchaseStatus.RESTORED);
      // Passing false keeps restoring as it was, so this query reports no restore status unless a
      // restore was already pending.
      restoreOrConnect(false);
      return;
    }
    boolean z = false;
    if (list != null) {
      for (Purchase purchase : (List<Purchase>) list) {
        JSONObject jSONObject = purchase.c;
        if (jSONObject.optInt("purchaseState", 1) != 4) {
          if (purchase.getProducts().contains("sylph_pro")) {
            acknowledgePurchase(purchase);
            Boolean bool = Boolean.TRUE;
            boolean pro = (Boolean) this.proState.getValue();
            if (bool.equals(bool)) {
              pro = true;
            } else if (!bool.equals(Boolean.FALSE)) {
              throw new NoWhenBranchMatchedException();
            }
            setPro(pro);
            z = true;
          }
        }
      }
    }
    if (z) {
      setStatus(PurchaseStatus.PURCHASED);
    }
  }

  /**
   * Builds a query for the single in-app Pro product and sends it, with a RestoreListener
   * receiving the details. The emptiness and same-type checks always pass for this one-item list.
   * The list is then copied into a fresh params object for the call.
   */
  public final void queryProductDetails() {
    Product.Builder spec = new Product.Builder(19, false);
    spec.productId = "sylph_pro";
    spec.productType = "inapp";
    Product entry = new Product(spec);
    QueryProductDetailsParams query = new QueryProductDetailsParams();
    List singletonListOf = CollectionsKt.listOf(entry);
    if (singletonListOf.isEmpty()) {
      throw new IllegalArgumentException("Product list cannot be empty.");
    }
    HashSet hashSet = new HashSet();
    for (Product product : (List<Product>) singletonListOf) {
      if (!"play_pass_subs".equals(product.productType)) {
        hashSet.add(product.productType);
      }
    }
    if (hashSet.size() > 1) {
      throw new IllegalArgumentException(
          "All products should be of the same product type.");
    }
    query.products = CollectionsKt.toList(singletonListOf);
    if (query.products != null) {
      QueryProductDetailsParams params = new QueryProductDetailsParams();
      params.products = query.products;
      this.billingClient.queryProductDetails(
          params,
          new RestoreListener(this));
      return;
    }
    throw new IllegalArgumentException(
        "Product list must be set to a non empty list.");
  }

  /**
   * Asks for owned purchases with a 30000 ms timeout. If schedule returns null, the timeout result
   * is logged and passed with an empty list straight to onRestoreResult. That way the restoring
   * flag is still cleared and a pending restore still gets a status.
   */
  public final void queryPurchases() {
    RestoreListener restoreListener =
        new RestoreListener(this);
    BillingClient client = this.billingClient;
    if (BillingClient.schedule(new QueryPurchasesTask(client, restoreListener), 30000L, new TimeoutTask(7, client, restoreListener, false), client.handler(), client.executor())
        == null) {
      BillingResult response = client.timeoutResult();
      client.logResult(25, 9, response);
      List emptyMarker = CollectionsKt.emptyList();
      restoreListener.onRestoreResult(response, CollectionsKt.emptyList());
    }
  }

  /**
   * Re-reads purchases, connecting first if needed. This method only ever raises restoring, and
   * RestoreListener lowers it; a call with false leaves an earlier true in place. Example: a call
   * with true while disconnected sets restoring to true, and startRestore then starts the
   * connection.
   */
  public final void restoreOrConnect(boolean isFromRevive) {
    this.restoring = this.restoring || isFromRevive;
    if (this.billingClient.connected
            ? true
            : this.billingClient.isReady()) {
      queryPurchases();
    } else {
      startRestore();
    }
  }

  public final void setStatus(PurchaseStatus purchaseStatus) {
    this.statusState.setValue(purchaseStatus);
  }

  /**
   * Writes the flag only when it actually changes, then persists it with apply(), which saves
   * asynchronously; the constructor reads it back on the next launch.
   */
  public final void setPro(boolean z) {
    MutableState state = this.proState;
    if (((Boolean) state.getValue()).booleanValue() == z) {
      return;
    }
    state.setValue(z);
    this.prefs.edit().putBoolean("pro_unlocked", z).apply();
  }
}
