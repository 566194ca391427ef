/*
 * Drives CategoryDetails through Robolectric with the shipped database. It checks the exercise
 * list under the category title and the DbError toast when the database cannot be copied. It also
 * checks the extras passed to MainActivity and back, the interstitial path through the ad stub,
 * and that Back or Up start FirstPage. Each screen is built by open, and nextStarted checks both
 * which activity started next and that the screen finished itself.
 */
package com.dormelor.ninth.english.learn.Details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.ninth.english.learn.Category.MainActivity;
import com.dormelor.ninth.english.learn.FirstPage.FirstPage;
import com.dormelor.ninth.english.learn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailsTest {

    private static CategoryDetails open(String id, String name) {
        Intent intent = new Intent().putExtra("ID", id).putExtra("Name", name);
        // setup() runs create, start, postCreate, resume and visible, so the RecyclerView is laid
        // out and getChildAt finds its rows.
        return Robolectric.buildActivity(CategoryDetails.class, intent).setup().get();
    }

    private static Intent nextStarted(Activity activity, Class<?> expected) {
        // Takes the next started intent off the shadow's queue, so two calls see two different
        // starts; if nothing was started it returns null and getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    // The exercise's own extras, and its category's ID and name as BackID and BackName.
    private static void assertExtras(Intent exercise, String id, String categoryId, String name, String fileName, String categoryName) {
        assertEquals(id, exercise.getStringExtra("ID"));
        assertEquals(categoryId, exercise.getStringExtra("CategoryID"));
        assertEquals(name, exercise.getStringExtra("ExecName"));
        assertEquals(fileName, exercise.getStringExtra("FileName"));
        assertEquals(categoryId, exercise.getStringExtra("BackID"));
        assertEquals(categoryName, exercise.getStringExtra("BackName"));
    }

    @Test
    public void listsTheCategorysExercisesUnderItsName() {
        CategoryDetails details = open("2", "Vocabulary");

        assertEquals("Vocabulary", ((Toolbar) details.findViewById(R.id.technique_five_toolbar)).getTitle());
        RecyclerView list = details.findViewById(R.id.my_recycler_view);
        // Vocabulary, ID 2, has exactly two exercises in the shipped data.
        assertEquals(2, list.getChildCount());
        assertEquals("Synonyms", ((TextView) list.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
        assertEquals("Phrasal Verbs", ((TextView) list.getChildAt(1).findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void whenTheDatabaseCannotBeCopiedTheScreenSaysSoAndCloses() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getDatabasePath("english.db").getParentFile();
        // Replacing the databases folder with a plain file makes the copy in createDataBase throw
        // IOException. delete only succeeds while the folder is empty, which holds here because no
        // database was opened yet in this test.
        assertTrue(folder.delete() && folder.createNewFile());
        CategoryDetails details = open("1", "Grammar");

        assertEquals(details.getString(R.string.DbError), ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    @Test
    public void anExerciseShowsItsTextAndBackReturnsToItsCategory() {
        CategoryDetails details = open("2", "Vocabulary");
        ((RecyclerView) details.findViewById(R.id.my_recycler_view)).getChildAt(1).performClick();
        Intent exercise = nextStarted(details, MainActivity.class);
        assertExtras(exercise, "4", "2", "Phrasal Verbs", "phrasal_verbs.txt", "Vocabulary");

        // The captured intent is replayed into MainActivity, so the test checks exactly the extras
        // that CategoryDetails sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, exercise).setup().get();
        assertEquals("Phrasal Verbs", ((TextView) main.findViewById(R.id.tv_exc_name)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_exercise)).getText().toString()
                .startsWith("A phrasal verb is a verb with a small word after it"));

        // BackID and BackName must return as ID and Name, so that the restarted CategoryDetails
        // shows the same category.
        main.onBackPressed();
        Intent back = nextStarted(main, CategoryDetails.class);
        assertEquals("2", back.getStringExtra("ID"));
        assertEquals("Vocabulary", back.getStringExtra("Name"));
    }

    @Test
    public void aLoadedInterstitialIsShownAndClosingItOpensTheExercise() {
        CategoryDetails details = open("3", "Reading");
        // Forces the branch in which a click shows the interstitial before the exercise opens.
        details.mInterstitialAd.setLoaded(true);

        ((RecyclerView) details.findViewById(R.id.my_recycler_view)).getChildAt(0).findViewById(R.id.tv_label).performClick();
        // show() cleared the flag, which proves the ad was shown; the stub then called onAdClosed,
        // and that started the exercise.
        assertFalse(details.mInterstitialAd.isLoaded());
        assertExtras(nextStarted(details, MainActivity.class), "5", "3", "The School Trip", "school_trip.txt", "Reading");
    }

    @Test
    public void backAndUpStartANewFirstPage() {
        CategoryDetails details = open("1", "Grammar");
        details.onBackPressed();
        nextStarted(details, FirstPage.class);

        // A new screen is needed because the first one finished when Back started FirstPage.
        details = open("1", "Grammar");
        // android.R.id.home is the item ID of the Up arrow in the toolbar.
        details.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        nextStarted(details, FirstPage.class);
    }
}
