/*
 * Checks the free app's entry flow under Robolectric: the splash screen's try and buy buttons, the
 * home screen's six tiles, the About dialog from the menu, and the Feedback form's check and
 * hand-off to mail. Each test starts from a fresh install and launch in startApp. Tests that need
 * the home screen build MainClient directly rather than going through the splash. Menu items are
 * picked with choose, which drives the activity's own menu callbacks.
 */
package com.ixtetra.freeindianbabynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.webkit.WebView;

import com.ixtetra.utility.GeneralUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Set again before every test, so no test sees a splash screen another test has touched.
	 */
	private Activity splash;

	@Before
	public void startApp() throws Exception {
		splash = Device.installAndStart();
	}

	@Test
	public void tryNamesOpensTheHomeScreen() throws Exception {
		Device.touch(splash.findViewById(R.id.trial_names));
		assertEquals(MainClient.class, Device.next(splash).getClass());
	}

	@Test
	public void buyOpensTheFullAppInTheMarket() {
		Device.touch(splash.findViewById(R.id.buy_names));
		// Robolectric's getNextStartedActivity takes the oldest intent the activity started and
		// removes it from the queue, so each call sees a new one.
		Intent market = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The buy button must point the store at the paid package, not at this free one.
		assertEquals("market://details?id=com.ixtetra.babynames", market.getDataString());
	}

	@Test
	public void eachHomeTileOpensItsScreen() throws Exception {
		Activity home = Robolectric.buildActivity(MainClient.class).setup().get();
		// Kept in step with screens: the tile at index i must start the screen at the same index,
		// so a new tile needs a class at the same position.
		int[] tiles = { R.id.uniq_names, R.id.popular_names, R.id.favorite_names, R.id.facebook_poll_names,
				R.id.search_names, R.id.numerology_names };
		Class<?>[] screens = { MainWindow.class, PopularCategories.class, Favorites.class, PollOption.class,
				SearchMain.class, Numerology.class };
		for (int i = 0; i < tiles.length; i++) {
			Device.touch(home.findViewById(tiles[i]));
			// Only the started intent's component is compared, so none of the six screens is
			// actually built here.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aboutShowsTheAppsTitleAndText() {
		Activity home = Robolectric.buildActivity(MainClient.class).setup().get();
		choose(home, "About");
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		// The expected title and text come from the same utility the app calls, so the test does
		// not repeat the wording.
		assertEquals(GeneralUtility.getAboutAppTitle(null), shadowOf(about).getTitle().toString());
		WebView text = (WebView) about.findViewById(R.id.webviewcustom);
		// The body is checked through the data last passed to the dialog's WebView for loading.
		assertEquals(GeneralUtility.getAboutAppDescription(null), shadowOf(text).getLastLoadData().data);
	}

	@Test
	public void feedbackIsHandedToAMailAppOnlyWithADescription() throws Exception {
		Activity home = Robolectric.buildActivity(MainClient.class).setup().get();
		choose(home, "Feedback");
		Activity feedback = Device.next(home);
		assertEquals(Feedback.class, feedback.getClass());

		// Submitting with an empty description must only show a toast and start nothing.
		feedback.findViewById(R.id.submitbutton).performClick();
		assertEquals("Enter feedback description", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(feedback).getNextStartedActivity());

		((EditText) feedback.findViewById(R.id.feedback_description)).setText("More Tamil names");
		((EditText) feedback.findViewById(R.id.feedback_mailid)).setText("parent@example.com");
		feedback.findViewById(R.id.submitbutton).performClick();
		// The mail intent arrives wrapped in a chooser, under EXTRA_INTENT.
		Intent chooser = shadowOf(feedback).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Suggestion", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("More Tamil names"));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("parent@example.com"));
		// After the hand-off, the form closes itself.
		assertTrue(feedback.isFinishing());
	}

	/** Opens the activity's menu and picks the item with that title. */
	private static void choose(Activity activity, String title) {
		// The activity fills a fresh RoboMenu through its own onCreateOptionsMenu, so the items
		// and titles are the app's real ones.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (title.contentEquals(item.getTitle())) {
				activity.onOptionsItemSelected(item);
				return;
			}
		}
		// A missing title fails the test here rather than letting it go on with no item picked.
		throw new AssertionError("no menu item " + title);
	}
}
