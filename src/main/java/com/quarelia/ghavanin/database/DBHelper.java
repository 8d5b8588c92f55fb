/*
 * Reads the search table (id, title, content) of the packaged book database through
 * SQLiteAssetHelper. The three lookups work together: search turns free text into matching titles
 * with their ids, pos turns an exact title into an id, and sContent turns an id into that row's
 * content. Each list method opens the readable database, fills ListGhavanin items from a cursor
 * and closes the cursor before returning. QueryData is the exception and hands its open cursor to
 * the caller.
 */
package com.quarelia.ghavanin.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.quarelia.ghavanin.model.ListGhavanin;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the prebuilt book.db that SQLiteAssetHelper copies from the app's assets, at schema
 * version 1.
 */
public class DBHelper extends SQLiteAssetHelper {

    private static final String DB_NAME ="book.db";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }
    /**
     * Returns the id of the last row whose title matches, or 0 when none match. The term is passed
     * without % wildcards.
     */
    public int pos(String search) {
        // Returned unchanged when the cursor is empty.
        int i =0;
        SQLiteDatabase database = getReadableDatabase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id","title","content"};
        String tableName = "search";

        sqLiteQueryBuilder.setTables(tableName);

        // With no % in the argument, LIKE must match the whole title, though SQLite still ignores
        // ASCII case, and a % or _ typed by the user acts as a wildcard. String.valueOf turns a
        // null term into the text "null".
        Cursor cursor = sqLiteQueryBuilder.query(database,sqlSelect,"title"+" LIKE ?",
                new String[]{String.valueOf(search)},null,null,null);
        // Each row overwrites i, so if titles with ids 4 and then 7 both match, the result is 7.
        while (cursor.moveToNext()){
             i = cursor.getInt(cursor.getColumnIndex("id"));
        }
        cursor.close();

        return i;
    }

    /**
     * Returns the row with id k, with its content (not its title) put into the item's text field.
     */
    public List<ListGhavanin> sContent(int k) {
        List<ListGhavanin> listGhavanins = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelect = {"id","title","content"};
        String tableName = "search";

        sqLiteQueryBuilder.setTables(tableName);

        // k is an int, so it is written straight into the selection instead of being bound as an
        // argument.
        Cursor cursor = sqLiteQueryBuilder.query(database,sqlSelect,"id "+" = "+k,
                null,null,null,null);
        // Gives an empty list when no row has id k, and otherwise one item per row with that id.
        while (cursor.moveToNext()){

            ListGhavanin listGhavanin = new ListGhavanin();

            listGhavanin.setId(cursor.getInt(cursor.getColumnIndex("id")));
            listGhavanin.setListGhavanin(cursor.getString(cursor.getColumnIndex("content")));
            listGhavanins.add(listGhavanin);
        }
        cursor.close();
        return listGhavanins;
    }
    /**
     * Matches the term anywhere in either title or content, and returns each hit's title as its
     * text.
     */
    public List<ListGhavanin> search(String search) {
        List<ListGhavanin> listGhavanins = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        // For example, "ab" becomes "%ab%".
        String pattern = "%" + search + "%";
        // The pattern is bound as an argument, so quotes in the term need no escaping; it is bound
        // twice because there are two placeholders.
        Cursor cursor = database.rawQuery("SELECT * FROM search WHERE title LIKE ? " +
                "OR content LIKE ?", new String[]{pattern, pattern});


        while (cursor.moveToNext()){

            ListGhavanin listGhavanin = new ListGhavanin();

            listGhavanin.setId(cursor.getInt(cursor.getColumnIndex("id")));
            // Unlike sContent, the item text here is the title; content only takes part in the
            // matching.
            listGhavanin.setListGhavanin(cursor.getString(cursor.getColumnIndex("title")));
            listGhavanins.add(listGhavanin);
        }
        cursor.close();
        return listGhavanins;
    }
    /**
     * Runs the text as given with no bound arguments; the caller must close the returned cursor.
     */
    public Cursor QueryData(String query){
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        return sqLiteDatabase.rawQuery(query,null);
    }
}
