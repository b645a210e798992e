// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.widget.horizontalgridpage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sobot.chat.api.model.ZhiChiMessageBase;

import java.util.ArrayList;
import java.util.List;

/** The cells of a paged grid: data items laid out page by page, each page column x row cells. */
public class PageGridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final PageCallBack callBack;
    private final List<T> data = new ArrayList<>();
    private PageBuilder builder;
    private ZhiChiMessageBase message;
    int cellWidth;

    public PageGridAdapter(PageCallBack callBack) {
        this.callBack = callBack;
    }

    public void init(PageBuilder builder) {
        this.builder = builder;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /** The message the grid belongs to (its current page is kept there). */
    public void setZhiChiMessageBaseData(ZhiChiMessageBase message) {
        this.message = message;
    }

    ZhiChiMessageBase getMessage() {
        return message;
    }

    int getPageCount() {
        int size = builder == null ? 1 : builder.getPageSize();
        return (data.size() + size - 1) / size;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = callBack.onCreateViewHolder(parent, viewType);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (cellWidth > 0) {
            lp.width = cellWidth;
        }
        if (builder != null && builder.itemHeight > 0) {
            lp.height = builder.itemHeight;
        }
        holder.itemView.setLayoutParams(lp);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        callBack.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (p != RecyclerView.NO_POSITION) {
                callBack.onItemClickListener(v, p);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (p != RecyclerView.NO_POSITION) {
                callBack.onItemLongClickListener(v, p);
            }
            return true;
        });
    }
}
