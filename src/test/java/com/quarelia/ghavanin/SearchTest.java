/*
 * Checks the search results screen and the screen for one hit. Each test opens SearchActivity
 * directly with a search extra instead of going through the dialog, so only the word passed
 * matters. The hit screen is reached by tapping a result, or in the last test from a hand-built
 * intent. The asserted titles, ids and texts come from the packaged book.
 */
package com.quarelia.ghavanin;

import static com.quarelia.ghavanin.Screens.follow;
import static com.quarelia.ghavanin.Screens.row;
import static com.quarelia.ghavanin.Screens.sharedText;
import static com.quarelia.ghavanin.Screens.text;
import static com.quarelia.ghavanin.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static SearchActivity search(String text) throws Exception {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("search", text));
    }

    @Test
    public void searchListsHitsByTitleOrContentAndATapOpensOne() throws Exception {
        SearchActivity results = search("کارگر");
        // When there are hits, the no-result label stays empty.
        assertEquals("", text(results, R.id.no_result_txt));
        assertEquals(Arrays.asList("ماده ۱ - شمول قانون", "ماده ۲ - کارگر", "ماده ۵۱ - ساعات کار"),
                texts(results.findViewById(R.id.recycler_search)));

        row(results.findViewById(R.id.recycler_search), 2).performClick();
        Intent hit = shadowOf(results).getNextStartedActivity();
        assertEquals(SContentActivity.class.getName(), hit.getComponent().getClassName());
        // posit is 9 for the row at index 2, so it is not the row position.
        assertEquals(9, hit.getIntExtra("posit", -1));
        assertEquals("ماده ۵۱ - ساعات کار", hit.getStringExtra("title"));
    }

    @Test
    public void searchWithNoHitSaysSo() throws Exception {
        SearchActivity results = search("واژه ای که نیست");
        // With no hits the label reads "no result" and the list has no rows.
        assertEquals("no result", text(results, R.id.no_result_txt));
        assertEquals(Collections.emptyList(), texts(results.findViewById(R.id.recycler_search)));
    }

    @Test
    public void searchBackButtonAndBackKeyOpenHome() throws Exception {
        SearchActivity results = search("قانون");
        // The back key starts MainActivity; whether it also finishes is not checked, while the
        // back button below must do both.
        results.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        results.findViewById(R.id.back_btn).performClick();
        assertTrue(results.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hitShowsItsTextAndSharesIt() throws Exception {
        SearchActivity results = search("کارگر");
        row(results.findViewById(R.id.recycler_search), 2).performClick();
        SContentActivity hit = follow(results);
        String content = "ساعات کار کارگر در شبانه روز نباید از هشت ساعت بیشتر شود.";
        assertEquals("ماده ۵۱ - ساعات کار", text(hit, R.id.txt_result_search));
        // A hit that is found shows no label text and no toast.
        assertEquals("", text(hit, R.id.no_result_txt));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(content), texts(hit.findViewById(R.id.recycler_search)));

        row(hit.findViewById(R.id.recycler_search), 0).findViewById(R.id.imageView3).performClick();
        // Here the shared text is the content alone with no link, unlike on the article screen.
        assertEquals(content, sharedText(hit));

        hit.findViewById(R.id.back_btn).performClick();
        assertTrue(hit.isFinishing());
    }

    @Test
    public void hitScreenWithATextThatMatchesNothingSaysNoResult() throws Exception {
        // All extras are set by hand. A search word that matches nothing gives "no result" even
        // though posit and title name a real hit, so the hit screen also depends on the search
        // text.
        SContentActivity hit = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SContentActivity.class)
                .putExtra("search", "واژه ای که نیست").putExtra("posit", 9).putExtra("title", "ماده ۵۱ - ساعات کار"));
        assertEquals("no result", text(hit, R.id.no_result_txt));
        assertEquals("no result", ShadowToast.getTextOfLatestToast());
    }
}
