package com.pridador.android.settlement;

import com.pridador.android.settlement.model.bean.OrderTipsBean;

import java.util.List;

/**
 * Reads a settlement's order tips by where they show: location 1 the bar above the list,
 * location 2 under the last group (the order can't be delivered as it is), location 3 a toast.
 * A tip of level 2 blocks the submit until the products are checked.
 */
public final class OrderTipsUtils {

    public static final OrderTipsUtils INSTANCE = new OrderTipsUtils();

    public static final int LOCATION_TOP = 1;
    public static final int LOCATION_GROUP = 2;
    public static final int LOCATION_TOAST = 3;
    public static final int LEVEL_BLOCKING = 2;

    private OrderTipsUtils() {
    }

    /**
     * First match wins; null entries are skipped, and a null list or no match gives null.
     */
    private OrderTipsBean find(List<OrderTipsBean> tips, int location) {
        if (tips == null) {
            return null;
        }
        for (OrderTipsBean tip : tips) {
            if (tip != null && tip.getLocation() == location) {
                return tip;
            }
        }
        return null;
    }

    public OrderTipsBean findTopTip(List<OrderTipsBean> tips) {
        return find(tips, LOCATION_TOP);
    }

    public OrderTipsBean findToastTip(List<OrderTipsBean> tips) {
        return find(tips, LOCATION_TOAST);
    }

    public boolean hasBlockingTip(List<OrderTipsBean> tips) {
        if (tips == null) {
            return false;
        }
        for (OrderTipsBean tip : tips) {
            // A group-location tip blocks whatever its level, and a level-2 tip blocks whatever
            // its location.
            if (tip != null && (tip.getLevel() == LEVEL_BLOCKING || tip.getLocation() == LOCATION_GROUP)) {
                return true;
            }
        }
        return false;
    }
}
