/*
 * Lists the subcategories of one Category as image-and-name tiles, using a horizontal or vertical
 * item layout chosen at construction. Focus and click reporting come from
 * NotifyChangePositionAdapter, which onBindViewHolder calls first.
 */
package com.privator.androidtv.fam.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Category;
import com.privator.androidtv.fam.ui.holder.Holder1Img1Txt;
import com.privator.androidtv.fam.ui.util.Communicator;

public class CategoryAdapter extends NotifyChangePositionAdapter<Holder1Img1Txt> {

    Category category;
    private boolean isHorizontal;

    public Category getCategory() {
        return category;
    }

    public CategoryAdapter(Context context, Category category, Communicator communicator, boolean isHorizontal) {
        super(context, communicator);
        this.category = category;
        this.isHorizontal = isHorizontal;
    }

    @Override
    public Holder1Img1Txt onCreateViewHolder(ViewGroup parent, int viewType) {

        // isHorizontal is fixed per adapter, so all tiles share one layout and a single view type.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(isHorizontal ? R.layout.item_category_horizontal : R.layout.item_category_vertical, parent, false);
        return new Holder1Img1Txt(v);
    }

    @Override
    public void onBindViewHolder(Holder1Img1Txt holder, int position) {
        super.onBindViewHolder(holder, position);
        // Prefers the subcategory's background image and falls back to its plain image when the
        // background path is empty; Glide shows the category placeholder while loading.
        String path=(category.getSubcat().get(position).getBackgroundImage().length()==0)?category.getSubcat().get(position).getImage():category.getSubcat().get(position).getBackgroundImage();
        Glide.with(context).load(path).placeholder(R.drawable.ph_category).crossFade()
                .into(holder.getImage());
        holder.getText().setText(category.getSubcat().get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null category gives an empty list; otherwise there is one tile per subcategory.
        return category != null ? category.getSubcat().size() : 0;
    }


}
