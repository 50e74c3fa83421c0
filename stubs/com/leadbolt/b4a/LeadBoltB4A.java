// Stand-in for the LeadBolt ad service, which is not rebuilt here: it shows no ad and only logs the calls.
package com.leadbolt.b4a;

import anywheresoftware.b4a.BA;

public class LeadBoltB4A {
	private String sectionId;

	public void Initialize(BA ba, String sectionId) {
		this.sectionId = sectionId;
	}
	public void loadAd() {
		BA.LogInfo("ad stand-in: no ad loaded for section " + sectionId);
	}
}
