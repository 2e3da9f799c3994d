/*
 * Installs and launches the app the way the launcher intent names it, then prints the app name,
 * the launched activity's class and an indented tree of the first screen's visible views. The
 * start test asserts nothing; its printed output is the record. show walks the tree depth first,
 * two spaces deeper per level. Each line holds the view's class, its resource entry name when it
 * has an id, its text for TextViews, and the drawable's resource name for ImageViews.
 */
package com.ixtetra.freeindianbabynames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as a launcher would, and prints what its first
 * screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Activity screen = Device.installAndStart();
		System.out.println(screen.getString(R.string.app_name) + ": " + screen.getClass().getSimpleName() + " shows");
		show(screen.findViewById(android.R.id.content), "  ");
	}

	private static void show(View view, String indent) {
		// A hidden view returns before the recursion below, so its whole subtree is left out of
		// the printout.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			line.append(" ").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			line.append(" \"").append(((TextView) view).getText()).append("\"");
		}
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			// Robolectric's drawable shadow keeps the resource id the drawable was loaded from,
			// which turns back into its entry name.
			int picture = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			line.append(" picture ").append(view.getResources().getResourceEntryName(picture));
		}
		System.out.println(indent + line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				show(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
