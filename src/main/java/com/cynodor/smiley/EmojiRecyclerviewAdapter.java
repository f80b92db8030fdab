/*
 * Feeds a RecyclerView with sticker tiles. onCreateViewHolder inflates template_emoji for each
 * tile, MyViewHolder keeps its image view, and onBindViewHolder sets that view to the item's
 * drawable. The list is held by reference, not copied, so getItemCount follows any later change to
 * it.
 */
package com.cynodor.smiley;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Binds MyDataClass items to sticker tiles that show only the image.
 */
public class EmojiRecyclerviewAdapter extends RecyclerView.Adapter<EmojiRecyclerviewAdapter.MyViewHolder> {
    List<MyDataClass> lstItem;

    public EmojiRecyclerviewAdapter(List<MyDataClass> lstItem) {
        this.lstItem = lstItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_emoji, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getImgPath holds a drawable resource id, not a file path; EmojiActivity fills it from
        // getIdentifier.
        holder.imgView.setImageResource(lstItem.get(position).getImgPath());
    }

    @Override
    public int getItemCount() {
        return lstItem.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.imageID);
        }
    }
}
