/*
 * Opens a law from the home list and checks both the law screen and one article screen: the titles
 * they show, the rows they list, the extras they pass on, sharing, and the back button. openLaw
 * starts a new home screen each time, taps the given row and follows the intent, so every test
 * starts from home.
 */
package com.quarelia.ghavanin;

import static com.quarelia.ghavanin.Screens.follow;
import static com.quarelia.ghavanin.Screens.row;
import static com.quarelia.ghavanin.Screens.sharedText;
import static com.quarelia.ghavanin.Screens.text;
import static com.quarelia.ghavanin.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LawTest {
    private Main2Activity openLaw(int position) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(home.findViewById(R.id.rc), position).performClick();
        return follow(home);
    }

    @Test
    public void lawScreenListsItsArticlesAndATapOpensOne() throws Exception {
        Main2Activity law = openLaw(2);
        // The header repeats the title of home row 2.
        assertEquals("قانون کار", text(law, R.id.txt_result));
        assertEquals(Arrays.asList("ماده ۱ - شمول قانون", "ماده ۲ - کارگر", "ماده ۵۱ - ساعات کار"),
                texts(law.findViewById(R.id.recycler)));

        row(law.findViewById(R.id.recycler), 1).performClick();
        Intent article = shadowOf(law).getNextStartedActivity();
        assertEquals(descriptionActivity.class.getName(), article.getComponent().getClassName());
        // position is the tapped article row, 1, and p1 carries the law's own home position, 2, so
        // the article screen receives both.
        assertEquals(1, article.getIntExtra("position", -1));
        assertEquals(2, article.getIntExtra("p1", -1));
        assertEquals("ماده ۲ - کارگر", article.getStringExtra("title"));

        law.findViewById(R.id.back_btn).performClick();
        assertTrue(law.isFinishing());
    }

    @Test
    public void articleShowsItsTextAndSharesItWithTheStoreLink() throws Exception {
        Main2Activity law = openLaw(2);
        row(law.findViewById(R.id.recycler), 1).performClick();
        descriptionActivity article = follow(law);
        String text = "کارگر کسی است که به درخواست کارفرما در برابر مزد کار می کند.";
        assertEquals("ماده ۲ - کارگر", text(article, R.id.txt_result));
        assertEquals(Arrays.asList(text), texts(article.findViewById(R.id.recycler2)));

        // Sharing starts from the row's imageView3, not from the row. The shared text is the
        // article text, a line break and a store link.
        row(article.findViewById(R.id.recycler2), 0).findViewById(R.id.imageView3).performClick();
        assertEquals(text + "\nhttps://play.google.com/store/apps/details?id=com.example.sharedapp", sharedText(article));

        // back_btn finishes the screen instead of starting another one.
        article.findViewById(R.id.back_btn).performClick();
        assertTrue(article.isFinishing());
    }
}
