// Replaces the B4A runtime: WebView, raising <event name>_OverrideUrl(url) before a link loads.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(BA ba, String eventName, WebView view) {
		super.innerInitialize(ba, eventName, view);
		// Only OverrideUrl is raised here; B4A's WebView also raises PageFinished(url).
		view.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView v, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(v, WebViewWrapper.this.eventName + "_overrideurl", url));
			}
		});
	}
}
