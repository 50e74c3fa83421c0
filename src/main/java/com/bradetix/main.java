/*
 * Runs a full-screen talking clock as an Android activity hosted by the B4A runtime. Lifecycle,
 * key and menu callbacks become named events raised through processBA, and those events land in
 * the static underscore methods further down. Setup runs in this order: onCreate, WaitForLayout,
 * afterFirstLayout, the process and activity globals, _activity_create, then _activity_resume.
 * After that, timer1 redraws the time every second, touches on the background speak it through
 * text-to-speech, and HTTP weather replies are parsed into _wm and _wm1 for the labels. Settings
 * live in clock.ini and alarmimage.ini in the internal folder; they are read on create and
 * rewritten by _savevalues. The static handlers reach views through mostCurrent, which onPause
 * clears and onResume restores, so they need a current instance.
 */
package com.bradetix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.http.HttpClientWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.SaxParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The runtime calls addMenuItem through the B4AActivity interface. The instance fields below
 * belong to whichever instance mostCurrent points at, and the static event methods reach them only
 * through that pointer.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout and ResumeMessage compare
	 * against it to drop callbacks meant for an instance that is no longer in front.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout and handed off to afterFirstLayout. Each
	 * onCreate resets it, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. onCreate uses it to
	 * build processBA only once, and the same value reaches _activity_create as its first-time
	 * flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide objects of this activity and of
     * alarmservice1 are created only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created on the first onCreate and kept across activity instances.
	 * Every event below is raised through it, and it also owns the paused flag and the last
	 * exception.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this layout. It stays null until afterFirstLayout runs, and
     * onResume relies on that to skip its own resume event on the first start.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With includeTitle false, onCreate removes the title bar and sets the fullscreen window flag
	 * before the content view is attached.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes it, so only one instance stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne = null;
    /**
     * Tri-state cache: null until the first key press, then whether an activity_keypress sub
     * exists. This avoids a sub lookup on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
/**
 * Shared HTTP client. It is created in _process_globals and initialized with the HttpClient1
 * prefix on the first create, so its replies arrive in _httpclient1_responsesuccess and
 * _httpclient1_responseerror.
 */
public static HttpClientWrapper _httpclient1 = null;
/**
 * SAX parser for the weather replies. Because it is initialized with the Parser prefix, element
 * ends arrive in _parser_endelement.
 */
public static SaxParser _parser = null;
public anywheresoftware.b4a.phone.Phone _phone1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelalarm = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.Timer _timer2 = null;
public anywheresoftware.b4a.objects.Timer _timer3 = null;
public anywheresoftware.b4a.objects.Timer _timer4 = null;
public anywheresoftware.b4a.objects.Timer _timer5 = null;
public anywheresoftware.b4a.objects.Timer _timer6 = null;
public static anywheresoftware.b4a.gps.GPS _gps1 = null;
/**
 * Pixel height (_lh) and width (_lv) used to size the clock labels in _activity_create; _lw is
 * only reset in _globals.
 */
public static int _lh = 0;
public static int _lw = 0;
public static int _lv = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * Position used to build the weather query. It is filled by the wifi lookup in _get_location or by
 * GPS updates, and stays 0 from _globals until one of them succeeds.
 */
public static double _lat = 0;
public static double _lon = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _httpresponse1 = null;
public anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _request = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelthanks = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _pn = null;
/**
 * _map1 mirrors clock.ini (sound, display, language, pitch, rate); _map2 mirrors alarmimage.ini
 * (filepath, imagefile, audiofile).
 */
public anywheresoftware.b4a.objects.collections.Map _map1 = null;
public anywheresoftware.b4a.objects.collections.Map _map2 = null;
/**
 * Scratch key and value shared by the two read loops; each loop overwrites them on every entry.
 */
public static String _key = "";
public static String _value = "";
/**
 * True means speech is muted, and the small toggle then shows off.png; _playtalk speaks only while
 * this is false.
 */
public static boolean _onoff = false;
public anywheresoftware.b4a.objects.PanelWrapper _panelflash = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_touch = null;
/**
 * _wm holds the locality text or an error text for label6, and _wm1 the temperature and cloud text
 * for label7. An empty string makes timer1 show a fallback message.
 */
public static String _wm = "";
public static String _wm1 = "";
public anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public static boolean _connected = false;
public static String _phstate = "";
public anywheresoftware.b4a.phone.Phone.PhoneSensors _tempr = null;
public static int _ht = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _buttongift = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_fb = null;
public static String _nextalarm = "";
public anywheresoftware.b4a.obejcts.TTS _tts2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webad = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_adshow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_adclose = null;
/**
 * Must be true for _playtalk to speak. _globals sets it false, then _activity_create and closing
 * the ad set it true again.
 */
public static boolean _ttsstop = false;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _td = null;
public static long _timset = 0L;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _filedialog1 = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _chooser = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _chooser1 = null;
public static String _imagefile = "";
public static String _audiofile = "";
public static String _filedire = "";
public static String _imagealarm = "";
/**
 * Folder named clocktalk on external storage when it is writable, otherwise in the internal
 * folder. _button_ok_click writes cropped images here.
 */
public static String _filedefault = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel_selectimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image_selected = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_ok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncancel = null;
/**
 * Folder and name of the image last returned by the image chooser; _button_ok_click reloads it
 * from here to measure it.
 */
public static String _seldir = "";
public static String _selfile = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap_1 = null;
public uk.co.martinpearman.b4a.touchimageview.TouchImageView _touchimageview1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcompass = null;
public anywheresoftware.b4a.phone.Phone.PhoneOrientation _orientation = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
/**
 * Seconds field of the current time, 0 to 59, written by timer1. The compass draw turns it into
 * degrees.
 */
public static int _timesecond = 0;
public derez.libs.Astro _astro1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsmall = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image_alarm = null;
/**
 * Either "led" or "lcd", read from clock.ini. _clockset_click switches between the two values.
 */
public static String _displaystatus = "";
public static String[] _lst = null;
/**
 * _langresult is the index picked in the language list. _langnum is the index of the current
 * language and is preselected in that list.
 */
public static int _langresult = 0;
public static String _langset = "";
public static int _langnum = 0;
/**
 * Pitch and rate read from clock.ini, e.g. 1.5, and applied to tts1 in _activity_create.
 */
public static float _pitchvalue = 0f;
public static float _speechrate = 0f;
public anywheresoftware.b4a.objects.PanelWrapper _panel_pitch = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barpitch = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barspeechrate = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_pitch = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_p1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_p2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_pitch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_play = null;
public com.leadbolt.b4a.LeadBoltB4A _ad = null;
public static com.AB.ABWifi.ABWifi _mywifi = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rsrect = null;
/**
 * Last touch action seen on the background panel; the play button replays _playtalk with it.
 */
public static int _act = 0;
public static float _idegrees = 0f;
public com.bradetix.alarmservice1 _alarmservice1 = null;

/**
 * Gives the runtime the class object of this activity so it can look up and start it.
 */
public static Class<?> getObject() {
	return main.class;
}
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// Created once per process; loadHtSubs indexes the event methods of this class so
			// events can be raised by name.
			processBA = new BA(this.getApplicationContext(), null, null, "com.bradetix", "com.bradetix.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
    		Activity p = previousOne.get();
    		if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        if (!includeTitle) {
        	// requestFeature must come before setContentView further down, or Android rejects it.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            		android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Detaches the old activity runtime, so nothing routes to a previous instance while this
        // one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        // View sizes are 0 until the first layout pass, so creation is deferred to a poll that
        // starts 5 ms later.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then runs afterFirstLayout
	 * once. It stops silently if the instance was paused in between (mostCurrent null) or layout
	 * already finished.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout params with the measured pixel size, so the root keeps the size
			// it first got.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime, then runs the B4A startup chain in order: process globals,
	 * activity globals, activity_create with isFirst, then activity_resume. It returns early if
	 * another instance took over while it waited.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bradetix", "com.bradetix.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new layout, so views loaded into this layout get ids
        // starting from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL (first start only) and CREATE so it can
        // take over event routing before the normal chain.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.bradetix.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals and _activity_create. _globals runs on every
        // create, so per-activity views and fields are rebuilt each time.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so _activity_create sees true exactly once per
		// process.
		isFirst = false;
		// _activity_create can lead to a pause, for example through a modal dialog; if this
		// instance is no longer current, the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

        // Called by reflection so the menu is rebuilt after activity_create has added items.
        // Reflection keeps the call away from older Android versions that lack the method.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
        	return false;
        for (final B4AMenuItem bi : menuItems) {
            android.view.MenuItem mi = menu.add(bi.title);
            if (bi.drawable != null)
            	mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
        		try {
                    // Only items marked for the bar are shown as actions when there is room;
                    // reflection keeps older versions from linking the call.
                    if (bi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event, with the item title as sender, and reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
		@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
				if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
				}
				else {
					boolean res = new HandleKeyDelayed().runDirectly(keyCode);
					if (res)
						return true;
				}
			}
			
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code. A null or true result counts as consumed. A false
	 * result for Back calls finish() explicitly, because on the posted path the system Back was
	 * already swallowed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, such as when no boolean came back, is treated as consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Until onResume sets it again, static subs that read mostCurrent must not run, and
        // pending ResumeMessage or WaitForLayout runnables exit early.
        mostCurrent = null;

        // Only an instance kept alive by the system is remembered, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
    }
		@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }        
	}
    /**
     * Carries a weak reference to the instance that resumed. run() drops the event if another
     * instance, or none, is current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands activity results to the runtime, which routes them to whichever component started
		// the activity for a result.
		processBA.onActivityResult(requestCode, resultCode, data);
		
	}

/**
 * Raises the "globals" event, which runs _globals and rebuilds the per-activity objects.
 */
private static void initializeGlobals() {
    
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * True between a resume and the next pause of this activity, when mostCurrent is set.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Runs the process globals of this activity and of alarmservice1 once. Checked exceptions are
 * rethrown unchecked so startup fails loudly.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
		        alarmservice1._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Startup for each activity instance. It loads settings, adds menu entries, loads layout1, sizes
 * every panel and label, starts GPS, timers and speech, and makes the one-time objects on the
 * first run. The order matters: the settings must be read before speech and display use them, and
 * the layout must be loaded before any SetLayout call.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _l = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _w = 0f;
float _size = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _digitalfont = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _digitalfont1 = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _digitalfont2 = null;
// Device layout values; a zero Width selects the fallback sizing branch further down.
_l = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_ttsstop = anywheresoftware.b4a.keywords.Common.True;
// Reads clock.ini and alarmimage.ini first, because _onoff, _langset, _pitchvalue, _speechrate and
// _displaystatus are used below.
_readvalues();
_readvalues_image();
_ht = mostCurrent._tempr.TYPE_TEMPERATURE;
mostCurrent._phstate = mostCurrent._phone1.GetDataState();
// _connected becomes true only for the exact data state "CONNECTED".
if ((mostCurrent._phstate).equals("CONNECTED")) {
_connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
_connected = anywheresoftware.b4a.keywords.Common.False;
 };
// Menu event names map to _clockset_click, _langset_click, _soundset_click and _alarmset_click;
// the icons come from assets.
mostCurrent._activity.AddMenuItem2("Display LED/LCD","clockset",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"led.jpg").getObject()));
mostCurrent._activity.AddMenuItem2("Language Settings","langset",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"A.png").getObject()));
mostCurrent._activity.AddMenuItem2("Speech Settings","soundset",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png").getObject()));
mostCurrent._activity.AddMenuItem2("Set Alarm","Alarmset",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alarm_on.png").getObject()));
// Keeps the screen awake while the clock is shown; _activity_pause releases it.
mostCurrent._pn.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.LoadLayout("layout1",mostCurrent.activityBA);
_w = (float) (mostCurrent._activity.getWidth());
mostCurrent._ad.Initialize(mostCurrent.activityBA,"YOUR_LEADBOLT_SECTION_ID");
mostCurrent._panelflash.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Centres a 300dip button: left = 50%x - 150dip. For example, at 720 px width and density 2 this
// gives 360 - 300 = 60 px, with a width of 600 px. button2 sits 55dip below it.
mostCurrent._button1.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),(int) (mostCurrent._panelflash.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._button2.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),(int) (mostCurrent._button1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._panelflash.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelflash.BringToFront();
mostCurrent._panelthanks.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._buttongift.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._button_fb.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Objects that live in process globals are initialized only once per process; the choosers get
// their prefixes here too.
if (_firsttime) { 
_gps1.Initialize("GPS");
_httpclient1.Initialize("HttpClient1");
_parser.Initialize(processBA);
mostCurrent._chooser.Initialize("chooser");
mostCurrent._chooser1.Initialize("chooser1");
// Picks the clocktalk folder on external storage when writable, otherwise under the internal
// folder, and creates it if missing.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/clocktalk/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/clocktalk/");
 };
mostCurrent._filedefault = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/clocktalk/";
 }else {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/clocktalk/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/clocktalk/");
 };
mostCurrent._filedefault = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/clocktalk/";
 };
 };
// Both speech engines are re-initialized on every create because _globals replaced them. Rate,
// language and pitch come from the settings just read.
mostCurrent._tts1.Initialize(processBA,"tts1");
mostCurrent._tts2.Initialize(processBA,"tts2");
mostCurrent._tts1.setSpeechRate(_speechrate);
mostCurrent._tts1.SetLanguage(mostCurrent._langset,"");
mostCurrent._tts1.setPitch(_pitchvalue);
// Turns the language code into its list index: en 0, fr 1, de 2, it 3. Any other code leaves
// _langnum at 0 from _globals.
if ((mostCurrent._langset).equals("en")) {
_langnum = (int) (0);
 };
if ((mostCurrent._langset).equals("fr")) {
_langnum = (int) (1);
 };
if ((mostCurrent._langset).equals("de")) {
_langnum = (int) (2);
 };
if ((mostCurrent._langset).equals("it")) {
_langnum = (int) (3);
 };
// The toggle image shows the action a tap will perform: on.png while speech is on (_onoff false),
// off.png while muted.
if (_onoff==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._imgsmall.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png").getObject());
 };
if (_onoff==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._imgsmall.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject());
 };
mostCurrent._imgsmall.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Top-right strip: left = width - 200dip with a 190dip width, which leaves a 10dip margin. The
// toggle and alarm icon sit inside it.
mostCurrent._panel1.SetLayout((int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._imgsmall.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._image_alarm.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (98)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._labelalarm.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// GPS updates at most every 100 × 60 × 1000 ms = 100 minutes, with no distance threshold;
// _activity_resume restarts it at 500 s.
_gps1.Start(processBA,(long) (100*60*1000),(float) (0));
// The wifi lookup runs first so _lat and _lon can be filled before the weather request is built
// from them.
_get_location();
_getweather();
// The sliders store pitch and rate times ten, e.g. 1.5 is stored as 15. The save code divides by
// ten again. They are set before the display style below, which saves the settings from them.
mostCurrent._barpitch.setValue((int) (_pitchvalue*10));
mostCurrent._barspeechrate.setValue((int) (_speechrate*10));
// Any value other than "led" selects the LCD style. Both styles call _savevalues, which reads the
// sliders set just above.
if ((mostCurrent._displaystatus).equals("led")) {
_led();
 }else {
_lcd();
 };
// Tick periods: timer1 1 s clock, timer2 30 s ad reload, timer3 15 min weather, timer4 60 s
// dimming, timer5 20 min, timer6 1 s alarm check. Only 1, 2, 4 and 6 are enabled here.
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1000));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timer2.Initialize(processBA,"timer2",(long) (30000));
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timer3.Initialize(processBA,"timer3",(long) (900000));
mostCurrent._timer4.Initialize(processBA,"timer4",(long) (60000));
mostCurrent._timer5.Initialize(processBA,"timer5",(long) (1200000));
mostCurrent._timer6.Initialize(processBA,"timer6",(long) (1000));
mostCurrent._timer4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timer6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_back.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Fallback sizing from the activity's pixel size. The time label takes 70% of the width and 60% of
// the height: at 1000 px height, _size = 600.
if (_l.Width==0) {
_lh = mostCurrent._activity.getHeight();
_lv = mostCurrent._activity.getWidth();
_size = (float) (_lh*0.6);
mostCurrent._label7.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._label1.SetLayout((int) (0),mostCurrent._label7.getHeight(),(int) (_lv*0.7),(int) (_size));
mostCurrent._label3.SetLayout((int) (_lv*0.7+10),(int) ((_lh*0.1)+80),(int) (_lv*0.4),(int) (_lh*0.15));
mostCurrent._label2.SetLayout((int) (_lv*0.7+10),(int) (mostCurrent._label3.getTop()+(_lh*0.15)),(int) (_lv*0.4),(int) (_lh*0.18));
mostCurrent._label4.SetLayout((int) (0),(int) (0),mostCurrent._label1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._label6.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
// Normal sizing from the device values. _size is divided by density because it also serves as a
// text size; at 1280 px and density 2, _size = 384 and label1 text = 307.2.
if (_l.Width!=0) {
_lv = _l.Width;
_lh = _l.Height;
_size = (float) (_lh*0.6/(double)anywheresoftware.b4a.keywords.Common.Density);
mostCurrent._label6.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_lv,(int) (0.07*_lh));
mostCurrent._label7.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))+mostCurrent._label6.getHeight()),_lv,(int) (0.07*_lh));
mostCurrent._label1.SetLayout((int) (0),(int) (mostCurrent._label7.getTop()+mostCurrent._label7.getHeight()),(int) (_lv*0.7),(int) (_size));
// label3 and label2 stack to the right of label1, starting 10 px after its width.
mostCurrent._label3.SetLayout((int) (mostCurrent._label1.getWidth()+10),mostCurrent._label1.getTop(),(int) (_lv*0.4),(int) (0.15*_lh));
mostCurrent._label2.SetLayout((int) (mostCurrent._label1.getWidth()+10),(int) (mostCurrent._label3.getTop()+mostCurrent._label3.getHeight()),(int) (_lv*0.4),(int) (0.15*_lh));
mostCurrent._label1.setTextSize((float) (_size*0.8));
mostCurrent._label4.SetLayout((int) (0),(int) (0),mostCurrent._label1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 };
_digitalfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_digitalfont1 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_digitalfont2 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Fonts load from assets by file name; only _digitalfont is applied to the labels below.
_digitalfont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("7.ttf"));
_digitalfont1.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("TRANSIST.ttf"));
_digitalfont2.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("ALPNMAIN.ttf"));
mostCurrent._label1.setTypeface((android.graphics.Typeface)(_digitalfont.getObject()));
mostCurrent._label1.setTextSize((float) (_size*0.8));
mostCurrent._label2.setTypeface((android.graphics.Typeface)(_digitalfont.getObject()));
// Text sizes scale with height over density: at 1280 px and density 2, label2 gets 128 and label3
// 64.
mostCurrent._label2.setTextSize((float) ((_lh*0.2)/(double)anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._label3.setTypeface((android.graphics.Typeface)(_digitalfont.getObject()));
mostCurrent._label3.setTextSize((float) ((_lh*0.1)/(double)anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._label4.setTypeface((android.graphics.Typeface)(_digitalfont.getObject()));
mostCurrent._label4.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._label6.setTypeface((android.graphics.Typeface)(_digitalfont.getObject()));
mostCurrent._label6.setTextSize((float) ((_lh*0.06)/(double)anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._label7.setTypeface((android.graphics.Typeface)(_digitalfont.getObject()));
mostCurrent._label7.setTextSize((float) ((_lh*0.06)/(double)anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelalarm.setTypeface((android.graphics.Typeface)(_digitalfont.getObject()));
// The alarm label copies label6's size so both read the same.
mostCurrent._labelalarm.setTextSize(mostCurrent._label6.getTextSize());
// The ad view fills the area under the 40dip ad buttons, leaving 50dip at the bottom: height =
// 100%y - 90dip.
mostCurrent._webad.SetLayout((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
mostCurrent._button_adshow.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._button_adclose.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._panel_selectimage.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
// Square preview whose side is the panel height minus 20dip, centred horizontally with a 10dip
// shift to the left.
mostCurrent._image_selected.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-mostCurrent._panel_selectimage.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._panel_selectimage.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._panel_selectimage.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._button_ok.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),(int) (mostCurrent._panel_selectimage.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._buttoncancel.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._button_ok.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The touch view shows the chosen image for panning and zooming; its square uses image_selected's
// width, and _button_ok_click reads its scale rectangle.
mostCurrent._touchimageview1.Initialize(mostCurrent.activityBA,"Touchimageview1");
mostCurrent._panel_selectimage.AddView((android.view.View)(mostCurrent._touchimageview1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-150),(int) (10),mostCurrent._image_selected.getWidth(),mostCurrent._image_selected.getWidth());
// Sets the alarm label and icon from the system's next alarm as the activity starts.
_checkalarm();
// route the hardware volume keys to the music stream
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The reflection target is this activity, so the stream setting applies to its window.
_r.Target = (Object)(_r.GetActivity(processBA));
_r.RunMethod2("setVolumeControlStream",BA.NumberToString(android.media.AudioManager.STREAM_MUSIC),"java.lang.int");
// Speech settings panel with a 10dip margin; its sliders and buttons are placed relative to its
// own width and height.
mostCurrent._panel_pitch.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._label_p1.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._barpitch.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (mostCurrent._panel_pitch.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._label_p2.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._barspeechrate.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),(int) (mostCurrent._panel_pitch.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._label_pitch.SetLayout((int) (0),(int) (0),mostCurrent._panel_pitch.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._button_pitch.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170))),(int) (mostCurrent._panel_pitch.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._button_play.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._panel_pitch.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Shows the loaded values rounded to two places, e.g. "Pitch (1.5)".
mostCurrent._label_p1.setText("Pitch ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_pitchvalue,(int) (2)))+")");
mostCurrent._label_p2.setText("Speech rate ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_speechrate,(int) (2)))+")");
return "";
}
/**
 * Back handling in layers. With the clock panel visible, Back hides it and shows the thanks panel.
 * With the thanks panel visible, it asks to exit. Returning false lets HandleKeyDelayed finish the
 * activity; non-Back keys return false for default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _res = 0;
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel_back.getVisible()) { 
mostCurrent._panel_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelthanks.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._panelthanks.getVisible()) { 
// Modal Yes/No; Yes returns false, so the activity closes, while No hides the thanks panel and
// keeps the key.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to Exit?","Exit?","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._panelthanks.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 };
return false;
}
/**
 * Releases the wake lock, hands brightness back to the system setting, stops GPS, and saves
 * settings, pitch and rate taken from the sliders.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._pn.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._phone1.SetScreenBrightness(processBA,android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
_gps1.Stop();
_savevalues();
return "";
}
/**
 * Restarts GPS only when it is enabled on the device, at a 500 s interval, and recreates the first
 * speech engine if it is not initialized.
 */
public static String  _activity_resume() throws Exception{
if (_gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_gps1.Start(processBA,(long) (500*1000),(float) (0));
 };
if (mostCurrent._tts1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tts1.Initialize(processBA,"TTS1");
 };
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Hides the alarm time label.
 */
public static String  _alarm_worked() throws Exception{
mostCurrent._labelalarm.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the system alarm screen with its UI shown and enables timer6, so _checkalarm re-reads the
 * next alarm one second later.
 */
public static String  _alarmset_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
mostCurrent._timer6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SET_ALARM","");
_i.PutExtra("android.intent.extra.alarm.SKIP_UI",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
_nextalarm = mostCurrent._phone1.GetSettings("next_alarm_formatted");
return "";
}
/**
 * Applies only user moves; the slider value is ten times the pitch, so 13 gives 1.3. The new value
 * is stored only on the next save, from the slider.
 */
public static String  _barpitch_valuechanged(int _value,boolean _userchanged) throws Exception{
double _pitch = 0;
String _pitch1 = "";
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
_pitch = _value/(double)10;
_pitch1 = BA.NumberToString(_pitch);
mostCurrent._tts1.setPitch((float) (_value/(double)10));
mostCurrent._label_p1.setText("Pitch ("+_pitch1+")");
 };
return "";
}
/**
 * Same scaling as the pitch slider: 15 gives a speech rate of 1.5, which goes to tts1 and the
 * label at once.
 */
public static String  _barspeechrate_valuechanged(int _value,boolean _userchanged) throws Exception{
double _speech = 0;
String _speechrate1 = "";
// only values changed by the user are applied
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
_speech = _value/(double)10;
_speechrate1 = BA.NumberToString(_speech);
mostCurrent._tts1.setSpeechRate((float) (_value/(double)10));
mostCurrent._label_p2.setText("Speech rate ("+_speechrate1+")");
 };
return "";
}
/**
 * Hides the ad and its close button and sets _ttsstop true, which lets _playtalk speak again.
 */
public static String  _button_adclose_click() throws Exception{
mostCurrent._webad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_adclose.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ttsstop = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _button_adshow_click() throws Exception{
return "";
}
/**
 * Cancelling the crop only hides the panel; alarmimage.ini is left unchanged.
 */
public static String  _button_cancel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No image selected",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_selectimage.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens a fixed web page in whatever app handles ACTION_VIEW.
 */
public static String  _button_fb_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"http://facebook.com/example-page");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * Crops the visible part of the chosen image into a square the size of the preview, saves it as a
 * JPEG named after the current time in milliseconds, and records it in alarmimage.ini. The map
 * keeps its other keys, such as audiofile.
 */
public static String  _button_ok_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dest = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _src = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _o = null;
int _sizei = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
double _scale = 0;
double _scale1 = 0;
int _x = 0;
int _y = 0;
String _imagefile = "";
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_newb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_dest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_src = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_sizei = mostCurrent._image_selected.getHeight();
_r = mostCurrent._touchimageview1.GetScaleRect();
_b.Initialize(mostCurrent._seldir,mostCurrent._selfile);
// Scale factors from the displayed rectangle to the bitmap. For a 1000×1000 image shown at left
// -200, top -100, right 1800, bottom 1900, both are 2.
_scale = anywheresoftware.b4a.keywords.Common.Abs(_r.getTop()-_r.getBottom())/(double)_b.getHeight();
_scale1 = anywheresoftware.b4a.keywords.Common.Abs(_r.getLeft()-_r.getRight())/(double)_b.getWidth();
// The source origin comes from the off-screen part of the rectangle: in that example x = 200/2 =
// 100 and y = 100/2 = 50.
_x = (int) (-_r.getLeft()/(double)_scale);
_y = (int) (-_r.getTop()/(double)_scale1);
_newb.InitializeMutable(_sizei,_sizei);
mostCurrent._cs.Initialize2((android.graphics.Bitmap)(_newb.getObject()));
// With _sizei 500, the source is 100,50 to 350,300; it is stretched into the 500×500 destination.
_src.Initialize(_x,_y,_x+(int) (_sizei/(double)_scale),_y+(int) (_sizei/(double)_scale1));
_dest.Initialize((int) (0),(int) (0),_sizei,_sizei);
mostCurrent._cs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_1.getObject()),(android.graphics.Rect)(_src.getObject()),(android.graphics.Rect)(_dest.getObject()));
// This local variable hides the _imagefile field, so the field keeps its previous value.
_imagefile = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg";
_o = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._filedefault,_imagefile,anywheresoftware.b4a.keywords.Common.False);
// Quality 100 JPEG into the clocktalk folder; the stream is closed before the map is written.
mostCurrent._cs.getBitmap().WriteToStream(_o.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_o.Close();
mostCurrent._map2.Put((Object)("filepath"),(Object)(mostCurrent._filedefault));
mostCurrent._map2.Put((Object)("imagefile"),(Object)(_imagefile));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alarmimage.ini",mostCurrent._map2);
return "";
}
/**
 * Saving reads the sliders, so closing this panel stores both the pitch and the rate.
 */
public static String  _button_pitch_click() throws Exception{
_savevalues();
mostCurrent._panel_pitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _act is the last background touch action. After a full tap it is ACTION_UP; before any touch it
 * is 0 from _globals, so this button speaks only after the background has been tapped.
 */
public static String  _button_play_click() throws Exception{
// plays the speech with the current pitch value
_playtalk(_act);
return "";
}
/**
 * Opens a store page for another package through ACTION_VIEW.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=com.clocktalk2a");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * Dismisses the start panel and requests an ad.
 */
public static String  _button2_click() throws Exception{
mostCurrent._panelflash.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad.Initialize(mostCurrent.activityBA,"YOUR_LEADBOLT_SECTION_ID");
mostCurrent._ad.loadAd();
return "";
}
/**
 * Shares a fixed text message through the system chooser titled "Gift this App".
 */
public static String  _buttongift_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
Object _message = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/*");
_message = "Hi, I found this app for you, try this : http://slideme.org/application/example-app";
_in.PutExtra(_in.EXTRA_TEXT,_message);
_in.WrapAsIntentChooser("Gift this App");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
/**
 * An empty setting hides the label and shows alarm_off.png; any text is shown next to
 * alarm_on.png.
 */
public static String  _checkalarm() throws Exception{
// refresh the alarm indicator from the system's next alarm setting
_nextalarm = mostCurrent._phone1.GetSettings("next_alarm_formatted");
if (_nextalarm.length()!=0) { 
mostCurrent._labelalarm.setText(_nextalarm);
mostCurrent._labelalarm.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._image_alarm.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alarm_on.png").getObject());
 }else {
mostCurrent._labelalarm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._image_alarm.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alarm_off.png").getObject());
 };
return "";
}
/**
 * The chosen location is stored before the success check. On success the crop panel opens:
 * _bitmap_1 keeps the image for cropping, and the touch view gets its own loaded copy.
 */
public static String  _chooser_result(boolean _success,String _dir,String _fileName) throws Exception{
mostCurrent._seldir = _dir;
mostCurrent._selfile = _fileName;
_getfileext(_fileName);
if (_success) { 
mostCurrent._button_ok.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttoncancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_selectimage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap_1.Initialize(_dir,_fileName);
mostCurrent._touchimageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_fileName).getObject()));
mostCurrent._touchimageview1.setTouchEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No image selected",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Copies the chosen audio into _filedire under a name built by _getpathfromcontentresult and
 * _getfilename, then records it under audiofile in alarmimage.ini.
 */
public static String  _chooser1_result(boolean _success,String _dir,String _fileName) throws Exception{
if (_success) { 
mostCurrent._audiofile = _getfilename(_getpathfromcontentresult(_fileName));
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_fileName,mostCurrent._filedire,mostCurrent._audiofile);
mostCurrent._map2.Put((Object)("audiofile"),(Object)(mostCurrent._audiofile));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alarmimage.ini",mostCurrent._map2);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No Audio selected",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Switches LED to LCD or back. The early return after _lcd is needed, because _lcd sets "lcd" and
 * the second test would switch straight back.
 */
public static String  _clockset_click() throws Exception{
if ((mostCurrent._displaystatus).equals("led")) {
_lcd();
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._displaystatus).equals("lcd")) {
_led();
 };
return "";
}
public static String  _createpreferencescreen() throws Exception{
return "";
}
/**
 * Asks the wifi library for a location with the myWifi prefix and copies any found position into
 * _lat and _lon. A failure with a non-empty library error puts an error text in _wm.
 */
public static String  _get_location() throws Exception{
boolean _result = false;
com.AB.ABWifi.ABWifi.ABFoundLocation _found = null;
_result = anywheresoftware.b4a.keywords.Common.False;
if (_mywifi.ABLoadWifi(processBA)) { 
_result = _mywifi.ABGetLocation(processBA,"myWifi");
_found = _mywifi.ABGetFoundLocation();
if (_found != null) { 
_lat = _found.Latitude;
_lon = _found.Longitude;
 };
 };
if (_result==anywheresoftware.b4a.keywords.Common.False && (_mywifi.ABWifiLastError()).equals("") == false) { 
mostCurrent._wm = "Communication Error";
 };
return "";
}
/**
 * Text after the last dot: "photo.jpg" gives "jpg". Without a dot, lastIndexOf gives -1, so the
 * whole name is returned.
 */
public static String  _getfileext(String _file) throws Exception{
if (true) return _file.substring((int) (_file.lastIndexOf(".")+1));
return "";
}
/**
 * Text after the last slash: "/a/b/c.mp3" gives "c.mp3". Without a slash, the whole string is
 * returned.
 */
public static String  _getfilename(String _file) throws Exception{
if (true) return _file.substring((int) (_file.lastIndexOf("/")+1));
return "";
}
/**
 * Parent path of a slash path: "/a/b/c.mp3" gives "/a/b", "/a/b/" first loses the slash and gives
 * "/a", "/a" gives "/" because index 0 is bumped to 1, and "/" stays "/". A value with no slash at
 * all makes substring throw.
 */
public static String  _getpathfromcontentresult(String _uri) throws Exception{
String _path = "";
int _i = 0;
int _i2 = 0;
if (_uri.equals("/")) { 
_path = "/";
 }else {
_i = _uri.lastIndexOf("/");
// drop a trailing slash before taking the parent directory
if (_i==_uri.length()-1) { 
_uri = _uri.substring((int) (0),_i);};
_i2 = _uri.lastIndexOf("/");
if (_i2==0) { 
_i2 = (int) (1);};
_path = _uri.substring((int) (0),_i2);
 };
return _path;
}
/**
 * Clears _wm, so the locality from the next reply can be stored, then sends a GET with task id 2
 * and a 10 s timeout. Example query end: lat=45.5&lng=9.2. The reply comes back through the
 * HttpClient1 handlers.
 */
public static String  _getweather() throws Exception{
String _ss = "";
mostCurrent._wm = "";
mostCurrent._request = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
mostCurrent._request.InitializeGet("http://maps.google.com/maps/geo?output=xml&oe=utf-8&ll="+BA.NumberToString(_lat)+","+BA.NumberToString(_lon));
_ss = BA.NumberToString(_lat)+"&lng="+BA.NumberToString(_lon);
mostCurrent._request.InitializeGet("http://ws.geonames.org/findNearByWeatherXML?lat="+_ss);
mostCurrent._request.setTimeout((int) (10000));
_httpclient1.Execute(processBA,mostCurrent._request,(int) (2));
return "";
}
/**
 * Runs on every create before _activity_create and replaces all per-activity views and objects. It
 * also resets shared state such as _lat, _lon, _onoff, _ttsstop and pitch, which _readvalues then
 * overwrites.
 */
public static String  _globals() throws Exception{
mostCurrent._phone1 = new anywheresoftware.b4a.phone.Phone();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelalarm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer2 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer3 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer4 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer5 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer6 = new anywheresoftware.b4a.objects.Timer();
_lh = 0;
_lw = 0;
_lv = 0;
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_lat = 0;
_lon = 0;
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._httpresponse1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper();
mostCurrent._request = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelthanks = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._tts1 = new anywheresoftware.b4a.obejcts.TTS();
mostCurrent._tts2 = new anywheresoftware.b4a.obejcts.TTS();
mostCurrent._imgsmall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image_alarm = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._map1 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._map2 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._key = "";
mostCurrent._value = "";
_onoff = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelflash = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_touch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wm = "";
mostCurrent._wm1 = "";
_connected = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._phone1 = new anywheresoftware.b4a.phone.Phone();
mostCurrent._phstate = "";
mostCurrent._tempr = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_ht = 0;
mostCurrent._buttongift = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_fb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nextalarm = "";
mostCurrent._webad = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._button_adshow = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_adclose = new anywheresoftware.b4a.objects.ButtonWrapper();
_ttsstop = false;
mostCurrent._td = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
_timset = 0L;
mostCurrent._filedialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
mostCurrent._chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._chooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._imagefile = "";
mostCurrent._audiofile = "";
mostCurrent._filedire = "";
mostCurrent._imagealarm = "";
mostCurrent._filedefault = "";
mostCurrent._panel_selectimage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._image_selected = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button_ok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttoncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._seldir = "";
mostCurrent._selfile = "";
mostCurrent._bitmap_1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._touchimageview1 = new uk.co.martinpearman.b4a.touchimageview.TouchImageView();
mostCurrent._cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._panel_back = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgcompass = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._orientation = new anywheresoftware.b4a.phone.Phone.PhoneOrientation();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_timesecond = 0;
mostCurrent._astro1 = new derez.libs.Astro();
mostCurrent._displaystatus = "";
// Empty language array; _langset_click fills it before showing the list.
mostCurrent._lst = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._lst,"");
_langresult = 0;
mostCurrent._langset = "";
_langnum = 0;
mostCurrent._panel_pitch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._barpitch = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._barspeechrate = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._label_pitch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_p1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_p2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_pitch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_play = new anywheresoftware.b4a.objects.ButtonWrapper();
_pitchvalue = 0f;
_speechrate = 0f;
_act = 0;
mostCurrent._ad = new com.leadbolt.b4a.LeadBoltB4A();
return "";
}
/**
 * Each GPS fix replaces the position and triggers a new weather request.
 */
public static String  _gps_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
_lat = _location1.getLatitude();
_lon = _location1.getLongitude();
_getweather();
return "";
}
/**
 * Hides any progress dialog and shows the error text as a long toast.
 */
public static String  _httpclient1_responseerror(String _response,int _reason,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_response,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Feeds the reply body to the SAX parser. Task ids 1 and 2 are handled the same way here.
 */
public static String  _httpclient1_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_in = _response.GetInputStream();
// The stream is closed even when parsing throws.
try {
_parser.Parse(_in.getObject(),"Parser");
 } finally {
_in.Close();
 };
return "";
}
public static String  _image_alarm_click() throws Exception{
_setalarm();
return "";
}
/**
 * Toggles mute. The choice goes into _map1 but reaches clock.ini only on the next save. Muting
 * also re-sends the current request with task id 1 and a 100 s timeout.
 */
public static String  _imgsmall_click() throws Exception{
if (_onoff==anywheresoftware.b4a.keywords.Common.True) { 
_onoff = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._map1.Put((Object)("sound"),(Object)(_onoff));
mostCurrent._imgsmall.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png").getObject());
 }else if (_onoff==anywheresoftware.b4a.keywords.Common.False) { 
_onoff = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._map1.Put((Object)("sound"),(Object)(_onoff));
mostCurrent._imgsmall.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject());
mostCurrent._request.setTimeout((int) (100000));
_httpclient1.Execute(processBA,mostCurrent._request,(int) (1));
 };
return "";
}
public static String  _label1_click() throws Exception{
return "";
}
/**
 * Preselects the current language. Indexes 0 to 3 set both the speech language and _langset, and
 * any other result, such as a cancel, changes neither. _langnum is derived again only in
 * _activity_create.
 */
public static String  _langset_click() throws Exception{
mostCurrent._lst = new String[]{"English","French","German","Italy"};
_langresult = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._lst),"Select Language",_langnum,mostCurrent.activityBA);
if (_langresult==0) { 
mostCurrent._tts1.SetLanguage("en","");
 };
if (_langresult==1) { 
mostCurrent._tts1.SetLanguage("fr","");
 };
if (_langresult==2) { 
mostCurrent._tts1.SetLanguage("de","");
 };
if (_langresult==3) { 
mostCurrent._tts1.SetLanguage("it","");
 };
if (_langresult==0) { 
mostCurrent._langset = "en";
 };
if (_langresult==1) { 
mostCurrent._langset = "fr";
 };
if (_langresult==2) { 
mostCurrent._langset = "de";
 };
if (_langresult==3) { 
mostCurrent._langset = "it";
 };
_savevalues();
return "";
}
/**
 * LCD style: light grey background, dark grey text on every clock label. It records "lcd" and
 * saves at once.
 */
public static String  _lcd() throws Exception{
mostCurrent._panel_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (228),(int) (228)));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._labelalarm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._displaystatus = "lcd";
_savevalues();
return "";
}
/**
 * LED style: black background with yellow text. It records "led" and saves at once.
 */
public static String  _led() throws Exception{
mostCurrent._panel_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._labelalarm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._displaystatus = "led";
_savevalues();
return "";
}
public static String  _mywifi_foundlocation() throws Exception{
return "";
}
/**
 * Speaks first, then records the action for the play button.
 */
public static String  _panel_analog_touch(int _action,float _x,float _y) throws Exception{
_playtalk(_action);
_act = _action;
return "";
}
public static String  _panel_back_touch(int _action,float _x,float _y) throws Exception{
// remember the action for the play button
_act = _action;
// Every touch action reaches _playtalk, so down and move events brighten the screen even though
// only ACTION_UP speaks.
_playtalk(_action);
return "";
}
public static boolean  _panel_touch_touch(int _action,float _x,float _y) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Handles one finished XML element; Parents lists the open ancestors. The first LocalityName under
 * a Placemark fills _wm, and later ones are ignored while _wm is non-empty. Under geonames,
 * temperature replaces _wm1 with the value, the character with code 176 and C, and clouds is
 * appended after it.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
String _s = "";
String _s1 = "";
if (_parser.Parents.IndexOf((Object)("Placemark"))>-1 && _name.equals("LocalityName")) {
if (mostCurrent._wm.length()>0) { 
if (true) return "";
 };
mostCurrent._wm = _text.ToString();
 };
if (_parser.Parents.IndexOf((Object)("geonames"))>-1) { 
if (_name.equals("temperature")) { 
mostCurrent._wm1 = _text.ToString()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176)))+"C";
 }else if(_name.equals("clouds")) { 
// Capitalises the first letter and prefixes two spaces: "few clouds" becomes "  Few clouds". An
// empty text makes charAt throw.
_s = _text.ToString();
_s1 = "  "+BA.ObjectToString(_s.toUpperCase().charAt((int) (0)))+_s.substring((int) (1));
mostCurrent._wm1 = mostCurrent._wm1+_s1;
 };
 };
return "";
}
public static String  _parser_startelement(String _uri,String _name,SaxParser.AttributesWrapper _attributes) throws Exception{
return "";
}
/**
 * Raises brightness to 0.75 on every call. The spoken text joins label1 and label3, e.g. "10:25"
 * and "AM" become "10:25AM".
 */
public static String  _playtalk(int _action) throws Exception{
mostCurrent._phone1.SetScreenBrightness(processBA,(float) (0.75));
// Speech runs only when it is not muted, the ad has not stopped it, and the touch action is
// ACTION_UP. It speaks the time and the text of label3 together.
if (_onoff==anywheresoftware.b4a.keywords.Common.False && _ttsstop==anywheresoftware.b4a.keywords.Common.True && _action==android.view.MotionEvent.ACTION_UP) { 
mostCurrent._tts1.Speak((mostCurrent._label1.getText()+mostCurrent._label3.getText()),anywheresoftware.b4a.keywords.Common.False);
 };
// dims the screen again after a minute
mostCurrent._timer4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows a modal box with fixed text.
 */
public static String  _popup_textmsg() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("Alarm","Title",mostCurrent.activityBA);
return "";
}
/**
 * Creates the objects shared for the whole process; _activity_create initializes the HTTP client
 * and the parser on the first run.
 */
public static String  _process_globals() throws Exception{
_httpclient1 = new anywheresoftware.b4a.http.HttpClientWrapper();
_parser = new anywheresoftware.b4a.objects.SaxParser();
_mywifi = new com.AB.ABWifi.ABWifi();
_gps1 = new anywheresoftware.b4a.gps.GPS();
_noti = new anywheresoftware.b4a.objects.NotificationWrapper();
_destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rsrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_idegrees = 0f;
return "";
}
/**
 * Copies known keys from clock.ini into fields, and unknown keys are ignored. A non-numeric pitch
 * or rate makes parseDouble throw.
 */
public static String  _readvalues() throws Exception{
int _i = 0;
// clock display settings
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"clock.ini")) {
mostCurrent._map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"clock.ini");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._map1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._key = BA.ObjectToString(mostCurrent._map1.GetKeyAt(_i));
mostCurrent._value = BA.ObjectToString(mostCurrent._map1.GetValueAt(_i));
if ((mostCurrent._key).equals("sound")) {
_onoff = BA.ObjectToBoolean(mostCurrent._value);
 };
if ((mostCurrent._key).equals("display")) {
mostCurrent._displaystatus = mostCurrent._value;
 };
if ((mostCurrent._key).equals("language")) {
mostCurrent._langset = mostCurrent._value;
 };
if ((mostCurrent._key).equals("pitch")) {
_pitchvalue = (float) (Double.parseDouble(mostCurrent._value));
 };
if ((mostCurrent._key).equals("rate")) {
_speechrate = (float) (Double.parseDouble(mostCurrent._value));
 };
 }
};
 }else {
// first run: write the default settings, then read them back and apply them
mostCurrent._map1.Initialize();
mostCurrent._map1.Put((Object)("sound"),(Object)(_onoff));
mostCurrent._map1.Put((Object)("display"),(Object)("led"));
mostCurrent._map1.Put((Object)("language"),(Object)("en"));
mostCurrent._map1.Put((Object)("pitch"),(Object)(1.5));
mostCurrent._map1.Put((Object)("rate"),(Object)(1.5));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"clock.ini",mostCurrent._map1);
_readvalues();
 };
return "";
}
/**
 * Any failure is logged and swallowed, leaving the fields as they were. When the file is missing,
 * the defaults are written to the file and _map2, but the fields are filled only on a later read.
 */
public static String  _readvalues_image() throws Exception{
int _i1 = 0;
mostCurrent._key = "";
mostCurrent._value = "";
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alarmimage.ini")) {
mostCurrent._map2 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alarmimage.ini");
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._map2.getSize()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit6 ;_i1 = _i1 + step6 ) {
mostCurrent._key = BA.ObjectToString(mostCurrent._map2.GetKeyAt(_i1));
mostCurrent._value = BA.ObjectToString(mostCurrent._map2.GetValueAt(_i1));
if ((mostCurrent._key).equals("filepath")) {
mostCurrent._filedire = mostCurrent._value;
 };
if ((mostCurrent._key).equals("imagefile")) {
mostCurrent._imagealarm = mostCurrent._value;
 };
if ((mostCurrent._key).equals("audiofile")) {
mostCurrent._audiofile = mostCurrent._value;
 };
 }
};
 }else {
// default image and sound come from the assets
mostCurrent._map2.Initialize();
mostCurrent._map2.Put((Object)("filepath"),(Object)(anywheresoftware.b4a.keywords.Common.File.getDirAssets()));
mostCurrent._map2.Put((Object)("imagefile"),(Object)("background1.png"));
mostCurrent._map2.Put((Object)("audiofile"),(Object)("alarm.mp3"));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alarmimage.ini",mostCurrent._map2);
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log("ReadValues_image - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Invalidates the compass area, then draws the bitmap turned by six degrees per second: 15 s gives
 * 90 degrees.
 */
public static String  _rotatecompass_animationend() throws Exception{
mostCurrent._imgcompass.Invalidate2(_destrect.getObject());
mostCurrent._canvas1.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),_rsrect.getObject(),_destrect.getObject(),(float) (_timesecond*6));
return "";
}
/**
 * Rebuilds _map1 from scratch, so clock.ini holds exactly these five keys. Pitch and rate come
 * from the sliders divided by ten. A failure is logged instead of thrown.
 */
public static String  _savevalues() throws Exception{
try {
mostCurrent._map1.Initialize();
mostCurrent._map1.Put((Object)("sound"),(Object)(_onoff));
mostCurrent._map1.Put((Object)("language"),(Object)(mostCurrent._langset));
mostCurrent._map1.Put((Object)("display"),(Object)(mostCurrent._displaystatus));
mostCurrent._map1.Put((Object)("pitch"),(Object)(mostCurrent._barpitch.getValue()/(double)10));
mostCurrent._map1.Put((Object)("rate"),(Object)(mostCurrent._barspeechrate.getValue()/(double)10));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"clock.ini",mostCurrent._map1);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log("SaveValues - "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Same steps as _alarmset_click, reached from the alarm icon.
 */
public static String  _setalarm() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
mostCurrent._timer6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SET_ALARM","");
_i.PutExtra("android.intent.extra.alarm.SKIP_UI",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
_nextalarm = mostCurrent._phone1.GetSettings("next_alarm_formatted");
return "";
}
public static String  _setdefaults() throws Exception{
return "";
}
/**
 * Shows the speech settings panel; _button_pitch_click saves and hides it.
 */
public static String  _soundset_click() throws Exception{
mostCurrent._panel_pitch.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sets each format right before it is used, because the DateTime formats are shared. After this
 * method the time format is left at "aa". The hour is 12-hour ("hh"); "ss" such as "07" parses to
 * 7 for _timesecond.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("hh:mm");
mostCurrent._label1.setText(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("ss");
_timesecond = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._label2.setText(":"+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("aa");
mostCurrent._label3.setText(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Long weekday and short month; the doubled quote prints one apostrophe before the year.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEEE, MMM d, ''yyyy");
mostCurrent._label4.setText(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Empty weather strings are replaced by fallback texts each second, so a reply shows up within one
// tick.
mostCurrent._label6.setText(mostCurrent._wm);
if (mostCurrent._wm.length()==0) { 
mostCurrent._label6.setText("No Data Connection");
 };
mostCurrent._label7.setText(mostCurrent._wm1);
if (mostCurrent._wm1.length()==0) { 
mostCurrent._label7.setText("Weather Data Not Available");};
return "";
}
/**
 * Re-creates and reloads the ad every 30 seconds.
 */
public static String  _timer2_tick() throws Exception{
mostCurrent._ad.Initialize(mostCurrent.activityBA,"YOUR_LEADBOLT_SECTION_ID");
mostCurrent._ad.loadAd();
return "";
}
public static String  _timer3_tick() throws Exception{
// weather reload
_getweather();
// _getweather has just cleared _wm, so the fallback shows until the reply sets the locality.
if (mostCurrent._wm.length()==0) { 
mostCurrent._label6.setText("No Data Connection");
 };
return "";
}
public static String  _timer4_tick() throws Exception{
// dim the screen
mostCurrent._phone1.SetScreenBrightness(processBA,(float) (0.1));
return "";
}
public static String  _timer5_tick() throws Exception{
return "";
}
/**
 * Works as a one-shot: it checks the alarm once and disables itself. _alarmset_click and _setalarm
 * re-enable it for another check a second later.
 */
public static String  _timer6_tick() throws Exception{
_checkalarm();
mostCurrent._timer6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Store links are opened through ACTION_VIEW. For every URL the ad view and its close button are
 * hidden, and returning false leaves the load to the WebView.
 */
public static boolean  _webad_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (_url.indexOf("market://")>-1) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
mostCurrent._webad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_adclose.setVisible(anywheresoftware.b4a.keywords.Common.False);
return false;
}
}
