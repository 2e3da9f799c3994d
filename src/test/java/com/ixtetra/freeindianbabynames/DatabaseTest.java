/*
 * Checks the names database that the splash screen installs, through DataBaseHelper queries.
 * Before each test a fresh install is started and the helper is opened on it, and after each test
 * it is closed. The tests cover a first row and its meaning, meaning search, which origin and
 * gender tables exist, and that every category query returns rows.
 */
package com.ixtetra.freeindianbabynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import com.ixtetra.utility.DataBaseHelper;
import com.ixtetra.utility.GeneralUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
	private DataBaseHelper db;

	@Before
	public void installAndOpen() throws Exception {
		Activity splash = Device.installAndStart();
		db = new DataBaseHelper(splash);
		db.openDataBase();
	}

	@After
	public void close() {
		db.close();
	}

	@Test
	public void splashScreenInstallsNamesWithTheirMeanings() {
		Cursor names = db.getTables("hinduboy", 0);
		assertTrue(names.getCount() >= 3);
		names.moveToFirst();
		assertEquals("Adinath", names.getString(names.getColumnIndex("name")));
		assertEquals("The first lord", names.getString(names.getColumnIndex("meaning")));
		names.close();
	}

	@Test
	public void meaningidSearchFindsTheTablesNamesWhoseMeaningHoldsTheText() {
		Cursor names = db.meaningidSearch("punjabiboy", "love");
		assertEquals(2, names.getCount());
		names.close();
	}

	@Test
	public void everyOriginHasBoyAndGirlNames() {
		for (String origin : GeneralUtility.countryNames) {
			for (String gender : GeneralUtility.genderTypes) {
				// Table names join origin and gender, lower-cased with spaces removed, so
				// "Punjabi" and "Boy" give punjabiboy. An empty origin leaves only the gender, and
				// that table must not exist.
				String table = (origin + gender).toLowerCase().replaceAll(" ", "");
				Cursor exists = db.checkTableExists(table);
				exists.moveToFirst();
				// The cursor's first column is expected to be 1 for an existing table and 0
				// otherwise, and the table name is the failure message.
				assertEquals(table, origin.isEmpty() ? 0 : 1, exists.getInt(0));
				exists.close();
			}
		}
	}

	@Test
	public void everyCategoryHasRowsForEachGender() {
		for (String gender : new String[] { "Boy", "Girl" }) {
			for (String table : new String[] { "popularnames", "godnames", "palindromenames", "twinnames" }) {
				assertRows(table + " " + gender, 3, db.modernNamesqry(table, gender, 0));
			}
			for (int year = 2000; year <= 2010; year++) {
				assertRows("yearnames " + year + " " + gender, 2, db.fetchyearNames(gender, "" + year, 0));
			}
		}
		assertRows("unisex", 3, db.fetchUnisexNames("unisex", 0));
		assertRows("uniquenames", 3, db.fetchAllData());
		// Asked from 100 onward, the query finds no boy popular names.
		Cursor beyond = db.modernNamesqry("popularnames", "Boy", 100);
		assertEquals(0, beyond.getCount());
		beyond.close();
	}

	/**
	 * The failure message carries the actual count, and the cursor is closed once it has been
	 * counted.
	 */
	private static void assertRows(String what, int least, Cursor rows) {
		assertTrue(what + " has " + rows.getCount(), rows.getCount() >= least);
		rows.close();
	}
}
