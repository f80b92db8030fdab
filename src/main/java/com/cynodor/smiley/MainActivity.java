package com.cynodor.smiley;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.cynodor.smiley.ads.AdsManager;
import com.cynodor.smiley.ads.FacebookAds;
import com.cynodor.smiley.ads.GoogleAds;
import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;
import com.cynodor.smiley.utils.SweetDialogs;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;

/**
 * Lists the sticker packs. A tap opens a free pack, or plays a rewarded video that opens a pro pack;
 * a long press offers to add a free pack to the favorite packs or to share the app.
 */
public class MainActivity extends AppCompatActivity {
    Context context;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        context = this;

        // Root view handed to the ad helpers for their banners.
        view = getWindow().getDecorView().getRootView();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The main screen has nothing to go back to.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // displayData also binds the billing, and badges the upper half while the pro packs are locked.
        List<MyDataClass> lstData = MyDataClass.displayData(context, getString(R.string.packEmojis),
                getResources().getStringArray(R.array.packNames), getString(R.string.proProductId));

        initRecyclerViewAdapter(lstData);

        //Banner Google Ads
        LinearLayout mainContainer = findViewById(R.id.banner_adContainer);
        GoogleAds.getInstance().initialzeGoogleAd(context);
        GoogleAds.getInstance().showBannerGoogle(view,mainContainer);

        //Facebook Ads
        FacebookAds.getInstance().showBannerFB(context,view);

        // init interstitial ads, and the rewarded videos that open the pro packs
        AdsManager.getInstance().initInterstitialAds(context);
        AdsManager.getInstance().initAllAds(this);
        AdsManager.getInstance().loadAllAds(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsManager.getInstance().resumeAds(this);
    }

    @Override
    protected void onPause() {
        AdsManager.getInstance().pauseAds(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AdsManager.getInstance().destoryAds(this);
        super.onDestroy();
    }

    //generate the menu in the toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.myFavorites:
                startActivity(new Intent(context, MyFavorites.class));
                return true;
            case R.id.favoritePacks:
                startActivity(new Intent(context, MyFavorite_Packs.class));
                return true;
            case R.id.buyPro:
                InAppPurchase.getInstance().billingProcessor.purchase(this, getString(R.string.proProductId));
                return true;
            case R.id.removeAds:
                InAppPurchase.getInstance().billingProcessor.purchase(this, InAppPurchase.REMOVE_ADS_PRODUCT_KEY);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //initializing of recyclerview items
    private void initRecyclerViewAdapter(final List<MyDataClass> lstData) {
        RecyclerView myRecylerView = findViewById(R.id.myRecyclerview);
        final MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter(lstData);
        //use for resizing the recyclerview list item
        FlowLayoutManager mLayoutManager = new FlowLayoutManager();
        mLayoutManager.setAutoMeasureEnabled(true);
        myRecylerView.setLayoutManager(mLayoutManager);
        myRecylerView.setItemAnimator(new DefaultItemAnimator());
        myRecylerView.setAdapter(myAdapter);

        // A pack with the pro badge opens only through a rewarded video.
        myRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(context, myRecylerView, new RecyclerItemClickListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyDataClass item = lstData.get(position);
                if (item.getProLabel() == null) {
                    Supporter.gotoEmojiActivity(context, item);
                } else {
                    AdsManager.getInstance(item).runAllAds(MainActivity.this, view);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                MyDataClass item = lstData.get(position);
                if (item.getProLabel() == null) {
                    SweetDialogs.getInstance().addshareSweetDialog(context, item);
                } else {
                    SweetDialogs.getInstance().proStickersSweetAlert(context, item);
                }
            }
        }));
    }
}
