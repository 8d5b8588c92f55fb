/*
 * Checks the data layer and the two list adapters under Robolectric, with no device. The
 * DatabaseHelper test goes through the copy-then-open order against the packaged book and counts
 * rows and search hits. The adapter tests build items in memory with items(), attach each adapter
 * to a real list so that rows get bound, and read texts and images back from the inflated row
 * views.
 */
package com.quarelia.ghavanin;

import static com.quarelia.ghavanin.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarelia.ghavanin.adapter.GridAdapter;
import com.quarelia.ghavanin.adapter.MyAdapter;
import com.quarelia.ghavanin.database.DatabaseHelper;
import com.quarelia.ghavanin.model.ListGhavanin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * Only the text is set, so every item keeps ListGhavanin's default id.
     */
    private static List<ListGhavanin> items(String... texts) {
        List<ListGhavanin> items = new ArrayList<>();
        for (String text : texts) {
            ListGhavanin item = new ListGhavanin();
            item.setListGhavanin(text);
            items.add(item);
        }
        return items;
    }

    @Test
    public void databaseHelperCopiesOpensAndReadsTheBook() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Checked both before and after the copy, so the test proves checkAndCopyDatabase creates
        // the file; openDatabase is called only after that.
        assertFalse(helper.checkDatabase());
        helper.checkAndCopyDatabase();
        assertTrue(helper.checkDatabase());
        helper.openDatabase();

        Cursor s1 = helper.QueryData("SELECT * FROM S1");
        assertEquals(3, s1.getCount());
        s1.moveToFirst();
        assertEquals("طلیعه نهضت", s1.getString(1));
        // 45 is the hit count for this word in the packaged book and changes whenever book.db
        // changes.
        assertEquals(45, helper.search("کارگر").size());
        helper.close();
    }

    @Test
    public void gridAdapterShowsEachItemsText() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        GridAdapter adapter = new GridAdapter(RuntimeEnvironment.getApplication(), items("یک", "دو"));
        list.setAdapter(adapter);
        assertEquals(2, adapter.getCount());
        // A null convertView makes getView inflate a new row; position 1 gives the second item's
        // text.
        TextView text = adapter.getView(1, null, list).findViewById(R.id.txt_item_ghavanin);
        assertEquals("دو", text.getText().toString());
    }

    @Test
    public void myAdapterReportsTapsOnlyToItsListenerAndClearsTheImageOnZero() {
        // AboutUs serves only as a set-up AppCompat activity that hosts the RecyclerView.
        Activity host = Robolectric.buildActivity(AboutUs.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        MyAdapter adapter = new MyAdapter(host, items("یک", "دو"), 0);
        list.setAdapter(adapter);

        // This tap comes before any listener is set, so it must not fail and is not recorded; taps
        // ends up holding only the later tap's position 1.
        row(list, 1).findViewById(R.id.listItem).performClick();
        List<Integer> taps = new ArrayList<>();
        adapter.setOnTapListener(taps::add);
        row(list, 1).findViewById(R.id.listItem).performClick();
        assertEquals(Arrays.asList(1), taps);
        assertEquals("دو", ((TextView) row(list, 1).findViewById(R.id.list_ghavnin_txt)).getText().toString());
        // The third constructor argument 0 leaves the row image empty, while the adapter below,
        // built with 1, gives row 0 a drawable.
        assertNull(((ImageView) row(list, 0).findViewById(R.id.imga)).getDrawable());

        list.setAdapter(new MyAdapter(host, items("یک"), 1));
        assertNotNull(((ImageView) row(list, 0).findViewById(R.id.imga)).getDrawable());
    }
}
