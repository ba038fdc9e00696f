// Stand-in for the IAB Open Measurement SDK's session state publisher (the OM SDK copy these files come from is not served here).
package app.core;

import android.webkit.WebView;

public class AdSessionStatePublisher {
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }
}
