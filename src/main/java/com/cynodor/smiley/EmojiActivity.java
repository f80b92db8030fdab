/*
 * Resolves the space-separated drawable names in the launching intent to resource ids and shows
 * them in a RecyclerView laid out by a FlowLayoutManager. onCreate binds billing to this activity,
 * sets up the toolbar, builds the list and its adapter, then the banners and interstitials. Item
 * taps feed the interstitial counter and share the tapped view. Long presses open a two-button
 * dialog that either stores the item in the JSON favorites in shared preferences or saves a
 * picture of the view. Leaving by the toolbar arrow or the back key first asks AdsManager for an
 * interstitial.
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cynodor.smiley.ads.AdsManager;
import com.cynodor.smiley.ads.FacebookAds;
import com.cynodor.smiley.ads.GoogleAds;
import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;
import com.cynodor.smiley.utils.SweetDialogs;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stickers of one pack, named in the extra "emojiList" and titled by "emojiTitle". A tap
 * shares the sticker; a long press adds it to the single favorites or saves it to the pictures.
 */
public class EmojiActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the anonymous listeners and dialogs use it as their
     * Context.
     */
    Context context;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        context = this;
        setTitle(getIntent().getStringExtra("emojiTitle"));
        view = getWindow().getDecorView().getRootView();
        // Replaces the processor held by the InAppPurchase singleton with one bound to this
        // activity, so billing calls made while this screen is up go through it.
        InAppPurchase.getInstance().initBilling((Activity) context);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //back button pressed action (navigation)
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same interstitial request as onBackPressed before finishing.
                AdsManager.getInstance().showInterstitialAds(context);
                finish();
            }
        });

        // The space-separated emoji names are drawable names.
        List<MyDataClass> lstData = new ArrayList<>();
        // Splitting on single spaces leaves empty parts where spaces repeat: "smile  wink" splits
        // into "smile", "" and "wink", and the array goes through removeEmptyEntries before any
        // name is looked up.
        for (String name : Supporter.removeEmptyEntries(getIntent().getStringExtra("emojiList").split(" "))) {
            // getIdentifier returns 0 when no drawable has that name, so an unknown name still
            // yields an item, holding id 0.
            lstData.add(new MyDataClass(getResources().getIdentifier(name, "drawable", getPackageName())));
        }

        initRecyclerViewAdapter(lstData);

        //Banner Google Ads
        LinearLayout mainContainer = findViewById(R.id.banner_adContainer);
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
        getMenuInflater().inflate(R.menu.fav_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    // use to trigger the home button click on toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homePage:
                // No intent flags are set and this activity is not finished, so it stays beneath
                // the new MainActivity in the back stack.
                startActivity(new Intent(context, MainActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //initializing of recyclerview items
    private void initRecyclerViewAdapter(final List<MyDataClass> lstData) {
        RecyclerView myRecylerView = findViewById(R.id.myRecyclerview);
        EmojiRecyclerviewAdapter myAdapter = new EmojiRecyclerviewAdapter(lstData);
        //use for resizing the recyclerview list item
        FlowLayoutManager mLayoutManager = new FlowLayoutManager();
        mLayoutManager.setAutoMeasureEnabled(true);
        myRecylerView.setLayoutManager(mLayoutManager);
        myRecylerView.setItemAnimator(new DefaultItemAnimator());
        myRecylerView.setAdapter(myAdapter);

        //share the clicked sticker, offer to keep it on long click
        myRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(context, myRecylerView, new RecyclerItemClickListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Counted on every tap, as in MyFavorites, before the permission check.
                AdsManager.getInstance().showInterstitialAdsWithCounter(context);
                if (hasStoragePermission()) {
                    // Shares from the tapped item view itself, not from the list entry at
                    // position.
                    Supporter.shareStickerWB(context, view);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // position indexes lstData directly, which holds because the adapter was built
                // from this same list.
                addOrSaveSweetDialog(view, lstData.get(position));
            }
        }));
    }

    // Runtime permissions start at API 23. When permission is missing, only the request is made, and
    // the user must try again.
    private boolean hasStoragePermission() {
        // The && short-circuits, so checkPermission is not called below API 23 and the method
        // returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Supporter.checkPermission(this)) {
            Supporter.requestPermission(this);
            return false;
        }
        return true;
    }

    /**
     * Confirm adds to favorites and cancel saves to the gallery, so the dialog's cancel button is
     * a second action, not a way out; the item view is kept for the save and the list entry for
     * the favorites.
     */
    private void addOrSaveSweetDialog(final View sticker, final MyDataClass myDataClass) {
        new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(getString(R.string.favoriteORsave))
                .setCustomImage(R.drawable.ic_information)
                .setContentText(getString(R.string.addORsave1)
                        + "\n" + getString(R.string.or) + "\n"
                        + getString(R.string.addORsave2))
                .setConfirmText(getString(R.string.addToFav))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        addToFavorites(myDataClass);
                    }
                })
                .setCancelText(getString(R.string.saveToGallery))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // Only the save path checks storage permission; the favorites path does
                        // not.
                        if (hasStoragePermission()) {
                            // The saved picture is made from the on-screen item view, not from its
                            // drawable id.
                            Supporter.saveToPictures(context, Supporter.stickerOnWhite(sticker));
                            SweetDialogs.getInstance().savedToGallerySweetAlert(context);
                        }
                    }
                })
                .show();
    }

    // The single favorites are the list that MyFavorites shows; a sticker is there once at most.
    private void addToFavorites(MyDataClass myDataClass) {
        String key = getString(R.string.sharedPrefferenceFavorites);
        // A null result means nothing has been stored under the key yet, which starts an empty
        // list.
        String savedFavorites = Supporter.retreiveFromSharedPreference(context, key);
        List<MyDataClass> lstFavorites;
        if (savedFavorites != null) {
            lstFavorites = Supporter.fromJson(savedFavorites);
        } else {
            lstFavorites = new ArrayList<>();
        }

        // Matches on getImgPath with equals: with A and B saved, adding B toasts and returns
        // without writing, while adding C writes A, B, C back.
        for (MyDataClass favorite : lstFavorites) {
            if (favorite.getImgPath().equals(myDataClass.getImgPath())) {
                Supporter.showToast(context, getString(R.string.favAlreadyAdded));
                return;
            }
        }
        lstFavorites.add(myDataClass);
        // The whole list is re-serialised and overwrites the previous value under the same key.
        Supporter.saveToSharedPreference(context, Supporter.toJson(context, lstFavorites), key);
        SweetDialogs.getInstance().addedToFavoritesSweetAlert(context);
    }
}
