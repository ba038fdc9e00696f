/*
 * Single adapter that implements many unrelated callback interfaces. Each callback casts two
 * captured values, target and payload, and forwards them with its own arguments to the code that
 * owns them. The constructor fixes all three fields. type is read only by the two methods that
 * switch on it: the one-argument invoke and onPaidEvent. The casts are unchecked, so an adapter
 * built for one callback but invoked through another fails with a ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.sdk_bmik.AdsManager;
import com.google.sdk_bmik.AdmobOpenAdLoadCallback;
import com.google.sdk_bmik.AppOpenAdmobManager;
import com.google.sdk_bmik.MaxBannerLoader;
import com.google.sdk_bmik.RewardedInterstitialLoadCallback;
import com.google.sdk_bmik.RewardedLoadCallback;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter2
  implements Continuation, com.google.android.play.core.tasks.OnCompleteListener, OnCompleteListener, OnPaidEventListener, com.applovin.exoplayer2.l.p.a, MaxAdRevenueListener, com.my.target.k.b, ListenerSet.Event, ListenerSet.IterationFinishedEvent, AcknowledgePurchaseResponseListener, SynchronizationGuard.CriticalSection
{ 
  /**
   * Branch selector for the switching callbacks; values with no case go to the default branch.
   */
  public final int type;
  public final Object target;
  public final Object payload;

  /**
   * Copies each flag's event time, in flag order, from the captured array into a new array sized
   * to the flag count, so the listener sees times only for the flags passed. A flag with no stored
   * time makes requireNonNull throw before the listener is called. Example: flags {3, 7} against
   * stored times for 3, 5 and 7 yields an array with keys 3 and 7.
   */
  @Override
  public final void invoke(Object o, ExoFlags flags) {
      AnalyticsListener updatable = (AnalyticsListener)o;
      
      // The collector keeps its event times private, so they are the target here; the payload
      // is the player.
      SparseArray<AnalyticsListener.EventTime> models = (SparseArray<AnalyticsListener.EventTime>) target;
      SparseArray<AnalyticsListener.EventTime> keepModels = new SparseArray<>(flags.size());
      for (int i = 0; i < flags.size(); i++) {
          int key = flags.get(i);
          AnalyticsListener.EventTime model = models.get(key);
          Objects.requireNonNull(model);
          keepModels.append(key, model);
      }
      updatable.onEvents((Player) payload, new AnalyticsListener.Events(flags, keepModels));
  }
  
  /**
   * On success the review info is stored on the launcher. On failure openStorePage is called with
   * the captured context and its own package name.
   */
  @Override
  public final void onComplete(com.google.android.play.core.tasks.Task task) {
      AppLauncher appLauncher = (AppLauncher) target;
      Context context = (Context) payload;
      // Throws NullPointerException when the launcher is null, before the task is read.
      appLauncher.getClass();
      if (task.isSuccessful()) {
          appLauncher.reviewInfo = (ReviewInfo) task.getResult();
      } else {
          AppLauncher.openStorePage(context, context.getPackageName());
      }
  }
  
  /**
   * Critical-section body that records the captured items as successes in the dispatcher's store.
   * It has no result, so it returns null.
   */
  @Override
  public Object execute() {
    ItemDispatcher dispatcher = (ItemDispatcher)target;
    Iterable iterable = (Iterable)payload;
    dispatcher.itemStore.recordSuccess(iterable);
    return null;
  }

  /**
   * Types 0 to 4 pass target, payload and the listener to static helpers. Types 7, 8 and 10 to 12
   * call one listener method with the captured event time. Any other value, such as 5, 6, 9 or 13,
   * reaches the default and reports a released DRM session.
   */
  @Override
  public final void invoke(Object p0) {
    switch (type) {
    case 0: 
      com.applovin.exoplayer2.a.a.K((com.applovin.exoplayer2.a.b.a)target, (Exception)payload, (com.applovin.exoplayer2.a.b)p0);
      return;
    case 1: 
      com.applovin.exoplayer2.a.a.d0((com.applovin.exoplayer2.a.b.a)target, (a_2)payload, (com.applovin.exoplayer2.a.b)p0);
      return;
    case 2: 
      com.applovin.exoplayer2.a.a.k((com.applovin.exoplayer2.a.b.a)target, (com.applovin.exoplayer2.am)payload, (com.applovin.exoplayer2.a.b)p0);
      return;
    case 3: 
      com.applovin.exoplayer2.a.a.u((com.applovin.exoplayer2.a.b.a)target, (com.applovin.exoplayer2.an.a)payload, (com.applovin.exoplayer2.a.b)p0);
      return;
    case 4: 
      com.applovin.exoplayer2.a.a.h0((com.applovin.exoplayer2.a.b.a)target, (com.applovin.exoplayer2.h.m)payload, (com.applovin.exoplayer2.a.b)p0);
      return;
    case 7:
      ((AnalyticsListener)p0).onPlayerReleased((AnalyticsListener.EventTime) target);
      return;
    // Both loading callbacks get the same time and flag, onLoadingChanged first, so a listener
    // overriding either one is notified.
    case 8:
      {
        AnalyticsListener updatable = ((AnalyticsListener)p0);
        updatable.onLoadingChanged((AnalyticsListener.EventTime) target, (Boolean) payload);
        updatable.onIsLoadingChanged((AnalyticsListener.EventTime) target, (Boolean) payload);
        return;
      }
    case 10:
      ((AnalyticsListener)p0).onDrmKeysLoaded((AnalyticsListener.EventTime) target);
      return;
    case 11:
      ((AnalyticsListener)p0).onDrmKeysRemoved((AnalyticsListener.EventTime) target);
      return;
    case 12:
      ((AnalyticsListener)p0).onDrmKeysRestored((AnalyticsListener.EventTime) target);
      return;
    default:
      ((AnalyticsListener)p0).onDrmSessionReleased((AnalyticsListener.EventTime) target);
      return;
    }
  }
  
  /**
   * Only response code OK marks the purchase acknowledged. Any other code reports error 115 with
   * no detail, and nothing here retries the acknowledgement.
   */
  @Override
  public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      BillingManager this$0 = (BillingManager) target;
      Purchase purchase = (Purchase) payload;
      BillingManager.Companion companion = BillingManager.COMPANION;
      // These checks throw if the manager, the purchase or the result is null, before the response
      // code is read.
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(purchase, "$purchase");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
          this$0.onPurchaseAcknowledged(purchase);
      } else {
          this$0.notifyError(115, null);
      }
  }
  
  /**
   * target and payload must match the callback that will fire; for example, onPaidEvent with type
   * 16 needs an Activity target and a RewardedAd payload.
   */
  public CallbackAdapter2(final int type, final Object target, final Object payload) {
    this.type = type;
    this.target= target;
    this.payload = payload;
  }
  
  @Override
  public final void a(com.my.target.n question, String answer) {
    com.my.target.l2.a((com.my.target.l2)target, (com.my.target.k4)payload, (com.my.target.p2)question, answer);
  }
  
  @Override
  public final void onAdRevenuePaid(MaxAd maxAd) {
      MaxBannerLoader.trackAdRevenue((Activity) target, (AdsDetail) payload, maxAd);
  }
  
  /**
   * Forwarded with the captured activity whether or not the task succeeded; no success check
   * happens here.
   */
  @Override
  public final void onComplete(Task task) {
      ((AdsManager) target).onConfigTaskComplete((Activity) payload, task);
  }
  
  /**
   * Type 15 handles rewarded interstitial ads, 16 rewarded ads, and any other value app-open ads,
   * with the ad as payload in each case.
   */
  @Override
  public final void onPaidEvent(AdValue adValue) {
    switch (type) {
    case 15:
        RewardedInterstitialLoadCallback.onPaidEvent((Activity) target, (RewardedInterstitialAd) payload, adValue);
        return;
    case 16:
        RewardedLoadCallback.onPaidEvent((Activity) target, (RewardedAd) payload, adValue);
        return;
    default:
        AdmobOpenAdLoadCallback.onAdLoaded$lambda$0((AppOpenAdmobManager) target, (AppOpenAd) payload, adValue);
        return;
    }
  }
  
  @Override
  public final Object then(Task task) {
      return ConfigFetchHandler.e((ConfigFetchHandler) target, (Map) payload, task);
  }
}
