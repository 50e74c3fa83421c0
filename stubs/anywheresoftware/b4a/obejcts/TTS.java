// Replaces the B4A TTS library (its package is spelled "obejcts" as main names it): text to speech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
	public void Initialize(BA ba, String eventName) {
		// When the engine is ready this only logs its status, where B4A raises
		// <eventName>_Ready(success).
		setObject(new TextToSpeech(BA.applicationContext, status -> BA.LogInfo(eventName + " ready: " + status)));
	}
	public boolean SetLanguage(String language, String country) {
		return getObject().setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}
	public void Speak(String text, boolean clearQueue) {
		getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}
	public void setPitch(float pitch) {
		getObject().setPitch(pitch);
	}
	public void setSpeechRate(float rate) {
		getObject().setSpeechRate(rate);
	}
}
