/*
 * Runnable that, when run, turns off the showing-with-timeout flag of the BaseOpenAds it holds.
 */
package com.google.sdk_bmik;

public final class ReloadTask implements Runnable {
   public final BaseOpenAds this$0;

   public ReloadTask(BaseOpenAds openAds) {
      this.this$0 = openAds;
   }

   @Override
   public final void run() {
      this.this$0.setShowingWithTimeout(false);
   }
}
