/* Stand-in for the Tencent IM SDK (5.x legacy TIM API); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk;

import com.android.benlai.request.basic.ServerConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The groups of this process: their members and custom info. Live rooms are groups that the server
 * made, so joining a group not seen before opens it; a join is told to the group as a Join tip. The
 * chat server holds each group's custom info (the server stand-in answers it at IM/Group): it is read
 * when the group is joined or its info pulled, and while this process's user is a member it is
 * watched, each change told to the group as a ModifyGroupInfo tip with the changed fields.
 */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private static final long WATCH_MS = 300;
    private final Map<String, Group> groups = new HashMap<>();
    private Thread watcher;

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

    /**
     * Type and name are ignored, and an unset group id is not filled in; the SDK assigns one.
     */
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

    /**
     * Any caller may delete here, even when logged out; the SDK lets only the group's owner delete
     * it.
     */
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

    /**
     * The reason is ignored and any group id is accepted; the SDK fails for a group that does not
     * exist.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        fromServer(Arrays.asList(groupId), () -> {
            if (user.isEmpty()) {
                cb.onError(6014, "not logged in");
                return;
            }
            synchronized (this) {
                groups.computeIfAbsent(groupId, k -> new Group()).members.add(user);
                if (watcher == null) {
                    watcher = new Thread(this::watch, "TIMGroupManager watcher");
                    watcher.setDaemon(true);
                    watcher.start();
                }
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
        fromServer(groupIds, () -> {
            List<TIMGroupDetailInfoResult> result = new ArrayList<>();
            synchronized (this) {
                for (String id : groupIds) {
                    Group g = groups.get(id);
                    if (g == null) {
                        // One unknown id fails the whole call here; the SDK gives each group its
                        // own result code.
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

    /** Reads the groups' custom info from the chat server off the main thread, keeps it, then runs {@code then} on the main thread. */
    private void fromServer(List<String> groupIds, Runnable then) {
        new Thread(() -> {
            Map<String, Map<String, byte[]>> read = new HashMap<>();
            for (String id : groupIds) {
                read.put(id, customOnServer(id));
            }
            TIMManager.getInstance().post(() -> {
                synchronized (this) {
                    read.forEach((id, custom) -> {
                        if (custom != null) {
                            groups.computeIfAbsent(id, k -> new Group()).custom.putAll(custom);
                        }
                    });
                }
                then.run();
            });
        }).start();
    }

    /** The group's custom info on the chat server; null for a group it doesn't hold or when it can't be reached. */
    private static Map<String, byte[]> customOnServer(String groupId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ServerConfig.resolve("IM/Group?groupId="
                    + URLEncoder.encode(groupId, "UTF-8"))).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!"0".equals(answer.get("code").getAsString())) {
                    return null;
                }
                Map<String, byte[]> custom = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject("value").entrySet()) {
                    custom.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                }
                return custom;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Watches the chat server for changes of the groups this process's user is in. */
    private void watch() {
        while (true) {
            try {
                Thread.sleep(WATCH_MS);
            } catch (InterruptedException e) {
                return;
            }
            List<String> mine = new ArrayList<>();
            String user = TIMManager.getInstance().getLoginUser();
            synchronized (this) {
                groups.forEach((id, g) -> {
                    if (g.members.contains(user)) {
                        mine.add(id);
                    }
                });
            }
            for (String id : mine) {
                Map<String, byte[]> custom = customOnServer(id);
                if (custom != null) {
                    TIMManager.getInstance().post(() -> changed(id, custom));
                }
            }
        }
    }

    /** Keeps what changed of the group's custom info and tells the group. */
    private void changed(String groupId, Map<String, byte[]> custom) {
        TIMGroupTipsElem tips = new TIMGroupTipsElem(groupId, TIMGroupTipsType.ModifyGroupInfo);
        synchronized (this) {
            Group g = groups.get(groupId);
            if (g == null) {
                return;
            }
            custom.forEach((key, value) -> {
                if (!Arrays.equals(value, g.custom.put(key, value))) {
                    tips.getGroupInfoList().add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyCustom,
                            key, new String(value, StandardCharsets.UTF_8)));
                }
            });
        }
        if (!tips.getGroupInfoList().isEmpty()) {
            TIMManager.getInstance().groupEvent(tips);
        }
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
