/*
 * Shows the entries of one category as a one-column list and opens the chosen entry in
 * MainActivity. onCreate reads the "ID" and "Name" extras sent by FirstPage, loads that category's
 * entries from DataBaseHelper and hands the same list to Details_Adapter. A tap either shows an
 * interstitial ad that has finished loading or starts MainActivity at once. After the ad,
 * onAdClosed starts MainActivity using the row fields saved at tap time. The Back key and the
 * toolbar home button both start FirstPage and close this screen.
 */
package com.dormelor.ninth.english.learn.Details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dormelor.ninth.english.learn.Category.MainActivity;
import com.dormelor.ninth.english.learn.Database.DataBaseHelper;
import com.dormelor.ninth.english.learn.FirstPage.FirstPage;
import com.dormelor.ninth.english.learn.FirstPage.OnItemClickListener;
import com.dormelor.ninth.english.learn.Model.Category_Details;
import com.dormelor.ninth.english.learn.Model.Category_Model;
import com.dormelor.ninth.english.learn.R;

import java.io.IOException;
import java.util.ArrayList;

public class CategoryDetails extends AppCompatActivity{

    private Context mContext;
    private Activity mActivity;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private Details_Adapter mAdapter;
    private Toolbar mToolbar;

    /**
     * Read by the row click listener at tap time. It is assigned later in onCreate, which still
     * comes before any tap can arrive.
     */
    InterstitialAd mInterstitialAd;

    ArrayList<Category_Details> Category_Details_Custom = new ArrayList<>();
    /**
     * Fields of the row tapped last. onAdClosed runs after the ad is dismissed and reads these
     * fields to build its Intent, so they must be set before show() is called.
     */
    private String ItemID,ItemCategoryID,itemExc_Name,itemFileName;
    /**
     * Stay null when the Intent carries no extras. They are passed on to MainActivity as "BackID"
     * and "BackName".
     */
    private String str_ID,str_Name;

    private ArrayList<String> arl_ID,arl_CategoryID,arl_ExcName,arl_FileName;

    DataBaseHelper  myDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_details);

        mContext = getApplicationContext();
        mActivity = CategoryDetails.this;

        mRecyclerView = findViewById(R.id.my_recycler_view);
        mToolbar = findViewById(R.id.technique_five_toolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            str_ID = extras.getString("ID");
            str_Name = extras.getString("Name");
        }

        arl_ID = new ArrayList<String>();
        arl_CategoryID = new ArrayList<String>();
        arl_ExcName = new ArrayList<String>();
        arl_FileName = new ArrayList<String>();

        myDatabase = new DataBaseHelper(this);
        // createDataBase runs before any query. When it fails, the screen tells the user and closes
        // without querying.
        try {
            myDatabase.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, R.string.DbError, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The adapter receives this same list object, so the rows show exactly what the query
        // returned.
        Category_Details_Custom=myDatabase. getAllSubCategory(str_ID);
        if(Category_Details_Custom.size() > 0)
        {
            for(int i=0; i<Category_Details_Custom.size();i++)
                ListData(Category_Details_Custom.get(i));
        }

        // getSupportActionBar only refers to mToolbar once it has been installed here. The title
        // is the category name taken from the extras.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(str_Name);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));
        setSupportActionBar(mToolbar);

        // A span count of 1 lays the rows out as a single column.
        mLayoutManager = new GridLayoutManager(mContext, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new Details_Adapter(mContext, Category_Details_Custom);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onSubCategory(Category_Details cat_Details)
            {
                ItemID = cat_Details.getID();
                ItemCategoryID=cat_Details.getCategoryID();
                itemExc_Name=cat_Details.getExc_Name();
                itemFileName=cat_Details.getFileName();

                // When an ad is ready, navigation waits for onAdClosed. Otherwise it happens right
                // away with the same six extras.
                if (CategoryDetails.this.mInterstitialAd.isLoaded()) {
                    CategoryDetails.this.mInterstitialAd.show();
                } else
                {
                    Intent mIntent = new Intent(CategoryDetails.this, MainActivity.class);

                    mIntent.putExtra("ID", cat_Details.getID());
                    mIntent.putExtra("CategoryID", cat_Details.getCategoryID());
                    mIntent.putExtra("ExecName", cat_Details.getExc_Name());
                    mIntent.putExtra("FileName", cat_Details.getFileName());
                    mIntent.putExtra("BackID", str_ID);
                    mIntent.putExtra("BackName", str_Name);

                    startActivity(mIntent);
                    // Closes this list, so the Back key in MainActivity does not return here.
                    finish();
                }
            }

            @Override
            public void onItemClick(Category_Model Cat_Model)
            {

            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Builds its extras from the saved Item* fields rather than a row object, because no row
        // is in scope once the ad is closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent mIntent = new Intent(CategoryDetails.this, MainActivity.class);

                mIntent.putExtra("ID", ItemID);
                mIntent.putExtra("CategoryID", ItemCategoryID);
                mIntent.putExtra("ExecName", itemExc_Name);
                mIntent.putExtra("FileName", itemFileName);
                mIntent.putExtra("BackID", str_ID);
                mIntent.putExtra("BackName", str_Name);

                startActivity(mIntent);
                finish();
            }
        });

        // Initializes the Mobile Ads SDK with the string resource, then requests a banner for the
        // adView in the layout.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.Banner));
        AdView adView = findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);
    }

    private void ListData(Category_Details cat_Details)
    {
        arl_ID.add(cat_Details.getID());
        arl_CategoryID.add(cat_Details.getCategoryID());
        arl_ExcName.add(cat_Details.getExc_Name());
        arl_FileName.add(cat_Details.getFileName());
    }

    /**
     * The up arrow goes to FirstPage explicitly and finishes this screen. Any other item falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                Intent intent=new Intent(this, FirstPage.class);
                startActivity(intent);
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * FirstPage closed itself when it opened this screen, so Back starts a new FirstPage instead
     * of popping the stack.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent=new Intent(this, FirstPage.class);
        startActivity(intent);
        finish();
    }
}
