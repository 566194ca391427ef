/*
 * Lists the top-level categories and opens the chosen one in CategoryDetails. Only when a network
 * is available does it open DataBaseHelper, load every category and attach a TreesAdapter. Without
 * a network it shows a dialog whose button closes the screen. A tap either shows an interstitial
 * ad that has finished loading or starts CategoryDetails directly, and onAdClosed forwards the
 * category saved at tap time. A floating button shares a store link, and a banner ad is loaded.
 */
package com.dormelor.ninth.english.learn.FirstPage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormelor.ninth.english.learn.Database.DataBaseHelper;
import com.dormelor.ninth.english.learn.Details.CategoryDetails;
import com.dormelor.ninth.english.learn.Model.Category_Details;
import com.dormelor.ninth.english.learn.Model.Category_Model;
import com.dormelor.ninth.english.learn.Model.InternetConnection;
import com.dormelor.ninth.english.learn.R;

import java.io.IOException;
import java.util.ArrayList;

public class FirstPage extends AppCompatActivity
{
    private Context mContext;
    private Activity mActivity;
    private CoordinatorLayout mCLayout;
    private CollapsingToolbarLayout mCToolbarLayout;
    private Toolbar mToolbar;
    private FloatingActionButton floatButton;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    private TreesAdapter mAdapter;
    ArrayList<Category_Model> Custom_Category = new ArrayList<>();

    /**
     * The category tapped last. onAdClosed reads these fields after the ad is dismissed, so they
     * are written before show().
     */
    private String ItemID, ItemName;
    private InternetConnection intConnection;

    private ArrayList<String> arl_ID, arl_CategoryName;
    DataBaseHelper  myDatabase;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_coordinator);

        mContext = getApplicationContext();
        mActivity = FirstPage.this;
        intConnection = new InternetConnection();

        mCLayout = findViewById(R.id.coordinate_layout);
        mToolbar = findViewById(R.id.main_toolbar_layout);
        mCToolbarLayout = findViewById(R.id.main_collapsing_layout);
        floatButton = findViewById(R.id.float_btn);

        mRecyclerView = findViewById(R.id.recycler_view);
        mLayoutManager = new GridLayoutManager(mContext, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        setSupportActionBar(mToolbar);
        mCToolbarLayout.setTitle("9th English Learning");
        mCToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        mCToolbarLayout.setExpandedTitleColor(Color.WHITE);

        // Everything that loads data depends on this check. Without a network, myDatabase and
        // mAdapter stay null and the list gets no adapter.
        if (intConnection.isNetworkAvailable(getApplicationContext()))
        {
            myDatabase = new DataBaseHelper(this);
            try {
                // Must succeed before getAllCategory is called. On failure the early return also
                // skips the share button and the ad setup further down.
                myDatabase.createDataBase();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(mContext, R.string.DbError, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            arl_ID = new ArrayList<String>();
            arl_CategoryName = new ArrayList<String>();
            Custom_Category= myDatabase.getAllCategory();
            if(Custom_Category.size() > 0)
            {
                for(int i=0; i< Custom_Category.size();i++)
                    ListData(Custom_Category.get(i));
            }

            // The adapter holds the same list object that the query returned.
            mAdapter = new TreesAdapter(mContext, Custom_Category);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onSubCategory(Category_Details Model) {

                }

                @Override
                public void onItemClick(Category_Model cat_Model)
                {
                    ItemID = cat_Model.getID();
                    ItemName = cat_Model.getName();

                    // mInterstitialAd is assigned further down in onCreate, before any tap can
                    // arrive.
                    if (FirstPage.this.mInterstitialAd.isLoaded())
                    {
                        FirstPage.this.mInterstitialAd.show();
                    } else
                    {
                        Intent main_Intent = new Intent(FirstPage.this, CategoryDetails.class);
                        main_Intent.putExtra("ID", cat_Model.getID());
                        main_Intent.putExtra("Name", cat_Model.getName());

                        startActivity(main_Intent);
                        // Finishing here is why CategoryDetails starts a new FirstPage on Back or
                        // home.
                        finish();
                    }
                }
            });
        }
        else
        {
            // Shown instead of the list. Its only button finishes the activity, and the code below
            // still runs while the dialog is open.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.InConn))
                    .setMessage(getString(R.string.CheckConn))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Log.v("log_tag", "Share ICON");
                // Built from the running package name, so the shared link follows the application
                // id.
                String storeLink="https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+ " (Open it in Google Play Store to Download the Application)");
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+ " (Open it in Google Play Store to Download the Application) "+storeLink);
                // The chooser asks the user to pick a sharing app on each tap.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Forwards the saved ItemID and ItemName, because the tapped row is out of scope by the
        // time the ad closes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(FirstPage.this, CategoryDetails.class);

                intent.putExtra("ID", ItemID);
                intent.putExtra("Name", ItemName);
                startActivity(intent);
                finish();
            }
        });

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.Banner));
        AdView adView = findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);
    }

    private void ListData(Category_Model cat_Details)
    {
        arl_ID.add(cat_Details.getID());
        arl_CategoryName.add(cat_Details.getName());
    }

    /**
     * Closes the screen and returns to the activity below it, such as HomePage, which stays open
     * when it launches this one.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
}
