package com.ixtetra.freeindianbabynames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** What a device and its user do around the app: install it, touch its views, follow its screens. */
final class Device {
	/**
	 * installAndStart creates this folder, as a device's installer would, before the splash screen
	 * writes the database into it.
	 */
	static final File DATA_DIR = new File("/data/data/com.ixtetra.freeindianbabynames/");
	static final File DATABASE = new File(DATA_DIR, "IndainIxtetraBabyNames.db");
	/**
	 * awaitDatabase expects the installed file to be exactly as long as these raw parts together.
	 */
	private static final int[] PARTS = { R.raw.encrypta, R.raw.encryptb, R.raw.encryptc, R.raw.encryptd,
			R.raw.encrypte, R.raw.encryptf };

	private Device() {
	}

	/**
	 * Installs the app afresh, creating its data folder as a device's installer
	 * does, starts the screen the manifest names as launcher, and waits for it
	 * to install the names database.
	 */
	static Activity installAndStart() throws Exception {
		DATA_DIR.mkdirs();
		// Deleting the old file makes every start a fresh install, and keeps awaitDatabase from
		// taking an earlier test's complete file as this one's.
		DATABASE.delete();
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		awaitDatabase(screen);
		return screen;
	}

	/** Waits until the splash screen's thread has written the whole database. */
	private static void awaitDatabase(Context context) throws IOException, InterruptedException {
		long size = 0;
		for (int part : PARTS) {
			try (InputStream in = context.getResources().openRawResource(part)) {
				size += in.readAllBytes().length;
			}
		}
		// Polls every 50 ms for at most 400 rounds, about 20 seconds, until the file reaches the
		// full length. A shorter file means the write is still going.
		for (int i = 0; i < 400 && DATABASE.length() != size; i++) {
			Thread.sleep(50);
		}
		if (DATABASE.length() != size) {
			throw new AssertionError("database not installed: " + DATABASE.length() + " of " + size + " bytes");
		}
	}

	/** A finger put down on the view and lifted. */
	static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The up event follows the down by 50 ms, so the pair is a short tap. Idling the main
		// looper then runs the click and whatever it posts.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
		ShadowLooper.idleMainLooper();
	}

	/** The list's row at that position, laid out as on a tall screen. */
	static View row(ListView list, int position) {
		// A 480 by 4800 pixel layout gives the list room to create its rows, so getChildAt can
		// return them. A row below that height would still be null.
		list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(4800, MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4800);
		// Child views are counted from the first visible position, not from the adapter's start.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** A tap on the list's row at that position. */
	static void tapRow(ListView list, int position) {
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
		ShadowLooper.idleMainLooper();
	}

	/** The text that a TextView below the parent shows. */
	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The text that a TextView of the screen shows. */
	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/** The whole text of one of the app's files, such as favour.dat. */
	static String file(Context context, String name) throws IOException {
		File file = context.getFileStreamPath(name);
		// A missing file gives null rather than an empty string, so a test can tell "never
		// written" from "written empty".
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : null;
	}

	/** Starts the screen that the activity asked for last, as the system would. */
	static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
		}
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
