package com.cynodor.smiley;

import android.app.Activity;
import android.content.Context;

import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One tile in a list: imgPath is a drawable resource id and imgTempHolder is the space-separated
 * emoji names of the group. A null proLabel means no pro badge, because the adapter shows the
 * badge only when it is non-null.
 */
public class MyDataClass {
    public Integer imgPath;
    public String imgName;
    public String imgTempHolder; // use to store the images names and extract from to drawable convertion
    private Integer proLabel;

    //constructor without proLabel declaration
    public MyDataClass(Integer pathImage, String nameImage, String tempHolder) {
        this.imgPath = pathImage;
        this.imgName = nameImage;
        this.imgTempHolder = tempHolder;

    }

    //constructor with proLabel declaration
    public MyDataClass(Integer pathImage, String nameImage, String tempHolder, Integer proLabel) {
        this.imgPath = pathImage;
        this.imgName = nameImage;
        this.imgTempHolder = tempHolder;
        this.proLabel = proLabel;

    }

    //constructor with the image path only
    public MyDataClass(Integer imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getImgPath() {
        return imgPath;
    }

    public void setImgPath(Integer imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getTempImages() {
        return imgTempHolder;
    }

    public void setTempImages(String tempImages) {
        this.imgTempHolder = tempImages;
    }

    public Integer getProLabel() {
        return proLabel;
    }

    public void setProLabel(Integer proLabel) {
        this.proLabel = proLabel;
    }


    //return a list of data created from the passed parameter
    public static List<MyDataClass> displayData(Context context, final String temp, final String[] imgName, final String productId){
        // The context must be an Activity, or this cast throws ClassCastException.
        InAppPurchase.getInstance().initBilling((Activity) context);
        // Each "@"-separated part is the group for imgName at the same index, so temp needs at
        // least imgName.length parts or the loop throws ArrayIndexOutOfBoundsException.
        String[] tempImageValues = temp.split("@");
        List<MyDataClass> lstMydata = new ArrayList<>();
        for (int i = 0; i !=imgName.length; ++i){
            //extract random emoji from each of the selection made
            String[] stringArray = Supporter.removeEmptyEntries(tempImageValues[i].split(" "));
            // nextInt throws IllegalArgumentException when a group has no non-empty names.
            int j = new Random().nextInt(stringArray.length);
            //get the icon path of each of the picked emoji to transfer to drawable
            int img = context.getResources().getIdentifier(stringArray[j],"drawable",context.getPackageName());
            if (InAppPurchase.getInstance().isUnlocked(productId)) {
                lstMydata.add(new MyDataClass(img, imgName[i], tempImageValues[i]));
            } else {
                // While locked, indices up to length/2 inclusive stay free. For example, with 5
                // names 5/2 is 2, so indices 0 to 2 are free and 3 to 4 get the pro label.
                if (i <= (imgName.length / 2)){
                    lstMydata.add(new MyDataClass(img, imgName[i], tempImageValues[i]));
                } else{
                    lstMydata.add(new MyDataClass(img, imgName[i], tempImageValues[i],R.drawable.prolabel));
                }

            }
        }
        return lstMydata;
    }

}
