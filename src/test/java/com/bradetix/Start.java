/*
 * Starts main once for a person to look at, with no assertions. After three seconds and a GPS fix
 * at latitude 48.86, longitude 2.35, it waits for the weather. It then prints the clock labels,
 * the visible top-level views and the menu titles, and writes the drawn window to
 * target/screen.png. Native graphics mode gives the screenshot real pixels.
 */
package com.bradetix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

/** Starts the app under Robolectric, its host here: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		main m = Clock.start();
		Clock.run(3000);
		Clock.fix(m, 48.86, 2.35);
		// The wait ends on a reading that starts with 14, the one the weather server is expected
		// to give for this fix.
		Clock.await("the weather at the fix", () -> main._wm1.startsWith("14"));
		Clock.run(1000);
		System.out.println("label1 " + m._label1.getText() + "  label2 " + m._label2.getText() + "  label3 " + m._label3.getText());
		System.out.println("label4 " + m._label4.getText());
		System.out.println("label6 " + m._label6.getText());
		System.out.println("label7 " + m._label7.getText());
		System.out.println("labelalarm " + (m._labelalarm.getVisible() ? m._labelalarm.getText() : "(hidden)"));
		ViewGroup root = m._activity.getObject();
		StringBuilder shown = new StringBuilder("visible:");
		// Children are listed in drawing order, so each name is drawn over the names before it.
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i).isShown())
				shown.append(' ').append(m.getResources().getResourceEntryName(root.getChildAt(i).getId()));
		System.out.println(shown + " (the last is in front)");
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			System.out.println("menu: " + menu.getItem(i).getTitle());
		View screen = m.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: target/screen.png");
	}
}
