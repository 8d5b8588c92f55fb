/*
 * Shows the content of one row from a numbered table. It reads a table index "p1", a zero-based
 * row position "position" and a heading "title" from the launching intent, then builds a SELECT
 * against one of the tables S1 to S19. Each returned row's content column is listed in a
 * RecyclerView through RulesAdapter. onCreate has to set query before calling loadData, because
 * loadData runs whatever query holds at that moment. A banner ad is loaded, and the back button
 * takes the default back path.
 */
package com.quarelia.ghavanin;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quarelia.ghavanin.adapter.MyAdapter;
import com.quarelia.ghavanin.adapter.RulesAdapter;
import com.quarelia.ghavanin.database.DBHelper;
import com.quarelia.ghavanin.model.ListGhavanin;
import com.quarelia.ghavanin.utils.DialogManagement;

import java.util.ArrayList;

public class descriptionActivity extends AppCompatActivity {

    Toolbar toolbar;
    AppCompatTextView txt;
    AppCompatImageButton bbtn;
    DialogManagement dialogManagement;
    Bundle bundle;
    String title;
    int position;
    int satr;
    DBHelper databaseHelper;
    Cursor cursor;
    String query;
    MyAdapter myAdapter;
    RecyclerView recyclerView;
    RulesAdapter rulesAdapter;
    ArrayList<ListGhavanin> arrayList = new ArrayList<>();
    private AdView mAdView;

    private static final String TAG = descriptionActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        txt = findViewById(R.id.txt_result);

        // The launching intent must carry extras. MainAdapter supplies "title", but RulesAdapter's
        // mode 1 does not.
        title = getIntent().getExtras().getString("title");


        txt.setText(title);


        setTitle("");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Called when the user clicks on an ad.
            }

            @Override
            public void onAdLoaded() {
                // Called when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Called when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Called when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Called when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Called when the user is about to return
                // to the app after tapping on an ad.
            }
        });

        bbtn = findViewById(R.id.back_btn);

        bbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                descriptionActivity.super.onBackPressed();
            }
        });

        dialogManagement = new DialogManagement();


        bundle = getIntent().getExtras();
        // A missing "p1" or "position" extra reads as 0, which selects table S1 and ID 1.
        position = bundle.getInt("p1");
        satr = bundle.getInt("position");
        // The query uses the position plus one, so tapping the fifth row (position 4) asks for ID
        // 5.
        satr++;


        recyclerView = findViewById(R.id.recycler2);


        // Index n selects table S(n+1): for p1 2 and position 4, query becomes "SELECT * FROM S3
        // WHERE ID = 5". A value outside 0 to 18 matches no case and leaves query null.
        switch (position) {
            case 0:
                query = "SELECT * FROM S1 WHERE ID = " + satr;
                break;
            case 1:
                query = "SELECT * FROM S2 WHERE ID = " + satr;
                break;
            case 2:
                query = "SELECT * FROM S3 WHERE ID = " + satr;
                break;
            case 3:
                query = "SELECT * FROM S4 WHERE ID = " + satr;
                break;
            case 4:
                query = "SELECT * FROM S5 WHERE ID = " + satr;
                break;
            case 5:
                query = "SELECT * FROM S6 WHERE ID = " + satr;
                break;
            case 6:
                query = "SELECT * FROM S7 WHERE ID = " + satr;
                break;
            case 7:
                query = "SELECT * FROM S8 WHERE ID = " + satr;
                break;
            case 8:
                query = "SELECT * FROM S9 WHERE ID = " + satr;
                break;
            case 9:
                query = "SELECT * FROM S10 WHERE ID = " + satr;
                break;
            case 10:
                query = "SELECT * FROM S11 WHERE ID = " + satr;
                break;
            case 11:
                query = "SELECT * FROM S12 WHERE ID = " + satr;
                break;
            case 12:
                query = "SELECT * FROM S13 WHERE ID = " + satr;
                break;
            case 13:
                query = "SELECT * FROM S14 WHERE ID = " + satr;
                break;
            case 14:
                query = "SELECT * FROM S15 WHERE ID = " + satr;
                break;
            case 15:
                query = "SELECT * FROM S16 WHERE ID = " + satr;
                break;
            case 16:
                query = "SELECT * FROM S17 WHERE ID = " + satr;
                break;
            case 17:
                query = "SELECT * FROM S18 WHERE ID = " + satr;
                break;
            case 18:
                query = "SELECT * FROM S19 WHERE ID = " + satr;
                break;


        }

        loadData();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only a menu item with the back_btn ID starts Main2Activity. The default handling still
        // runs afterwards for every item.
        switch (item.getItemId()) {

            case R.id.back_btn:


                startActivity(new Intent(getApplicationContext(), Main2Activity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Runs query through DBHelper.QueryData, turns each returned row's content column into a
     * ListGhavanin, and then attaches a RulesAdapter. Rows are appended to the arrayList field,
     * which is not cleared here, so each call adds to what earlier calls loaded.
     */
    public void loadData() {
        databaseHelper =new DBHelper(getApplicationContext());
        cursor = databaseHelper.QueryData(query);
        // moveToFirst returns false for an empty result, and in that case the list stays empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ListGhavanin ghavanin = new ListGhavanin();

                // getColumnIndex returns -1 when the result has no "content" column, so the
                // selected table has to provide one.
                ghavanin.setListGhavanin(cursor.getString(cursor.getColumnIndex("content")));
                arrayList.add(ghavanin);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            // The cursor and helper are closed before the adapter is built; the list holds the
            // strings already read, so binding does not use the cursor.
            cursor.close();
        }
        databaseHelper.close();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        // imga 0, click 0 and iimg 1 give rows that show the share and file icons, share the
        // content text on an icon tap, and open nothing on a row tap.
        rulesAdapter = new RulesAdapter(descriptionActivity.this, arrayList, 0, 0,1);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not resize it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rulesAdapter);
    }

}
