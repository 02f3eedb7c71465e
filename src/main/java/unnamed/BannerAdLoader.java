/*
 * Holds one banner request's context, size, ad unit id and request options, and hands them to one
 * of two loaders. loadAd sends them to the AdLoadRequest held in the manager's value field.
 * loadAdInternal wraps the context in a ContextHolder and sends them to the given host.
 * createBanner first runs the DispatcherHolder.requireMobileAds check for "banner", then returns a
 * new BannerPlaceholder.
 */
package unnamed;

import android.content.Context;

public final class BannerAdLoader extends AdLoaderBase {
   public final Context context;
   public final BannerSize adSize;
   public final String adUnitId;
   public final RequestOptions adRequest;
   public final DispatcherHolder manager;

   public BannerAdLoader(DispatcherHolder manager, Context context, BannerSize adSize, String adUnitId, RequestOptions adRequest) {
      super();
      this.context = context;
      this.adSize = adSize;
      this.adUnitId = adUnitId;
      this.adRequest = adRequest;
      this.manager = manager;
   }

   @Override
   public final Object createBanner() {
      DispatcherHolder.requireMobileAds(this.context, "banner");
      return new BannerPlaceholder();
   }

   @Override
   public final Object loadAd() {
      // The cast runs on every call, so manager.value must already hold an AdLoadRequest, or a
      // ClassCastException is thrown.
      AdLoadRequest loader = (AdLoadRequest)this.manager.value;
      RequestOptions request = this.adRequest;
      return loader.load(this.context, this.adSize, this.adUnitId, request, 1);
   }

   @Override
   public final Object loadAdInternal(AdHost host) {
      ContextHolder contextHolder = new ContextHolder(this.context);
      RequestOptions request = this.adRequest;
      return host.load(contextHolder, this.adSize, this.adUnitId, request, 261210000);
   }
}
