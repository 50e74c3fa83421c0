// Replaces the B4A runtime: Timer, raising <name>_Tick every interval while it is enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String eventName;
	private long interval;

	/** The timer starts disabled. */
	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}
	/** Enabling starts a new interval, also when the timer already runs. */
	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}
	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent2(this, false, eventName, false);
	}
}
