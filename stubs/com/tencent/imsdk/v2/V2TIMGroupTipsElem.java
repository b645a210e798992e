/* Stand-in for the Tencent IM SDK (5.x V2TIM API over the legacy TIM stand-in); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk.v2;

/** The group event that a tips message carries. */
public class V2TIMGroupTipsElem {
    private final com.tencent.imsdk.TIMGroupTipsElem elem;

    V2TIMGroupTipsElem(com.tencent.imsdk.TIMGroupTipsElem elem) {
        this.elem = elem;
    }

    public String getGroupID() {
        return elem.getGroupId();
    }
}
