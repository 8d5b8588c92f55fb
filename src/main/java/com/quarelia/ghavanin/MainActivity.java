/*
 * Home screen that lists the law titles from the title array in a RecyclerView through
 * RulesAdapter, loads a banner ad and wires a floating navigation panel. Panel items share the app
 * text, open a store page, show an exit dialog, open AboutUs, open the search dialog or start
 * MainActivity again, and the panel is closed after each choice. The toolbar search item and the
 * panel's search entry both use the same DialogManagement instance. Back first closes an open
 * panel and otherwise shows the same exit dialog as the panel's exit item.
 */
package com.quarelia.ghavanin;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andremion.floatingnavigationview.FloatingNavigationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.quarelia.ghavanin.adapter.RulesAdapter;
import com.quarelia.ghavanin.database.DatabaseHelper;
import com.quarelia.ghavanin.model.ListGhavanin;
import com.quarelia.ghavanin.utils.DialogManagement;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    FloatingNavigationView mFloatingNavigationView;
    RecyclerView recyclerView;
    RulesAdapter rulesAdapter;
    ArrayList<ListGhavanin> arrayList = new ArrayList<>();
    ImageView imageView;
    Toolbar toolbar;
    DialogManagement dialogManagement;
    ImageView btn;
    GridView gridView;
    Cursor cursor;
    AppCompatButton bttn;
    AppCompatButton exit_yes, exit_no;
    DatabaseHelper databaseHelper;
    private AdView mAdView;
    /**
     * Order matters, because index i here becomes list position i.
     */
    String[] title = {
            "مقدمه قانون اساسی جمهوری اسلامی ایران",
            "قانون اساسی جمهوری اسلامی ایران",
            "قانون کار",
            "قانون روابط موجر و مستاجر",
            "قانون ساماندهی مد و لباس",
            "قانون نحوه اهدا جنین به زوجین نابارور",
            "قانون ازدواج و طلاق",
            "قانون حمایت خانواده",
            "قانون احترام به آزادی های مشروع و حفظ حقوق شهروندی",
            "قانون صدور چک",
            "قانون مبارزه با مواد مخدر",
            "قانون ممنوعیت به کارگیری اسامی,عناوین و اصطلاحات بیگانه",
            "قانون ثبت احوال",
            "قانون ثبت علائم و اختراعات",
            "قوانین راهنمایی و رانندگی",
            "قوانین نیروهای مسلح",
            "قوانین ثبت اسناد و املاک کشور",
            "قانون جرائم رایانه ای",
            "قانون مدیریت خدمات کشوری"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        /*Ads program*/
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

        // Tapping the collapsed panel opens it; the listener below then receives the item chosen
        // inside it.
        mFloatingNavigationView = findViewById(R.id.floating_navigation_view);
        mFloatingNavigationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFloatingNavigationView.open();
            }
        });


        // Handles panel item clicks. Its single return is true, so the choice is always treated as
        // handled, and the panel is closed after the switch whichever case ran.
        NavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
                = new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.share_app:
                        // ACTION_SEND with text/plain offers the message to any app that accepts
                        // plain text; createChooser shows the picker each time instead of a saved
                        // default.
                        Intent intent_share = new Intent(Intent.ACTION_SEND);
                        intent_share.setType("text/plain");
                        intent_share.putExtra(Intent.EXTRA_TEXT, "من برنامه قوانین را به شما پیشنهاد می کنم : https://play.google.com/store/apps/details?id=com.quarelia.ghavanin");
                        startActivity(Intent.createChooser(intent_share, "share via..."));
                        break;

                    case R.id.other_product:
                        // ACTION_VIEW on the store page lets the system pick which app opens it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                        break;

                    case R.id.exit_page:
                        // Builds the exit dialog fresh from exit_layout, as onBackPressed does;
                        // the local exit_yes and exit_no hide the fields of the same name.
                        final AlertDialog.Builder mbuilder = new AlertDialog.Builder(MainActivity.this);
                        View mview = LayoutInflater.from(MainActivity.this).inflate(R.layout.exit_layout, null);
                        AppCompatButton exit_yes = mview.findViewById(R.id.exit_yes);
                        AppCompatButton exit_no = mview.findViewById(R.id.exit_no);
                        mbuilder.setView(mview);
                        // Cancelable, so the back key or a tap outside closes the dialog without
                        // exiting.
                        mbuilder.setCancelable(true);
                        final AlertDialog dialog = mbuilder.create();
                        exit_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // finishAffinity finishes this activity and every activity below
                                // it in the task with the same affinity, so the app closes even
                                // when MainActivity was started again from the panel.
                                finishAffinity();
                            }
                        });
                        exit_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses this dialog. A new dialog is built every time the
                                // menu item or back key is used.
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break;

                    case R.id.about_us_page:
                        startActivity(new Intent(getApplicationContext(), AboutUs.class));
                        break;

                    case R.id.search_page:
                        dialogManagement.searchDialog(MainActivity.this);
                        break;

                    case R.id.main_page:
                        // Starts another MainActivity on top of this one without flags, so the old
                        // instance stays in the back stack.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        break;
                }
                //close navigation bar when the item is clicked
                mFloatingNavigationView.close();
                return true;
            }

        };
        mFloatingNavigationView.setNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Assigned after the listener is registered, which works because the listener and the
        // toolbar search only run on a later click.
        dialogManagement = new DialogManagement();
        recyclerView = findViewById(R.id.rc);

        // Wraps each title in array order, so list position i shows title[i]. The 19 titles match
        // the 19 tables S1 to S19 that Main2Activity chooses by position.
        for (int i = 0; i < title.length; i++) {
            ListGhavanin listGhavanin = new ListGhavanin();

            listGhavanin.setListGhavanin(title[i]);

            arrayList.add(listGhavanin);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // The adapter receives this activity as context, the title list and fixed arguments.
        rulesAdapter = new RulesAdapter(MainActivity.this, arrayList, 0, 2, 0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rulesAdapter);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the search item opens the dialog; every item is still passed to the superclass for
        // default handling.
        if (item.getItemId() == R.id.search_btn) {
            dialogManagement.searchDialog(MainActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * finishAffinity, used by the exit button, needs API 16 (JELLY_BEAN), which this annotation
     * records.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // An open panel is closed first, so a second press is needed to reach the exit dialog.
        if (mFloatingNavigationView.isOpened()) {
            mFloatingNavigationView.close();
        } else {
            // The superclass is never called here, so back never finishes this activity directly;
            // leaving goes through the dialog's yes button.
            final AlertDialog.Builder mbuilder = new AlertDialog.Builder(this);
            View mview = LayoutInflater.from(this).inflate(R.layout.exit_layout, null);
            AppCompatButton exit_yes = mview.findViewById(R.id.exit_yes);
            AppCompatButton exit_no = mview.findViewById(R.id.exit_no);
            mbuilder.setView(mview);
            mbuilder.setCancelable(true);
            final AlertDialog dialog = mbuilder.create();
            exit_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishAffinity();
                }
            });
            exit_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes only the dialog and leaves the app running on this screen.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
