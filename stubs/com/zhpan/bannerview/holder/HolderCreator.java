// STAND-IN (stubs/) for the holder factory of the banner-pager library (com.zhpan.bannerview, not served).
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder(int viewType);
}
