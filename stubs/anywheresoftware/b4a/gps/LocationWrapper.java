// Replaces the B4A GPS library: one location fix.
package anywheresoftware.b4a.gps;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
	public LocationWrapper(Location location) {
		setObject(location);
	}
	public double getLatitude() {
		return getObject().getLatitude();
	}
	public double getLongitude() {
		return getObject().getLongitude();
	}
}
