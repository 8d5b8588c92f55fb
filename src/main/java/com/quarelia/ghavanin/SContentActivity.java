/*
 * Shows content for a search hit. onCreate reads the "title", "search" and "posit" extras, shows
 * the title, loads a banner ad and fills a vertical RecyclerView through SearchAdapter with
 * dbHelper.sContent(position). The "search" key is only used to check dbHelper.search(key): an
 * empty result sets the no-result text and shows a toast, but the list is built from position in
 * both cases.
 */
package com.quarelia.ghavanin;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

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
import com.quarelia.ghavanin.adapter.SearchAdapter;
import com.quarelia.ghavanin.database.DBHelper;
import com.quarelia.ghavanin.utils.DialogManagement;

public class SContentActivity extends AppCompatActivity {
    Toolbar toolbar;
    FloatingNavigationView mFloatingNavigationView;
    RecyclerView recyclerView_search;
    String key;
    AppCompatTextView no_result;
    int position;
    Bundle bundle;
    String title;
    AppCompatTextView txt;
    DialogManagement dialogManagement;
    MainAdapter mainAdapter;
    AppCompatImageButton bbtn;
    private static final String TAG = "SContentActivity";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scontent);

        toolbar = findViewById(R.id.toolbar);
        txt = findViewById(R.id.txt_result_search);
        // Requires extras on the launching intent; without them getExtras() returns null and this
        // line throws.
        title = getIntent().getExtras().getString("title");
        txt.setText(title);
        setSupportActionBar(toolbar);
        setTitle("");

        /*Ads program*/
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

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
                // Runs the inherited back handling directly, the same path the overridden
                // onBackPressed below takes.
                SContentActivity.super.onBackPressed();
            }
        });

        recyclerView_search = findViewById(R.id.recycler_search);
        no_result = findViewById(R.id.no_result_txt);

        bundle = getIntent().getExtras();
        key = bundle.getString("search");
        DBHelper dbHelper = new DBHelper(getApplicationContext());
        // search(key) must return a non-null collection because isEmpty is called on it directly;
        // the result is only used for this check.
        if (dbHelper.search(key).isEmpty()) {
            no_result.setText("no result");
            Toast.makeText(getApplicationContext(), "no result", Toast.LENGTH_SHORT).show();
        }
        bundle = getIntent().getExtras();
        // Read under "posit", not "position"; a missing key gives 0, so the first entry's content
        // is loaded.
        position = bundle.getInt("posit");
        // Vertical and not reversed, so items run top to bottom in the order SearchAdapter
        // receives them.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(getApplicationContext()
                , LinearLayoutManager.VERTICAL, false);
        // The adapter receives this activity as context, the content for position and fixed
        // arguments.
        SearchAdapter searchAdapter = new SearchAdapter(SContentActivity.this, dbHelper.sContent(position), 0, 1);
        recyclerView_search.setHasFixedSize(true);
        recyclerView_search.setLayoutManager(lm);
        recyclerView_search.setAdapter(searchAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A back_btn menu item starts a new MainActivity on top of the stack instead of finishing
        // this one.
        if (id == R.id.back_btn) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        } else if (id == R.id.share_btn) {
            Intent intent_share = new Intent(Intent.ACTION_SEND);
        }
        // Every item, handled here or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
