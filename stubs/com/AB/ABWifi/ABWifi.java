// Stand-in for the ABWifi location service, which is not rebuilt here: it loads when Wi-Fi is on
// and finds no location.
package com.AB.ABWifi;

import android.content.Context;
import android.net.wifi.WifiManager;

import anywheresoftware.b4a.BA;

public class ABWifi {
	private String lastError = "";

	public static class ABFoundLocation {
		public double Latitude, Longitude;
	}

	/** True when Wi-Fi is on. */
	public boolean ABLoadWifi(BA ba) {
		WifiManager wifi = (WifiManager) BA.applicationContext.getSystemService(Context.WIFI_SERVICE);
		lastError = wifi.isWifiEnabled() ? "" : "Wi-Fi is off";
		return lastError.isEmpty();
	}
	public boolean ABGetLocation(BA ba, String eventName) {
		lastError = "no Wi-Fi location service here";
		return false;
	}
	public ABFoundLocation ABGetFoundLocation() {
		return null;
	}
	public String ABWifiLastError() {
		return lastError;
	}
}
