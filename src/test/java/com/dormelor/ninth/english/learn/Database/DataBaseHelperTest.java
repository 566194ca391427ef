/*
 * Runs the helper against the real english.db from the assets under Robolectric. One test checks
 * that every category has exercises, each with a matching CategoryID and an asset file that
 * exists. The other checks that a second createDataBase call leaves an already changed copy
 * untouched.
 */
package com.dormelor.ninth.english.learn.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.dormelor.ninth.english.learn.Model.Category_Details;
import com.dormelor.ninth.english.learn.Model.Category_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyExerciseNamesATextThatShipsInTheAssets() throws IOException {
        DataBaseHelper helper = new DataBaseHelper(context);
        helper.createDataBase();

        for (Category_Model category : helper.getAllCategory()) {
            ArrayList<Category_Details> exercises = helper.getAllSubCategory(category.getID());
            assertFalse(exercises.isEmpty());
            for (Category_Details exercise : exercises) {
                assertEquals(category.getID(), exercise.getCategoryID());
                // open throws when the named asset is missing, which fails the test; the stream is
                // closed at once because only its existence matters.
                context.getAssets().open(exercise.getFileName()).close();
            }
        }
    }

    @Test
    public void createDataBaseKeepsTheCopyThatIsThere() throws IOException {
        DataBaseHelper helper = new DataBaseHelper(context);
        helper.createDataBase();
        helper.getWritableDatabase().execSQL("DELETE FROM Category WHERE ID = ?", new Object[]{"3"});

        new DataBaseHelper(context).createDataBase();
        // The shipped data has three categories (IDs 1 to 3). A fresh copy would therefore give 3
        // here, while the kept copy, with ID 3 deleted, gives 2.
        assertEquals(2, new DataBaseHelper(context).getAllCategory().size());
    }
}
