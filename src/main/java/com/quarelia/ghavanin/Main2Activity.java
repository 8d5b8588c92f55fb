/*
 * Shows the entries of one law as a list. onCreate reads the "title" and "position" extras from
 * the launching intent, shows the title in a text view, loads a banner ad and picks one of the
 * tables S1 to S19 by position. loadData then queries DBHelper, copies the second column of every
 * row into arrayList and hands that list to MainAdapter. query must be set before loadData runs,
 * so the switch has to stay ahead of that call. The toolbar search item opens the shared search
 * dialog, and the back button returns to the previous screen.
 */
package com.quarelia.ghavanin;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andremion.floatingnavigationview.FloatingNavigationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quarelia.ghavanin.adapter.MainAdapter;
import com.quarelia.ghavanin.adapter.MyAdapter;
import com.quarelia.ghavanin.database.DBHelper;
import com.quarelia.ghavanin.model.ListGhavanin;
import com.quarelia.ghavanin.utils.DialogManagement;

import java.util.ArrayList;

public class Main2Activity extends AppCompatActivity {
    Toolbar toolbar;
    FloatingNavigationView mFloatingNavigationView;
    RecyclerView recyclerView;
    /**
     * Filled by loadData and handed to MainAdapter; nothing clears it, so a second loadData call
     * would append every row again after the first set.
     */
    ArrayList<ListGhavanin> arrayList = new ArrayList<>();

    /**
     * Index of the chosen law, taken from the "position" extra; it selects the table and is also
     * passed to MainAdapter.
     */
    int position;
    /**
     * Set by the switch in onCreate and read by loadData; it stays null when position falls
     * outside 0 to 18.
     */
    String query;
    Cursor cursor;
    DBHelper databaseHelper;
    MainAdapter mainAdapter;
    MyAdapter myAdapter;
    AppCompatImageButton bbtn;
    Bundle bundle;
    String title;
    AppCompatTextView txt;
    DialogManagement dialogManagement;
    private static final String TAG = "Main2Activity";
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);



        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txt = findViewById(R.id.txt_result);
        // Requires the launching intent to carry extras; without them getExtras() returns null and
        // this line throws before the list is built.
        title = getIntent().getExtras().getString("title");
        txt.setText(title);
        // The action bar title is blanked because the law title is shown in txt instead.
        setTitle("");

        /*Ads program */
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {

            }
        });

        bbtn = findViewById(R.id.back_btn);
        bbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the inherited back handling directly, which normally finishes this activity
                // and reveals the previous screen.
                Main2Activity.super.onBackPressed();
            }
        });
        dialogManagement = new DialogManagement();
            bundle = getIntent().getExtras();
            position = bundle.getInt("position");
            recyclerView = findViewById(R.id.recycler);
        // Maps position i to table S(i+1): position 0 reads S1, position 4 reads S5 and position
        // 18 reads S19. With no default branch, any other value leaves query null.
        switch (position) {
            case 0:
                query = "SELECT * FROM S1";
                break;
            case 1:
                query = "SELECT * FROM S2";
                break;
            case 2:
                query = "SELECT * FROM S3";
                break;
            case 3:
                query = "SELECT * FROM S4";
                break;
            case 4:
                query = "SELECT * FROM S5";
                break;
            case 5:
                query = "SELECT * FROM S6";
                break;
            case 6:
                query = "SELECT * FROM S7";
                break;
            case 7:
                query = "SELECT * FROM S8";
                break;
            case 8:
                query = "SELECT * FROM S9";
                break;
            case 9:
                query = "SELECT * FROM S10";
                break;
            case 10:
                query = "SELECT * FROM S11";
                break;
            case 11:
                query = "SELECT * FROM S12";
                break;
            case 12:
                query = "SELECT * FROM S13";
                break;
            case 13:
                query = "SELECT * FROM S14";
                break;
            case 14:
                query = "SELECT * FROM S15";
                break;
            case 15:
                query = "SELECT * FROM S16";
                break;
            case 16:
                query = "SELECT * FROM S17";
                break;
            case 17:
                query = "SELECT * FROM S18";
                break;
            case 18:
                query = "SELECT * FROM S19";
                break;
        }
        loadData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates search_menu into the toolbar that was set as the action bar in onCreate.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the search item is acted on here; every item still reaches the superclass, so
        // default menu handling is kept.
        if (item.getItemId() == R.id.search_btn) {
            dialogManagement.searchDialog(Main2Activity.this);
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadData() {
        databaseHelper = new DBHelper(getApplicationContext());
        // A null cursor skips row reading but still builds the adapter below with whatever
        // arrayList already holds.
        cursor = databaseHelper.QueryData(query);
        if (cursor != null) {
            // moveToFirst returns false on an empty table, so no row is read and the adapter gets
            // an empty list.
            if (cursor.moveToFirst()) {
                do {
                    ListGhavanin listGhavanin = new ListGhavanin();
                    // Column index 1 is the second column of each row; only that text is kept,
                    // wrapped in a new ListGhavanin.
                    listGhavanin.setListGhavanin(cursor.getString(1));
                    arrayList.add(listGhavanin);
                } while (cursor.moveToNext());
            }
            // Closed only after every row has been copied into arrayList, so the adapter never
            // touches the cursor.
            cursor.close();
        }
        databaseHelper.close();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            // The adapter receives this activity as context, the filled list, the selected
            // position and fixed arguments.
            mainAdapter = new MainAdapter(Main2Activity.this, arrayList, 1, 1, position,0);
            // The list is fully built before the adapter is attached; a fixed size lets
            // RecyclerView skip resizing itself when items change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mainAdapter);
    }

}
