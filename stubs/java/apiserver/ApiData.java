// Stand-in for the data side of the app's API server (www.api-server.example/interface/hhh/, which
// can't be had): seed data from apiserver/seed.json plus in-memory state, one method per endpoint
// ApiManager calls. Used by ApiServer.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class ApiData {
    static final String HOST = "http://www.api-server.example";

    /** A failed call: becomes {"status":status,"result":"fail","message":...,"data":null}. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }

        Fail(String message) {
            this(500, message);
        }
    }

    /** An uploaded file part (or a stored upload). */
    static class Upload {
        String filename;
        String contentType;
        byte[] data;
    }

    static class User {
        String openId, nick, avatarUrl;
    }

    static class Goods {
        String numIid, title, pictUrl, zkFinalPrice, couponInfo, couponClickUrl, cid, pid;
        int volume;
    }

    /** Articles (type 1 资讯, 2 原创), bask posts (type 3, parentId = itemId) and topic posts (type 4, parentId = tid). */
    static class News {
        int newsId, type, volume;
        String parentId = "", userId = "", title = "", price = "", date = "", photo = "", content = "", target = "";
        List<String> smallImages = new ArrayList<>();
    }

    static class Discuss {
        int newsId;
        String userId, content, date;
    }

    static class Topic {
        String tid, name, content, image, backImage, accountImage, accountName, accountId;
    }

    static class BaskCategory {
        String itemId, itemName;
    }

    static class Integral {
        String userId, createDate, addNum, countStr;
    }

    static class Collect {
        String userId, numIid;
    }

    static class Foot {
        String userId, numIid, date;
    }

    static class Seed {
        List<User> users;
        List<Goods> goods;
        JsonArray itemcats, products, banners, bills, cummunBanners, shaidanBanners;
        JsonObject preferential;
        List<News> articles, posts;
        List<BaskCategory> baskCategories;
        List<Topic> topics;
        List<Discuss> discuss;
        List<Integral> integral;
        List<Collect> collections;
        List<Foot> footprints;
    }

    private final Seed seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<News> news = new ArrayList<>();
    private final Map<Integer, Set<String>> likes = new HashMap<>();
    private final Map<String, List<String>> collections = new HashMap<>();
    private final Map<String, Set<String>> topicMembers = new HashMap<>();
    private final List<Foot> footprints = new ArrayList<>();
    private final List<Discuss> discuss = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final List<String[]> orders = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private int nextNewsId;

    ApiData() {
        Reader in = new InputStreamReader(ApiData.class.getResourceAsStream("/apiserver/seed.json"), StandardCharsets.UTF_8);
        seed = new Gson().fromJson(in, Seed.class);
        for (User u : seed.users) users.put(u.openId, u);
        news.addAll(seed.articles);
        news.addAll(seed.posts);
        for (News n : news) nextNewsId = Math.max(nextNewsId, n.newsId + 1);
        discuss.addAll(seed.discuss);
        footprints.addAll(seed.footprints);
        for (Collect c : seed.collections) collectionOf(c.userId).add(c.numIid);
    }

    /** Answers one API call (path after /interface/hhh/) with the data for the envelope. */
    synchronized Object call(String api, Map<String, String> f, List<Upload> files) {
        switch (api) {
            case "favorites/favoriteslist":
                return goodsList("favoritesList", page(seed.goods, f), uid(f.get("userId")));
            case "favorites/favoritesByPid":
                return goodsList("favoritesList", page(sort(goodsWhere("pid", f.get("pid")), f), f), "");
            case "favorites/favoritesByCid":
                return goodsList("favoritesList", page(sort(goodsWhere("cid", f.get("cid")), f), f), "");
            case "favorites/favoritesBySerch":
                return goodsList("favoritesList", page(sort(goodsTitled(seed.goods, f.get("title")), f), f), "");
            case "topUser/myFavoritesList":
                return goodsList("huatiList", page(collected(uid(f.get("userId"))), f), uid(f.get("userId")));
            case "topUser/serchMyFavorites":
                return goodsList("favoritesList", page(goodsTitled(collected(uid(f.get("userId"))), f.get("title")), f), uid(f.get("userId")));
            case "likeClick/savelike":
                return savelike(uid(f.get("userId")), str(f.get("cid")), str(f.get("type")), str(f.get("click")));
            case "likeClick/saveFootPrint":
                return saveFootPrint(uid(f.get("userId")), str(f.get("cid")));
            case "topUser/myFootPrintList":
                return page(footprintGroups(uid(f.get("userId"))), f);
            case "topUser/deleteMyFoot":
                return deleteMyFoot(uid(f.get("userId")), str(f.get("ids")));
            case "banner/bannerlist": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bannerList", seed.banners);
                m.put("billList", seed.bills);
                return m;
            }
            case "banner/cummunBanners":
                return one("bannerList", seed.cummunBanners);
            case "banner/shaidanBanners":
                return one("bannerList", seed.shaidanBanners);
            case "preferential/preferentlist":
                return seed.preferential;
            case "itemcats/itemcatlist":
                return one("itemcatList", seed.itemcats);
            case "itemcats/itemcatProduct":
                return seed.products;
            case "news/zixunList":
                return newsList("newsList", newsOfType(1, null), uid(f.get("openId")), false);
            case "news/yuanchuangList":
                return newsList("newsList", newsOfType(2, null), uid(f.get("openId")), false);
            case "news/getNewsByTypeId":
                return newsList("newsList", page(newsOfType(num(f.get("tid"), 0), null), f), uid(f.get("openId")), true);
            case "news/getNewsDetil":
            case "topic/getHuatiDetil":
                return detail(api.equals("topic/getHuatiDetil"), findNews(f.get("newsId")), uid(f.get("openId")));
            case "news/getDiscussAll":
                return one("discussList", discussOut(page(discussOf(num(f.get("newsId"), -1)), f)));
            case "news/saveDiscuss":
                return saveDiscuss(uid(f.get("openId")), findNews(f.get("newsId")), str(f.get("content")));
            case "news/shaidanItemList":
                return shaidanItemList(uid(f.get("openId")));
            case "news/shaidanList":
                return shaidanList(str(f.get("orderType")), uid(f.get("userId")), f);
            case "topic/getTopicList": {
                List<Object> list = new ArrayList<>();
                for (Topic t : seed.topics) list.add(t);
                return one("topicList", list);
            }
            case "topic/huatiList":
                return huatiList(findTopic(f.get("tid")), uid(f.get("userId")), f);
            case "topUser/myHuatiList":
                return myHuatiList(uid(f.get("userId")), f);
            case "topic/saveUserTopic":
                return saveUserTopic(f, files);
            case "topUser/saveTopUser":
                return saveTopUser(str(f.get("openId")), str(f.get("nick")), str(f.get("avatarUrl")));
            case "topUser/myIntegralList":
                return myIntegralList(uid(f.get("userId")));
            case "topUser/saveFeedbackLog":
                if (str(f.get("message")).trim().isEmpty()) throw new Fail("反馈内容不能为空");
                feedback.add(f.get("message"));
                return "反馈成功";
            case "topUser/saveUserOrder":
                orders.add(new String[]{str(f.get("openId")), str(f.get("orderId"))});
                return "保存成功";
            default:
                throw new Fail(404, "unknown api: " + api);
        }
    }

    /** An uploaded image by its number (from /upload/<n>.jpg), or null. */
    synchronized Upload upload(int n) {
        return n >= 0 && n < uploads.size() ? uploads.get(n) : null;
    }

    /** The title for a page URL path (/page/xxx.html) named by goods, articles or banners, or null. */
    synchronized String pageTitle(String path) {
        for (Goods g : seed.goods) if (g.couponClickUrl.endsWith(path)) return g.title;
        for (News n : news) if (n.target.endsWith(path)) return n.title;
        JsonArray[] arrays = {seed.banners, seed.bills, seed.cummunBanners, seed.shaidanBanners};
        for (JsonArray a : arrays) {
            for (JsonElement e : a) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("target").getAsString().endsWith(path)) return o.get("title").getAsString();
            }
        }
        return null;
    }

    // ---- goods ----

    private Map<String, Object> goodsList(String key, List<Goods> goods, String userId) {
        List<Object> list = new ArrayList<>();
        for (Goods g : goods) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("numIid", g.numIid);
            m.put("title", g.title);
            m.put("pictUrl", g.pictUrl);
            m.put("zkFinalPrice", g.zkFinalPrice);
            m.put("volume", String.valueOf(g.volume));
            m.put("couponInfo", g.couponInfo);
            m.put("couponClickUrl", g.couponClickUrl);
            m.put("cid", g.cid);
            m.put("pid", g.pid);
            m.put("isColle", collectionOf(userId).contains(g.numIid) ? "1" : "0");
            list.add(m);
        }
        return one(key, list);
    }

    /** Goods whose pid / cid equals value. */
    private List<Goods> goodsWhere(String field, String value) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : seed.goods) {
            String v = field.equals("pid") ? g.pid : g.cid;
            if (v.equals(value)) out.add(g);
        }
        return out;
    }

    private List<Goods> goodsTitled(List<Goods> goods, String word) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : goods) if (g.title.contains(str(word))) out.add(g);
        return out;
    }

    /** priceOrder: seed order, volumeOrder: by volume, countOrder: by price; "1" ascending, "0" descending. */
    private List<Goods> sort(List<Goods> goods, Map<String, String> f) {
        List<Goods> out = new ArrayList<>(goods);
        String dir = str(f.get("priceOrder"));
        if (!str(f.get("volumeOrder")).isEmpty()) {
            dir = f.get("volumeOrder");
            Collections.sort(out, new Comparator<Goods>() {
                @Override
                public int compare(Goods a, Goods b) {
                    return Integer.compare(a.volume, b.volume);
                }
            });
        } else if (!str(f.get("countOrder")).isEmpty()) {
            dir = f.get("countOrder");
            Collections.sort(out, new Comparator<Goods>() {
                @Override
                public int compare(Goods a, Goods b) {
                    return Double.compare(Double.parseDouble(a.zkFinalPrice), Double.parseDouble(b.zkFinalPrice));
                }
            });
        }
        if ("0".equals(dir)) Collections.reverse(out);
        return out;
    }

    private Goods findGoods(String numIid) {
        for (Goods g : seed.goods) if (g.numIid.equals(numIid)) return g;
        return null;
    }

    private List<String> collectionOf(String userId) {
        List<String> list = collections.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            collections.put(userId, list);
        }
        return list;
    }

    /** The user's collected goods, newest collected first. */
    private List<Goods> collected(String userId) {
        List<Goods> out = new ArrayList<>();
        for (String id : collectionOf(userId)) out.add(0, findGoods(id));
        return out;
    }

    private Object savelike(String userId, String cid, String type, String click) {
        if (userId.isEmpty()) throw new Fail("请先登录淘宝授权");
        if (!click.equals("1") && !click.equals("0")) throw new Fail("click 只能是 1 或 0");
        boolean on = click.equals("1");
        switch (type) {
            case "1": {
                if (findGoods(cid) == null) throw new Fail("商品不存在");
                List<String> list = collectionOf(userId);
                list.remove(cid);
                if (on) list.add(cid);
                return on ? "收藏成功" : "取消收藏成功";
            }
            case "2": {
                News n = findNews(cid);
                Set<String> set = likesOf(n.newsId);
                if (on && set.add(userId)) n.volume++;
                if (!on && set.remove(userId)) n.volume--;
                return on ? "点赞成功" : "取消点赞成功";
            }
            case "4": {
                Topic t = findTopic(cid);
                Set<String> set = topicMembers.get(t.tid);
                if (set == null) {
                    set = new HashSet<>();
                    topicMembers.put(t.tid, set);
                }
                if (on) set.add(userId);
                else set.remove(userId);
                return on ? "加入成功" : "退出成功";
            }
            default:
                throw new Fail("不支持的类型: " + type);
        }
    }

    // ---- footprints ----

    private Object saveFootPrint(String userId, String numIid) {
        if (findGoods(numIid) != null) {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (int i = footprints.size() - 1; i >= 0; i--) {
                Foot old = footprints.get(i);
                if (old.userId.equals(userId) && old.numIid.equals(numIid) && old.date.equals(today)) footprints.remove(i);
            }
            Foot foot = new Foot();
            foot.userId = userId;
            foot.numIid = numIid;
            foot.date = today;
            footprints.add(foot);
        }
        return "保存成功";
    }

    /** One entry per date (newest date first), its goods newest first. */
    private List<Object> footprintGroups(String userId) {
        TreeSet<String> dates = new TreeSet<>(Collections.<String>reverseOrder());
        for (Foot foot : footprints) if (foot.userId.equals(userId)) dates.add(foot.date);
        List<Object> out = new ArrayList<>();
        for (String date : dates) {
            List<Goods> goods = new ArrayList<>();
            for (Foot foot : footprints) {
                if (foot.userId.equals(userId) && foot.date.equals(date)) goods.add(0, findGoods(foot.numIid));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dateTime", date);
            m.put("type", false);
            m.put("favoritesList", goodsList("x", goods, userId).get("x"));
            out.add(m);
        }
        return out;
    }

    private Object deleteMyFoot(String userId, String ids) {
        Set<String> gone = new HashSet<>();
        for (String id : ids.split(",")) gone.add(id.trim());
        for (int i = footprints.size() - 1; i >= 0; i--) {
            Foot foot = footprints.get(i);
            if (foot.userId.equals(userId) && gone.contains(foot.numIid)) footprints.remove(i);
        }
        return "删除成功";
    }

    // ---- articles and posts ----

    private News findNews(String newsId) {
        int id = num(newsId, -1);
        for (News n : news) if (n.newsId == id) return n;
        throw new Fail("内容不存在");
    }

    private Topic findTopic(String tid) {
        for (Topic t : seed.topics) if (t.tid.equals(str(tid).trim())) return t;
        throw new Fail("话题不存在");
    }

    private Set<String> likesOf(int newsId) {
        Set<String> set = likes.get(newsId);
        if (set == null) {
            set = new HashSet<>();
            likes.put(newsId, set);
        }
        return set;
    }

    /** News of a type (and parent when not null), newest (highest newsId) first. */
    private List<News> newsOfType(int type, String parentId) {
        List<News> out = new ArrayList<>();
        for (News n : news) if (n.type == type && (parentId == null || n.parentId.equals(parentId))) out.add(n);
        Collections.sort(out, new Comparator<News>() {
            @Override
            public int compare(News a, News b) {
                return Integer.compare(b.newsId, a.newsId);
            }
        });
        return out;
    }

    /** One article or post; text: volume as a numeric string (the beans that read it so), else a number. */
    private Map<String, Object> newsOut(News n, String userId, boolean text) {
        User u = users.get(n.userId);
        int comments = discussOf(n.newsId).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("newsId", String.valueOf(n.newsId));
        m.put("title", n.title);
        m.put("price", n.price);
        m.put("date", n.date);
        m.put("photo", n.photo.isEmpty() && !n.smallImages.isEmpty() ? n.smallImages.get(0) : n.photo);
        m.put("content", n.content);
        m.put("target", n.target);
        m.put("volume", text ? (Object) String.valueOf(n.volume) : n.volume);
        m.put("comment", String.valueOf(comments));
        m.put("isLike", likesOf(n.newsId).contains(userId) ? 1 : 0);
        m.put("userId", n.userId);
        m.put("nick", u == null ? "" : u.nick);
        m.put("avatarUrl", u == null ? "" : u.avatarUrl);
        m.put("parentId", n.parentId);
        m.put("smallImages", n.smallImages);
        m.put("smallImageList", n.smallImages);
        return m;
    }

    private Map<String, Object> newsList(String key, List<News> list, String userId, boolean text) {
        List<Object> out = new ArrayList<>();
        for (News n : list) out.add(newsOut(n, userId, text));
        return one(key, out);
    }

    /** getNewsDetil / getHuatiDetil: newsList [the item], discussList (latest 5). */
    private Object detail(boolean huati, News n, String userId) {
        Map<String, Object> item = newsOut(n, userId, false);
        if (huati) {
            item.put("isLike", likesOf(n.newsId).contains(userId) ? "1" : "0");
            item.put("parentTitle", parentTitle(n));
        }
        List<Discuss> latest = discussOf(n.newsId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("newsList", Collections.singletonList(item));
        m.put("discussList", discussOut(latest.subList(0, Math.min(5, latest.size()))));
        return m;
    }

    private String parentTitle(News n) {
        if (n.type == 1) return "资讯";
        if (n.type == 2) return "原创";
        if (n.type == 4) return findTopic(n.parentId).name;
        for (BaskCategory c : seed.baskCategories) if (c.itemId.equals(n.parentId)) return c.itemName;
        return "";
    }

    /** A post's comments, newest first. */
    private List<Discuss> discussOf(int newsId) {
        List<Discuss> out = new ArrayList<>();
        for (Discuss d : discuss) if (d.newsId == newsId) out.add(0, d);
        return out;
    }

    private List<Object> discussOut(List<Discuss> list) {
        List<Object> out = new ArrayList<>();
        for (Discuss d : list) {
            User u = users.get(d.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", u == null ? d.userId : u.nick);
            m.put("image", u == null ? "" : u.avatarUrl);
            m.put("date", d.date);
            m.put("content", d.content);
            out.add(m);
        }
        return out;
    }

    private Object saveDiscuss(String userId, News n, String content) {
        if (userId.isEmpty()) throw new Fail("请先登录淘宝授权再评论");
        if (content.trim().isEmpty()) throw new Fail("评论内容不能为空");
        Discuss d = new Discuss();
        d.newsId = n.newsId;
        d.userId = userId;
        d.content = content;
        d.date = now();
        discuss.add(d);
        return "评论成功";
    }

    private Object shaidanItemList(String userId) {
        List<Object> out = new ArrayList<>();
        for (BaskCategory c : seed.baskCategories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("itemId", c.itemId);
            m.put("itemName", c.itemName);
            m.put("newsList", newsList("x", newsOfType(3, c.itemId), userId, false).get("x"));
            out.add(m);
        }
        return out;
    }

    /** orderType "1" by volume, "2" newest, "3" only userId's posts. */
    private Object shaidanList(String orderType, String userId, Map<String, String> f) {
        List<News> list = newsOfType(3, null);
        if (orderType.equals("1")) {
            Collections.sort(list, new Comparator<News>() {
                @Override
                public int compare(News a, News b) {
                    return Integer.compare(b.volume, a.volume);
                }
            });
        } else if (orderType.equals("3")) {
            List<News> mine = new ArrayList<>();
            for (News n : list) if (!userId.isEmpty() && n.userId.equals(userId)) mine.add(n);
            list = mine;
        }
        return newsList("shaidanList", page(list, f), userId, true);
    }

    private Object huatiList(Topic t, String userId, Map<String, String> f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("topicList", Collections.singletonList(t));
        m.put("huatiList", newsList("x", page(newsOfType(4, t.tid), f), userId, true).get("x"));
        return m;
    }

    /** The user's bask and topic posts, newest first. */
    private Object myHuatiList(String userId, Map<String, String> f) {
        List<News> mine = new ArrayList<>();
        for (News n : news) if ((n.type == 3 || n.type == 4) && !userId.isEmpty() && n.userId.equals(userId)) mine.add(n);
        Collections.sort(mine, new Comparator<News>() {
            @Override
            public int compare(News a, News b) {
                return Integer.compare(b.newsId, a.newsId);
            }
        });
        return newsList("huatiList", page(mine, f), userId, true);
    }

    /** type "4": a post in topic parentId; type "3": a bask post in category parentId. */
    private Object saveUserTopic(Map<String, String> f, List<Upload> files) {
        String userId = uid(f.get("openId"));
        String type = str(f.get("type"));
        String parentId = str(f.get("parentId"));
        if (userId.isEmpty()) throw new Fail("请先登录淘宝授权");
        if (str(f.get("title")).trim().isEmpty()) throw new Fail("请填写标题");
        if (str(f.get("content")).trim().isEmpty()) throw new Fail("请填写内容");
        if (type.equals("4")) {
            parentId = findTopic(parentId).tid;
        } else if (type.equals("3")) {
            boolean known = false;
            for (BaskCategory c : seed.baskCategories) known |= c.itemId.equals(parentId);
            if (!known) throw new Fail("晒单分类不存在");
        } else {
            throw new Fail("不支持的类型: " + type);
        }
        News n = new News();
        n.newsId = nextNewsId++;
        n.type = Integer.parseInt(type);
        n.parentId = parentId;
        n.userId = userId;
        n.title = f.get("title");
        n.content = f.get("content");
        n.date = now();
        for (Upload file : files) {
            uploads.add(file);
            n.smallImages.add(HOST + "/upload/" + (uploads.size() - 1) + ".jpg");
        }
        news.add(n);
        return "发布成功";
    }

    // ---- users ----

    private Object saveTopUser(String openId, String nick, String avatarUrl) {
        if (openId.isEmpty()) throw new Fail("openId 为空");
        User u = users.get(openId);
        if (u == null) {
            u = new User();
            u.openId = openId;
            users.put(openId, u);
        }
        u.nick = nick;
        u.avatarUrl = avatarUrl;
        return "登录成功";
    }

    private Object myIntegralList(String userId) {
        User u = users.get(userId);
        List<Object> records = new ArrayList<>();
        int sum = 0;
        for (Integral i : seed.integral) {
            if (i.userId.equals(userId)) {
                records.add(i);
                sum += Integer.parseInt(i.addNum);
            }
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("nick", u == null ? "" : u.nick);
        count.put("avatarUrl", u == null ? "" : u.avatarUrl);
        count.put("count", sum);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", count);
        m.put("integralList", records);
        return Collections.singletonList(m);
    }

    /** A user id as sent: the user's openId. */
    private String uid(String id) {
        return str(id);
    }

    // ---- helpers ----

    private static <T> List<T> page(List<T> all, Map<String, String> f) {
        int size = Math.max(1, num(f.get("pageSize"), 10));
        int from = Math.min(all.size(), Math.max(0, num(f.get("pageNo"), 0)) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(str(s).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
