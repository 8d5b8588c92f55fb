/*
 * Shows the database rows that match a search string passed in the launching intent's "search"
 * extra. onCreate loads a banner ad and wires the back button. It then runs DBHelper.search with
 * that key and hands the resulting list to a SearchAdapter in a vertical RecyclerView, setting a
 * "no result" label when the search returns nothing. Both the toolbar back button and the system
 * back action start MainActivity.
 */
package com.quarelia.ghavanin;

import android.content.Intent;
import android.os.Bundle;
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
import com.quarelia.ghavanin.adapter.SearchAdapter;
import com.quarelia.ghavanin.database.DBHelper;
import com.quarelia.ghavanin.utils.DialogManagement;

public class SearchActivity extends AppCompatActivity {
    AppCompatImageButton bbtn;
    RecyclerView recyclerView_search;
    DialogManagement dialogManagement;
    Bundle bundle;
    private AdView mAdView;
    private FloatingNavigationView mFloatingNavigationView;
    SearchAdapter mainAdapter;
    int position;
    String key;
    AppCompatTextView no_result;
    private static final String TAG = SearchActivity.class.getSimpleName();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The activity title is blanked so the toolbar, once set as the action bar, shows no label
        // text.
        setTitle("");
        setSupportActionBar(toolbar);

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

                // Runs the default back behavior, which normally finishes this screen, and then
                // still starts MainActivity as a new launch.
                SearchActivity.super.onBackPressed();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));


            }
        });



        recyclerView_search = findViewById(R.id.recycler_search);
        no_result = findViewById(R.id.no_result_txt);

        // getExtras returns null when the intent carries no extras, so whatever starts this screen
        // must supply them; without a "search" entry, key is null.
        bundle = getIntent().getExtras();
        key = bundle.getString("search");


        DBHelper databaseHelper = new DBHelper(getApplicationContext());

        // The search runs here only to test for emptiness; the list handed to the adapter comes
        // from a second call with the same key below.
        if (databaseHelper.search(key).isEmpty()) {
            no_result.setText("no result");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

        // Argument 1 makes a row tap open SContentActivity, and argument 0 hides the share icon
        // and shows the court image.
        mainAdapter = new SearchAdapter(SearchActivity.this, databaseHelper.search(key), 1, 0);
        recyclerView_search.setAdapter(mainAdapter);
        recyclerView_search.setLayoutManager(layoutManager);



    }




    @Override
    public void onBackPressed() {
        // Does not call super, so pressing back starts MainActivity rather than finishing this
        // screen through the default path.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }



}
