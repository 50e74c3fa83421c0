// Replaces the B4A GPS library: the GPS provider, raising <name>_LocationChanged(location).
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class GPS {
	private String eventName;
	private LocationManager manager;
	private LocationListener listener;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul) + "_locationchanged";
		manager = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
	}
	/** Asks for fixes at least minimumTime ms and minimumDistance metres apart; needs ACCESS_FINE_LOCATION. */
	public void Start(BA ba, long minimumTime, float minimumDistance) {
		Stop();
		// Raises only LocationChanged; B4A's GPS also raises UserEnabled and GpsStatus.
		listener = location -> ba.raiseEvent(this, eventName, new LocationWrapper(location));
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener, Looper.getMainLooper());
	}
	public void Stop() {
		if (listener != null)
			manager.removeUpdates(listener);
		listener = null;
	}
	public boolean getGPSEnabled() {
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
}
