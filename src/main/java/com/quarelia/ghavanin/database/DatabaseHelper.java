/*
 * Keeps a prebuilt SQLite database in the app's assets, copies it into the app's databases folder
 * on first use, and then serves raw queries from it. checkAndCopyDatabase probes whether the file
 * opens and copies the asset only when it does not. openDatabase must run before QueryData, which
 * reads through the mDatabase field, while search gets its own handle from SQLiteOpenHelper.
 * onCreate and onUpgrade are empty, so the helper itself creates no tables and every table comes
 * from the copied file.
 */
package com.quarelia.ghavanin.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.Nullable;

import com.quarelia.ghavanin.model.ListGhavanin;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {


    /**
     * The constructor fills this in, and because it is static every instance shares the path
     * written last.
     */
    private static String DATABASE_PATH = "";
    private static String DATABASE_NAME = "book.db";
    private final Context mContext;
    private SQLiteDatabase mDatabase;


    public DatabaseHelper(@Nullable Context context) {
        // Version 2 is handed to SQLiteOpenHelper, and since onUpgrade is empty a version change
        // alters no tables.
        super(context, DATABASE_NAME, null, 2);
        // Either branch yields a databases folder under the app's data directory; the older branch
        // builds it from the package name.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            DATABASE_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DATABASE_PATH = Environment.getDataDirectory() + "/data/" + context.getPackageName() + "/databases/";
        }
        this.mContext = context;
    }

    /**
     * Copies the asset only when no database opens yet, so an existing one is kept. A failed copy
     * removes what it left and throws.
     */
    public void checkAndCopyDatabase() {

        if (checkDatabase()) {
            Log.d("TAG","database already exist");
        }else {
            // Opening the database first makes SQLiteOpenHelper create the databases folder and an
            // empty file, so the stream in copyDatabase has a directory to write into, and the
            // copy then overwrites that file.
            this.getReadableDatabase();
            try {
                this.copyDatabase();
            } catch (IOException e) {
                mContext.deleteDatabase(DATABASE_NAME);
                throw new RuntimeException("Error Copy Database", e);
            }
        }
    }


    public boolean checkDatabase(){
        SQLiteDatabase sqLiteDatabase = null;
        try {
            // The file is at <dataDir>/databases/book.db.
            String path =DATABASE_PATH + DATABASE_NAME;
            // Any SQLiteException, such as a missing file, leaves the handle null, and that
            // becomes a false result.
            sqLiteDatabase = SQLiteDatabase.openDatabase(path,null,SQLiteDatabase.OPEN_READWRITE);
        }catch (SQLiteException exception){
        }

        if (sqLiteDatabase != null){
            // The handle only serves as a probe, so it is closed before the result is returned.
            sqLiteDatabase.close();
        }

        return sqLiteDatabase != null;
    }

    /**
     * Copies the asset databases/book.db to the file of the same DATABASE_NAME in the app's
     * databases folder.
     */
    public void copyDatabase() throws IOException {
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        try (InputStream inputStream = mContext.getAssets().open("databases/" + DATABASE_NAME);
             OutputStream outputStream = new FileOutputStream(outFileName)) {

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop, and each pass writes
            // only the bytes read, for example 300 for a final partial chunk.
            while ((length = inputStream.read(buffer))>0){
                outputStream.write(buffer,0,length);
            }
            outputStream.flush();
        }
    }

    public void openDatabase(){
        String dbPath = DATABASE_PATH + DATABASE_NAME;
        // This stores the handle that QueryData and close use, so it has to run before any
        // QueryData call.
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);


    }

    @Override
    public synchronized void close() {
        // The handle from openDatabase, if there is one, is closed before the helper closes its
        // own.
        if (mDatabase != null)
            mDatabase.close();
        super.close();


    }

    public Cursor QueryData(String query){
        // The SQL runs with no bound arguments, and the caller must close the returned cursor.
        return mDatabase.rawQuery(query,null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public List<ListGhavanin> search(String search) {
        List<ListGhavanin> listGhavanins = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        // Every row of the search table is mapped through its id and title columns into a model,
        // kept in cursor order.
        Cursor cursor = database.rawQuery("SELECT * FROM search", null);


        while (cursor.moveToNext()){

            ListGhavanin listGhavanin = new ListGhavanin();

            listGhavanin.setId(cursor.getInt(cursor.getColumnIndex("id")));
            listGhavanin.setListGhavanin(cursor.getString(cursor.getColumnIndex("title")));
            listGhavanins.add(listGhavanin);
        }
        // The cursor is closed here, but the database handle stays open and is owned by the
        // helper.
        cursor.close();
        return listGhavanins;
    }

}
