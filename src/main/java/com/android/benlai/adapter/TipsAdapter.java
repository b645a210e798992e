/*
 * Fills a ListView with tip rows, writing the title, date, content and signature of each TipsInfo
 * into a reused or newly inflated row. The LayoutInflater is taken once from the context at
 * construction and kept for every row.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.pridador.bean.TipsInfo;
import com.android.benlailife.activity.R;

import java.util.List;

/** The tips of TipsListActivity: each row its title, date, text and signature. */
public class TipsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<TipsInfo> tips;

    public TipsAdapter(Context context, List<TipsInfo> tips) {
        this.inflater = LayoutInflater.from(context);
        this.tips = tips;
    }

    @Override
    public int getCount() {
        // tips must be non-null, because size is called on it directly. The list belongs to the
        // caller, so changes show only after the caller notifies the adapter.
        return tips.size();
    }

    @Override
    public TipsInfo getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with attachToRoot false, because the ListView attaches the returned row itself.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.item_tips, parent, false);
        TipsInfo tip = tips.get(position);
        ((TextView) row.findViewById(R.id.tv_tips_title)).setText(tip.getTitle());
        ((TextView) row.findViewById(R.id.tv_tips_date)).setText(tip.getDate());
        ((TextView) row.findViewById(R.id.tv_tips_content)).setText(tip.getContent());
        ((TextView) row.findViewById(R.id.tv_tips_signature)).setText(tip.getMessageSignature());
        return row;
    }
}
