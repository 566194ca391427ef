/*
 * Checks FirstPage, the category list, under Robolectric. It covers the collapsing title and the
 * three category cards, the offline dialog whose button closes the screen, and the DbError toast
 * when the database copy fails. It also covers opening CategoryDetails by tapping either a card or
 * its label, the interstitial path and the share chooser. Each test sets up its own page, and
 * assertOpens reads the single started intent and requires the page to finish itself.
 */
package com.dormelor.ninth.english.learn.FirstPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.ninth.english.learn.Details.CategoryDetails;
import com.dormelor.ninth.english.learn.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

    @Test
    public void listsEveryCategoryOnACard() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        assertEquals("9th English Learning", ((CollapsingToolbarLayout) page.findViewById(R.id.main_collapsing_layout)).getTitle());
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // getChildCount counts laid-out rows, so 3 means all three shipped categories were given a
        // card.
        assertEquals(3, list.getChildCount());
        assertEquals("Grammar", label(list, 0));
        assertEquals("Vocabulary", label(list, 1));
        assertEquals("Reading", label(list, 2));

        // Back on this screen finishes it.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutANetworkTheDialogsButtonClosesTheScreen() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the framework reports being offline to connectivity checks
        // such as isNetworkAvailable.
        shadowOf(manager).setActiveNetworkInfo(null);
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        // No adapter means the list was never filled while offline.
        assertNull(((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.InConn), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(page.getString(R.string.CheckConn), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers its button's listener through a message on the main looper, so
        // idling runs it before the finish check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void whenTheDatabaseCannotBeCopiedTheScreenSaysSoAndCloses() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getDatabasePath("english.db").getParentFile();
        // Turning the databases folder into a plain file makes the database copy throw IOException
        // before any category is read.
        assertTrue(folder.delete() && folder.createNewFile());
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        assertEquals(page.getString(R.string.DbError), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void tappingACategoryOpensItsExercises() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);

        // Tapping the label here, and the whole card below, must both open the category.
        list.getChildAt(1).findViewById(R.id.tv_label).performClick();
        assertOpens(page, "2", "Vocabulary");

        // A new page is set up because the previous one finished after the first tap.
        page = Robolectric.setupActivity(FirstPage.class);
        ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        assertOpens(page, "3", "Reading");
    }

    @Test
    public void aLoadedInterstitialIsShownAndClosingItOpensTheCategory() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);
        // Forces the interstitial branch; the stub's show() then closes the ad straight away.
        page.mInterstitialAd.setLoaded(true);

        ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The flag that show() reset proves the ad was shown before the category opened.
        assertFalse(page.mInterstitialAd.isLoaded());
        assertOpens(page, "1", "Grammar");
    }

    @Test
    public void shareButtonOffersTheAppAndItsStoreLink() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        page.findViewById(R.id.float_btn).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("9th English Learning"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.dormelor.ninth.english.learn"));
    }

    private static String label(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_label)).getText().toString();
    }

    private static void assertOpens(FirstPage page, String id, String name) {
        // Returns null if nothing was started, and the next line then throws.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(CategoryDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("ID"));
        assertEquals(name, intent.getStringExtra("Name"));
        assertTrue(page.isFinishing());
    }
}
