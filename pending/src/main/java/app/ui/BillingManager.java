package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.sylph.app.MainActivity;

import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import actions.AcknowledgeListener;
import actions.ConnectionCallback;
import app.breathing2.BreathingUtils;
import billing.AlternateBillingClient;
import billing.BillingClientCore;
import billing.BillingResponse;
import billing.ClientBuilder;
import billing.ProductEntry;
import billing.ProductQuery;
import billing.PurchasesListener;
import billing.QueryPurchasesTask;
import builders.ProductSpec;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import params.PendingPurchaseOptions;
import runtime.ComposeRuntime;
import runtime.MutableStateCell;
import runtime.StatePolicies;
import tasks.AcknowledgeParams;
import tasks.TimeoutTask;

public final class BillingManager {
  public final BillingClientCore billingClient;
  public final MutableStateCell proState;
  public final MutableStateCell statusState;
  public final MutableStateCell proStateTemp;
  public final SharedPreferences prefs;
  public PurchasesListener listener;
  public boolean restoring;
  public boolean connectRequested;

  public BillingManager(MainActivity mainActivity) {
    Context applicationContext = mainActivity.getApplicationContext();
    this.prefs = applicationContext.getSharedPreferences("sylph_billing", 0);
    StatePolicies policy = StatePolicies.DEFAULT;
    this.proState = ComposeRuntime.mutableStateOf(Boolean.valueOf(this.prefs.getBoolean("pro_unlocked", false)), policy);
    this.proStateTemp = ComposeRuntime.mutableStateOf(null, policy);
    this.statusState = ComposeRuntime.mutableStateOf(null, policy);
    ClientBuilder builder = new ClientBuilder(applicationContext);
    builder.listener = this;
    builder.pendingParams = new PendingPurchaseOptions(16);
    builder.pendingPurchasesEnabled = true;
    if (builder.listener == null) {
      throw new IllegalArgumentException(
          "Please provide a valid listener for purchases updates.");
    }
    if (builder.pendingParams == null) {
      throw new IllegalArgumentException(
          "Pending purchases for one-time products must be supported.");
    }
    BillingClientCore client;
    if (builder.listener != null) {
      PendingPurchaseOptions options = builder.pendingParams;
      BillingManager billingManager = builder.listener;
      client =
          builder.useAlternateClient()
              ? new AlternateBillingClient(options, applicationContext, billingManager, builder)
              : new BillingClientCore(options, applicationContext, billingManager, builder);
    } else {
      PendingPurchaseOptions options = builder.pendingParams;
      client =
          builder.useAlternateClient()
              ? new AlternateBillingClient(options, applicationContext, builder)
              : new BillingClientCore(options, applicationContext, builder);
    }
    this.billingClient = client;
  }

  public final void acknowledgePurchase(Purchase purchase) {
    JSONObject jSONObject = purchase.c;
    if (1 == (jSONObject.optInt("purchaseState", 1) != 4 ? 1 : 2)) {
      if (!jSONObject.optBoolean("acknowledged", true)) {
        String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        if (optString == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgeParams params = new AcknowledgeParams();
        params.purchaseToken = optString;
        this.billingClient.acknowledgePurchase(params, new AcknowledgeListener(5));
      }
    }
  }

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

  public final void onPurchasesUpdated(BillingResponse result, List list) {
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
      restoreOrConnect(false);
      return;
    }
    boolean z = false;
    if (list != null) {
      for (Purchase purchase : (List<Purchase>) list) {
        JSONObject jSONObject = purchase.c;
        if (jSONObject.optInt("purchaseState", 1) != 4) {
          if (purchase.a().contains("sylph_pro")) {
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

  public final void queryProductDetails() {
    ProductSpec spec = new ProductSpec(19, false);
    spec.productId = "sylph_pro";
    spec.productType = "inapp";
    ProductEntry entry = new ProductEntry(spec);
    ProductQuery query = new ProductQuery();
    List singletonListOf = BreathingUtils.singletonListOf(entry);
    if (singletonListOf.isEmpty()) {
      throw new IllegalArgumentException("Product list cannot be empty.");
    }
    HashSet hashSet = new HashSet();
    for (ProductEntry product : (List<ProductEntry>) singletonListOf) {
      if (!"play_pass_subs".equals(product.productType)) {
        hashSet.add(product.productType);
      }
    }
    if (hashSet.size() > 1) {
      throw new IllegalArgumentException(
          "All products should be of the same product type.");
    }
    query.products = com.google.android.gms.internal.play_billing.s_2.j(singletonListOf);
    if (query.products != null) {
      ProductQuery params = new ProductQuery();
      params.products = query.products;
      this.billingClient.queryProductDetails(
          params,
          new RestoreListener(this));
      return;
    }
    throw new IllegalArgumentException(
        "Product list must be set to a non empty list.");
  }

  public final void queryPurchases() {
    RestoreListener restoreListener =
        new RestoreListener(this);
    BillingClientCore client = this.billingClient;
    if (BillingClientCore.schedule(new QueryPurchasesTask(client, restoreListener), 30000L, new TimeoutTask(7, client, restoreListener, false), client.handler(), client.executor())
        == null) {
      BillingResponse response = client.timeoutResult();
      client.logResult(25, 9, response);
      com.google.android.gms.internal.play_billing.q_2 emptyMarker = com.google.android.gms.internal.play_billing.s_2.f;
      restoreListener.onRestoreResult(response, com.google.android.gms.internal.play_billing.w_2.i);
    }
  }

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

  public final void setPro(boolean z) {
    MutableStateCell state = this.proState;
    if (((Boolean) state.getValue()).booleanValue() == z) {
      return;
    }
    state.setValue(z);
    this.prefs.edit().putBoolean("pro_unlocked", z).apply();
  }
}
