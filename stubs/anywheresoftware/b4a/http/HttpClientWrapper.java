// Replaces the B4A HTTP library: GET requests run off the main thread and answer there with events.
package anywheresoftware.b4a.http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class HttpClientWrapper {
	private String eventName;

	public static class HttpUriRequestWrapper {
		String url;
		int timeout = 30000;

		public void InitializeGet(String url) {
			this.url = url;
		}
		/** The connect and read timeout, in milliseconds. */
		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}
	}
	public static class HttpResponeWrapper {
		private byte[] body;

		public File.InputStreamWrapper GetInputStream() {
			File.InputStreamWrapper in = new File.InputStreamWrapper();
			in.setObject(new ByteArrayInputStream(body));
			return in;
		}
	}

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}
	/**
	 * Runs the request on its own thread, then raises on the main thread <name>_ResponseSuccess(response,
	 * taskId), or <name>_ResponseError(reason, statusCode, taskId) for a failure or a status outside 2xx.
	 */
	public void Execute(BA ba, HttpUriRequestWrapper request, int taskId) {
		String url = request.url;
		int timeout = request.timeout;
		new Thread(() -> {
			String sub;
			Object[] args;
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				c.setConnectTimeout(timeout);
				c.setReadTimeout(timeout);
				int status = c.getResponseCode();
				if (status / 100 == 2) {
					HttpResponeWrapper response = new HttpResponeWrapper();
					try (InputStream in = c.getInputStream()) {
						response.body = in.readAllBytes();
					}
					sub = "_responsesuccess";
					args = new Object[] {response, taskId};
				} else {
					sub = "_responseerror";
					args = new Object[] {c.getResponseMessage(), status, taskId};
				}
				c.disconnect();
			} catch (Exception e) {
				sub = "_responseerror";
				args = new Object[] {e.toString(), -1, taskId};
			}
			String event = eventName + sub;
			Object[] params = args;
			BA.handler.post(() -> ba.raiseEvent(this, event, params));
		}).start();
	}
}
