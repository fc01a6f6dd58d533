/*
 * Holds a WebView weakly; this reference alone does not keep it alive.
 */
package app.weakref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewWeakReference extends WeakReference {
    public WebViewWeakReference(WebView referent) {
        super(referent);
    }
}
