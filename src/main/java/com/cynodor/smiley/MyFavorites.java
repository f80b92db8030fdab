/*
 * Shows the user's saved favourite stickers in a flow-layout list, read as JSON from their own
 * shared-preferences key. The cells are drawn by EmojiRecyclerviewAdapter. A tap shares the tapped
 * sticker, asking for permission first where the platform needs it, and a long press opens a
 * delete dialog. That dialog gets the same list, recycler and adapter the screen uses. The ad and
 * back-navigation flow is the same as on the favourite-packs screen: billing and banners set up in
 * onCreate, and an interstitial before leaving.
 */
package com.cynodor.smiley;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import java.util.ArrayList;
import java.util.List;

public class MyFavorites extends AppCompatActivity {
    Context context;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        context = this;
        setTitle(getResources().getString(R.string.myFavoritesTitle));
        // The root view is kept for the banner calls further down; the click callback's own view
        // parameter shadows this field.
        view = getWindow().getDecorView().getRootView();
        InAppPurchase.getInstance().initBilling((Activity) context);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //back button pressed action (navigation)
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is shown before finish() so that it appears as the screen
                // closes.
                AdsManager.getInstance().showInterstitialAds(context);
                finish();
            }
        });

        // Reads the single-sticker favourites key, not the pack key, and treats a null result as
        // no favourites saved.
        String returnFavPacks = Supporter.retreiveFromSharedPreference(context, context.getString(R.string.sharedPrefferenceFavorites));
        List<MyDataClass> lstData;
        if (returnFavPacks != null){
            lstData = Supporter.fromJson(returnFavPacks);
        } else {
            lstData = new ArrayList<>();
        }

        // Must come after lstData is fixed, since the adapter and the delete dialog share this one
        // list.
        initRecyclerViewAdapter(lstData);

        //Banner Google Ads
        LinearLayout mainContainer = findViewById(R.id.banner_adContainer);
        // Initialisation must come before showBannerGoogle for the banner to load.
        GoogleAds.getInstance().initialzeGoogleAd(context);
        GoogleAds.getInstance().showBannerGoogle(view,mainContainer);

        //Facebook Ads
        FacebookAds.getInstance().showBannerFB(context,view);

        // init interstitial ads
        AdsManager.getInstance().initInterstitialAds(context);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same interstitial as the toolbar arrow.
        AdsManager.getInstance().showInterstitialAds(context);
        super.onBackPressed();
    }

    //generate the menu in the toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fav_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    // use to trigger the home button click on toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homePage:
                Intent intent = new Intent(context, MainActivity.class);
                // Opens the main screen on top of this one and reports the item as handled.
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //initializing of recyclerview items
    private void initRecyclerViewAdapter(final List<MyDataClass> lstData) {
        RecyclerView myRecylerView = findViewById(R.id.myRecyclerview);
        // Declared final because the long-press callback hands it to the delete dialog.
        final EmojiRecyclerviewAdapter myAdapter = new EmojiRecyclerviewAdapter(lstData);
        //use for resizing the recyclerview list item
        FlowLayoutManager mLayoutManager = new FlowLayoutManager();
        mLayoutManager.setAutoMeasureEnabled(true);
        myRecylerView.setLayoutManager(mLayoutManager);
        myRecylerView.setItemAnimator(new DefaultItemAnimator());
        myRecylerView.setAdapter(myAdapter);

        //share the clicked sticker, delete it on long click
        myRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(context, myRecylerView, new RecyclerItemClickListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This uses the counted interstitial call, unlike the plain call used on the back
                // paths, and it runs before any permission check.
                AdsManager.getInstance().showInterstitialAdsWithCounter(context);
                // Runtime permissions exist only from Marshmallow (API 23) on; older devices grant
                // them at install, so they share at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if (!Supporter.checkPermission(MyFavorites.this)){
                        // This tap ends with the request, and sharing happens only on a later tap
                        // once permission is granted.
                        Supporter.requestPermission(MyFavorites.this);
                    }
                    else {
                        // Here view is the tapped item's view handed in by the listener, not the
                        // activity's root view, so the share uses that cell.
                        Supporter.shareStickerWB(context,view);
                    }
                } else {
                    Supporter.shareStickerWB(context,view);
                }
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // Uses the single-sticker delete dialog, not the pack variant used on the packs
                // screen.
                SweetDialogs.getInstance().deleteWithSweetDialog(position,context,lstData,myRecylerView,myAdapter);
            }
        }));
    }
}
