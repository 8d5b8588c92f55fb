/*
 * Drives the home screen, MainActivity, through its list, toolbar search, floating menu, back key
 * and ad banners. Each action is checked by the intent it queues, the dialog or toast it shows, or
 * whether the screen finishes. JUnit makes a new instance for every test, so the field
 * initializers give each test its own freshly set-up home screen and floating button. Robolectric
 * does not launch the queued screens itself: tests read them with getNextStartedActivity and, when
 * they must go on, start them with Screens.follow.
 */
package com.quarelia.ghavanin;

import static com.quarelia.ghavanin.Screens.find;
import static com.quarelia.ghavanin.Screens.follow;
import static com.quarelia.ghavanin.Screens.row;
import static com.quarelia.ghavanin.Screens.sharedText;
import static com.quarelia.ghavanin.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andremion.floatingnavigationview.FloatingNavigationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FloatingNavigationView fab = home.findViewById(R.id.floating_navigation_view);

    /**
     * Clicking the floating button is what opens the menu. The NavigationView is searched for in
     * the whole window because the stub adds it to the button's parent and not below the button.
     */
    private Menu openMenu() {
        fab.performClick();
        NavigationView menu = find(home.getWindow().getDecorView(), NavigationView.class);
        assertNotNull("the floating menu shows", menu);
        return menu.getMenu();
    }

    @Test
    public void homeListsTheLawsAndATapOpensALaw() {
        List<String> titles = texts(home.findViewById(R.id.rc));
        // The home list holds 19 laws; the first and last titles fix their order.
        assertEquals(19, titles.size());
        assertEquals("مقدمه قانون اساسی جمهوری اسلامی ایران", titles.get(0));
        assertEquals("قانون مدیریت خدمات کشوری", titles.get(18));

        row(home.findViewById(R.id.rc), 2).performClick();
        Intent law = shadowOf(home).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), law.getComponent().getClassName());
        // position is the tapped row index, 2, and title is that row's text.
        assertEquals(2, law.getIntExtra("position", -1));
        assertEquals("قانون کار", law.getStringExtra("title"));
    }

    @Test
    public void searchDialogFromTheToolbarsAsksForText() throws Exception {
        shadowOf(home).clickMenuItem(R.id.search_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With the field empty, tapping search shows a toast and starts nothing.
        dialog.findViewById(R.id.btn_s).performClick();
        assertEquals("موردی برای جست وجو یافت نشد", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.edt_search)).setText("کارگر");
        dialog.findViewById(R.id.btn_s).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("کارگر", search.getStringExtra("search"));

        row(home.findViewById(R.id.rc), 0).performClick();
        // The law screen has its own search dialog, so opening it there must give a new dialog
        // rather than the one from home.
        Main2Activity law = follow(home);
        shadowOf(law).clickMenuItem(R.id.search_btn);
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void floatingMenuItemsDoTheirWorkAndCloseTheMenu() {
        // performIdentifierAction runs the item listener as a tap would; after each action the
        // menu must be closed again.
        openMenu().performIdentifierAction(R.id.share_app, 0);
        assertFalse(fab.isOpened());
        assertTrue(sharedText(home).endsWith("https://play.google.com/store/apps/details?id=com.quarelia.ghavanin"));

        openMenu().performIdentifierAction(R.id.other_product, 0);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        // Main page starts MainActivity again, even though home is already showing.
        openMenu().performIdentifierAction(R.id.main_page, 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Search page opens the same search dialog as the toolbar, recognized by its edt_search
        // field.
        openMenu().performIdentifierAction(R.id.search_page, 0);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edt_search));

        openMenu().performIdentifierAction(R.id.exit_page, 0);
        Dialog exit = ShadowDialog.getLatestDialog();
        // Yes in the exit dialog finishes home and also leaves the menu closed.
        exit.findViewById(R.id.exit_yes).performClick();
        assertTrue(home.isFinishing());
        assertFalse(fab.isOpened());
    }

    @Test
    public void aboutScreenOpensFromTheMenuAndBackClosesIt() throws Exception {
        openMenu().performIdentifierAction(R.id.about_us_page, 0);
        AboutUs about = follow(home);
        // The first TextView found depth-first in the about window must show the app name.
        TextView name = find(about.getWindow().getDecorView(), TextView.class);
        assertEquals(about.getString(R.string.app_name), name.getText().toString());
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void backKeyClosesTheMenuThenAsksBeforeLeaving() {
        // The first back only closes the open menu and shows no dialog. The second back asks
        // through the exit dialog, where No dismisses it and keeps home, and a later Yes finishes
        // it.
        openMenu();
        home.onBackPressed();
        assertFalse(fab.isOpened());
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exit_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyScreenHoldsItsAdBanner() throws Exception {
        RecyclerView laws = home.findViewById(R.id.rc);
        row(laws, 0).performClick();
        Main2Activity law = follow(home);
        row(law.findViewById(R.id.recycler), 0).performClick();
        descriptionActivity article = follow(law);
        SearchActivity search = Screens.open(new Intent(home, SearchActivity.class).putExtra("search", "قانون"));
        row(search.findViewById(R.id.recycler_search), 0).performClick();
        SContentActivity hit = follow(search);
        for (Activity screen : new Activity[]{home, law, article, search, hit}) {
            // The class name is the failure message, so a failing run names the screen that has no
            // banner.
            assertTrue(screen.getClass().getSimpleName(), screen.findViewById(R.id.adView) instanceof AdView);
        }
    }
}
