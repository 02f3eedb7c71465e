/*
 * Installs a DelegatingWebViewClient on its WebView. Mode 0 does the work directly; any other mode
 * schedules a new mode 0 setter on the owner's executor instead.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientSetter implements Runnable {
   public final int mode;
   public final DelegatingWebViewClient owner;

   public WebViewClientSetter(DelegatingWebViewClient owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   public final void run() {
      switch (this.mode) {
         case 0:
            DelegatingWebViewClient client = this.owner;
            Object lock = client.lock;
            // Under the owner's lock, a missing WebView or an IllegalStateException from the
            // lookup ends the run quietly. If a different client is installed, a non-null one is
            // kept as wrappedClient before the owner replaces it and onClientInstalled runs.
            synchronized (lock) {
               WebView webView = client.webView;
               if (webView == null) {
                  return;
               }

               WebViewSupport support;
               WebViewClient current;
               try {
                  support = ServiceLocator.shared.webViewSupport;
                  current = webView.getWebViewClient();
               } catch (IllegalStateException e) {
                  return;
               }

               if (current != client) {
                  if (current != null) {
                     client.wrappedClient = current;
                  }

                  webView.setWebViewClient(client);
                  client.onClientInstalled();
               }
            }

            return;
         default:
            DelegatingWebViewClient target = this.owner;
            WebViewClientSetter setter = new WebViewClientSetter(target, 0);
            target.executor.execute(setter);
      }
   }
}
