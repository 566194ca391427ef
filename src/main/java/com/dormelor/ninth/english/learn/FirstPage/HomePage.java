/*
 * Start menu with three buttons and a banner ad. The first button opens the category list in
 * FirstPage, the second opens PrivacyPolicy, and the third closes this screen. HomePage never
 * finishes when it starts another screen, so pressing Back in FirstPage or PrivacyPolicy returns
 * here.
 */
package com.dormelor.ninth.english.learn.FirstPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dormelor.ninth.english.learn.PrivacyPolicy.PrivacyPolicy;
import com.dormelor.ninth.english.learn.R;

public class HomePage extends AppCompatActivity
{
    private Button btn_HomePage,btn_PrivacyPolicy,btn_Exit;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstpage);

        btn_HomePage = findViewById(R.id.btn_homepage);
        btn_PrivacyPolicy = findViewById(R.id.btn_privacypolicy);
        btn_Exit = findViewById(R.id.btn_exit);

        btn_HomePage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                Intent intent = new Intent(HomePage.this, FirstPage.class);
                // A new FirstPage is started on each tap, while HomePage stays beneath it.
                startActivity(intent);
            }
        });

        btn_PrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(HomePage.this, PrivacyPolicy.class);
                startActivity(intent);
            }
        });

        btn_Exit.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Finishes only this activity. Any activity still below it in the task is left as
                // it is.
                finish();
            }
        });

        // Initializes the Mobile Ads SDK with the string resource, then requests a banner for the
        // adView.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.Banner));
        AdView adView = findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);
    }
}
