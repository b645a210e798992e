// Part of the stand-in server (stubs/): the paths of the community module (com.pridador.android.community
// .repository.CommunityService), answered from community-seed.json beside this file and the likes it keeps.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * The square (Plaza: banners and tags; Plaza/Topics: the topics of a tag, in the random order the
 * client's seed picks, paged), likes of topics (POST / DELETE Topic/Like), kept per user, a topic's
 * detail (GET Topic), publishing (POST Topic: the files must have been uploaded to this server
 * first; with topicSysNo it edits the author's own topic) and deleting (DELETE Topic) topics,
 * following users (POST / DELETE Friend), the feed of the followed users (Friend/Moments) and the
 * user's A/B group of the square (ABTest), and a user's home: profile with counts (Member/Profile),
 * signature (POST Member/About), follows and fans (Member/Follow, Member/Fans) and topics (Topic/MyTopic).
 * Comments of a topic (POST / DELETE Comment, at most 140 characters; Comment/Sample: newest first after
 * lastSysNo; Comment/Like: toggles the user's like of a comment).
 * Liking someone's topic or following someone leaves them a message (Community/MessageNotice: the unread
 * count; Community/UnReadMessageList: the unread ones, newest first, read once listed; Community/MessageList:
 * the read ones before lastNewMsgSysNo; MessageCenter: a row per kind with its unread count; MessageCenter/Messages:
 * those of one kind).
 * A tag of tagType 0 (and tagSysNo &lt;= 0) stands for all topics.
 */
final class CommunityRoutes {

    /** Longest text a topic may carry (the edit page enforces the same). */
    static final int MAX_CONTENT = 2000;
    /** Kinds of community message, as the message rows read them (1 is a system message, 3, 4 and 6 are comments). */
    static final int LIKED = 2;
    static final int FOLLOWED = 5;
    /** Most files one topic may carry. */
    static final int MAX_FILES = 9;

    private final JsonObject seed;
    private final StubServer server;
    /** The topics, the seed's and the published ones, in publishing order. */
    private final List<JsonObject> topics = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** topic sysNo → users who like it (beyond the seed's likeCount). */
    private final Map<Integer, Set<String>> likes = new ConcurrentHashMap<>();
    /** user → the messages left to them, oldest first (a message's "read" says whether it was listed). */
    private final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextMessage = new java.util.concurrent.atomic.AtomicInteger(1);
    /** topic sysNo → its comments, oldest first. */
    private final Map<Integer, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** comment sysNo → users who like it. */
    private final Map<Integer, Set<String>> commentLikes = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextComment = new java.util.concurrent.atomic.AtomicInteger(1);
    /** Longest comment (the comment box enforces the same). */
    static final int MAX_COMMENT = 140;
    /** comment sysNo → its replies, oldest first. */
    private final Map<Integer, List<JsonObject>> answers = new ConcurrentHashMap<>();
    /** user → their signature. */
    private final Map<String, String> signatures = new ConcurrentHashMap<>();
    /** user → the users they follow. */
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextSysNo = new java.util.concurrent.atomic.AtomicInteger();

    CommunityRoutes(StubServer server) throws IOException {
        this.server = server;
        seed = load();
        int max = 0;
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            topics.add(e.getAsJsonObject().deepCopy());
            max = Math.max(max, e.getAsJsonObject().get("sysNo").getAsInt());
        }
        nextSysNo.set(max + 1);
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Plaza", this::plaza);
        route.accept("Plaza/Topics", this::topics);
        route.accept("Topic/Like", this::like);
        route.accept("Topic", this::topicCall);
        route.accept("Friend", this::friend);
        route.accept("Friend/Moments", this::moments);
        route.accept("ABTest", this::abTest);
        route.accept("Member/Profile", this::profile);
        route.accept("Member/About", this::about);
        route.accept("Member/Follow", call -> relations(call, true));
        route.accept("Member/Fans", call -> relations(call, false));
        route.accept("Topic/MyTopic", this::userTopics);
        route.accept("Comment", this::comment);
        route.accept("Comment/Sample", this::sampleComments);
        route.accept("Comment/Like", this::likeComment);
        route.accept("Community/MessageNotice", this::messageNotice);
        route.accept("Community/UnReadMessageList", this::unreadMessages);
        route.accept("Community/MessageList", this::readMessages);
        route.accept("MessageCenter", this::messageCentre);
        route.accept("MessageCenter/Messages", this::messagesOfType);
        route.accept("Answer", this::answer);
        route.accept("Answer/List", this::answerList);
        route.accept("Topic/Products", this::topicProducts);
        route.accept("Topic/BuyProducts", this::boughtProducts);
        route.accept("TopicTag", this::tagInfo);
        route.accept("TopicTag/List", call -> tagList());
        route.accept("TopicTag/TopicList", this::tagTopics);
    }

    private Object plaza(StubServer.Call call) {
        JsonObject value = new JsonObject();
        value.add("banners", seed.getAsJsonArray("banners").deepCopy());
        value.add("tags", seed.getAsJsonArray("tags").deepCopy());
        value.addProperty("communityUser", call.userId != null);
        return value;
    }

    private Object topics(StubServer.Call call) {
        int tagSysNo = call.intParam("tagSysNo", 0);
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        String randomSeed = call.param("randomSeed");
        boolean all = tagSysNo <= 0;
        for (JsonElement t : seed.getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject();
            if (tag.get("sysNo").getAsInt() == tagSysNo && tag.get("tagType").getAsInt() == 0) {
                all = true;
            }
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject topic : topics) {
            if (all || topic.getAsJsonArray("tags").contains(new JsonPrimitive(tagSysNo))) {
                matching.add(topic);
            }
        }
        // One seed gives one order, so the pages of one refresh do not overlap.
        if (randomSeed != null && !randomSeed.isEmpty()) {
            Collections.shuffle(matching, new Random(randomSeed.hashCode()));
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < matching.size() && i < pageIndex * pageSize; i++) {
            page.add(view(matching.get(i), call.userId));
        }
        return page;
    }

    private Object like(StubServer.Call call) {
        String user = call.user();
        int sysNo = Integer.parseInt(call.require("sysNo"));
        if (topic(sysNo) == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "话题不存在");
        }
        Set<String> users = likes.computeIfAbsent(sysNo, k -> ConcurrentHashMap.newKeySet());
        if ("DELETE".equalsIgnoreCase(call.method)) {
            users.remove(user);
        } else if (users.add(user)) {
            leaveMessage(authorId(topic(sysNo)), user, LIKED, "赞了你的话题", topic(sysNo));
        }
        return String.valueOf(view(topic(sysNo), user).get("likeCount").getAsInt());
    }

    private JsonObject topic(int sysNo) {
        for (JsonObject topic : topics) {
            if (topic.get("sysNo").getAsInt() == sysNo) {
                return topic;
            }
        }
        return null;
    }

    private JsonObject existing(int sysNo) {
        JsonObject topic = topic(sysNo);
        if (topic == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "话题不存在");
        }
        return topic;
    }

    private Object topicCall(StubServer.Call call) {
        if ("POST".equalsIgnoreCase(call.method)) {
            return publish(call);
        }
        if ("DELETE".equalsIgnoreCase(call.method)) {
            JsonObject topic = existing(Integer.parseInt(call.require("sysNo")));
            if (!call.user().equals(authorId(topic))) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "只能删除自己的话题");
            }
            topics.remove(topic);
            likes.remove(topic.get("sysNo").getAsInt());
            return topic.get("sysNo").getAsString();
        }
        return detail(existing(call.intParam("sysNo", 0)), call.userId);
    }

    /** The detail page's view of a topic (CommunityContentData). */
    private JsonObject detail(JsonObject topic, String userId) {
        int sysNo = topic.get("sysNo").getAsInt();
        JsonObject view = view(topic, userId);
        String author = authorId(topic);
        boolean own = author.equals(userId);
        view.addProperty("status", 1);
        view.addProperty("canEdit", own);
        view.addProperty("canDelete", own);
        view.addProperty("canComment", userId != null);
        view.addProperty("followStatus", followStatus(userId, author));
        view.addProperty("publishTimeText", topic.has("publishTimeText") ? topic.get("publishTimeText").getAsString() : "");
        view.add("files", files(topic));
        JsonArray tags = new JsonArray();
        for (JsonElement t : topic.getAsJsonArray("tags")) {
            JsonObject tag = tag(t.getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("tagSysNo", t.getAsInt());
            out.addProperty("tagTitle", tag == null ? "" : tag.get("name").getAsString());
            tags.add(out);
        }
        view.add("tags", tags);
        JsonArray likers = new JsonArray();
        for (String liker : likes.getOrDefault(sysNo, Collections.<String>emptySet())) {
            JsonObject avatar = new JsonObject();
            avatar.addProperty("userId", liker);
            likers.add(avatar);
        }
        view.add("topicLikeCustomerDtos", likers);
        return view;
    }

    private static JsonArray files(JsonObject topic) {
        if (topic.has("files")) {
            return topic.getAsJsonArray("files").deepCopy();
        }
        JsonArray files = new JsonArray();
        if (topic.has("file") && topic.get("file").isJsonObject()) {
            JsonObject file = topic.getAsJsonObject("file").deepCopy();
            file.addProperty("sort", 0);
            files.add(file);
        }
        return files;
    }

    private JsonObject tag(int sysNo) {
        for (JsonElement t : seed.getAsJsonArray("tags")) {
            if (t.getAsJsonObject().get("sysNo").getAsInt() == sysNo) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static String authorId(JsonObject topic) {
        return topic.getAsJsonObject("author").get("userId").getAsString();
    }

    /**
     * POST Topic (SubmitModel): content, files (fileUrl = the key an upload to this server stored,
     * or the http(s) address of a file the topic already has when editing), fileType, sort),
     * ProductBasicSysNos, tagSysNos, topicSysNo (edit). Answers the topic's sysNo.
     */
    private Object publish(StubServer.Call call) {
        String user = call.user();
        JsonObject body = JsonParser.parseString(call.body == null || call.body.isEmpty() ? "{}" : call.body).getAsJsonObject();
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请输入内容");
        }
        if (content.length() > MAX_CONTENT) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "内容不能超过" + MAX_CONTENT + "字");
        }
        JsonArray given = body.has("files") && body.get("files").isJsonArray() ? body.getAsJsonArray("files") : new JsonArray();
        if (given.size() == 0 || given.size() > MAX_FILES) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择1到" + MAX_FILES + "个图片或视频");
        }
        Set<String> uploaded = new java.util.HashSet<>();
        for (JsonObject upload : server.getUploads()) {
            uploaded.add(upload.get("key").getAsString());
        }
        JsonArray files = new JsonArray();
        for (JsonElement f : given) {
            JsonObject file = f.getAsJsonObject();
            String url = file.has("fileUrl") && !file.get("fileUrl").isJsonNull() ? file.get("fileUrl").getAsString() : "";
            boolean remote = url.startsWith("http://") || url.startsWith("https://");
            if (!remote && !uploaded.contains(url)) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "文件未上传: " + url);
            }
            JsonObject out = new JsonObject();
            out.addProperty("fileUrl", remote ? url : "files/" + url);
            out.addProperty("fileType", file.has("fileType") ? file.get("fileType").getAsInt() : 1);
            out.addProperty("sort", file.has("sort") ? file.get("sort").getAsInt() : files.size());
            files.add(out);
        }
        JsonArray tags = new JsonArray();
        if (body.has("tagSysNos") && body.get("tagSysNos").isJsonArray()) {
            for (JsonElement t : body.getAsJsonArray("tagSysNos")) {
                int tag = Integer.parseInt(t.getAsString());
                if (tag(tag) == null) {
                    throw new StubServer.ApiError(StubServer.CODE_ERROR, "标签不存在");
                }
                tags.add(tag);
            }
        }
        String edit = body.has("topicSysNo") && !body.get("topicSysNo").isJsonNull() ? body.get("topicSysNo").getAsString() : "";
        JsonObject topic;
        if (!edit.isEmpty() && !"0".equals(edit)) {
            topic = existing(Integer.parseInt(edit));
            if (!user.equals(authorId(topic))) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "只能编辑自己的话题");
            }
        } else {
            topic = new JsonObject();
            topic.addProperty("sysNo", nextSysNo.getAndIncrement());
            topic.addProperty("readCount", 0);
            topic.addProperty("likeCount", 0);
            topic.addProperty("featured", false);
            topic.addProperty("publishTimeText", "刚刚");
            JsonObject author = person(user);
            topic.add("author", author);
            topic.addProperty("nickname", author.get("nickName").getAsString());
            topic.addProperty("avatar", author.get("avatar").getAsString());
            topic.addProperty("url", "");
            topics.add(topic);
        }
        topic.addProperty("content", content);
        topic.add("files", files);
        JsonObject first = files.get(0).getAsJsonObject();
        for (JsonElement f : files) {
            if (f.getAsJsonObject().get("sort").getAsInt() < first.get("sort").getAsInt()) {
                first = f.getAsJsonObject();
            }
        }
        topic.add("file", first.deepCopy());
        topic.add("tags", tags);
        JsonArray products = new JsonArray();
        if (body.has("ProductBasicSysNos") && body.get("ProductBasicSysNos").isJsonArray()) {
            products = body.getAsJsonArray("ProductBasicSysNos").deepCopy();
        }
        topic.add("products", products);
        return topic.get("sysNo").getAsString();
    }

    /** 0: not following, 1: following, 2: the other follows this user only, 3: both follow. */
    private int followStatus(String userId, String other) {
        if (userId == null || userId.equals(other)) {
            return 0;
        }
        boolean mine = follows.getOrDefault(userId, Collections.<String>emptySet()).contains(other);
        boolean theirs = follows.getOrDefault(other, Collections.<String>emptySet()).contains(userId);
        return mine ? (theirs ? 3 : 1) : (theirs ? 2 : 0);
    }

    /** POST / DELETE Friend (userId): follow or stop following; answers the new followStatus. */
    private Object friend(StubServer.Call call) {
        String user = call.user();
        String other = call.require("userId");
        if (other.equals(user)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "不能关注自己");
        }
        Set<String> mine = follows.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
        if ("DELETE".equalsIgnoreCase(call.method)) {
            mine.remove(other);
        } else if (mine.add(other)) {
            leaveMessage(other, user, FOLLOWED, "关注了你", null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("followStatus", followStatus(user, other));
        return result;
    }

    /** The topics of the users this user follows, newest first, after lastSysNo (0: from the top). */
    private Object moments(StubServer.Call call) {
        String user = call.user();
        int lastSysNo = call.intParam("lastSysNo", 0);
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        Set<String> followed = follows.getOrDefault(user, Collections.<String>emptySet());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject topic : topics) {
            int sysNo = topic.get("sysNo").getAsInt();
            if (followed.contains(authorId(topic)) && (lastSysNo <= 0 || sysNo < lastSysNo)) {
                mine.add(topic);
            }
        }
        mine.sort((a, b) -> Integer.compare(b.get("sysNo").getAsInt(), a.get("sysNo").getAsInt()));
        JsonArray page = new JsonArray();
        for (int i = 0; i < mine.size() && i < pageSize; i++) {
            JsonObject moment = detail(mine.get(i), user);
            moment.addProperty("commentCount", 0);
            moment.add("products", new JsonArray());
            moment.add("comments", new JsonArray());
            page.add(moment);
        }
        return page;
    }

    /** A user as the community shows them: from their topics, else as their account names them, else by the id alone. */
    private JsonObject person(String userId) {
        for (JsonObject topic : topics) {
            if (userId.equals(authorId(topic))) {
                return topic.getAsJsonObject("author").deepCopy();
            }
        }
        JsonObject account;
        try {
            account = server.userOf(userId);
        } catch (StubServer.ApiError noAccount) {
            account = new JsonObject();
        }
        JsonObject person = new JsonObject();
        person.addProperty("userId", userId);
        person.addProperty("nickName", account.has("nickname") ? StubServer.text(account, "nickname") : userId);
        person.addProperty("avatar", StubServer.text(account, "imageUrl"));
        person.addProperty("vip", false);
        return person;
    }

    private List<JsonObject> topicsOf(String userId) {
        List<JsonObject> theirs = new ArrayList<>();
        for (JsonObject topic : topics) {
            if (userId.equals(authorId(topic))) {
                theirs.add(topic);
            }
        }
        theirs.sort((a, b) -> Integer.compare(b.get("sysNo").getAsInt(), a.get("sysNo").getAsInt()));
        return theirs;
    }

    private int fansOf(String userId) {
        int fans = 0;
        for (Set<String> followed : follows.values()) {
            if (followed.contains(userId)) {
                fans++;
            }
        }
        return fans;
    }

    /** A user's home header (ProfileBean); without userId, the signed-in user's own. */
    private Object profile(StubServer.Call call) {
        String param = call.param("userId");
        String userId = param == null || param.isEmpty() ? call.user() : param;
        JsonObject person = person(userId);
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", userId);
        profile.addProperty("nickName", person.get("nickName").getAsString());
        profile.addProperty("avatar", person.get("avatar").getAsString());
        profile.addProperty("vip", person.get("vip").getAsBoolean());
        profile.addProperty("me", userId.equals(call.userId));
        profile.addProperty("followCount", follows.getOrDefault(userId, Collections.<String>emptySet()).size());
        profile.addProperty("fansCount", fansOf(userId));
        int likeCount = 0;
        int readCount = 0;
        List<JsonObject> theirs = topicsOf(userId);
        for (JsonObject topic : theirs) {
            likeCount += view(topic, null).get("likeCount").getAsInt();
            readCount += topic.get("readCount").getAsInt();
        }
        profile.addProperty("topicCount", theirs.size());
        profile.addProperty("likeCount", likeCount);
        profile.addProperty("readCount", readCount);
        profile.addProperty("about", signatures.getOrDefault(userId, ""));
        profile.addProperty("followStatus", followStatus(call.userId, userId));
        return profile;
    }

    /** POST Member/About (about): the signed-in user's signature, at most 30 characters. */
    private Object about(StubServer.Call call) {
        String user = call.user();
        String about = call.param("about");
        about = about == null ? "" : about.trim();
        if (about.length() > 30) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "签名不能超过30字");
        }
        signatures.put(user, about);
        return about;
    }

    /** The users a user follows (or who follow them), paged, with the viewer's relation to each. */
    private Object relations(StubServer.Call call, boolean following) {
        String param = call.param("userId");
        String userId = param == null || param.isEmpty() ? call.user() : param;
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<String> others = new ArrayList<>();
        if (following) {
            others.addAll(follows.getOrDefault(userId, Collections.<String>emptySet()));
        } else {
            for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
                if (e.getValue().contains(userId)) {
                    others.add(e.getKey());
                }
            }
        }
        Collections.sort(others);
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < others.size() && i < pageIndex * pageSize; i++) {
            String other = others.get(i);
            JsonObject row = new JsonObject();
            row.add("user", person(other));
            int relation = followStatus(call.userId, other);
            row.addProperty("relation", relation);
            row.addProperty("relationText", relation == 3 ? "已互粉" : relation == 1 ? "已关注" : relation == 2 ? "回粉" : "关注");
            row.addProperty("topicCount", topicsOf(other).size());
            row.addProperty("fansCount", fansOf(other));
            page.add(row);
        }
        return page;
    }

    /** A user's topics (TopicDetailBean), newest first, after lastSysNo. */
    private Object userTopics(StubServer.Call call) {
        String param = call.param("userId");
        String userId = param == null || param.isEmpty() ? call.user() : param;
        int lastSysNo = call.intParam("lastSysNo", 0);
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        JsonArray page = new JsonArray();
        for (JsonObject topic : topicsOf(userId)) {
            if (page.size() >= pageSize) {
                break;
            }
            if (lastSysNo > 0 && topic.get("sysNo").getAsInt() >= lastSysNo) {
                continue;
            }
            JsonObject row = view(topic, call.userId);
            row.addProperty("statusText", "");
            row.addProperty("publishTimeText", topic.has("publishTimeText") ? topic.get("publishTimeText").getAsString() : "");
            page.add(row);
        }
        return page;
    }

    /** POST Comment (topicSysNo, commentContent): answers {sysNo}; DELETE Comment (commentSysNo): own only. */
    private Object comment(StubServer.Call call) {
        String user = call.user();
        if ("DELETE".equalsIgnoreCase(call.method)) {
            int sysNo = Integer.parseInt(call.require("commentSysNo"));
            for (List<JsonObject> list : comments.values()) {
                for (JsonObject comment : list) {
                    if (comment.get("commentSysNo").getAsInt() == sysNo) {
                        if (!user.equals(comment.getAsJsonObject("author").get("userId").getAsString())) {
                            throw new StubServer.ApiError(StubServer.CODE_ERROR, "只能删除自己的评论");
                        }
                        list.remove(comment);
                        commentLikes.remove(sysNo);
                        return String.valueOf(sysNo);
                    }
                }
            }
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "评论不存在");
        }
        if ("GET".equalsIgnoreCase(call.method)) {
            int sysNo = Integer.parseInt(call.require("sysNo"));
            JsonObject comment = commentBySysNo(sysNo);
            if (comment == null) {
                throw new StubServer.ApiError(StubServer.CODE_ERROR, "评论不存在");
            }
            return commentView(comment, call.userId);
        }
        JsonObject topic = existing(Integer.parseInt(call.require("topicSysNo")));
        String content = call.param("commentContent") == null ? "" : call.param("commentContent").trim();
        if (content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请输入评论内容");
        }
        if (content.length() > MAX_COMMENT) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "最多不超过" + MAX_COMMENT + "字");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("commentSysNo", nextComment.getAndIncrement());
        comment.addProperty("topicSysNo", topic.get("sysNo").getAsInt());
        comment.addProperty("createTimeDesc", "刚刚");
        comment.add("author", person(user));
        comment.addProperty("commentContent", content);
        comments.computeIfAbsent(topic.get("sysNo").getAsInt(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(comment);
        JsonObject answer = new JsonObject();
        answer.addProperty("sysNo", comment.get("commentSysNo").getAsInt());
        return answer;
    }

    /** A topic's comments (CommentBean), newest first, after lastSysNo, each as this user sees it. */
    private Object sampleComments(StubServer.Call call) {
        int topicSysNo = call.intParam("topicSysNo", 0);
        existing(topicSysNo);
        int lastSysNo = call.intParam("lastSysNo", 0);
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<JsonObject> all = new ArrayList<>(comments.getOrDefault(topicSysNo, Collections.<JsonObject>emptyList()));
        Collections.reverse(all);
        JsonArray page = new JsonArray();
        boolean more = false;
        for (JsonObject comment : all) {
            if (lastSysNo > 0 && comment.get("commentSysNo").getAsInt() >= lastSysNo) {
                continue;
            }
            if (page.size() >= pageSize) {
                more = true;
                break;
            }
            page.add(commentView(comment, call.userId));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("totalComment", all.size());
        bean.add("commentItem", page);
        bean.addProperty("haveMore", more);
        return bean;
    }

    private JsonObject commentBySysNo(int sysNo) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject comment : list) {
                if (comment.get("commentSysNo").getAsInt() == sysNo) {
                    return comment;
                }
            }
        }
        return null;
    }

    /** A comment as this user sees it: likes, whether it is theirs, and its first three replies. */
    private JsonObject commentView(JsonObject comment, String userId) {
        JsonObject view = comment.deepCopy();
        Set<String> likers = commentLikes.getOrDefault(comment.get("commentSysNo").getAsInt(), Collections.<String>emptySet());
        view.addProperty("likeCount", likers.size());
        view.addProperty("isLike", userId != null && likers.contains(userId));
        view.addProperty("canDel", userId != null && userId.equals(comment.getAsJsonObject("author").get("userId").getAsString()));
        List<JsonObject> replies = answers.getOrDefault(comment.get("commentSysNo").getAsInt(), Collections.<JsonObject>emptyList());
        JsonArray shown = new JsonArray();
        for (int i = 0; i < replies.size() && i < 3; i++) {
            shown.add(answerView(replies.get(i), userId));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalAnswer", replies.size());
        answer.add("answerItem", shown);
        answer.addProperty("haveMore", replies.size() > 3);
        view.add("answer", answer);
        return view;
    }

    private JsonObject answerView(JsonObject reply, String userId) {
        JsonObject view = reply.deepCopy();
        view.addProperty("canDel", userId != null && userId.equals(reply.getAsJsonObject("author").get("userId").getAsString()));
        view.addProperty("likeCount", 0);
        view.addProperty("isLike", false);
        return view;
    }

    /** POST Answer (commentSysNo, answerContent): a reply, at most 140 characters; DELETE Answer (answerSysno): own only. */
    private Object answer(StubServer.Call call) {
        String user = call.user();
        if ("DELETE".equalsIgnoreCase(call.method)) {
            int sysNo = Integer.parseInt(call.require("answerSysno"));
            for (List<JsonObject> list : answers.values()) {
                for (JsonObject reply : list) {
                    if (reply.get("sysno").getAsInt() == sysNo) {
                        if (!user.equals(reply.getAsJsonObject("author").get("userId").getAsString())) {
                            throw new StubServer.ApiError(StubServer.CODE_ERROR, "只能删除自己的回复");
                        }
                        list.remove(reply);
                        return String.valueOf(sysNo);
                    }
                }
            }
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "回复不存在");
        }
        int commentSysNo = Integer.parseInt(call.require("commentSysNo"));
        if (commentBySysNo(commentSysNo) == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "评论不存在");
        }
        String content = call.param("answerContent") == null ? "" : call.param("answerContent").trim();
        if (content.isEmpty() || content.length() > MAX_COMMENT) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, content.isEmpty() ? "请输入回复内容" : "最多不超过" + MAX_COMMENT + "字");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("sysno", nextComment.getAndIncrement());
        reply.add("author", person(user));
        reply.addProperty("answerContent", content);
        reply.addProperty("createTimeDesc", "刚刚");
        reply.addProperty("commentType", 1);
        answers.computeIfAbsent(commentSysNo, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(reply);
        JsonObject result = new JsonObject();
        result.addProperty("sysNo", reply.get("sysno").getAsInt());
        return result;
    }

    /** Answer/List (commentSysNo, lastSysNo, pageSize): a comment's replies, oldest first, after lastSysNo. */
    private Object answerList(StubServer.Call call) {
        int commentSysNo = call.intParam("commentSysNo", 0);
        int lastSysNo = call.intParam("lastSysNo", 0);
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        JsonArray page = new JsonArray();
        for (JsonObject reply : answers.getOrDefault(commentSysNo, Collections.<JsonObject>emptyList())) {
            if (page.size() < pageSize && reply.get("sysno").getAsInt() > lastSysNo) {
                page.add(answerView(reply, call.userId));
            }
        }
        return page;
    }

    /** A product of the shop as a topic names it (RecommendProductData). */
    private JsonObject productRow(String productId) {
        JsonObject product = server.productOf(productId);
        if (product == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("productBasicSysNo", Integer.parseInt(productId));
        row.addProperty("sysNo", Integer.parseInt(productId));
        row.addProperty("productName", product.get("name").getAsString());
        row.addProperty("imageUrl", product.has("imageUrl") ? product.get("imageUrl").getAsString() : "");
        JsonObject price = new JsonObject();
        price.addProperty("price", product.get("price").getAsDouble());
        row.add("price", price);
        int stock = server.stockOf(productId);
        row.addProperty("status", 1);
        row.addProperty("isCanDelivery", true);
        row.addProperty("isArrivalDay", false);
        row.addProperty("isInventory", stock > 0);
        row.addProperty("saleChannelSysNo", "1");
        row.addProperty("activityNo", "");
        return row;
    }

    /** Topic/Products (sysNo): the products the topic names. */
    private Object topicProducts(StubServer.Call call) {
        JsonObject topic = existing(call.intParam("sysNo", 0));
        JsonArray rows = new JsonArray();
        if (topic.has("products")) {
            for (JsonElement id : topic.getAsJsonArray("products")) {
                JsonObject row = productRow(id.getAsString());
                if (row != null) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** Topic/BuyProducts (pageIndex, pageSize): the products of the user's orders, each once (BProductModel). */
    private Object boughtProducts(StubServer.Call call) {
        String user = call.user();
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        for (JsonObject order : server.getOrders(user)) {
            if (order.has("items") && order.get("items").isJsonArray()) {
                for (JsonElement item : order.getAsJsonArray("items")) {
                    if (item.getAsJsonObject().has("productId")) {
                        ids.add(item.getAsJsonObject().get("productId").getAsString());
                    }
                }
            }
        }
        List<String> all = new ArrayList<>(ids);
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < all.size() && i < pageIndex * pageSize; i++) {
            JsonObject product = server.productOf(all.get(i));
            if (product == null) {
                continue;
            }
            JsonObject model = new JsonObject();
            model.addProperty("sysNo", all.get(i));
            model.addProperty("basicSysNo", all.get(i));
            model.addProperty("name", product.get("name").getAsString());
            model.addProperty("image", product.has("imageUrl") ? product.get("imageUrl").getAsString() : "");
            page.add(model);
        }
        return page;
    }

    /** TopicTag (tagSysNo): the tag's title and text (TopicTagInformation). */
    private Object tagInfo(StubServer.Call call) {
        JsonObject tag = tag(call.intParam("tagSysNo", 0));
        if (tag == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "话题不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("sysNo", tag.get("sysNo").getAsInt());
        info.addProperty("title", tag.get("name").getAsString());
        info.addProperty("content", tag.has("content") ? tag.get("content").getAsString() : "");
        return info;
    }

    /** TopicTag/List: the tags a topic may be published under (BTagModel), all but the square's "all". */
    private Object tagList() {
        JsonArray list = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject();
            if (tag.get("tagType").getAsInt() != 0) {
                JsonObject model = new JsonObject();
                model.addProperty("sysNo", tag.get("sysNo").getAsString());
                model.addProperty("name", tag.get("name").getAsString());
                list.add(model);
            }
        }
        return list;
    }

    /**
     * TopicTag/TopicList (tagSysNo, type 1: most liked first, 2: newest first, lastSysNo, pageIndex, pageSize):
     * the topics published under the tag (TopicDetailBean).
     */
    private Object tagTopics(StubServer.Call call) {
        int tagSysNo = call.intParam("tagSysNo", 0);
        int type = call.intParam("type", 1);
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject topic : topics) {
            if (topic.getAsJsonArray("tags").contains(new JsonPrimitive(tagSysNo))) {
                matching.add(view(topic, call.userId));
            }
        }
        if (type == 1) {
            matching.sort((a, b) -> Integer.compare(b.get("likeCount").getAsInt(), a.get("likeCount").getAsInt()));
        } else {
            Collections.reverse(matching);
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < matching.size() && i < pageIndex * pageSize; i++) {
            JsonObject row = matching.get(i);
            row.addProperty("statusText", "");
            row.addProperty("isValid", true);
            page.add(row);
        }
        return page;
    }

    /** MessageCenter: a row for each kind of message (likes, follows) with its unread count and the newest one's text. */
    private Object messageCentre(StubServer.Call call) {
        JsonArray rows = new JsonArray();
        rows.add(kindRow(call.user(), LIKED, "赞"));
        rows.add(kindRow(call.user(), FOLLOWED, "关注"));
        JsonObject centre = new JsonObject();
        centre.add("messages", rows);
        return centre;
    }

    private JsonObject kindRow(String user, int msgType, String name) {
        int unread = 0;
        JsonObject newest = null;
        for (JsonObject message : messages.getOrDefault(user, Collections.<JsonObject>emptyList())) {
            if (message.get("msgType").getAsInt() == msgType) {
                newest = message;
                unread += message.get("read").getAsBoolean() ? 0 : 1;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("msgType", msgType);
        row.addProperty("msgName", name);
        row.addProperty("unread", unread);
        row.addProperty("content", newest == null ? "" : newest.get("content").getAsString());
        row.addProperty("sendTime", newest == null ? "" : newest.get("sendTime").getAsString());
        return row;
    }

    /** MessageCenter/Messages (type, pageIndex, pageSize): the user's messages of one kind, newest first. */
    private Object messagesOfType(StubServer.Call call) {
        String user = call.user();
        int type = call.intParam("type", 0);
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonObject message : messages.getOrDefault(user, Collections.<JsonObject>emptyList())) {
            if (message.get("msgType").getAsInt() == type) {
                ofType.add(0, message);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < ofType.size() && i < pageIndex * pageSize; i++) {
            page.add(messageView(ofType.get(i), user));
        }
        return page;
    }

    /** POST Comment/Like (commentSysno): likes the comment, or takes the like back when already given. */
    private Object likeComment(StubServer.Call call) {
        String user = call.user();
        int sysNo = Integer.parseInt(call.require("commentSysno"));
        boolean known = false;
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject comment : list) {
                known |= comment.get("commentSysNo").getAsInt() == sysNo;
            }
        }
        if (!known) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "评论不存在");
        }
        Set<String> likers = commentLikes.computeIfAbsent(sysNo, k -> ConcurrentHashMap.newKeySet());
        if (!likers.remove(user)) {
            likers.add(user);
        }
        return String.valueOf(likers.size());
    }

    /** A message to {@code to} about what {@code from} did (msgType LIKED or FOLLOWED). */
    private void leaveMessage(String to, String from, int msgType, String content, JsonObject topic) {
        if (to.equals(from)) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("sysNo", nextMessage.getAndIncrement());
        message.addProperty("content", content);
        message.addProperty("msgType", msgType);
        message.addProperty("sendTime", "刚刚");
        message.addProperty("read", false);
        JsonObject parameter = new JsonObject();
        parameter.addProperty("topicSysNo", topic == null ? 0 : topic.get("sysNo").getAsInt());
        message.add("parameter", parameter);
        message.add("communityUser", person(from));
        JsonArray files = topic == null ? new JsonArray() : files(topic);
        message.addProperty("imageUrl", files.size() > 0 ? files.get(0).getAsJsonObject().get("fileUrl").getAsString() : "");
        message.addProperty("subtitle", topic == null ? "" : topic.get("content").getAsString());
        messages.computeIfAbsent(to, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(message);
    }

    /** A message as the list shows it: with the receiver's current relation to the sender. */
    private JsonObject messageView(JsonObject message, String user) {
        JsonObject view = message.deepCopy();
        view.remove("read");
        view.addProperty("relation", followStatus(user, message.getAsJsonObject("communityUser").get("userId").getAsString()));
        return view;
    }

    private List<JsonObject> messagesOf(String user, boolean read) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : messages.getOrDefault(user, Collections.<JsonObject>emptyList())) {
            if (message.get("read").getAsBoolean() == read) {
                list.add(0, message);
            }
        }
        return list;
    }

    private Object messageNotice(StubServer.Call call) {
        List<JsonObject> unread = messagesOf(call.user(), false);
        JsonObject notice = new JsonObject();
        notice.addProperty("unread", unread.size());
        notice.addProperty("showRedDot", !unread.isEmpty());
        notice.addProperty("content", unread.isEmpty() ? "" : unread.get(0).get("content").getAsString());
        JsonArray users = new JsonArray();
        Set<String> seen = new java.util.HashSet<>();
        for (JsonObject message : unread) {
            JsonObject from = message.getAsJsonObject("communityUser");
            if (seen.add(from.get("userId").getAsString())) {
                users.add(from.deepCopy());
            }
        }
        notice.add("msgUsers", users);
        return notice;
    }

    /** The unread messages, newest first, a page at a time; those listed count as read from then on. */
    private Object unreadMessages(StubServer.Call call) {
        String user = call.user();
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        JsonArray page = new JsonArray();
        for (JsonObject message : messagesOf(user, false)) {
            if (page.size() >= pageSize) {
                break;
            }
            page.add(messageView(message, user));
            message.addProperty("read", true);
        }
        return page;
    }

    /** The messages already read, newest first, older than lastNewMsgSysNo (0: all), paged. */
    private Object readMessages(StubServer.Call call) {
        String user = call.user();
        int before = call.intParam("lastNewMsgSysNo", 0);
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject message : messagesOf(user, true)) {
            if (before <= 0 || message.get("sysNo").getAsInt() < before) {
                older.add(message);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < older.size() && i < pageIndex * pageSize; i++) {
            page.add(messageView(older.get(i), user));
        }
        return page;
    }

    /** The user's group of the square's A/B test: fixed per user (0 or 1). */
    private Object abTest(StubServer.Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("plazaTest", Math.floorMod(call.user().hashCode(), 2));
        return result;
    }

    /** The topic as a user sees it: likeCount with the kept likes, like = this user likes it. */
    private JsonObject view(JsonObject topic, String userId) {
        JsonObject copy = topic.deepCopy();
        copy.remove("tags");
        Set<String> users = likes.getOrDefault(topic.get("sysNo").getAsInt(), Collections.<String>emptySet());
        copy.addProperty("likeCount", topic.get("likeCount").getAsInt() + users.size());
        copy.addProperty("like", userId != null && users.contains(userId));
        return copy;
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = CommunityRoutes.class.getResourceAsStream("community-seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/community-seed.json",
                    "../stubs/com/android/benlai/stubserver/community-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("community-seed.json of the stand-in server not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
