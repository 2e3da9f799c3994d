/*
 * Gives read and write access to a prebuilt SQLite file of names and meanings, opened by full path
 * from a fixed data directory, with static getters that hand out its column names. openDataBase
 * must run before any query method, since every query goes through the myDataBase handle it sets.
 * Each query returns a raw Cursor that the caller must move through and close. Paging methods take
 * a row offset and return at most a fixed number of rows after it. Name tables store meaning ids
 * that join to the Meaning table's id column.
 */
package com.ixtetra.utility;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper{
	 private static final String DB_NAME = "IndainIxtetraBabyNames.db";
	 
	// names column in the database
		private static final String NAME = "name";
		private static final String SIMILAR_NAME = "similarName";
		private static final String MEANING = "meaning";
		private static final String GENDER = "gender";
		private static final String STARTING_CHARS_NAME = "startingCharacterName";
		private static final String ORIGIN = "origin";
		
		 private static final String POPULAR_CATEGORY_NAME = "popularCategoryName";
		 private static final String POPULAR_CATEGORY_MEANING = "popularCategoryMeaning";
		 private static final String POPULAR_CATEGORY_ORIGIN = "popularCategoryOrigin";
		// tablename in the database
		private static final String TABLE_NAME = "uniquenames";
		
		 /**
		  * Joined with DB_NAME in openDataBase to give the full file path.
		  */
		 private static String DB_PATH = "/data/data/com.ixtetra.freeindianbabynames/";
		
		/**
		 * Stays null until openDataBase succeeds; all query methods dereference it.
		 */
		private SQLiteDatabase myDataBase;

		public DataBaseHelper(Context context) {
			// Version 1 is passed, so onUpgrade runs only for a helper database created at an
			// older version.
			super(context, DB_NAME, null,1);
				context.getResources();
				
		}

		public void openDataBase () throws SQLException
		{
			String myPath = DB_PATH+DB_NAME;
			
			try
			{
				// Opens the file directly, not through getWritableDatabase, so onCreate and
				// onUpgrade never run for this handle.
				myDataBase = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READWRITE);
			}
			catch(Exception e)
			{
				// The failure is only printed, so myDataBase keeps its earlier value.
				System.out.println(e);
			}

		}
		
		public synchronized void close ()
		{
			// Closes the direct handle first, then super.close() closes any database the helper
			// itself opened.
			if(myDataBase != null)
				myDataBase.close();

			super.close();
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.v("DBUTIL", "Upgrading database from version " + oldVersion + ""
					+ newVersion + ", which will destroy all old data");
			// Only the uniquenames table is dropped; other tables in the file are left as they
			// are.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			// onCreate is empty, so uniquenames is not recreated here.
			onCreate(db);
			
		}
		
		public void onCreate(SQLiteDatabase db) {
		}

		public static String getName() {
			return NAME;
		}

		public static String getNameMeaningColumnName() {
			return MEANING;
		}
		public static String getGender() {
			return GENDER;
		}
		
		
		/**
		 * Gets the column name of `origin`
		 * 
		 * @return `origin`
		 */
		public static String getOriginColumnName() {
			return ORIGIN;
		}

		public static String getSimilarName() {
			return SIMILAR_NAME;
		}

		public static String getStartingName() {
			return STARTING_CHARS_NAME;
		}
		
		public static String getPopularCategoryName() {
			return POPULAR_CATEGORY_NAME;
		}
		
		public static String getPopularCategoryMeaning() {
			return POPULAR_CATEGORY_MEANING;
		}
		
		public static String getPopularCategoryOrigin() {
			return POPULAR_CATEGORY_ORIGIN;
		}

		/**
		 * Fetches all the data in the names table,
		 * ordered by name.
		 * 
		 * @return List of all the names.
		 */
		public Cursor fetchAllData() {
			final String qry = "SELECT * FROM " + TABLE_NAME + " ORDER BY " + getName()
					+ "";
			return myDataBase.rawQuery(qry, null);
		}
		
		/**
		 * Count the number of records in the table names.
		 * 
		 * @return number of records in names table.
		 */
		public int countDatabaseContents() {
			// queryNumEntries returns a long, which is narrowed to int.
			return (int) DatabaseUtils.queryNumEntries(myDataBase, TABLE_NAME);
		}
	    
	     public Cursor fetchValues(String qryGender, String qryOrigin) {
	    	String sqlQry = "select name, meaning, gender, origin from "+TABLE_NAME+" where gender = ? and origin = ?"; 
			// Both values are bound as parameters and must match exactly.
			return myDataBase.rawQuery(sqlQry, new String[] { qryGender, qryOrigin });
	        }
	   
	    public Cursor fetchMeaning(String id) { 
	    	// The Meaning table is keyed by id, the same value that name tables hold in their
	    	// meaning column.
	    	String meaningQry = "select meaning from Meaning where id = ?";
		    return myDataBase.rawQuery(meaningQry, new String[] { id });
	    }
	    
	    public Cursor fetchName(String table_name, String id) { 
	    	// The meaning column holds a Meaning id, so this finds every name sharing that
	    	// meaning.
	    	String meaningQry = "select name from "+table_name+" where meaning = ?";
		    return myDataBase.rawQuery(meaningQry, new String[] { id });
	    }
	    public Cursor fetchnameID(String name, String gender, String origin) { 
	    	String meaningQry = "select " +MEANING+ " from "+TABLE_NAME+" where "+NAME+" =? and "+GENDER+" =? and "+ORIGIN+"=?";
		    return myDataBase.rawQuery(meaningQry, new String[] { name, gender, origin });
	    }
	    public Cursor fetchNameMeaningID(String nameQryString, String genderQryString, String originQryString) { 
	    	String meaningQry = "select " +NAME+ ","+MEANING+" from "+TABLE_NAME+" where "+NAME+" like ? and "+GENDER+" =? and "+ORIGIN+"=?";
		    // A trailing % makes this a prefix match, so "Ra" matches "Raj" and "Ravi".
		    return myDataBase.rawQuery(meaningQry, new String[] { nameQryString + "%", genderQryString, originQryString });
	    }
	    
	    public Cursor fetchmodernNames(String tablename, String gender) { 
	    	String meaningQry = "select *from " +tablename+ " where gender =?";
		    return myDataBase.rawQuery(meaningQry, new String[] { gender });
	    } 
	   
	    public Cursor modernNamesqry(String tablename, String gender, int limit) {
	     	// LIMIT a, b means skip a rows and return at most b, so limit 200 gives rows 201 to
	     	// 300.
	     	String modernNamesqry = "select *from " +tablename+ " where gender =? LIMIT '" +limit+ "', 100";
		return myDataBase.rawQuery(modernNamesqry, new String[] { gender });
	}
	    public Cursor fetchUnisexNames(String tablename, int limit) { 
	    	// Same paging as modernNamesqry, with no gender filter.
	    	String UnisexNamesQry = "select *from " +tablename+ " LIMIT '" +limit+ "', 100";
		    return myDataBase.rawQuery(UnisexNamesQry, null);
	    }
	    
	    public Cursor fetchyearNames(String gender, String year, int limit) { 
	    	String meaningQry = "select *from yearnames where gender =? and year=? LIMIT '" +limit+ "', 100";
		    return myDataBase.rawQuery(meaningQry, new String[] { gender, year });
	    }
	   
	    public Cursor fetch100(int limit) { 
	    	// Sorting by name keeps the pages stable from one call to the next.
	    	String meaningQry ="SELECT * FROM uniquenames ORDER BY " + getName()
					+ " LIMIT '" +limit+ "', 100";
		    return myDataBase.rawQuery(meaningQry, null);
	    }
	    
	    public Cursor getTable(String tablename,int no_of_rows, int limit) { 
	    	// The offset counts back from the total, so no_of_rows 500 and limit 100 start at row
	    	// 401 and return the last 100 rows.
	    	String meaningQry ="SELECT * FROM " + tablename +" LIMIT '" +(no_of_rows-limit)+ "', 100";
		    return myDataBase.rawQuery(meaningQry, null);
	    }
	    
	    public Cursor searchNamemeaning(String tablename,String name) { 
	    	String meaningQry ="SELECT * FROM " + tablename +" where name=?";
		    return myDataBase.rawQuery(meaningQry, new String[] { name });
	    }
	    public Cursor getTables(String tablename,int limit) { 
	    	// The join swaps each meaning id for its text, giving name and meaning pairs, 100 per
	    	// page.
	    	String meaningQry ="SELECT " + tablename +".name, Meaning.meaning FROM "+tablename+" INNER JOIN Meaning ON "+tablename+".meaning=Meaning.id\tORDER BY "+tablename+".name LIMIT " +limit+ ","+100;
		    return myDataBase.rawQuery(meaningQry, null);
	    }
	    
	    public Cursor getAllrecords(String tablename,int limit) { 
	    	// The same join as getTables, but it returns up to 25000 rows from the offset.
	    	String meaningQry ="SELECT " + tablename +".name, Meaning.meaning FROM "+tablename+" INNER JOIN Meaning ON "+tablename+".meaning=Meaning.id\tORDER BY "+tablename+".name LIMIT " +limit+ ","+25000;
		    return myDataBase.rawQuery(meaningQry, null);
	    }
	    
	    public Cursor checkTableExists(String tablename) { 
	    	// The cursor holds one row whose count is 0 when no schema object of any type has that
	    	// name.
	    	String checkTableQry ="SELECT count(*) from sqlite_master WHERE name =?";
		    return myDataBase.rawQuery(checkTableQry, new String[] { tablename });
	    }
	    /**
		 * Fetches the names in the given table which
		 * start with the given string.
		 * 
		 * @return List of the matching names.
		 */
		public Cursor searchQry(String tablename,String nameStr, int limit) {
			// limit here caps the row count; there is no offset.
			String searchQry = "SELECT * FROM " + tablename + " where name like ?"+ " LIMIT '" +limit+ "'";
			return myDataBase.rawQuery(searchQry, new String[] { nameStr + "%" });
		}
		
		public Cursor searchQry(String tablename,String nameStr) {
			String searchQry = "SELECT * FROM " + tablename + " where name like ?";
			return myDataBase.rawQuery(searchQry, new String[] { nameStr + "%" });
		}
		
		public Cursor searchSartingchar(String tablename,String name) { 
	    	// Prefix match, capped at the first 500 rows.
	    	String meaningQry ="SELECT * FROM " + tablename +" where name like ? LIMIT 0 ,500";
		    return myDataBase.rawQuery(meaningQry, new String[] { name + "%" });
	    }
		
		public Cursor meaningSearch(String meaning) { 
	    	String meaningQry ="SELECT * FROM Meaning where meaning like ? LIMIT 0 ,500";
	    	System.out.println("query :"+meaningQry);
		    // Wrapping the value in % on both sides matches it anywhere, so "son" finds "Sunshine
		    // sonata" as well.
		    return myDataBase.rawQuery(meaningQry, new String[] { "%" + meaning + "%" });
	    }
		
		public Cursor meaningidSearch(String table_name, String meaning) { 
	    	// The like filter sits in the join condition, so only names whose meaning text
	    	// contains the value come back, at most 2000 of them.
	    	String meaningQry = "SELECT "+table_name+".name, Meaning.meaning FROM "+table_name+" INNER JOIN Meaning ON "+table_name+".meaning=Meaning.id and Meaning.meaning like ? LIMIT 0 ,2000";
	    	System.out.println("query :"+meaningQry);
		    return myDataBase.rawQuery(meaningQry, new String[] { "%" + meaning + "%" });
	    }
		  
}
