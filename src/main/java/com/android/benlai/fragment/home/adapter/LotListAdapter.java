/*
 * Backs a content page's list with a list of lots: setData replaces it, addData appends a page,
 * and both redraw. getView draws each lot either as a grid of category titles (lotType 30) or as a
 * title above advert images in a LinearLayout. selectCategory and setBottomLot change lots in
 * place, marking the chosen category and putting its adverts in the type-31 slot.
 */
package com.android.benlai.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.benlai.fragment.home.listener.HomeListeners;
import com.android.benlai.fragment.home.model.FirstAds;
import com.android.benlai.fragment.home.model.Lot;
import com.android.benlai.tool.AdsNavigator;
import com.android.benlailife.activity.R;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.view.CommenGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a content page: each lot's title and adverts (a tap opens the advert's page), the
 * category row (lotType 30, taps handed to the listener) and the chosen category's adverts (31).
 */
public class LotListAdapter extends BaseAdapter {

    /**
     * The lotType values the adapter tells apart. Any other type is drawn as a plain advert lot.
     */
    private static final int TYPE_CATEGORY = 30;
    private static final int TYPE_BOTTOM = 31;

    private final Context context;
    private final HomeListeners.ItemClickListener categoryListener;
    /**
     * setData copies the given lots in, so later changes to the caller's list do not reach this
     * one.
     */
    private final List<Lot> lots = new ArrayList<>();
    private int pagePosition;
    private String pageSysNo;

    public LotListAdapter(Context context, ListView listView, HomeListeners.ItemClickListener categoryListener) {
        this.context = context;
        this.categoryListener = categoryListener;
    }

    public void setPageInfo(int position, String sysNo) {
        pagePosition = position;
        pageSysNo = sysNo;
    }

    public void setData(List<Lot> data) {
        lots.clear();
        lots.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<Lot> data) {
        lots.addAll(data);
        notifyDataSetChanged();
    }

    /** Marks the category at position as the chosen one in the category row. */
    public void selectCategory(int position) {
        for (Lot lot : lots) {
            if (lot.getLotType() == TYPE_CATEGORY && lot.getCategroyList() != null) {
                // Every category lot is marked, not just the first. For example, position 2 in a
                // list of four sets the flags false, false, true, false. A position outside the
                // list clears them all.
                for (int i = 0; i < lot.getCategroyList().size(); i++) {
                    lot.getCategroyList().get(i).setSelect(i == position);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Shows the given category adverts in place of those shown. */
    public void setBottomLot(Lot bottomLot) {
        for (int i = 0; i < lots.size(); i++) {
            if (lots.get(i).getLotType() == TYPE_BOTTOM) {
                // Every type-31 lot is replaced. If bottomLot's own lotType is not 31, a later
                // call finds no slot.
                lots.set(i, bottomLot);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lots.size();
    }

    @Override
    public Lot getItem(int position) {
        return lots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, ListView recycles a grid only into category rows and an advert view
        // only into the others, which keeps the casts in getView valid.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLotType() == TYPE_CATEGORY ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Lot lot = getItem(position);
        if (lot.getLotType() == TYPE_CATEGORY) {
            CommenGridView grid = convertView != null ? (CommenGridView) convertView
                    : (CommenGridView) LayoutInflater.from(context).inflate(R.layout.item_home_lot_category, parent, false);
            // A new CategoryAdapter is set on each bind over the lot's own list, so flags set by
            // selectCategory show.
            grid.setAdapter(new CategoryAdapter(context, lot.getCategroyList()));
            grid.setOnItemClickListener(categoryListener::onItemClick);
            return grid;
        }
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_home_lot, parent, false);
        TextView title = view.findViewById(R.id.tvLotTitle);
        title.setText(lot.getTitle());
        // The title is hidden only when it is null; an empty title stays VISIBLE.
        title.setVisibility(lot.getTitle() == null ? View.GONE : View.VISIBLE);
        LinearLayout items = view.findViewById(R.id.llLotItems);
        // A recycled view still holds the previous lot's images, so they are removed before the
        // new ones are added.
        items.removeAllViews();
        // A type-31 lot with a bottom grid shows the grid's objects. Any other lot, including a
        // type-31 one without a grid, shows its own list.
        List<FirstAds> ads = lot.getLotType() == TYPE_BOTTOM && lot.getBottomGrid() != null
                ? lot.getBottomGrid().getObjList() : lot.getList();
        if (ads != null) {
            for (final FirstAds ad : ads) {
                ImageView image = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_home_lot_image, items, false);
                ImageLoader.load(context, ad.getImg(), image);
                image.setOnClickListener(v -> AdsNavigator.navigate(context, ad.getType(), ad.getValue(), ad.getTitle()));
                items.addView(image);
            }
        }
        return view;
    }
}
