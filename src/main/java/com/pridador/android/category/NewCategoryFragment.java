/*
 * Keeps the full category tree in three flat lists and, from the chosen main category, derives two
 * working lists: shownMiddles for the horizontal row and rows for the right-hand list.
 * loadCategories fetches the tree; showCategories copies and sorts it and calls chooseMain, which
 * rebuilds both derived lists and resets the marked middle category. All four adapters read these
 * lists directly, so every change is followed by notifyDataSetChanged. Selection is drawn from the
 * checked flag on each bean, while chosenMain and chosenMiddle hold the matching indexes.
 */
package com.pridador.android.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.pridador.glide.ImageLoader;
import com.pridador.android.category.bean.DataCategory;
import com.pridador.android.category.databinding.CategoryFragmentBinding;
import com.pridador.android.category.databinding.CategoryItemEmptyBinding;
import com.pridador.android.category.databinding.CategoryItemMainBinding;
import com.pridador.android.category.databinding.CategoryItemMiddleBinding;
import com.pridador.android.category.databinding.CategoryItemPopupMainBinding;
import com.pridador.android.category.databinding.CategoryItemSubBinding;
import com.pridador.android.category.databinding.CategoryItemSubTitleBinding;
import com.pridador.android.category.view.CategoryLayoutManager;
import com.pridador.android.database.bean.MainCategoryBean;
import com.pridador.android.database.bean.MiddleCategoryBean;
import com.pridador.android.database.bean.SubCategoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The category tab (tab 1 of the main screen; CategoryActivity shows it alone). The main
 * categories stand in the left column. Choosing one lists its middle categories in a row and, on
 * the right, each middle category as a heading over its sub-categories (an "empty" row when it
 * has none). Tapping a middle category scrolls the list to its heading; scrolling the list marks
 * the middle category whose part is at the top. A sub-category opens the product list of that
 * category ("/product/list", intentFlag "category"). The tree is asked of the server each time the
 * page is made; a failed answer shows a text that asks again when tapped.
 */
public class NewCategoryFragment extends BaseFragment {

    /**
     * View types of the right list's adapter; each Row also stores one of these as its type.
     */
    private static final int ROW_TITLE = 1;
    private static final int ROW_SUB = 2;
    private static final int ROW_EMPTY = 3;

    /**
     * Null from onDestroyView until the next onCreateView; callbacks that can arrive late check
     * for this.
     */
    private CategoryFragmentBinding binding;

    /**
     * The whole tree as received, sorted by order number; filtering by sysNo happens in
     * chooseMain.
     */
    private final List<MainCategoryBean> mainCategories = new ArrayList<>();
    private final List<MiddleCategoryBean> middleCategories = new ArrayList<>();
    private final List<SubCategoryBean> subCategories = new ArrayList<>();

    /** The middle categories of the chosen main category. */
    private final List<MiddleCategoryBean> shownMiddles = new ArrayList<>();
    /** Rows of the right list: headings, sub-categories and empty rows. */
    private final List<Row> rows = new ArrayList<>();

    /**
     * Index into mainCategories, -1 before the first load. chosenMiddle is an index into
     * shownMiddles, -1 when nothing is marked.
     */
    private int chosenMain = -1;
    private int chosenMiddle = -1;
    /**
     * Set while a request is in flight, so repeated taps on the error text start only one request.
     */
    private boolean loading;

    private MainAdapter mainAdapter;
    private MiddleAdapter middleAdapter;
    private SubAdapter subAdapter;
    private CategoryLayoutManager subLayoutManager;
    private LinearLayoutManager middleLayoutManager;
    private PopupWindow mainPopup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = CategoryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainAdapter = new MainAdapter();
        // Each list gets its own layout manager; the middle and sub managers are kept in fields
        // because the scroll code uses them.
        binding.rvCategoryMain.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCategoryMain.setAdapter(mainAdapter);

        middleAdapter = new MiddleAdapter();
        middleLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvCategoryMiddle.setLayoutManager(middleLayoutManager);
        binding.rvCategoryMiddle.setAdapter(middleAdapter);

        subAdapter = new SubAdapter();
        subLayoutManager = new CategoryLayoutManager(getContext());
        binding.rvCategorySub.setLayoutManager(subLayoutManager);
        binding.rvCategorySub.setAdapter(subAdapter);
        // Runs on every scroll step, including smooth scrolls started by scrollToMiddle; the first
        // visible row decides which middle category is marked.
        binding.rvCategorySub.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                markMiddleAt(subLayoutManager.findFirstVisibleItemPosition());
            }
        });

        binding.tvCategorySearch.setOnClickListener(v -> openSearch());
        binding.ivCategoryMore.setOnClickListener(v -> showMainPopup());
        // The error text doubles as a retry button.
        binding.tvCategoryError.setOnClickListener(v -> loadCategories());

        loadCategories();
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so the popup does not stay on screen after the fragment's view is gone.
        if (mainPopup != null) {
            mainPopup.dismiss();
            mainPopup = null;
        }
        // Dropping the binding makes any request that is still pending find it null and do
        // nothing.
        binding = null;
        super.onDestroyView();
    }

    /** Asks the server for the tree; an answer that comes after the view is gone is dropped. */
    private void loadCategories() {
        // A call while a request is in flight is ignored; both callbacks clear the flag.
        if (loading) {
            return;
        }
        loading = true;
        new CategoryRequest().request(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // Cleared before the binding check, so a view created later can load again.
                loading = false;
                if (binding == null) {
                    return;
                }
                DataCategory category = JsonUtils.fromJson(data, DataCategory.class);
                // A missing or empty main list counts as a failure because nothing could be
                // chosen; missing middle or sub lists are tolerated in showCategories.
                if (category == null || category.getMainCategory() == null || category.getMainCategory().isEmpty()) {
                    showError();
                    return;
                }
                showCategories(category);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                loading = false;
                if (binding != null) {
                    showError();
                }
            }
        });
    }

    private void showError() {
        // Hides the parent of the main column, which takes along everything else in that
        // container.
        binding.tvCategoryError.setVisibility(View.VISIBLE);
        ((View) binding.rvCategoryMain.getParent()).setVisibility(View.GONE);
    }

    private void showCategories(DataCategory category) {
        binding.tvCategoryError.setVisibility(View.GONE);
        ((View) binding.rvCategoryMain.getParent()).setVisibility(View.VISIBLE);

        // The lists are replaced wholesale on each successful answer.
        mainCategories.clear();
        mainCategories.addAll(category.getMainCategory());
        middleCategories.clear();
        if (category.getMiddleCategory() != null) {
            middleCategories.addAll(category.getMiddleCategory());
        }
        subCategories.clear();
        if (category.getSubCategory() != null) {
            subCategories.addAll(category.getSubCategory());
        }
        // Ascending by orderNum. Long.compare avoids the overflow a subtraction could give, and
        // Collections.sort is stable, so equal order numbers keep the server's order.
        Comparator<com.pridador.android.database.bean.CategoryBase> byOrder =
                (a, b) -> Long.compare(a.getOrderNum(), b.getOrderNum());
        Collections.sort(mainCategories, byOrder);
        Collections.sort(middleCategories, byOrder);
        // For the clamp below: on the first load chosenMain is -1, min(-1, size - 1) is -1 and
        // max(0, -1) is 0, so the first main is chosen. On a reload with 5 mains while chosenMain
        // was 7, min(7, 4) selects index 4.
        Collections.sort(subCategories, byOrder);

        // After a reload the same place in the column stays chosen when it still exists.
        chooseMain(Math.max(0, Math.min(chosenMain, mainCategories.size() - 1)));
    }

    /** Marks main category `position` and lists its middle and sub categories. */
    private void chooseMain(int position) {
        // Also rejects NO_POSITION (-1), which the popup can pass through.
        if (position < 0 || position >= mainCategories.size()) {
            return;
        }
        chosenMain = position;
        // Leaves exactly one main bean checked.
        for (int i = 0; i < mainCategories.size(); i++) {
            mainCategories.get(i).setChecked(i == position);
        }
        mainAdapter.notifyDataSetChanged();
        // Keeps the chosen main visible in the column, for example when it was picked from the
        // popup.
        binding.rvCategoryMain.scrollToPosition(position);

        long mainSysNo = mainCategories.get(position).getSysNo();
        shownMiddles.clear();
        rows.clear();
        for (MiddleCategoryBean middle : middleCategories) {
            // Middles belong to a main when their parentSysNo equals its sysNo, and subs to a
            // middle by the same rule. Rows follow the sorted order: middles A (no subs) and B
            // (subs b1, b2) give title A, empty A, title B, sub b1, sub b2.
            if (middle.getParentSysNo() != mainSysNo) {
                continue;
            }
            // Every shown middle is unchecked here; markMiddle below checks the one that is
            // marked.
            middle.setChecked(false);
            shownMiddles.add(middle);
            rows.add(Row.title(middle));
            boolean any = false;
            for (SubCategoryBean sub : subCategories) {
                if (sub.getParentSysNo() == middle.getSysNo()) {
                    sub.setNoData(false);
                    rows.add(Row.sub(middle, sub));
                    any = true;
                }
            }
            if (!any) {
                rows.add(Row.empty(middle));
            }
        }
        // Reset so that markMiddle(0) is not skipped by its same-index check when index 0 was
        // already marked under the previous main.
        chosenMiddle = -1;
        markMiddle(shownMiddles.isEmpty() ? -1 : 0);
        subAdapter.notifyDataSetChanged();
        // Back to row 0, which is the first heading.
        subLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    /** Marks the middle category of the row at the top of the right list. */
    private void markMiddleAt(int rowPosition) {
        // findFirstVisibleItemPosition gives NO_POSITION (-1) when the list is empty; such values
        // stop here.
        if (rowPosition < 0 || rowPosition >= rows.size()) {
            return;
        }
        // Every row carries its middle, so sub and empty rows map to the middle of their heading;
        // indexOf matches with equals.
        markMiddle(shownMiddles.indexOf(rows.get(rowPosition).middle));
    }

    private void markMiddle(int index) {
        // The scroll listener calls this on every step, so an unchanged index returns early
        // without redrawing the row.
        if (index == chosenMiddle) {
            return;
        }
        chosenMiddle = index;
        for (int i = 0; i < shownMiddles.size(); i++) {
            shownMiddles.get(i).setChecked(i == index);
        }
        middleAdapter.notifyDataSetChanged();
        // Index -1 (no middles) clears all marks and scrolls nothing.
        if (index >= 0) {
            binding.rvCategoryMiddle.smoothScrollToPosition(index);
        }
    }

    /** Scrolls the right list so that the heading of middle category `index` is at the top. */
    private void scrollToMiddle(int index) {
        if (index < 0 || index >= shownMiddles.size()) {
            return;
        }
        MiddleCategoryBean middle = shownMiddles.get(index);
        for (int i = 0; i < rows.size(); i++) {
            // The heading is found by reference to the middle bean.
            if (rows.get(i).type == ROW_TITLE && rows.get(i).middle == middle) {
                // The middle is marked right away, before the smooth scroll begins; the scroll
                // listener then keeps updating the mark as rows pass.
                markMiddle(index);
                binding.rvCategorySub.smoothScrollToPosition(i);
                return;
            }
        }
    }

    private void showMainPopup() {
        if (mainCategories.isEmpty() || getContext() == null) {
            return;
        }
        // The popup shows the main categories in a grid of 4 columns.
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bl_color_white));
        // Created focusable, so the popup takes touch and key input while it is shown.
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Dismisses first, then chooses. Unlike the main column, which skips a tap on the chosen
        // main, this path rebuilds the lists even for the same main.
        list.setAdapter(new PopupMainAdapter(position -> {
            popup.dismiss();
            chooseMain(position);
        }));
        popup.setOutsideTouchable(true);
        // Kept so that onDestroyView can dismiss it; only the most recent popup is held.
        mainPopup = popup;
        // Dropped down below the search entry, aligned to its start.
        popup.showAsDropDown(binding.tvCategorySearch, 0, 0, Gravity.START);
    }

    private void openSearch() {
        ARouter.getInstance().build("/home/search")
                .withString("fromPage", "category")
                .navigation(getContext());
    }

    /** Opens the products of sub-category `sub` under its middle and main category. */
    private void openProductList(MiddleCategoryBean middle, SubCategoryBean sub) {
        // chosenMain is the main whose middles built rows, so any sub tapped in the right list
        // belongs to it.
        MainCategoryBean main = mainCategories.get(chosenMain);
        // The three sysNos go as strings, alongside the three names and the sub's name.
        ARouter.getInstance().build("/product/list")
                .withString("intentFlag", "category")
                .withString("fromPage", "category")
                .withString("name", sub.getName())
                .withString("c1SysNo", String.valueOf(main.getSysNo()))
                .withString("c2SysNo", String.valueOf(middle.getSysNo()))
                .withString("c3SysNo", String.valueOf(sub.getSysNo()))
                .withString("Newc1Name", main.getName())
                .withString("Newc2Name", middle.getName())
                .withString("Newc3Name", sub.getName())
                .navigation(getContext());
    }

    // ---- lists ----------------------------------------------------------------------------------

    /** A row of the right list. */
    private static final class Row {
        /**
         * One of ROW_TITLE, ROW_SUB or ROW_EMPTY; sub is non-null only for ROW_SUB.
         */
        final int type;
        final MiddleCategoryBean middle;
        final SubCategoryBean sub;

        private Row(int type, MiddleCategoryBean middle, SubCategoryBean sub) {
            this.type = type;
            this.middle = middle;
            this.sub = sub;
        }

        static Row title(MiddleCategoryBean middle) {
            return new Row(ROW_TITLE, middle, null);
        }

        static Row sub(MiddleCategoryBean middle, SubCategoryBean sub) {
            return new Row(ROW_SUB, middle, sub);
        }

        static Row empty(MiddleCategoryBean middle) {
            return new Row(ROW_EMPTY, middle, null);
        }
    }

    /**
     * One holder type serves every list; each adapter casts binding back to its own generated
     * class.
     */
    private static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Used by the popup to report the tapped position.
     */
    private interface OnPositionClick {
        void onClick(int position);
    }

    private final class MainAdapter extends RecyclerView.Adapter<BindingHolder> {
        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder(CategoryItemMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            CategoryItemMainBinding item = (CategoryItemMainBinding) holder.binding;
            MainCategoryBean main = mainCategories.get(position);
            boolean checked = main.getChecked();
            item.tvCategoryMainName.setText(main.getName());
            item.tvCategoryMainName.setSelected(checked);
            item.tvCategoryMainName.setTextColor(ContextCompat.getColor(item.getRoot().getContext(),
                    checked ? R.color.bl_color_green : R.color.bl_color_black));
            item.viewCategoryMainMark.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            item.getRoot().setBackgroundColor(ContextCompat.getColor(item.getRoot().getContext(),
                    checked ? R.color.bl_color_white : R.color.bl_color_basic));
            item.getRoot().setOnClickListener(v -> {
                // Reads the position when the tap happens, since the bind-time position can be
                // stale; NO_POSITION or the already chosen main does nothing.
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION && at != chosenMain) {
                    chooseMain(at);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mainCategories.size();
        }
    }

    private final class MiddleAdapter extends RecyclerView.Adapter<BindingHolder> {
        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder(CategoryItemMiddleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            CategoryItemMiddleBinding item = (CategoryItemMiddleBinding) holder.binding;
            MiddleCategoryBean middle = shownMiddles.get(position);
            item.tvCategoryMiddleName.setText(middle.getName());
            item.tvCategoryMiddleName.setTextColor(ContextCompat.getColor(item.getRoot().getContext(),
                    middle.getChecked() ? R.color.bl_color_green : R.color.bl_color_black));
            // A NO_POSITION value is stopped by the range check in scrollToMiddle.
            item.getRoot().setOnClickListener(v -> scrollToMiddle(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return shownMiddles.size();
        }
    }

    private final class SubAdapter extends RecyclerView.Adapter<BindingHolder> {
        @Override
        public int getItemViewType(int position) {
            // The row type doubles as the view type, so holders are reused only between rows of
            // the same kind.
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case ROW_TITLE:
                    return new BindingHolder(CategoryItemSubTitleBinding.inflate(inflater, parent, false));
                case ROW_SUB:
                    return new BindingHolder(CategoryItemSubBinding.inflate(inflater, parent, false));
                default:
                    // The default branch covers ROW_EMPTY.
                    return new BindingHolder(CategoryItemEmptyBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            Row row = rows.get(position);
            // Empty rows take no data; their layout alone is shown.
            if (row.type == ROW_TITLE) {
                ((CategoryItemSubTitleBinding) holder.binding).tvCategorySubTitle.setText(row.middle.getName());
            } else if (row.type == ROW_SUB) {
                CategoryItemSubBinding item = (CategoryItemSubBinding) holder.binding;
                item.tvCategorySubName.setText(row.sub.getName());
                // The placeholder is set explicitly when there is no URL, so a recycled holder
                // does not keep the previous sub-category's image.
                if (!TextUtils.isEmpty(row.sub.getImgUrl())) {
                    ImageLoader.load(item.getRoot().getContext(), row.sub.getImgUrl(), item.ivCategorySub,
                            R.drawable.place_holder_small);
                } else {
                    item.ivCategorySub.setImageResource(R.drawable.place_holder_small);
                }
                // Captures this row; rebuilding the rows goes through notifyDataSetChanged, which
                // rebinds and replaces the listener.
                item.getRoot().setOnClickListener(v -> openProductList(row.middle, row.sub));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private final class PopupMainAdapter extends RecyclerView.Adapter<BindingHolder> {
        private final OnPositionClick listener;

        PopupMainAdapter(OnPositionClick listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder(CategoryItemPopupMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            CategoryItemPopupMainBinding item = (CategoryItemPopupMainBinding) holder.binding;
            MainCategoryBean main = mainCategories.get(position);
            item.tvCategoryPopupName.setText(main.getName());
            item.tvCategoryPopupName.setTextColor(ContextCompat.getColor(item.getRoot().getContext(),
                    main.getChecked() ? R.color.bl_color_green : R.color.bl_color_black));
            // The position is passed on unchecked; chooseMain rejects out-of-range values.
            item.getRoot().setOnClickListener(v -> listener.onClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mainCategories.size();
        }
    }
}
