/*
 * Lets the tests walk from screen to screen and read what lists show. follow and sharedText each
 * take the next intent an activity queued, so they must be called in the same order as the actions
 * that queued the intents. open starts any intent's target fully set up. row forces a layout
 * before it looks up a row, and texts, find and text read views back.
 */
package com.quarelia.ghavanin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helpers: follow the app's intents and read its lists. */
final class Screens {
    private Screens() {
    }

    /** Starts the screen that the activity asked for, with the intent it built. */
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // T is unchecked, so asking for the wrong activity type fails with ClassCastException at
        // the caller, not here.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row at position i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // The 8000-pixel height lets every row of lists such as the 19-row home list be bound.
        // findViewHolderForAdapterPosition gives null for a row that was not laid out.
        layOut(list, 360, 8000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Measures and lays out a view at exactly this size. */
    static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The text that the screen's text view with this id shows. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts that the rows of a list show. */
    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Each row of a list read this way must contain a txt_item_ghavanin view; an empty adapter
        // gives an empty list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(R.id.txt_item_ghavanin)).getText().toString());
        }
        return texts;
    }

    /** The text that a chooser started by the activity offers to share. */
    static String sharedText(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        // Expects a chooser intent that wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The first view of the given type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first and checks the root before its children, so the earliest match in
        // that order wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
