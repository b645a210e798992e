/* Stand-in for the Tencent IM SDK (5.x legacy TIM API); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk.ext.group;

import java.util.Map;

public class TIMGroupDetailInfoResult {
    private final String groupId;
    private final Map<String, byte[]> custom;
    private final long memberNum;

    public TIMGroupDetailInfoResult(String groupId, Map<String, byte[]> custom, long memberNum) {
        this.groupId = groupId;
        this.custom = custom;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public Map<String, byte[]> getCustom() {
        return custom;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
