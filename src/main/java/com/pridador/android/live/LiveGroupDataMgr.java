/*
 * Holds one shared set of the live room's group coupon, lottery info and lottery winner;
 * getInstance creates it lazily and destroyInstance drops it. setGroupLotteryInfo keeps the winner
 * tied to its lottery, clearing the winner when the lottery is cleared or replaced by one with a
 * different sysNo.
 */
package com.pridador.android.live;

import com.pridador.android.live.bean.BGroupCoupon;
import com.pridador.android.live.bean.BGroupLotteryInfo;
import com.pridador.android.live.bean.BLotteryWinner;

public class LiveGroupDataMgr {

    private static LiveGroupDataMgr mInstance;

    private BGroupCoupon couponInfo;
    private BGroupLotteryInfo groupLotteryInfo;
    private BLotteryWinner lotteryWinner;

    public static LiveGroupDataMgr getInstance() {
        // Locks on MLVBLiveRoomImpl's class object, so creation shares that lock with any code
        // synchronized on the same class.
        synchronized (MLVBLiveRoomImpl.class) {
            if (mInstance == null) {
                mInstance = new LiveGroupDataMgr();
            }
            return mInstance;
        }
    }

    public static void destroyInstance() {
        // Clears the lottery and the winner on the old object before dropping it, so code still
        // holding that reference sees them as null; couponInfo is left set.
        if (null != mInstance) {
            mInstance.setGroupLotteryInfo(null);
            mInstance.setLotteryWinner(null);
            mInstance = null;
        }
    }

    public BGroupCoupon getCouponInfo() {

        return couponInfo;
    }

    public void setCouponInfo(BGroupCoupon couponInfo) {
        this.couponInfo = couponInfo;
    }

    public BGroupLotteryInfo getGroupLotteryInfo() {

        return groupLotteryInfo;
    }

    public void setGroupLotteryInfo(BGroupLotteryInfo groupLotteryInfo) {
        if (null == groupLotteryInfo) {
            this.setLotteryWinner(null);
        } else if (null != this.groupLotteryInfo) {
            // Replacing lottery A with an updated A keeps the winner, while replacing it with B
            // clears it; the new info's sysNo must be non-null for this comparison.
            if (!groupLotteryInfo.getSysNo().equals(this.groupLotteryInfo.getSysNo())) {
                this.setLotteryWinner(null);
            }
        }
        this.groupLotteryInfo = groupLotteryInfo;
    }

    public BLotteryWinner getLotteryWinner() {
        return lotteryWinner;
    }

    public void setLotteryWinner(BLotteryWinner lotteryWinner) {
        this.lotteryWinner = lotteryWinner;
    }

}
