/*
 * Drives the Favorites and PollOption screens against the two files they share with the rest of
 * the app. favour.dat is a run of name+meaning+number-> entries and poll.dat a run of name+
 * entries, and new entries go in front in both. write seeds a file before a screen is built, and
 * answer fills and confirms the latest dialog and returns its toast. DeviceFacebook lets a test
 * cancel sign-in, and it fails any request made on the main thread.
 */
package com.ixtetra.freeindianbabynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.android.Facebook;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class FavoritesPollTest {

	/** Leaves one of the app's files as the other screens' buttons write it. */
	private static void write(String file, String text) throws Exception {
		// MODE_PRIVATE replaces any earlier content, so the file holds exactly the given text
		// afterwards.
		try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput(file, Context.MODE_PRIVATE)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	/**
	 * Each call builds a new activity through its whole lifecycle, so it picks up whatever
	 * favour.dat holds at that moment.
	 */
	private static ListActivity favorites() {
		return Robolectric.buildActivity(Favorites.class).setup().get();
	}

	private static Activity poll() {
		return Robolectric.buildActivity(PollOption.class).setup().get();
	}

	/** Fills in the latest dialog's fields and touches its button; the toast it answers with. */
	private static String answer(int button, int[] fields, String... texts) {
		// Texts are matched to fields by index, so texts needs at least as many entries as fields.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 0; i < fields.length; i++) {
			((EditText) dialog.findViewById(fields[i])).setText(texts[i]);
		}
		// Resetting first makes the returned toast the one this click produced.
		ShadowToast.reset();
		dialog.findViewById(button).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void favoritesListsFavourDatOrItsSingleNoFavouritesRow() throws Exception {
		ListView none = favorites().getListView();
		// With no favour.dat the list holds one placeholder row, which shows noContent and hides
		// its remove button.
		assertEquals(1, none.getCount());
		assertEquals(View.VISIBLE, Device.row(none, 0).findViewById(R.id.noContent).getVisibility());
		assertEquals(View.GONE, Device.row(none, 0).findViewById(R.id.btn_remove).getVisibility());

		// Rows keep file order, so Diya, the first entry, is row 0.
		write("favour.dat", "Diya+Lamp+3->Aarav+Peaceful+1->");
		ListView names = favorites().getListView();
		assertEquals(2, names.getCount());
		assertEquals("Diya", Device.text(Device.row(names, 0), R.id.content));
		assertEquals("Peaceful", Device.text(Device.row(names, 1), R.id.meaningContent));
		assertEquals(View.GONE, Device.row(names, 0).findViewById(R.id.noContent).getVisibility());
	}

	@Test
	public void aNameOfOnesOwnIsCheckedAndAdded() throws Exception {
		ListActivity favorites = favorites();
		int[] fields = { R.id.nametext, R.id.meaningtext };
		Device.touch(favorites.findViewById(R.id.btn_add_favour_list));
		// An empty name, then a digit or a mark in either field, is refused. A lower-case name is
		// stored capitalized, with 8 as its third field.
		assertEquals("Enter name", answer(R.id.okbutton, fields, "", "Lamp"));
		assertEquals("Enter text only", answer(R.id.okbutton, fields, "Diya2", "Lamp"));
		assertEquals("Enter text only", answer(R.id.okbutton, fields, "Diya", "Lamp!"));
		assertEquals("Added to favorites", answer(R.id.okbutton, fields, "diya", "Lamp"));
		assertEquals("Diya+Lamp+8->", Device.file(favorites, "favour.dat"));
		// A successful add starts a new Favorites, which lists the saved name.
		ListActivity again = (ListActivity) Device.next(favorites);
		assertEquals("Diya", Device.text(Device.row(again.getListView(), 0), R.id.content));

		Device.touch(again.findViewById(R.id.btn_add_favour_list));
		assertEquals("Added to favorites", answer(R.id.okbutton, fields, "kabir", "Great"));
		// The second name goes in front of the first.
		assertEquals("Kabir+Great+8->Diya+Lamp+8->", Device.file(again, "favour.dat"));
	}

	@Test
	public void aFavouritesButtonsRemoveShareAndPollIt() throws Exception {
		write("favour.dat", "Diya+Lamp+3->Aarav+Peaceful+1->");
		ListActivity favorites = favorites();
		// Each poll button puts its row's name at the front of poll.dat, so Aarav, added second,
		// comes before Diya.
		Device.row(favorites.getListView(), 0).findViewById(R.id.btn_add_poll).performClick();
		assertEquals("Diya+", Device.file(favorites, "poll.dat"));
		Device.row(favorites.getListView(), 1).findViewById(R.id.btn_add_poll).performClick();
		assertEquals("Aarav+Diya+", Device.file(favorites, "poll.dat"));

		Device.row(favorites.getListView(), 0).findViewById(R.id.btn_share).performClick();
		// The started intent wraps the send intent under EXTRA_INTENT, as a chooser intent does,
		// and that send intent carries the name and meaning as text.
		Intent share = shadowOf(favorites).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Name: Diya Meaning: Lamp", share.getStringExtra(Intent.EXTRA_TEXT));

		// Removing row 0 rewrites favour.dat without Diya's entry and updates the shown list at
		// once, with no restart.
		Device.row(favorites.getListView(), 0).findViewById(R.id.btn_remove).performClick();
		assertEquals("Aarav+Peaceful+1->", Device.file(favorites, "favour.dat"));
		assertEquals(1, favorites.getListView().getCount());
		assertEquals("Aarav", Device.text(Device.row(favorites.getListView(), 0), R.id.content));
	}

	@Test
	public void pollOptionListsPollDatAndAddsAGoodName() throws Exception {
		write("poll.dat", "Arjun+Diya+");
		Activity poll = poll();
		ListView names = (ListView) poll.findViewById(R.id.ListView01);
		assertEquals(2, names.getCount());
		// Poll rows follow poll.dat order and start unchecked.
		assertEquals("Diya", Device.text(Device.row(names, 1), R.id.label));
		assertFalse(((CheckBox) Device.row(names, 1).findViewById(R.id.check)).isChecked());

		int[] field = { R.id.add_poll_text };
		Device.touch(poll.findViewById(R.id.btn_add_poll_list));
		// An empty name, a digit or a comma is refused with a toast. A lower-case name is
		// capitalized and put in front, and the screen is started again.
		assertEquals("Enter name", answer(R.id.poll_add_okbutton, field, ""));
		assertEquals("Enter text only", answer(R.id.poll_add_okbutton, field, "Kabir7"));
		assertEquals("Enter text only", answer(R.id.poll_add_okbutton, field, "Ka,bir"));
		assertEquals("Added to poll list", answer(R.id.poll_add_okbutton, field, "kabir"));
		Activity again = Device.next(poll);
		assertEquals(3, ((ListView) again.findViewById(R.id.ListView01)).getCount());
		assertEquals("Kabir+Arjun+Diya+", Device.file(again, "poll.dat"));
	}

	@Test
	public void removeTakesTheCheckedNamesOut() throws Exception {
		write("poll.dat", "Arjun+Diya+Kabir+");
		Activity poll = poll();
		ListView names = (ListView) poll.findViewById(R.id.ListView01);
		// Tapping a row toggles its check box.
		Device.tapRow(names, 1);
		assertTrue(((CheckBox) Device.row(names, 1).findViewById(R.id.check)).isChecked());
		// Only the unchecked names stay, and they are compared as a set, so their order in
		// poll.dat does not matter.
		Device.touch(poll.findViewById(R.id.button2));
		assertEquals(2, names.getCount());
		assertEquals(new HashSet<String>(Arrays.asList("Arjun", "Kabir")),
				new HashSet<String>(Arrays.asList(Device.file(poll, "poll.dat").split("\\+"))));
	}

	/** Facebook as a device has it: the user may cancel its sign-in, and its request goes over the network. */
	private static class DeviceFacebook extends Facebook {
		/**
		 * When set, authorize reports a cancel at once instead of signing in.
		 */
		boolean cancelSignIn;

		DeviceFacebook() {
			super("YOUR_FACEBOOK_APP_ID");
		}

		@Override
		public void authorize(Activity activity, String[] permissions, DialogListener listener) {
			if (cancelSignIn) {
				listener.onCancel();
			} else {
				super.authorize(activity, permissions, listener);
			}
		}

		@Override
		public String request(String graphPath, Bundle params, String httpMethod) throws IOException {
			// Throwing on the main looper makes the posting test fail unless the request runs on
			// another thread.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				throw new NetworkOnMainThreadException();
			}
			return super.request(graphPath, params, httpMethod);
		}
	}

	@Test
	public void pollPostsTheCheckedNamesAndKeepsTheOthers() throws Exception {
		write("poll.dat", "Arjun+Diya+Kabir+");
		PollOption poll = (PollOption) poll();
		DeviceFacebook facebook = new DeviceFacebook();
		poll.facebook = facebook;
		ListView names = (ListView) poll.findViewById(R.id.ListView01);
		Device.touch(poll.findViewById(R.id.button1));
		// With no name checked, posting goes no further than a toast.
		assertEquals("select alteast one name to poll", ShadowToast.getTextOfLatestToast());

		Device.row(names, 0).findViewById(R.id.check).performClick();
		Device.row(names, 2).findViewById(R.id.check).performClick();
		ConnectivityManager network = (ConnectivityManager) poll.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		// The active network is saved, then cleared so that posting finds no connection; it is
		// restored below.
		shadowOf(network).setActiveNetworkInfo(null);
		Device.touch(poll.findViewById(R.id.button1));
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

		shadowOf(network).setActiveNetworkInfo(online);
		// This touch meets a cancelled sign-in, and the flag is cleared again before the next
		// touch.
		facebook.cancelSignIn = true;
		Device.touch(poll.findViewById(R.id.button1));
		facebook.cancelSignIn = false;
		((EditText) poll.findViewById(R.id.usercomments)).setText("For our son");
		Device.touch(poll.findViewById(R.id.button1));
		// The post runs on another thread and its toast arrives through the main looper. The loop
		// therefore idles the looper every 10 ms, for at most 500 rounds, about five seconds.
		for (int i = 0; i < 500 && !"name posted".equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("name posted", ShadowToast.getTextOfLatestToast());
		// The last question recorded in Facebook.QUESTIONS holds the poll text with the user's
		// comment after three line breaks, and its options as a JSON array.
		Bundle question = Facebook.QUESTIONS.get(Facebook.QUESTIONS.size() - 1);
		assertEquals("which is best baby names?\n\n\nFor our son", question.getString("question"));
		JSONArray options = new JSONArray(question.getString("options"));
		// Only the two checked names, Arjun and Kabir, are options, in any order.
		assertEquals(new HashSet<Object>(Arrays.asList("Arjun", "Kabir")),
				new HashSet<Object>(Arrays.asList(options.get(0), options.get(1))));
		assertEquals(2, options.length());
		// Posted names leave poll.dat, and the unchecked Diya stays.
		assertEquals("Diya+", Device.file(poll, "poll.dat"));
	}

	@Test
	public void homeButtonsGoBackToTheHomeScreen() throws Exception {
		// On both screens the home button starts MainClient.
		for (Activity screen : new Activity[] { favorites(), poll() }) {
			Device.touch(screen.findViewById(R.id.btn_home_baby_list));
			assertEquals(MainClient.class, Device.next(screen).getClass());
		}
	}
}
