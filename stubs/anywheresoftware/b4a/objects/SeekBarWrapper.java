// Replaces the B4A runtime: SeekBar, raising <event name>_ValueChanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	public void innerInitialize(BA ba, String eventName, SeekBar view) {
		super.innerInitialize(ba, eventName, view);
		view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar bar, int value, boolean userChanged) {
				ba.raiseEvent(bar, SeekBarWrapper.this.eventName + "_valuechanged", value, userChanged);
			}
			public void onStartTrackingTouch(SeekBar bar) {
			}
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
	}
	public void setValue(int value) {
		getObject().setProgress(value);
	}
	public int getValue() {
		return getObject().getProgress();
	}
}
