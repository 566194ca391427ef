/*
 * Only inflates the privacy policy layout, which holds the text; no navigation code runs here, so
 * the system's default Back handling applies.
 */
package com.dormelor.ninth.english.learn.PrivacyPolicy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelor.ninth.english.learn.R;

/**
 * Shows the app's privacy policy. Back returns to HomePage, which stays beneath it.
 */
public class PrivacyPolicy extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
