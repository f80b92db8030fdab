/*
 * Shows the user's saved favourite packs in a flow-layout list. The saved JSON is read from shared
 * preferences into a list of MyDataClass, and that list is drawn through MyRecyclerViewAdapter. A
 * tap opens EmojiActivity for that pack, and a long press hands the same list, recycler and
 * adapter to a delete dialog. Because all of these hold one list instance, whatever the dialog
 * does to it is what the adapter and later clicks see. Leaving by either the toolbar arrow or the
 * back key shows an interstitial first.
 */
package com.cynodor.smiley;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

public class MyFavorite_Packs extends AppCompatActivity {
    Context context;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        context = this;
        setTitle(getResources().getString(R.string.favPackTitle));

        // The window's root view is the parent the banner helpers below attach to.
        view = getWindow().getDecorView().getRootView();
        // The cast always holds because context was set to this activity just above.
        InAppPurchase.getInstance().initBilling((Activity) context);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //back button pressed action (navigation)
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is requested before finish(), so it is shown while the activity
                // is closing.
                AdsManager.getInstance().showInterstitialAds(context);
                finish();
            }
        });

        // A null result is taken to mean nothing has been saved yet, and the screen then gets an
        // empty list rather than a parse of null.
        String returnFavPacks = Supporter.retreiveFromSharedPreference(context, context.getString(R.string.favoritePackSharedPrefference));
        List<MyDataClass> lstData;
        if (returnFavPacks != null){
            lstData = Supporter.fromJson(returnFavPacks);
        } else {
            lstData = new ArrayList<>();
        }

        // Runs only after lstData is settled, because the adapter and both click callbacks keep
        // this exact reference.
        initRecyclerViewAdapter(lstData);

        //Banner Google Ads
        LinearLayout mainContainer = findViewById(R.id.banner_adContainer);
        // The Google ad is initialised before its banner is shown; the second call relies on the
        // first.
        GoogleAds.getInstance().initialzeGoogleAd(context);
        GoogleAds.getInstance().showBannerGoogle(view,mainContainer);

        //Facebook Ads
        FacebookAds.getInstance().showBannerFB(context,view);

        // init interstitial ads
        AdsManager.getInstance().initInterstitialAds(context);

    }

    @Override
    public void onBackPressed() {
        AdsManager.getInstance().showInterstitialAds(context);
        super.onBackPressed();
    }


    //generate the menu in the toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates fav_menu, whose homePage item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.fav_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    // use to trigger the home button click on toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homePage:
                // Starts MainActivity on top without finishing this screen, and returning true
                // marks the item as handled.
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //initializing of recyclerview items
    private void initRecyclerViewAdapter(final List<MyDataClass> lstData) {
        RecyclerView myRecylerView = findViewById(R.id.myRecyclerview);
        // Declared final because the long-press callback passes it to the delete dialog.
        final MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter(lstData);
        //use for resizing the recyclerview list item
        FlowLayoutManager mLayoutManager = new FlowLayoutManager();
        // Auto-measure lets the flow layout size each cell by its own content.
        mLayoutManager.setAutoMeasureEnabled(true);
        myRecylerView.setLayoutManager(mLayoutManager);
        myRecylerView.setItemAnimator(new DefaultItemAnimator());
        myRecylerView.setAdapter(myAdapter);

        //direct to the respective activity clicked based on the clicked title
        myRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(context, myRecylerView, new RecyclerItemClickListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context,EmojiActivity.class);
                // The pack's image-name string, which displayData splits on spaces, is passed on
                // so EmojiActivity gets the whole pack and not only its one shown icon.
                intent.putExtra("emojiList",lstData.get(position).getTempImages());
                intent.putExtra("emojiTitle",lstData.get(position).getImgName());
                startActivity(intent); //pass the selected images list

            }

            @Override
            public void onItemLongClick(View view, final int position) {
                SweetDialogs.getInstance().deleteWithSweetDialog_FavPack(position,context,lstData,myRecylerView,myAdapter);
            }
        }));
    }
}
