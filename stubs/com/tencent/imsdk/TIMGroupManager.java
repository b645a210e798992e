/* Stand-in for the Tencent IM SDK (5.x legacy TIM API); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The groups of this process: their members and custom info. Live rooms are groups that the server
 * made, so joining a group not seen before opens it; a join is told to the group as a Join tip.
 */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, Group> groups = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        String groupId;

        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    static class Group {
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, byte[]> custom = new HashMap<>();
    }

    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        TIMManager.getInstance().post(() -> {
            if (user.isEmpty()) {
                cb.onError(6014, "not logged in");
                return;
            }
            synchronized (this) {
                if (groups.containsKey(param.groupId)) {
                    cb.onError(10025, "group id in use");
                    return;
                }
                groups.put(param.groupId, new Group()).members.add(user);
            }
            cb.onSuccess(param.groupId);
        });
    }

    public void deleteGroup(String groupId, TIMCallBack cb) {
        TIMManager.getInstance().post(() -> {
            Group g;
            synchronized (this) {
                g = groups.remove(groupId);
            }
            if (g == null) {
                cb.onError(10010, "group not found");
                return;
            }
            cb.onSuccess();
            TIMMessage msg = new TIMMessage();
            msg.addElement(new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, groupId, new byte[0]));
            msg.conversation = new TIMConversation(TIMConversationType.System, groupId);
            TIMManager.getInstance().deliver(msg);
        });
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        TIMManager.getInstance().post(() -> {
            if (user.isEmpty()) {
                cb.onError(6014, "not logged in");
                return;
            }
            synchronized (this) {
                groups.computeIfAbsent(groupId, k -> new Group()).members.add(user);
            }
            cb.onSuccess();
            TIMGroupTipsElem tips = new TIMGroupTipsElem(groupId, TIMGroupTipsType.Join);
            tips.getChangedUserInfo().put(user, TIMFriendshipManager.getInstance().profile(user));
            TIMManager.getInstance().groupEvent(tips);
        });
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        TIMManager.getInstance().post(() -> {
            boolean removed;
            synchronized (this) {
                Group g = groups.get(groupId);
                removed = g != null && g.members.remove(user);
            }
            if (!removed) {
                cb.onError(10010, "not in group");
                return;
            }
            cb.onSuccess();
            TIMManager.getInstance().groupEvent(new TIMGroupTipsElem(groupId, TIMGroupTipsType.Quit));
        });
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        TIMManager.getInstance().post(() -> {
            List<TIMGroupDetailInfoResult> result = new ArrayList<>();
            synchronized (this) {
                for (String id : groupIds) {
                    Group g = groups.get(id);
                    if (g == null) {
                        cb.onError(10010, "group not found");
                        return;
                    }
                    result.add(new TIMGroupDetailInfoResult(id, new HashMap<>(g.custom), g.members.size()));
                }
            }
            cb.onSuccess(result);
        });
    }

    /** Used by TIMGroupManagerExt: the group's members, in the order they came. */
    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        TIMManager.getInstance().post(() -> {
            List<TIMGroupMemberInfo> members = new ArrayList<>();
            synchronized (this) {
                Group g = groups.get(groupId);
                if (g == null) {
                    cb.onError(10010, "group not found");
                    return;
                }
                for (String user : g.members) {
                    members.add(new TIMGroupMemberInfo(user));
                }
            }
            cb.onSuccess(members);
        });
    }

    synchronized boolean isMember(String groupId, String user) {
        Group g = groups.get(groupId);
        return g != null && g.members.contains(user);
    }

    synchronized void leaveAll(String user) {
        for (Group g : groups.values()) {
            g.members.remove(user);
        }
    }
}
