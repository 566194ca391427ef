/*
 * Gives the screens read access to a prebuilt SQLite database. createDataBase must run first: it
 * copies english.db from the assets to the same path that SQLiteOpenHelper later opens. The two
 * query methods then map Category rows and the SubCategory rows of one category into model lists,
 * both in ID order. Once the file exists it is never replaced, so later launches keep reading that
 * copy.
 */
package com.dormelor.ninth.english.learn.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dormelor.ninth.english.learn.Model.Category_Details;
import com.dormelor.ninth.english.learn.Model.Category_Model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the categories and exercises database that ships in the assets. createDataBase copies it
 * into the app's databases folder the first time; later calls keep the copy that is there.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{
    private static final String DB_NAME = "english.db";
    private Context mContext;

    public DataBaseHelper(Context context)
    {
        // Version 1 with the default cursor factory; SQLiteOpenHelper resolves DB_NAME through
        // getDatabasePath, which is the same file createDataBase writes.
        super(context, DB_NAME, null, 1);
        this.mContext = context;
    }

    public void createDataBase() throws IOException
    {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // Keeps any existing copy, so rows changed in it survive and a newer english.db in the
        // assets is not copied over it.
        if (dbFile.exists())
            return;

        // Creates the databases folder, which may not exist before the first open. The result is
        // ignored; if the folder cannot be made, the FileOutputStream below throws instead.
        dbFile.getParentFile().mkdirs();
        byte[] buffer = new byte[4096];
        int length;
        try (InputStream input = mContext.getAssets().open(DB_NAME);
             OutputStream output = new FileOutputStream(dbFile)) {
            while ((length = input.read(buffer)) > 0)
                output.write(buffer, 0, length);
        } catch (IOException e) {
            // A partial copy would pass the exists() check above on the next launch.
            dbFile.delete();
            // Rethrown after the cleanup so that the caller learns the copy failed.
            throw e;
        }
    }

    public ArrayList<Category_Model> getAllCategory()
    {
        ArrayList<Category_Model> categories = new ArrayList<>();
        // Needs createDataBase to have run first. Otherwise the helper creates an empty database,
        // since onCreate adds nothing, and this query throws because there is no Category table.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT ID, Name FROM Category ORDER BY ID", null);
        // The cursor starts before the first row, so an empty table gives an empty list.
        while (cursor.moveToNext())
        {
            Category_Model cat_Model = new Category_Model();
            cat_Model.setID(cursor.getString(0));
            cat_Model.setName(cursor.getString(1));
            categories.add(cat_Model);
        }
        cursor.close();
        return categories;
    }

    public ArrayList<Category_Details> getAllSubCategory(String categoryId)
    {
        ArrayList<Category_Details> exercises = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT ID, CategoryID, Exc_Name, FileName FROM SubCategory"
                + " WHERE CategoryID = ? ORDER BY ID", new String[]{categoryId});
        while (cursor.moveToNext())
        {
            Category_Details cat_Details = new Category_Details();
            cat_Details.setID(cursor.getString(0));
            cat_Details.setCategoryID(cursor.getString(1));
            cat_Details.setExc_Name(cursor.getString(2));
            cat_Details.setFileName(cursor.getString(3));
            exercises.add(cat_Details);
        }
        cursor.close();
        return exercises;
    }

    // The schema and rows come with the shipped database.
    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
