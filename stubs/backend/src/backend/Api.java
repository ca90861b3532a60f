// Stand-in for the app's backend API (everything under /api/): keeps users, SMS codes, tokens, videos,
// comments, follows, black lists, messages, wallets and orders in memory and computes each answer from
// that state and the request. Seed content comes from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Api {
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** One call: its parameters (query and body), files, app-version header and the caller, if any. */
    final class Req {
        final Map<String, String> p;
        final List<Part> files;
        final String appVersion;
        final User caller;

        Req(Map<String, String> p, List<Part> files, String appVersion, User caller) {
            this.p = p;
            this.files = files;
            this.appVersion = appVersion;
            this.caller = caller;
        }

        User user() {
            if (caller == null) throw new Fail(401, "请先登录");
            return caller;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail(400, msg);
            return v;
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        <T> List<T> page(List<T> all) {
            int from = (Math.max(1, i("page")) - 1) * PAGE;
            return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE));
        }
    }

    static final class Res {
        final String msg;
        final Object data;

        Res(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static final class User {
        int uid, sex = 1, coin, integral, member_days;
        String username = "", wx_openid = "", nick_name = "", head_pic = "", background_image = "", birthday = "",
                p_city = "", province = "", city = "", career = "", graduation_school = "", introduce = "",
                personal_tag = "", bank_card = "", bank_name = "", bank_user_name = "", open_bank = "";
        BigDecimal money = BigDecimal.ZERO;
        transient long memberEnd;
        transient Set<Integer> bought = new HashSet<>();
        transient int signDays, subject;
        transient LocalDate signed;
        transient Set<Integer> visitors = new HashSet<>();
    }

    static final class Dyn {
        int id, uid, category_id, m_id;
        String feel_content, content, video_url, video_image, image, dynamic_video, video_time;
        long created;
        Set<Integer> praise = new LinkedHashSet<>(), collect = new LinkedHashSet<>();
    }

    static final class Cmt {
        int id, dyn, uid, initial, replyTo, toUid;
        String content;
        long created;
        Set<Integer> praise = new HashSet<>();
    }

    static final class Msg {
        int id, uid, type, from;
        String title, content, comment = "", image = "";
        long created;
        boolean read;
    }

    /** A follow or black-list entry from one user to another. */
    static final class Pair {
        int id, from, to;
    }

    static final int PAGE = 10;
    private static final String[] MSG_KINDS = {"", "system", "order", "praise", "follow", "comment"};
    private final SecureRandom rnd = new SecureRandom();
    private final JsonObject seed;
    private final String base;
    private final Map<String, Function<Req, Res>> routes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<Dyn> dyns = new ArrayList<>();
    private final List<Cmt> cmts = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Pair> follows = new ArrayList<>(), blacks = new ArrayList<>();
    private final List<Map<String, Object>> logs = new ArrayList<>(), orders = new ArrayList<>(),
            reports = new ArrayList<>(), suggests = new ArrayList<>();
    private final Set<String> noticesRead = new HashSet<>();
    /** Common phrases: [id, uid, top (0/1), created, updated] and their texts; greetings sent ("from:to:date"); calls by order_sn: [uid, to]. */
    private final List<long[]> phrases = new ArrayList<>();
    private final Map<Long, String> phraseText = new HashMap<>();
    private final Set<String> accosts = new HashSet<>();
    private final Map<String, int[]> calls = new HashMap<>();
    private final Uploads uploads;
    private int nextId = 1, nextUid = 1001;

    interface Uploads {
        /** Stores an uploaded file and answers its path relative to the server's base URL. */
        String store(String dir, String filename, byte[] data);
    }

    Api(JsonObject seed, String base, Uploads uploads) {
        this.seed = seed;
        this.base = base;
        this.uploads = uploads;
        routes();
        long now = System.currentTimeMillis();
        Gson gson = new Gson();
        for (JsonElement e : arr("users")) {
            User u = gson.fromJson(e, User.class);
            u.memberEnd = u.member_days > 0 ? now + u.member_days * 86400000L : 0;
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid + 1);
            welcome(u);
        }
        for (JsonElement e : arr("follows")) follow(e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt());
        for (JsonElement e : arr("dynamics")) {
            JsonObject o = e.getAsJsonObject();
            Dyn d = new Dyn();
            d.id = nextId++;
            d.uid = o.get("uid").getAsInt();
            d.category_id = o.get("category_id").getAsInt();
            d.m_id = o.get("m_id").getAsInt();
            d.feel_content = str(o, "feel_content");
            d.video_url = d.dynamic_video = str(o, "video_url");
            d.video_image = str(o, "video_image");
            d.video_time = str(o, "video_time");
            JsonObject m = find("materials", d.m_id);
            d.content = m == null ? "" : str(m, "standard");
            d.image = m == null ? d.video_image : str(m, "image");
            d.created = now - o.get("ago_hours").getAsLong() * 3600000L;
            dyns.add(d);
            for (JsonElement p : o.getAsJsonArray("praise")) praise(d, p.getAsInt());
            for (JsonElement p : o.getAsJsonArray("collect")) d.collect.add(p.getAsInt());
            for (JsonElement c : o.getAsJsonArray("comments")) {
                JsonObject co = c.getAsJsonObject();
                Cmt top = comment(d, co.get("uid").getAsInt(), str(co, "content"), null, 0);
                for (JsonElement r : co.getAsJsonArray("replies"))
                    comment(d, r.getAsJsonObject().get("uid").getAsInt(), str(r.getAsJsonObject(), "content"), top, 0);
            }
        }
    }

    synchronized Object[] call(String path, Map<String, String> p, String token, List<Part> files, String appVersion) {
        Function<Req, Res> h = routes.get(path);
        if (h == null) return null;
        try {
            User u = null;
            if (token != null && !token.isEmpty()) {
                Integer uid = tokens.get(token);
                u = uid == null ? null : users.get(uid);
                if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            }
            Res r = h.apply(new Req(p, files, appVersion, u));
            return new Object[]{200, r.msg, r.data};
        } catch (Fail f) {
            return new Object[]{f.code, f.getMessage(), null};
        }
    }

    synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    private void on(String path, Function<Req, Res> h) {
        routes.put(path, h);
    }

    private static Res ok(String msg, Object data) {
        return new Res(msg, data);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void routes() {
        // ---- start, login, account
        on("api/get_config", r -> {
            JsonObject c = seed.getAsJsonObject("config").deepCopy();
            if (!r.appVersion.isEmpty() && compareVersions(r.appVersion, str(c, "version")) >= 0) c.addProperty("update_type", "0");
            return ok("获取成功", c);
        });
        on("login/send_sms", r -> {
            String phone = r.need("mobile", "请输入手机号"), type = r.s("type");
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
            if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "验证码类型错误");
            if (type.equals("1") && byPhone(phone) == null) throw new Fail(400, "该手机号未注册");
            String code = String.format("%06d", rnd.nextInt(1000000));
            sms.put(phone + ":" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 600000)});
            lastSms.put(phone, code);
            // The six-digit code goes only to standard output and to lastSmsCode, where tests can
            // read it; no text message is sent, unlike a real SMS service, which delivers the code
            // to the phone.
            System.out.println("[backend] SMS code for " + phone + " (type " + type + "): " + code);
            return ok("验证码已发送", null);
        });
        on("login/phone_verification_code_log", r -> {
            String phone = r.need("user_login", "请输入手机号");
            checkSms(phone, "2", r.need("sms_code", "请输入验证码"));
            User u = byPhone(phone);
            if (u == null) {
                u = newUser("用户" + phone.substring(phone.length() - 4), "");
                u.username = phone;
            }
            return ok("登录成功", login(u));
        });
        on("login/wx_reg_log", r -> {
            String openid = r.need("wx_openid", "微信授权失败");
            User u = users.values().stream().filter(x -> x.wx_openid.equals(openid)).findFirst().orElse(null);
            if (u == null) {
                String nick = r.s("nick_name");
                u = newUser(nick.isEmpty() ? "微信用户" : nick, r.s("head_image").startsWith(base) ? r.s("head_image") : "");
                u.wx_openid = openid;
            }
            return ok("登录成功", login(u));
        });
        on("user/get_user_info", r -> ok("获取成功", userInfo(r.user())));
        on("user.User/getUserInfo", r -> ok("获取成功", userInfo(r.user())));
        on("user/modify_user_info", r -> {
            User u = r.user();
            if (r.p.containsKey("nickname") && r.s("nickname").isEmpty()) throw new Fail(400, "昵称不能为空");
            if (r.p.containsKey("sex") && !r.s("sex").matches("[12]")) throw new Fail(400, "性别错误");
            String birthday = r.s("birthday");
            if (!birthday.isEmpty() && age(birthday) < 0) throw new Fail(400, "生日格式错误");
            String phone = r.s("phone");
            if (!phone.isEmpty() && !phone.equals(u.username)) {
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
                if (byPhone(phone) != null) throw new Fail(400, "该手机号已被使用");
            }
            String head = own(r.s("head_pic")), bg = own(r.s("background_image"));
            if (!head.isEmpty()) u.head_pic = head;
            if (!bg.isEmpty()) u.background_image = bg;
            if (r.p.containsKey("nickname")) u.nick_name = r.s("nickname");
            if (r.p.containsKey("introduce")) u.introduce = r.s("introduce");
            if (!phone.isEmpty()) u.username = phone;
            if (r.p.containsKey("sex")) u.sex = r.i("sex");
            if (r.p.containsKey("birthday")) u.birthday = birthday;
            if (r.p.containsKey("area")) {
                String[] a = r.s("area").split("-", 2);
                u.p_city = r.s("area");
                u.province = a[0];
                u.city = a.length > 1 ? a[1] : "";
            }
            if (r.p.containsKey("career")) u.career = r.s("career");
            if (r.p.containsKey("graduation_school")) u.graduation_school = r.s("graduation_school");
            return ok("保存成功", null);
        });
        on("user/logout_user_name", r -> {
            User u = r.user();
            String phone = r.need("phone", "请输入手机号");
            if (!phone.equals(u.username)) throw new Fail(400, "手机号与当前账号不符");
            checkSms(phone, "1", r.need("sms_code", "请输入验证码"));
            users.remove(u.uid);
            tokens.values().removeIf(v -> v == u.uid);
            dyns.removeIf(d -> d.uid == u.uid);
            cmts.removeIf(c -> c.uid == u.uid || dyns.stream().noneMatch(d -> d.id == c.dyn));
            follows.removeIf(f -> f.from == u.uid || f.to == u.uid);
            blacks.removeIf(f -> f.from == u.uid || f.to == u.uid);
            msgs.removeIf(x -> x.uid == u.uid);
            return ok("注销成功", new ArrayList<>());
        });
        on("upload/file_upload", r -> {
            r.user();
            Part f = r.files.stream().filter(x -> x.name.equals("file")).findFirst().orElseThrow(() -> new Fail(400, "请选择文件"));
            return ok("上传成功", upload(f, "default"));
        });
        on("upload/files_upload", r -> {
            r.user();
            String dir = r.s("dir_name").replaceAll("[^A-Za-z0-9_]", "");
            List<Object> out = r.files.stream().filter(x -> x.name.equals("file[]"))
                    .map(f -> upload(f, dir.isEmpty() ? "default" : dir)).collect(Collectors.toList());
            if (out.isEmpty()) throw new Fail(400, "请选择文件");
            return ok("上传成功", out);
        });

        // ---- home feed, videos, comments
        on("banner/get_banner_list", r -> ok("获取成功", arr("banners")));
        on("public_report/get_list", r -> {
            int type = r.i("type");
            List<JsonObject> ns = notices(type);
            List<Object> out = new ArrayList<>();
            for (JsonObject n : r.page(ns)) {
                String key = r.caller == null ? null : r.caller.uid + ":" + n.get("id").getAsInt();
                out.add(msgBean(n.get("id").getAsInt(), type, 0, str(n, "title"), str(n, "content"),
                        String.valueOf(noticeTime(n) / 1000), key != null && noticesRead.contains(key), "", "", null));
                if (key != null && type == 2) noticesRead.add(key);
            }
            return ok("获取成功", out);
        });
        on("train_dynamic/get_train_category", r -> ok("获取成功", arr("categories")));
        on("train_dynamic/get_train_dynamic_top", r -> ok("获取成功", select(r).sorted(
                        Comparator.comparingInt((Dyn d) -> -d.praise.size()).thenComparingLong(d -> -d.created)).limit(3)
                .map(d -> dynView(d, r.caller)).collect(Collectors.toList())));
        on("train_dynamic/get_train_dynamic_list", r -> ok("获取成功",
                r.page(select(r).map(d -> dynView(d, r.caller)).collect(Collectors.toList()))));
        on("train_dynamic/search_train_dynamic", r -> {
            String k = r.need("keyword", "请输入搜索内容").toLowerCase();
            return ok("获取成功", visible(r.caller).filter(d -> (d.feel_content + " " + nick(d.uid) + " "
                            + d.content.replaceAll("<[^>]*>", "") + " " + catName(d.category_id)).toLowerCase().contains(k))
                    .limit(50).map(d -> dynView(d, r.caller)).collect(Collectors.toList()));
        });
        on("train_dynamic/get_train_dynamic_detail", r -> ok("获取成功", dynView(dyn(r), r.caller)));
        on("train_dynamic/train_dynamic_praise", r -> {
            User u = r.user();
            Dyn d = dyn(r);
            if (r.i("comment_id") > 0) {
                Cmt c = cmt(d, r.i("comment_id"));
                if (!c.praise.remove(u.uid)) {
                    c.praise.add(u.uid);
                    notify(c.uid, u.uid, 3, "", "赞了你的评论", c.content, d.video_image);
                    return ok("点赞成功", null);
                }
                return ok("已取消点赞", null);
            }
            if (d.praise.contains(u.uid)) {
                d.praise.remove(u.uid);
                return ok("已取消点赞", null);
            }
            praise(d, u.uid);
            return ok("点赞成功", null);
        });
        on("train_dynamic/train_dynamic_collect", r -> {
            User u = r.user();
            Dyn d = dyn(r);
            if (d.collect.remove(u.uid)) return ok("已取消收藏", new ArrayList<>());
            d.collect.add(u.uid);
            return ok("收藏成功", new ArrayList<>());
        });
        on("train_dynamic/train_dynamic_comment_list", r -> {
            Dyn d = dyn(r);
            List<Object> list = new ArrayList<>();
            List<Cmt> tops = cmts.stream().filter(c -> c.dyn == d.id && c.initial == 0).collect(Collectors.toList());
            Collections.reverse(tops);
            for (Cmt t : tops) {
                List<Object> replies = cmts.stream().filter(c -> c.initial == t.id).map(c -> cmtBean(c, List.of(), 0, r.caller))
                        .collect(Collectors.toList());
                list.add(cmtBean(t, replies, replies.size(), r.caller));
            }
            return ok("获取成功", m("comment_num", String.valueOf(cmts.stream().filter(c -> c.dyn == d.id).count()), "list", list));
        });
        on("train_dynamic/train_dynamic_comment", r -> {
            User u = r.user();
            Dyn d = dyn(r);
            String content = r.need("content", "请输入评论内容");
            Cmt top = null;
            int to = 0;
            if (r.i("initial_id") > 0) {
                top = cmt(d, r.i("initial_id"));
                if (top.initial != 0) throw new Fail(400, "评论不存在");
                Cmt target = cmts.stream().filter(c -> c.id == r.i("comment_id") && c.dyn == d.id
                        && (c.id == r.i("initial_id") || c.initial == r.i("initial_id"))).findFirst().orElse(top);
                to = target.id;
            }
            comment(d, u.uid, content, top, to);
            return ok("评论成功", new ArrayList<>());
        });
        on("train_dynamic/train_dynamic_comment_delete", r -> {
            User u = r.user();
            Dyn d = dyn(r);
            Cmt c = cmt(d, r.i("comment_id"));
            if (c.uid != u.uid && d.uid != u.uid) throw new Fail(403, "只能删除自己的评论");
            cmts.removeIf(x -> x.id == c.id || x.initial == c.id);
            return ok("删除成功", null);
        });
        on("user/del_user_train_dynamic", r -> {
            User u = r.user();
            Dyn d = dyn(r);
            if (d.uid != u.uid) throw new Fail(403, "只能删除自己的作品");
            dyns.remove(d);
            cmts.removeIf(c -> c.dyn == d.id);
            return ok("删除成功", null);
        });
        on("user/get_user_train_dynamic", r -> {
            User u = r.user();
            Predicate<Dyn> f = r.i("type") == 2 ? d -> d.collect.contains(u.uid) : d -> d.uid == u.uid;
            return ok("获取成功", r.page(newest().filter(f).map(d -> dynView(d, u)).collect(Collectors.toList())));
        });
        on("train_dynamic/publish_train_video", r -> {
            User u = r.user();
            Dyn d = new Dyn();
            d.video_url = d.dynamic_video = own(r.need("video_url", "请上传视频"));
            d.video_image = own(r.need("video_image", "请上传封面"));
            d.feel_content = r.need("feel_content", "请填写训练感受");
            d.category_id = r.i("category_id");
            if (find("categories", d.category_id) == null) throw new Fail(400, "请选择分类");
            d.m_id = r.i("m_id");
            JsonObject mat = find("materials", d.m_id);
            d.content = mat == null ? "" : str(mat, "standard");
            String cover = own(r.s("cover_image"));
            d.image = !cover.isEmpty() ? cover : mat != null ? str(mat, "image") : d.video_image;
            d.video_time = r.s("video_time");
            d.id = nextId++;
            d.uid = u.uid;
            d.created = System.currentTimeMillis();
            dyns.add(d);
            return ok("发布成功", null);
        });

        // ---- users: follows, black list, reports, feedback
        on("user/follow_user", r -> {
            User u = r.user();
            User t = other(u, r.i("follow_uid"), "不能关注自己");
            if (follows.removeIf(f -> f.from == u.uid && f.to == t.uid)) return ok("已取消关注", null);
            follow(u.uid, t.uid);
            return ok("关注成功", null);
        });
        on("user/black_user", r -> {
            User u = r.user();
            User t = other(u, r.i("black_uid"), "不能拉黑自己");
            if (blacks.stream().anyMatch(b -> b.from == u.uid && b.to == t.uid)) throw new Fail(400, "已在黑名单中");
            blacks.add(pair(u.uid, t.uid));
            follows.removeIf(f -> f.from == u.uid && f.to == t.uid);
            return ok("已加入黑名单", null);
        });
        on("user/remove_black_list", r -> {
            User u = r.user();
            int t = r.i("black_uid");
            if (!blacks.removeIf(b -> b.from == u.uid && b.to == t)) throw new Fail(400, "该用户不在黑名单中");
            return ok("已移出黑名单", null);
        });
        on("user/get_black_list", r -> {
            User u = r.user();
            List<Pair> mine = blacks.stream().filter(b -> b.from == u.uid).collect(Collectors.toList());
            Collections.reverse(mine);
            return ok("获取成功", r.page(mine).stream().map(b -> m("id", String.valueOf(b.id), "receive_id", String.valueOf(b.to),
                    "head_pic", head(b.to), "nickname", nick(b.to))).collect(Collectors.toList()));
        });
        on("user/get_user_follow_list", r -> {
            User u = r.user();
            boolean fans = r.i("type") == 2;
            List<Pair> ps = follows.stream().filter(f -> fans ? f.to == u.uid : f.from == u.uid).collect(Collectors.toList());
            Collections.reverse(ps);
            if (r.p.containsKey("page")) ps = r.page(ps);
            return ok("获取成功", ps.stream().map(f -> {
                User o = users.get(fans ? f.from : f.to);
                return m("id", f.id, "uid", String.valueOf(o.uid),
                        "base64_nickname", Base64.getEncoder().encodeToString(o.nick_name.getBytes(StandardCharsets.UTF_8)),
                        "head_pic", o.head_pic, "personal_tag", o.personal_tag, "nick_name", o.nick_name,
                        "is_follow", (fans ? follows(u.uid, o.uid) : follows(o.uid, u.uid)) ? "1" : "0");
            }).collect(Collectors.toList()));
        });
        on("user_report/report_type", r -> ok("获取成功", arr("report_types")));
        on("user_report/user_report", r -> {
            User u = r.user();
            if (find("report_types", r.i("type_id")) == null) throw new Fail(400, "请选择举报类型");
            String content = r.need("content", "请填写举报内容");
            if (!r.s("to_uid").isEmpty() && !users.containsKey(r.i("to_uid"))) throw new Fail(400, "用户不存在");
            reports.add(m("uid", u.uid, "to_uid", r.i("to_uid"), "type_id", r.i("type_id"), "content", content, "image", own(r.s("image"))));
            return ok("举报成功，我们会尽快处理", new ArrayList<>());
        });
        on("suggest/create_suggest", r -> {
            User u = r.user();
            suggests.add(m("uid", u.uid, "content", r.need("content", "请输入反馈内容"), "image", own(r.s("image"))));
            return ok("感谢您的反馈", null);
        });
        on("user/contact_us", r -> ok("获取成功", seed.get("contact")));
        on("user/get_user_reg_code", r -> {
            User u = r.user();
            return ok("获取成功", m("reg_code", regCode(u), "reg_code_url", base + "invite/" + regCode(u)));
        });
        on("retail/get_retail_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement e : arr("retail")) {
                JsonObject o = e.getAsJsonObject();
                int to = o.get("to_uid").getAsInt();
                if (o.get("uid").getAsInt() == u.uid)
                    out.add(m("id", str(o, "id"), "uid", String.valueOf(u.uid), "to_uid", String.valueOf(to), "money", str(o, "money"),
                            "create_time", fmt(now - o.get("ago_hours").getAsLong() * 3600000L), "nickname", nick(to), "head_pic", head(to)));
            }
            return ok("获取成功", r.page(out));
        });

        // ---- training catalogue
        on("train/get_train_type_class", r -> {
            JsonObject t = seed.getAsJsonObject("train");
            List<Object> list = new ArrayList<>();
            for (JsonElement e : r.page(list(t.getAsJsonArray("types")))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                for (JsonElement s : o.getAsJsonArray("data")) {
                    JsonObject so = s.getAsJsonObject();
                    so.addProperty("sum", so.get("sum").getAsInt() + trainees(so.get("id").getAsInt()));
                }
                list.add(o);
            }
            return ok("获取成功", m("image", str(t, "image"), "video", str(t, "video"), "list", list));
        });
        on("train/get_train_video", r -> {
            int type = r.i("type_id");
            return ok("获取成功", stream("train_videos").filter(o -> o.get("type_id").getAsInt() == type)
                    .map(o -> m("id", o.get("id").getAsInt(), "title", str(o, "title"), "image", str(o, "image"), "video", str(o, "video"),
                            "is_see", see(o, r.caller))).collect(Collectors.toList()));
        });
        on("train/get_train_material_type", r -> {
            int type = r.i("type_id");
            List<Object> out = stream("material_types").filter(o -> o.get("type_id").getAsInt() == type)
                    .map(o -> m("id", o.get("id").getAsInt(), "title", str(o, "title"))).collect(Collectors.toList());
            if (out.isEmpty()) throw new Fail(400, "训练类型不存在");
            return ok("获取成功", out);
        });
        on("train/get_train_material", r -> {
            int type = r.i("material_type");
            return ok("获取成功", r.page(stream("materials").filter(o -> o.get("material_type").getAsInt() == type)
                    .map(o -> m("id", o.get("id").getAsInt(), "title", str(o, "title"), "image", str(o, "image"),
                            "describe", str(o, "describe"), "category_id", str(o, "category_id"), "is_see", see(o, r.caller),
                            "is_train", r.caller != null && dyns.stream().anyMatch(d -> d.uid == r.caller.uid && d.m_id == o.get("id").getAsInt()) ? "1" : "0"))
                    .collect(Collectors.toList())));
        });
        on("train/get_train_material_info", r -> {
            JsonObject o = find("materials", r.i("id"));
            if (o == null || (!r.s("material_type").isEmpty() && o.get("material_type").getAsInt() != r.i("material_type")))
                throw new Fail(400, "素材不存在");
            if (!see(o, r.caller).equals("1")) throw new Fail(403, "开通会员后可训练此素材");
            return ok("获取成功", m("id", o.get("id").getAsInt(), "material_type", o.get("material_type").getAsInt(),
                    "standard", str(o, "standard"), "content", o.get("content")));
        });
        on("user_member/get_cartoon_avatar_list", r -> ok("获取成功", arr("cartoons")));
        on("user_member/use_cartoon_avatar", r -> ok("获取成功", m("is_use", member(r.user()) ? "1" : "0")));
        on("user_member/buy_cartoon_avatar_member", r -> {
            JsonObject v = stream("vip_prices").findFirst().orElseThrow(() -> new Fail(400, "暂无会员套餐"));
            return ok("订单已创建，请完成支付", order(r.user(), "member", "开通" + str(v, "title"), new BigDecimal(str(v, "price")), "1"));
        });

        // ---- knowledge
        on("knowledge/get_types", r -> ok("获取成功", arr("knowledge_types")));
        on("knowledge/get_list", r -> {
            int type = r.i("type_id");
            return ok("获取成功", r.page(stream("knowledge").filter(o -> type == 0 || o.get("type_id").getAsInt() == type)
                    .map(this::article).collect(Collectors.toList())));
        });
        on("knowledge/get_info", r -> {
            User u = r.user();
            JsonObject o = find("knowledge", r.i("id"));
            if (o == null) throw new Fail(400, "文章不存在");
            if (price(o, 1) > 0 && !u.bought.contains(r.i("id")) && !member(u)) throw new Fail(201, "购买后即可阅读全文");
            return ok("获取成功", article(o));
        });
        on("knowledge/buy_knowledge", r -> {
            User u = r.user();
            JsonObject o = find("knowledge", r.i("id"));
            if (o == null) throw new Fail(400, "文章不存在");
            int type = r.i("type");
            if (type != 1 && type != 2) throw new Fail(400, "请选择支付方式");
            int price = price(o, type);
            if (u.bought.contains(r.i("id"))) return ok("已购买，可直接阅读", null);
            if (price == 0) return ok("免费文章，无需购买", null);
            if ((type == 1 ? u.coin : u.integral) < price) throw new Fail(400, type == 1 ? "平台币不足，请先充值" : "积分不足");
            if (type == 1) u.coin -= price;
            else u.integral -= price;
            u.bought.add(r.i("id"));
            log(u, type == 1 ? 3 : 2, "-" + price, "购买文章《" + str(o, "title") + "》");
            return ok("购买成功", null);
        });
        on("knowledge/get_promotion", r -> ok("获取成功",
                m("content", seed.get("promotion").getAsString().replace("{reg_code}", r.caller == null ? "" : regCode(r.caller)))));

        // ---- VIP, payments, wallet
        on("user_member/get_member_price_list", r -> ok("获取成功", stream("vip_prices")
                .map(o -> m("id", str(o, "id"), "title", str(o, "title"), "price", str(o, "price"))).collect(Collectors.toList())));
        on("user_member/open_member", r -> {
            User u = r.user();
            JsonObject v = stream("vip_prices").filter(o -> str(o, "id").equals(r.s("member_id"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "请选择会员套餐"));
            if (!r.s("pay_type").matches("[1-4]")) throw new Fail(400, "请选择支付方式");
            return ok("订单已创建，请完成支付", order(u, "member", "开通" + str(v, "title"), new BigDecimal(str(v, "price")), r.s("pay_type")));
        });
        on("pay/create_pay_order", r -> {
            User u = r.user();
            if (!r.s("pay_type").matches("[12]")) throw new Fail(400, "请选择支付方式");
            if (!r.s("type").equals("1")) throw new Fail(400, "订单类型错误");
            JsonObject c = find("coin_list", r.i("crid"));
            if (c == null) throw new Fail(400, "请选择充值套餐");
            return ok("订单已创建，请完成支付",
                    order(u, "coin", "充值" + c.get("coin").getAsInt() + "平台币", c.get("money").getAsBigDecimal(), r.s("pay_type")));
        });
        on("user_wallet/get_user_wallet", r -> {
            User u = r.user();
            Map<String, Object> bank = u.bank_name.isEmpty() ? m("uid", u.uid) : m("bank_card", u.bank_card, "bank_name", u.bank_name,
                    "bank_user_name", u.bank_user_name, "open_bank", u.open_bank, "uid", u.uid);
            return ok("获取成功", m("coin", String.valueOf(u.coin), "coin_list", arr("coin_list"), "integral", String.valueOf(u.integral),
                    "money", money(u.money), "money_list", bank));
        });
        on("user_wallet/get_user_wallet_log", r -> {
            User u = r.user();
            List<Object> out = logs.stream().filter(l -> l.get("uid").equals(u.uid) && l.get("type").equals(r.i("type")))
                    .map(l -> m("change_value", l.get("change"), "remarks", l.get("remarks"), "create_time", l.get("time")))
                    .collect(Collectors.toList());
            Collections.reverse(out);
            return ok("获取成功", out);
        });
        on("user_wallet/binding_bank", r -> {
            User u = r.user();
            String name = r.need("bank_user_name", "请输入持卡人姓名"), card = r.need("bank_card", "请输入银行卡号").replace(" ", "");
            String bank = r.need("bank_name", "请输入银行名称"), open = r.need("open_bank", "请输入开户行");
            if (!card.matches("\\d{12,19}")) throw new Fail(400, "请输入正确的银行卡号");
            u.bank_user_name = name;
            u.bank_card = card;
            u.bank_name = bank;
            u.open_bank = open;
            return ok("绑定成功", null);
        });
        on("user_wallet/user_withdrawal", r -> {
            User u = r.user();
            String phone = r.need("phone", "请输入手机号");
            if (!phone.equals(u.username)) throw new Fail(400, "手机号与当前账号不符");
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.need("money", "请输入提现金额")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                throw new Fail(400, "请输入正确的提现金额");
            }
            if (amount.signum() <= 0) throw new Fail(400, "请输入正确的提现金额");
            if (u.bank_card.isEmpty()) throw new Fail(400, "请先绑定银行卡");
            if (u.money.compareTo(amount) < 0) throw new Fail(400, "余额不足");
            checkSms(phone, "1", r.need("sms_code", "请输入验证码"));
            u.money = u.money.subtract(amount);
            String tail = u.bank_card.substring(u.bank_card.length() - 4);
            log(u, 1, "-" + money(amount), "提现到银行卡(尾号" + tail + ")");
            notify(u.uid, 0, 2, "提现申请已提交", "提现￥" + money(amount) + "到" + u.bank_name + "(尾号" + tail + ")，审核中", "", "");
            return ok("提现申请已提交", null);
        });

        // ---- lib_base template calls: common phrases, sign-in, first charge, subjects, gifts, homepage, greetings, calls
        on("user.UserCommonPhrases/getList", r -> {
            User u = r.user();
            return ok("获取成功", m("list", phrases.stream().filter(x -> x[1] == u.uid)
                    .sorted(Comparator.comparingLong((long[] x) -> -x[2]).thenComparingLong(x -> -x[4]).thenComparingLong(x -> -x[0]))
                    .map(this::phrase).collect(Collectors.toList())));
        });
        on("user.UserCommonPhrases/addCommonPhrases", r -> {
            User u = r.user();
            String content = r.need("content", "请输入常用语");
            long now = System.currentTimeMillis() / 1000;
            long[] x = {nextId++, u.uid, 0, now, now};
            phrases.add(x);
            phraseText.put(x[0], content);
            return ok("添加成功", phrase(x));
        });
        on("user.UserCommonPhrases/topCommonPhrases", r -> {
            User u = r.user();
            long[] x = phrases.stream().filter(y -> y[0] == r.i("phrases_id") && y[1] == u.uid).findFirst()
                    .orElseThrow(() -> new Fail(400, "常用语不存在"));
            x[2] = 1 - x[2];
            x[4] = System.currentTimeMillis() / 1000;
            return ok(x[2] == 1 ? "已置顶" : "已取消置顶", phrase(x));
        });
        on("user.Sign/getSignList", r -> {
            User u = r.user();
            LocalDate today = LocalDate.now();
            boolean done = today.equals(u.signed);
            int days = done || (today.minusDays(1).equals(u.signed) && u.signDays < 7) ? u.signDays : 0;
            List<Object> list = new ArrayList<>();
            JsonArray rewards = arr("sign_rewards");
            for (int d = 1; d <= rewards.size(); d++)
                list.add(m("day_num", d, "gold_coin", rewards.get(d - 1).getAsInt(), "is_sign", d <= days ? 1 : 0,
                        "is_today", d == (done ? days : days + 1) ? 1 : 0));
            return ok("获取成功", m("day_count", days, "list", list));
        });
        on("user.Sign/todaySign", r -> {
            User u = r.user();
            LocalDate today = LocalDate.now();
            if (today.equals(u.signed)) throw new Fail(400, "今天已经签到过了");
            u.signDays = today.minusDays(1).equals(u.signed) && u.signDays < 7 ? u.signDays + 1 : 1;
            u.signed = today;
            int coin = arr("sign_rewards").get(u.signDays - 1).getAsInt();
            u.coin += coin;
            log(u, 3, "+" + coin, "第" + u.signDays + "天签到奖励");
            return ok("签到成功，获得" + coin + "金币", m("day_num", u.signDays, "gold_coin", coin));
        });
        on("pay_order.First/getInfo", r -> ok("获取成功", m("is_first_recharge", firstRecharge(r.user()) ? 1 : 0,
                "recharge_info", seed.get("first_charge"))));
        on("pay_order.First/recharge", r -> {
            User u = r.user();
            JsonObject f = seed.getAsJsonObject("first_charge");
            if (r.i("recharge_id") != f.get("recharge_id").getAsInt()) throw new Fail(400, "请选择首充套餐");
            if (!r.s("pay_type").matches("[12]")) throw new Fail(400, "请选择支付方式");
            if (!firstRecharge(u)) throw new Fail(400, "首充优惠仅限首次充值");
            return ok("订单已创建，请完成支付", order(u, "first", "首充" + f.get("gold_coin").getAsInt() + "金币",
                    f.get("pay_money").getAsBigDecimal(), r.s("pay_type")));
        });
        on("user.UserSubject/getList", r -> {
            User u = r.user();
            JsonArray all = arr("subjects");
            JsonObject o = all.get(u.subject++ % all.size()).getAsJsonObject();
            return ok("获取成功", o);
        });
        on("Gift/getList", r -> ok("获取成功", m("list", arr("gifts"), "user_wallet", wallet(r.user()))));
        on("Gift/sendGift", r -> {
            User u = r.user();
            User t = other(u, r.i("receive_user_id"), "不能给自己送礼物");
            JsonObject g = stream("gifts").filter(o -> o.get("gift_id").getAsInt() == r.i("gift_id")).findFirst()
                    .orElseThrow(() -> new Fail(400, "礼物不存在"));
            int num = r.i("num"), cost = g.get("gift_price").getAsInt() * num;
            if (num < 1) throw new Fail(400, "请选择数量");
            if (u.coin < cost) throw new Fail(400, "金币不足，请先充值");
            u.coin -= cost;
            log(u, 3, "-" + cost, "赠送" + str(g, "gift_name") + "×" + num);
            notify(t.uid, u.uid, 1, "收到礼物", "送了你" + num + "个" + str(g, "gift_name"), "", str(g, "base_image"));
            return ok("赠送成功", m("user_wallet", wallet(u)));
        });
        on("user.Homepage/getInfo", r -> {
            User t = users.get(r.i("to_user_id"));
            if (t == null) throw new Fail(400, "用户不存在");
            if (r.caller != null && r.caller != t) t.visitors.add(r.caller.uid);
            List<Dyn> mine = dyns.stream().filter(d -> d.uid == t.uid).collect(Collectors.toList());
            int me = r.caller == null ? 0 : r.caller.uid;
            return ok("获取成功", m("album_data", mine.stream().map(d -> d.video_image).collect(Collectors.toList()),
                    "autograph", t.introduce, "background_image", t.background_image,
                    "be_liked_num", mine.stream().mapToInt(d -> d.praise.size()).sum(), "birthday", t.birthday,
                    "city_name", t.city, "constellation", "", "distance", 0, "dynamic_num", mine.size(), "head_pic", t.head_pic,
                    "height", 0, "is_black", blacks.stream().anyMatch(b -> b.from == me && b.to == t.uid) ? 1 : 0,
                    "is_like", follows(me, t.uid) ? 1 : 0, "is_online", tokens.containsValue(t.uid) ? 1 : 0, "is_real_name", 0,
                    "is_real_people", 0, "nickname", t.nick_name, "profession", t.career, "province_name", t.province,
                    "school_name", t.graduation_school, "sex", t.sex, "user_id", String.valueOf(t.uid),
                    "vip_type", member(t) ? 1 : 0, "visitor_num", t.visitors.size(), "year_old", Math.max(0, age(t.birthday))));
        });
        on("user.Accost/toAccost", r -> {
            User u = r.user();
            User t = other(u, r.i("user_id"), "不能和自己打招呼");
            if (!accosts.add(u.uid + ":" + t.uid + ":" + LocalDate.now())) throw new Fail(201, "今天已经和TA打过招呼了");
            notify(t.uid, u.uid, 1, "", "向你打了个招呼", "", "");
            return ok("打招呼成功", m("user_id", String.valueOf(t.uid)));
        });
        on("user.VideoVoice/getMatchPrice", r -> ok("获取成功", callPrices(r)));
        on("user.VideoVoice/beforeVideoVoice", r -> {
            User u = r.user();
            User t = other(u, r.i("to_user_id"), "不能和自己通话");
            if (blacks.stream().anyMatch(b -> b.from == t.uid && b.to == u.uid)) throw new Fail(400, "对方已将你拉黑");
            int price = callPrice(u, r);
            if (u.coin < price) throw new Fail(201, "金币不足，请先充值");
            return ok("可以通话", m("pay_gold_coin", String.valueOf(price)));
        });
        on("user.VideoVoice/payFeeNor", r -> {
            User u = r.user();
            User t = other(u, r.i("to_user_id"), "不能和自己通话");
            String sn = r.s("order_sn");
            int[] call = sn.isEmpty() ? null : calls.get(sn);
            if (!sn.isEmpty() && (call == null || call[0] != u.uid || call[1] != t.uid)) throw new Fail(400, "通话订单不存在");
            int price = callPrice(u, r);
            if (u.coin < price) throw new Fail(201, "金币不足，通话已结束");
            if (sn.isEmpty()) {
                sn = "C" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", rnd.nextInt(10000));
                calls.put(sn, new int[]{u.uid, t.uid});
            }
            u.coin -= price;
            log(u, 3, "-" + price, "与" + t.nick_name + "通话一分钟");
            return ok("扣费成功", m("order_sn", sn));
        });

        // ---- messages
        on("user_message/get_user_message_cover_info", r -> {
            User u = r.user();
            Map<String, Object> out = new LinkedHashMap<>();
            List<JsonObject> ns = notices(2);
            out.put("report_no_read_count", ns.stream().filter(n -> !noticesRead.contains(u.uid + ":" + n.get("id").getAsInt())).count());
            out.put("report_last_message", ns.isEmpty() ? null : m("create_time", noticeTime(ns.get(0)), "title", str(ns.get(0), "title")));
            for (int t = 1; t <= 5; t++) {
                int type = t;
                List<Msg> mine = msgs.stream().filter(x -> x.uid == u.uid && x.type == type).collect(Collectors.toList());
                out.put(MSG_KINDS[t] + "_no_read_count", mine.stream().filter(x -> !x.read).count());
                Msg last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
                out.put(MSG_KINDS[t] + "_last_message", last == null ? null
                        : m("create_time", last.created, "title", type <= 2 ? last.title : nick(last.from) + last.content));
            }
            return ok("获取成功", out);
        });
        on("user_message/get_user_message_lists", r -> {
            User u = r.user();
            List<Msg> mine = msgs.stream().filter(x -> x.uid == u.uid && x.type == r.i("type")).collect(Collectors.toList());
            Collections.reverse(mine);
            List<Object> out = r.page(mine).stream().map(x -> msgBean(x.id, x.type, x.from, x.title, x.content, fmt(x.created), x.read,
                    x.image, x.comment, follows(u.uid, x.from) ? "1" : "0")).collect(Collectors.toList());
            mine.forEach(x -> x.read = true);
            return ok("获取成功", out);
        });
    }

    // ---- helpers

    private Map<String, Object> login(User u) {
        String token = new java.math.BigInteger(130, rnd).toString(32);
        tokens.put(token, u.uid);
        return m("login_token", token, "nick_name", u.nick_name, "user_name", u.username, "head_pic", u.head_pic,
                "uid", String.valueOf(u.uid));
    }

    private User newUser(String nick, String headPic) {
        JsonObject n = seed.getAsJsonObject("new_user");
        User u = new User();
        u.uid = nextUid++;
        u.nick_name = nick;
        u.head_pic = headPic.isEmpty() ? str(n, "head_pic") : headPic;
        u.background_image = str(n, "background_image");
        users.put(u.uid, u);
        u.integral = n.get("integral").getAsInt();
        log(u, 2, "+" + u.integral, "新用户注册奖励");
        welcome(u);
        return u;
    }

    private void welcome(User u) {
        JsonObject n = seed.getAsJsonObject("new_user");
        notify(u.uid, 0, 1, str(n, "message_title"), str(n, "message_content").replace("{nick}", u.nick_name), "", "");
    }

    private void checkSms(String phone, String type, String code) {
        String[] c = sms.get(phone + ":" + type);
        if (c == null) throw new Fail(400, "请先获取验证码");
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) {
            sms.remove(phone + ":" + type);
            throw new Fail(400, "验证码已过期，请重新获取");
        }
        if (!c[0].equals(code)) throw new Fail(400, "验证码错误");
        sms.remove(phone + ":" + type);
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> u.username.equals(phone)).findFirst().orElse(null);
    }

    private User other(User u, int uid, String self) {
        if (uid == u.uid) throw new Fail(400, self);
        User t = users.get(uid);
        if (t == null) throw new Fail(400, "用户不存在");
        return t;
    }

    private boolean member(User u) {
        return u != null && u.memberEnd > System.currentTimeMillis();
    }

    private String regCode(User u) {
        return Integer.toString(u.uid * 7919 + 104729, 36).toUpperCase();
    }

    /** The user an invite code belongs to, or null. */
    synchronized String[] inviter(String code) {
        return users.values().stream().filter(u -> regCode(u).equals(code)).findFirst()
                .map(u -> new String[]{u.nick_name, u.head_pic}).orElse(null);
    }

    private Map<String, Object> userInfo(User u) {
        return m("background_image", u.background_image, "bank_card", u.bank_card, "bank_name", u.bank_name,
                "bank_user_name", u.bank_user_name, "birthday", u.birthday, "career", u.career, "city", u.city, "country", "中国",
                "fans_num", follows.stream().filter(f -> f.to == u.uid).count(),
                "follow_num", follows.stream().filter(f -> f.from == u.uid).count(),
                "graduation_school", u.graduation_school, "head_pic", u.head_pic, "introduce", u.introduce, "nick_name", u.nick_name,
                "open_bank", u.open_bank, "p_city", u.p_city, "personal_tag", u.personal_tag, "province", u.province,
                "reg_code_path", base + "invite/" + regCode(u), "sex", u.sex, "uid", u.uid, "username", u.username,
                "is_member", member(u) ? "1" : "0",
                "member_end_time", member(u) ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.memberEnd)) : "",
                "years_old", Math.max(0, age(u.birthday)));
    }

    /** Age in years of a "Y-M-D" birthday; 0 when empty, -1 when not a past date. */
    private static int age(String birthday) {
        if (birthday.isEmpty()) return 0;
        try {
            String[] p = birthday.split("-");
            LocalDate b = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return b.isAfter(LocalDate.now()) ? -1 : Period.between(b, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private String own(String url) {
        if (!url.isEmpty() && !url.startsWith(base)) throw new Fail(400, "文件地址无效，请重新上传");
        return url;
    }

    private Map<String, Object> upload(Part f, String dir) {
        String path = uploads.store(dir, f.filename, f.data);
        return m("image_path", path, "http_image_path", base + path, "size", String.valueOf(f.data.length));
    }

    private String nick(int uid) {
        User u = users.get(uid);
        return u == null ? "" : u.nick_name;
    }

    private String head(int uid) {
        User u = users.get(uid);
        return u == null ? "" : u.head_pic;
    }

    private boolean follows(int a, int b) {
        return follows.stream().anyMatch(f -> f.from == a && f.to == b);
    }

    private Pair pair(int from, int to) {
        Pair p = new Pair();
        p.id = nextId++;
        p.from = from;
        p.to = to;
        return p;
    }

    private void follow(int from, int to) {
        follows.add(pair(from, to));
        notify(to, from, 4, "", "关注了你", "", "");
    }

    private void praise(Dyn d, int uid) {
        d.praise.add(uid);
        notify(d.uid, uid, 3, "", "赞了你的作品", "", d.video_image);
    }

    private Cmt comment(Dyn d, int uid, String content, Cmt top, int replyTo) {
        Cmt c = new Cmt();
        c.id = nextId++;
        c.dyn = d.id;
        c.uid = uid;
        c.content = content;
        c.created = System.currentTimeMillis();
        if (top != null) {
            c.initial = top.id;
            c.replyTo = replyTo == 0 ? top.id : replyTo;
            c.toUid = cmts.stream().filter(x -> x.id == c.replyTo).findFirst().map(x -> x.uid).orElse(top.uid);
        }
        cmts.add(c);
        notify(d.uid, uid, 5, "", "评论了你的作品", content, d.video_image);
        if (c.toUid != 0 && c.toUid != d.uid) notify(c.toUid, uid, 5, "", "回复了你的评论", content, d.video_image);
        return c;
    }

    private void notify(int to, int from, int type, String title, String content, String comment, String image) {
        if (to == from || !users.containsKey(to)) return;
        Msg x = new Msg();
        x.id = nextId++;
        x.uid = to;
        x.type = type;
        x.from = from;
        x.title = title;
        x.content = content;
        x.comment = comment;
        x.image = image;
        x.created = System.currentTimeMillis();
        msgs.add(x);
    }

    private Map<String, Object> msgBean(int id, int type, int from, String title, String content, String time, boolean read,
                                        String image, String comment, String isFollow) {
        return m("content", content, "create_time", time, "id", id, "is_read", read ? 1 : 0, "message_id", id, "title", title,
                "type", type, "uid", from, "video_image", image, "head_pic", head(from), "nickname", from == 0 ? "系统通知" : nick(from),
                "is_follow", isFollow == null ? "0" : isFollow, "comment_content", comment);
    }

    /** Records an unpaid order and answers its order string (what a payment SDK would be handed). */
    private String order(User u, String kind, String subject, BigDecimal amount, String payType) {
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", rnd.nextInt(10000));
        orders.add(m("sn", sn, "uid", u.uid, "kind", kind, "amount", amount, "pay_type", payType, "status", "unpaid"));
        notify(u.uid, 0, 2, "订单待支付", subject + "，订单号" + sn + "，待支付￥" + money(amount), "", "");
        return "out_trade_no=" + sn + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8) + "&total_amount="
                + money(amount) + "&pay_type=" + payType + "&trade_status=WAIT_BUYER_PAY";
    }

    private Map<String, Object> phrase(long[] x) {
        return m("phrases_id", String.valueOf(x[0]), "user_id", String.valueOf(x[1]), "content", phraseText.get(x[0]), "status", "1",
                "is_top", String.valueOf(x[2]), "create_time", String.valueOf(x[3]), "update_time", String.valueOf(x[4]));
    }

    private boolean firstRecharge(User u) {
        return orders.stream().noneMatch(o -> o.get("uid").equals(u.uid) && !o.get("kind").equals("member") && o.get("status").equals("paid"));
    }

    private Map<String, Object> wallet(User u) {
        return m("gold_coin", String.valueOf(u.coin), "money", money(u.money), "user_id", u.uid);
    }

    private JsonObject callPrices(Req r) {
        JsonObject p = seed.getAsJsonObject("call_prices").getAsJsonObject(r.s("type"));
        if (p == null) throw new Fail(400, "通话类型错误");
        return p;
    }

    /** Coins per minute of a call of the request's type for {@code u}: members pay the VIP price. */
    private int callPrice(User u, Req r) {
        return callPrices(r).get(member(u) ? "vip_gold_coin" : "pay_gold_coin").getAsInt();
    }

    private void log(User u, int type, String change, String remarks) {
        logs.add(m("uid", u.uid, "type", type, "change", change, "remarks", remarks, "time", System.currentTimeMillis() / 1000));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private Dyn dyn(Req r) {
        int id = r.i("dynamic_id");
        return dyns.stream().filter(d -> d.id == id).findFirst().orElseThrow(() -> new Fail(400, "作品不存在或已删除"));
    }

    private Cmt cmt(Dyn d, int id) {
        return cmts.stream().filter(c -> c.id == id && c.dyn == d.id).findFirst().orElseThrow(() -> new Fail(400, "评论不存在"));
    }

    private Stream<Dyn> newest() {
        return dyns.stream().sorted(Comparator.comparingLong((Dyn d) -> -d.created).thenComparingInt(d -> -d.id));
    }

    private Stream<Dyn> visible(User u) {
        return newest().filter(d -> u == null || blacks.stream().noneMatch(b -> b.from == u.uid && b.to == d.uid));
    }

    private Stream<Dyn> select(Req r) {
        int cat = r.i("category_id");
        boolean follow = r.s("is_follow").equals("1");
        if (follow) r.user();
        return visible(r.caller).filter(d -> (cat <= 0 || d.category_id == cat) && (!follow || follows(r.caller.uid, d.uid)));
    }

    private Map<String, Object> dynView(Dyn d, User u) {
        int me = u == null ? 0 : u.uid;
        return m("collect_num", d.collect.size(), "comment_num", cmts.stream().filter(c -> c.dyn == d.id).count(),
                "create_time", fmt(d.created), "feel_content", d.feel_content, "head_pic", head(d.uid), "id", d.id,
                "is_praise", d.praise.contains(me) ? 1 : 0, "nickname", nick(d.uid), "praise_num", d.praise.size(), "uid", d.uid,
                "video_image", d.video_image, "video_url", d.video_url, "content", d.content, "image", d.image,
                "is_collect", d.collect.contains(me) ? 1 : 0, "is_comment", cmts.stream().anyMatch(c -> c.dyn == d.id && c.uid == me) ? 1 : 0,
                "is_follow", follows(me, d.uid) ? 1 : 0, "dynamic_video", d.dynamic_video);
    }

    private Map<String, Object> cmtBean(Cmt c, List<Object> replies, int replySum, User u) {
        return m("comment_content", c.content, "comment_reply", replies, "create_time", fmt(c.created), "head_pic", head(c.uid),
                "id", c.id, "is_up", u != null && c.praise.contains(u.uid) ? 1 : 0, "nickname", nick(c.uid), "praise_num", c.praise.size(),
                "reply_sum", replySum, "uid", c.uid, "comment_id", c.replyTo, "to_user", c.initial == 0 ? "" : nick(c.toUid));
    }

    private String catName(int id) {
        JsonObject c = find("categories", id);
        return c == null ? "" : str(c, "category_name");
    }

    /** Number of users who published a video on a material of training sub-type {@code sub}. */
    private long trainees(int sub) {
        Set<Integer> mats = stream("material_types").filter(o -> o.get("type_id").getAsInt() == sub)
                .flatMap(t -> stream("materials").filter(m -> m.get("material_type").getAsInt() == t.get("id").getAsInt()))
                .map(m -> m.get("id").getAsInt()).collect(Collectors.toSet());
        return dyns.stream().filter(d -> mats.contains(d.m_id)).map(d -> d.uid).distinct().count();
    }

    private String see(JsonObject o, User u) {
        return o.get("vip").getAsInt() == 0 || member(u) ? "1" : "0";
    }

    private int price(JsonObject article, int type) {
        return article.get(type == 1 ? "coin" : "integral").getAsInt();
    }

    private Map<String, Object> article(JsonObject o) {
        JsonObject t = find("knowledge_types", o.get("type_id").getAsInt());
        return m("name", t == null ? "" : str(t, "name"), "title", str(o, "title"), "content", str(o, "content"), "image", str(o, "image"),
                "id", o.get("id").getAsInt(), "type_id", o.get("type_id").getAsInt(), "url", base + "article/" + o.get("id").getAsInt());
    }

    /** The HTML page of a knowledge article, or null. */
    synchronized String[] articlePage(int id) {
        JsonObject o = find("knowledge", id);
        return o == null ? null : new String[]{str(o, "title"), str(o, "body")};
    }

    /** The title and body of a page_show page, or null. */
    String[] page(String id) {
        JsonObject p = seed.getAsJsonObject("pages").getAsJsonObject(id);
        return p == null ? null : new String[]{str(p, "title"), str(p, "body")};
    }

    private List<JsonObject> notices(int type) {
        return stream("notices").filter(n -> n.get("type").getAsInt() == type)
                .sorted(Comparator.comparingLong(n -> -noticeTime(n))).collect(Collectors.toList());
    }

    private final long started = System.currentTimeMillis();

    private long noticeTime(JsonObject n) {
        return started - n.get("ago_hours").getAsLong() * 3600000L;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? digits(x[i]) : 0, i < y.length ? digits(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int digits(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }

    private static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    private JsonArray arr(String k) {
        return seed.getAsJsonArray(k);
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private Stream<JsonObject> stream(String k) {
        return list(arr(k)).stream().map(JsonElement::getAsJsonObject);
    }

    private JsonObject find(String k, int id) {
        return stream(k).filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
