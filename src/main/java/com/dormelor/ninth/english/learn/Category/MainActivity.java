/*
 * Displays one exercise from the extras that started it. It sets the exercise name and reads the
 * named asset file in full as UTF-8 into the text view. It also keeps the category's ID and name,
 * so that Back can start CategoryDetails again for that same category.
 */
package com.dormelor.ninth.english.learn.Category;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelor.ninth.english.learn.Details.CategoryDetails;
import com.dormelor.ninth.english.learn.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one exercise: its name ("ExecName") and the text of the asset file that "FileName" names.
 * "BackID" and "BackName" are the category that Back reopens.
 */
public class MainActivity extends AppCompatActivity
{
    private String str_BackID, str_BackName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The launching intent must carry extras, because getExtras() returns null when there are
        // none and every getString call below depends on it.
        Bundle extras = getIntent().getExtras();
        str_BackID = extras.getString("BackID");
        str_BackName = extras.getString("BackName");

        TextView tv_ExcName = findViewById(R.id.tv_exc_name);
        TextView tv_Exercise = findViewById(R.id.tv_exercise);
        tv_ExcName.setText(extras.getString("ExecName"));
        // If the asset cannot be read, only a stack trace is logged and the exercise text stays as
        // the layout left it.
        try {
            tv_Exercise.setText(readAsset(extras.getString("FileName")));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String readAsset(String fileName) throws IOException
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        try (InputStream input = getAssets().open(fileName)) {
            // Copies the asset in chunks of up to 4096 bytes until read returns -1 at the end of
            // the stream.
            while ((length = input.read(buffer)) > 0)
                output.write(buffer, 0, length);
        }
        // The bytes are decoded once at the end rather than per chunk, so a multi-byte UTF-8
        // character split across two reads still comes out whole.
        return output.toString("UTF-8");
    }

    // Starts CategoryDetails again, because it finished itself when it opened this screen.
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, CategoryDetails.class);
        intent.putExtra("ID", str_BackID);
        intent.putExtra("Name", str_BackName);
        startActivity(intent);
        finish();
    }
}
