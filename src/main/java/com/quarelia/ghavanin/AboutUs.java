/*
 * Shows the about screen: onCreate only inflates activity_about_us, so its texts come from that
 * layout and back handling from AppCompatActivity.
 */
package com.quarelia.ghavanin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen, opened from the floating menu of MainActivity. It shows the app's name and a
 * short text about it.
 */
public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
