/*
 * Builds and shows the app's SweetAlert dialogs for deleting stickers, confirming saves, blocking
 * locked stickers and offering add-to-favorites or share. The two delete methods edit a
 * caller-owned list in place, update the RecyclerView and its adapter, then write the list back to
 * shared preferences as JSON through Supporter. The favorites dialog reads that JSON, appends the
 * sticker if its name is new, and saves it again. The plain delete uses the
 * sharedPrefferenceFavorites key, while the pack delete and the add dialog use
 * favoritePackSharedPrefference.
 */
package com.cynodor.smiley.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cynodor.smiley.EmojiRecyclerviewAdapter;
import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.MyRecyclerViewAdapter;
import com.cynodor.smiley.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper reached through getInstance; each call builds a new dialog, so nothing is
 * shared between dialogs.
 */
public class SweetDialogs {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SweetDialogs instance;

    public static SweetDialogs getInstance() {
        if (instance == null) {
            instance = new SweetDialogs();
        }
        return instance;
    }

    private SweetDialogs() {

    }

    /**
     * The list, RecyclerView and adapter must show the same data, and position must be a valid
     * index when the user confirms, because the listener removes that index.
     */
    public void deleteWithSweetDialog(final int position , final Context context, final List<MyDataClass> lstfavImages,
                                       final RecyclerView recyclerView, final EmojiRecyclerviewAdapter mAdapter) {
        SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(context.getString(R.string.deleteAreyousure))
                .setCustomImage(R.drawable.ic_delete)
                .setContentText(context.getString(R.string.againAddIt))
                .setConfirmText(context.getString(R.string.yesDeleteIt))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        // The backing list shrinks first so that the adapter already sees the new
                        // size when the notify calls below run.
                        lstfavImages.remove(position);
                        recyclerView.removeView(recyclerView.getLayoutManager().findViewByPosition(position));
                        mAdapter.notifyItemRemoved(position);
                        // Rebinds the rows from the removed index onward so their views pick up
                        // their new, shifted positions.
                        mAdapter.notifyItemRangeChanged(position, lstfavImages.size());

                        // The whole remaining list is serialized and replaces the stored value, so
                        // a list that is now empty is saved as an empty list rather than left
                        // unchanged.
                        String value = Supporter.toJson(context,lstfavImages);

                        Supporter.saveToSharedPreference(context, value, context.getString(R.string.sharedPrefferenceFavorites));

                        // The same dialog switches to a success state, and the cleared confirm
                        // listener keeps a second tap from running the deletion again.
                        sDialog.setTitleText(context.getString(R.string.deleted))
                                .setContentText(context.getString(R.string.stickerdeleted))
                                .setConfirmText(context.getString(R.string.ok))
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                });
        sDialog.show();


    }

    /**
     * Information-only dialog with a single OK button and no listeners.
     */
    public void savedToGallerySweetAlert(Context context){
        SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(context.getString(R.string.savedToGalleryMessage))
                .setCustomImage(R.drawable.gallery_icon)
                .setConfirmText(context.getString(R.string.ok));

        sDialog.show();
    }

    public void addedToFavoritesSweetAlert(Context context){
        SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(context.getString(R.string.favStickerAdded))
                .setCustomImage(R.drawable.favorite_icon)
                .setConfirmText(context.getString(R.string.ok));

        sDialog.show();
    }

    /**
     * The title is built from the sticker's name in upper case, so mdc and its image name must not
     * be null.
     */
    public void proStickersSweetAlert(Context context, MyDataClass mdc){
        SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("You can't Add '"+mdc.getImgName().toUpperCase()+"' to Favorite Pack, until you Purchase it.")
                .setCustomImage(R.drawable.ic_information)
                .setConfirmText("OK");

        sDialog.show();
    }

    /**
     * Confirm adds myDataClass to the stored favorites pack, and cancel shares the app. The
     * content text joins three strings with newlines, for example "Add it" + "\n" + "or" + "\n" +
     * "Share it" shows three lines.
     */
    public void addshareSweetDialog(final Context context, final MyDataClass myDataClass) {
        SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(context.getString(R.string.favoriteORshare))
                .setCustomImage(R.drawable.ic_information)
                .setContentText(context.getString(R.string.addORshare1)
                        + "\n" + context.getString(R.string.or)+"\n"+
                        context.getString(R.string.addORshare2))
                .setConfirmText(context.getString(R.string.addToFav))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        String currentStickerPack = null;
                        boolean isFavExist = false;
                        List<MyDataClass> lstfavImages;

                        // Loads the stored favorites JSON on each tap, so it picks up changes made
                        // by other dialogs since this one opened.
                        currentStickerPack = Supporter.retreiveFromSharedPreference(context,
                                context.getString(R.string.favoritePackSharedPrefference));

                        // With nothing stored yet, the list starts empty, and the first confirmed
                        // sticker becomes its only entry.
                        if (currentStickerPack != null) {
                            lstfavImages = Supporter.fromJson(currentStickerPack);
                        } else {
                            lstfavImages = new ArrayList<>();
                        }

                        // A sticker counts as already present when its image name hash matches any
                        // stored entry. The loop does not stop early but only sets the flag.
                        for (MyDataClass mdc: lstfavImages) {
                            if (mdc.getImgName().hashCode()==myDataClass.getImgName().hashCode()){
                                isFavExist = true;
                            }
                        }
                        // The list is saved only when something was added, and the dialog switches
                        // to success only on that branch.
                        if (!isFavExist) {
                            lstfavImages.add(myDataClass);
                            String value = Supporter.toJson(context, lstfavImages);
                            Supporter.saveToSharedPreference(context, value, context.getString(R.string.favoritePackSharedPrefference));
                            sDialog.setTitleText(context.getString(R.string.stickerpackadded))
                                    .setContentText(context.getString(R.string.stickerpackaddedMsg))
                                    .setConfirmText(context.getString(R.string.ok))
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                        }else {
                            // For a duplicate, the dialog stays open in its first state and only a
                            // toast is shown.
                            Supporter.showToast(context,context.getString(R.string.favAlreadyAdded));
                        }
                    }
                })
                .setCancelText(context.getString(R.string.sharewithfriends))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        // From API 23 (M), sharing waits for the permission check. If the check
                        // fails, the code only requests the permission, and the user must tap
                        // share again after granting it.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (Supporter.checkPermission((Activity) context)) {
                                Supporter.shareMyAppWithIcon(context, R.mipmap.ic_launcher);
                            }
                            else {
                                Supporter.requestPermission((Activity) context);
                            }
                        }
                        else {
                            Supporter.shareMyAppWithIcon(context,R.mipmap.ic_launcher);
                        }

                        // Runs on every branch, so the dialog closes even when only a permission
                        // request was made.
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sDialog.show();


    }

    /**
     * Same flow as deleteWithSweetDialog but for the favorites pack adapter and preference key.
     * position must already be valid here, because the title reads lstfavImages.get(position) when
     * the dialog is built.
     */
    public void deleteWithSweetDialog_FavPack(final int position , final Context context, final List<MyDataClass> lstfavImages,
                                      final RecyclerView recyclerView, final MyRecyclerViewAdapter mAdapter) {
        SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(context.getString(R.string.areyousure)+ " '"
                        + lstfavImages.get(position).getImgName().toUpperCase()
                        + "' Sticker's Pack?")
                .setCustomImage(R.drawable.ic_delete)
                .setContentText(context.getString(R.string.againAddItfromMain))
                .setConfirmText(context.getString(R.string.yesDeleteIt))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        lstfavImages.remove(position);
                        recyclerView.removeView(recyclerView.getLayoutManager().findViewByPosition(position));
                        mAdapter.notifyItemRemoved(position);
                        mAdapter.notifyItemRangeChanged(position, lstfavImages.size());

                        String value = Supporter.toJson(context,lstfavImages);
                        // Stored under the same key that addshareSweetDialog reads and writes, so
                        // deletions here show up in its next duplicate check.
                        Supporter.saveToSharedPreference(context, value, context.getString(R.string.favoritePackSharedPrefference));

                        sDialog.setTitleText(context.getString(R.string.deleted))
                                .setContentText(context.getString(R.string.stickerpackdeleted))
                                .setConfirmText(context.getString(R.string.ok))
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                });
        sDialog.show();
    }


}
