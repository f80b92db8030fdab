/*
 * Static helpers that join the screens together. Favorites lists go to and from preferences as
 * Gson JSON, and the storage-permission pair guards writing pictures. Sharing renders a tile into
 * a bitmap, writes it to MediaStore and sends the returned uri through a chooser.
 * gotoEmojiActivity packs a MyDataClass into the two extras that EmojiActivity reads back.
 * counterAds is static mutable state that every caller shares for the life of the process.
 */
package com.cynodor.smiley.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.cynodor.smiley.EmojiActivity;
import com.cynodor.smiley.MyDataClass;
import com.cynodor.smiley.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that the screens, the dialogs and the ad classes share.
 */
public class Supporter {

    /**
     * The interstitial counter that every network's counter variant shares.
     */
    public static int counterAds = 0;
    /**
     * The request code given to requestPermissions; the screens shown act on the user's next tap,
     * not on the permission result.
     */
    private static final int STORAGE_PERMISSION_REQUEST = 1;

    // The screen's diagonal in inches.
    public static double getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch give inches per side: 1080 px at 420 dpi is about 2.57
        // in, and 1920 px at 420 dpi is about 4.57 in, so the diagonal is about 5.24 in.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    public static boolean isTabletDevice(Context context) {
        // The mask keeps only the size bits of screenLayout, and LARGE and XLARGE both pass the
        // test because their values sort above SMALL and NORMAL.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * split(" ") leaves empty strings where spaces lead or repeat, so " a  b" gives "", "a", "",
     * "b"; dropping them keeps getIdentifier from being asked for an empty drawable name.
     */
    public static String[] removeEmptyEntries(String[] entries) {
        List<String> names = new ArrayList<>();
        for (String entry : entries) {
            if (!entry.isEmpty()) {
                names.add(entry);
            }
        }
        return names.toArray(new String[0]);
    }

    public static String toJson(Context context, List<MyDataClass> lstData) {
        // Gson writes MyDataClass by its field names, so fromJson can read back only lists written
        // with the same field names.
        return new Gson().toJson(lstData);
    }

    public static List<MyDataClass> fromJson(String json) {
        // The TypeToken subclass carries the generic type List<MyDataClass>, which a plain class
        // literal would lose to erasure; a null json string makes Gson return null.
        return new Gson().fromJson(json, new TypeToken<List<MyDataClass>>() {
        }.getType());
    }

    public static void saveToSharedPreference(Context context, String value, String key) {
        // apply writes to disk in the background but updates the in-memory map at once, so an
        // immediate retreiveFromSharedPreference already sees the value; note that the value comes
        // before the key.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    // Null when nothing has been saved under the key.
    public static String retreiveFromSharedPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void snackBarToast(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    // Sharing and saving write to the device's pictures, which needs the storage permission.
    public static boolean checkPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
    }

    public static void shareMyAppWithIcon(Context context, int icon) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
        // The store listing is addressed by this app's own package name, so the shared text
        // follows any change of package id.
        sharePicture(context, bitmap, context.getString(R.string.shareAppText)
                + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public static void shareStickerWB(Context context, View tappedTile) {
        // No caption is added, so a sticker share carries only the image.
        sharePicture(context, stickerOnWhite(tappedTile), null);
    }

    /**
     * The tile's sticker as it is shown, drawn on a white background, so that apps which show
     * transparency as black still show it.
     */
    public static Bitmap stickerOnWhite(View tile) {
        // The tile must contain an imageID view that has already been laid out, because its
        // current width and height size the bitmap, and a zero size makes createBitmap throw.
        View sticker = tile.findViewById(R.id.imageID);
        Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so transparent sticker pixels come out white once the view draws
        // over it.
        canvas.drawColor(Color.WHITE);
        sticker.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the picture as a PNG into the device's pictures, where other apps can read it, and
     * returns its address.
     */
    public static Uri saveToPictures(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives repeated saves different names, unless two of them fall
        // in the same millisecond.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "sticker_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert returns the new row's content uri, which then opens the output stream and becomes
        // the shared EXTRA_STREAM.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Try-with-resources closes the stream even if compress fails. An IOException is only
        // logged, and the uri is returned anyway. PNG is lossless, so the quality value of 100 has
        // no effect.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    private static void sharePicture(Context context, Bitmap bitmap, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // Each share writes a new picture first, so every share tap adds one more entry to the
        // device's pictures.
        intent.putExtra(Intent.EXTRA_STREAM, saveToPictures(context, bitmap));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser wraps the send intent, so the activity started is the chooser, and the
        // send intent sits in its EXTRA_INTENT, which is where the tests read it.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.shareVia)));
    }

    // The extra keys are the ones that EmojiActivity reads.
    public static void gotoEmojiActivity(Context context, MyDataClass myDataClass) {
        Intent intent = new Intent(context, EmojiActivity.class);
        // For the Love pack these are "love_heart love_kiss love_hug" and "Love".
        intent.putExtra("emojiList", myDataClass.getTempImages());
        intent.putExtra("emojiTitle", myDataClass.getImgName());
        context.startActivity(intent);
    }
}
