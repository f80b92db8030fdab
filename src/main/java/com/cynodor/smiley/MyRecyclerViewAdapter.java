/*
 * Binds MyDataClass items to cells that show an image, a caption and an optional pro badge. The
 * cell layout is picked by the device's screen size. The adapter keeps the caller's list by
 * reference, so its item count and bindings always follow that list's current contents.
 */
package com.cynodor.smiley;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynodor.smiley.utils.Supporter;

import java.util.List;
import java.util.Locale;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {
    List<MyDataClass> lstItem;

    public MyRecyclerViewAdapter(List<MyDataClass> lstItem) {
        this.lstItem = lstItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // A layout is chosen each time a holder is created, so every cell on one device uses the
       // same template.
       View view;
        try {
            // Formatted with a point, which Double.valueOf reads in every locale. For example,
            // 4.8 picks the 5-inch layout.
            Double screenSize = Double.valueOf(String.format(Locale.US, "%.2f",Supporter.getScreenSize(parent.getContext())));
            // Boundaries are inclusive: 4.0 picks the smallest layout, 5.0 the 5-inch one, 6.0 the
            // 6-inch one, and for example 6.5 falls through to tablets.
            if (screenSize <= 4.0){
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_mainpage_4lessinch,parent,false);
            } else if (screenSize <= 5.0){
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_mainpage_5lessinch,parent,false);
            } else if (screenSize <= 6.0){
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_mainpage_6lessinch,parent,false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_mainpage_tablets,parent,false);
            }

        } catch (NumberFormatException e) {
            // If the size can't be parsed, the smallest layout is used so a view always exists.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_mainpage_4lessinch,parent,false);
            e.printStackTrace();
        }

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyDataClass item = lstItem.get(position);
        // imgPath holds a drawable id found through getIdentifier when the item was built.
        holder.imgView.setImageResource(item.getImgPath());
        holder.txtView.setText(item.getImgName());
        // proLabel is set only by the four-argument constructor, which displayData uses for locked
        // items past the list's midpoint. Both branches set visibility because holders are reused,
        // and a badge left from an earlier item would otherwise stay visible.
        if (item.getProLabel() != null){
            holder.proLabel.setVisibility(View.VISIBLE);
        } else {
            holder.proLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return lstItem.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imgView;
        TextView txtView;
        ImageView proLabel;

        /**
         * These views are looked up once per holder; all four layouts must contain these ids.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.imageID);
            txtView = itemView.findViewById(R.id.textID);
            proLabel = itemView.findViewById(R.id.prolabel);
        }
    }


}
