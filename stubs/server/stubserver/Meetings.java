// Stand-in server's meetings: lists, detail, sign-in. The seed gives each meeting its day as an offset from today and
// its clock times (a seeded sign likewise its clock times on the meeting's day); the dates are made when the server
// starts. A meeting is 未开始 (type 1) before its start, 进行中 (2) until its end, then 已结束 (3); every user is a
// member. Signing is open only while the meeting is: the first signIn signs in, the second signs out.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class Meetings {

    private static final int PAGE_SIZE = 5;

    static void register(final StubServer s) throws IOException {
        LocalDate today = LocalDate.now();
        for (JsonElement e : s.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            String day = today.plusDays(m.get("day").getAsInt()).toString();
            m.addProperty("start_time", day + " " + m.get("start").getAsString());
            m.addProperty("end_time", day + " " + m.get("end").getAsString());
            for (String[] d : new String[][]{{"meeting_content", ""}, {"asset_address", ""}, {"is_photo", "0"},
                    {"is_location", "0"}, {"latitude", ""}, {"longitude", ""}, {"sign_remark", ""}}) {
                if (!m.has(d[0])) {
                    m.addProperty(d[0], d[1]);
                }
            }
            if (!m.has("distance")) {
                m.addProperty("distance", 0);
            }
        }
        for (JsonElement e : s.table("meeting_signs")) {
            JsonObject sign = e.getAsJsonObject();
            String day = meeting(s, sign.get("meeting_id").getAsString()).get("start_time").getAsString().substring(0, 11);
            for (String key : new String[]{"sign_time", "sign_out_time"}) {
                if (!sign.get(key).getAsString().isEmpty()) {
                    sign.addProperty(key, day + sign.get(key).getAsString());
                }
            }
            sign.add("signs", new JsonArray());
        }
        // type 1 and 2 soonest first, 3 latest first.
        s.route("/yunxun/Apimeeting/getMeetingList", req -> {
            s.user(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("meetings")) {
                JsonObject m = e.getAsJsonObject();
                if (type(m).equals(req.get("type"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"meeting_id", "meeting_name", "start_time", "end_time"}) {
                        row.add(key, m.get(key));
                    }
                    rows.add(row);
                }
            }
            int order = req.get("type").equals("3") ? -1 : 1;
            rows.sort((a, b) -> order * a.get("start_time").getAsString().compareTo(b.get("start_time").getAsString()));
            return StubServer.paged(rows, req.get("page"), PAGE_SIZE, "list");
        });
        // The meeting and the caller's sign state in member.
        s.route("/yunxun/Apimeeting/getMeetingDetail", req -> {
            JsonObject user = s.user(req);
            JsonObject data = meeting(s, req.get("meeting_id")).deepCopy();
            for (String key : new String[]{"day", "start", "end"}) {
                data.remove(key);
            }
            JsonObject sign = sign(s, data, user);
            JsonObject member = new JsonObject();
            member.addProperty("state", sign == null ? 0 : 1);
            member.addProperty("state_name", sign == null ? "未签到" : sign.get("sign_out_time").getAsString().isEmpty() ? "已签到" : "已签退");
            member.addProperty("sign_time", sign == null ? "" : sign.get("sign_time").getAsString());
            member.addProperty("sign_out_time", sign == null ? "" : sign.get("sign_out_time").getAsString());
            data.add("member", member);
            return data;
        });
        // 200 may sign in; 198 signed in already, may sign out (the app asks with the message first).
        s.route("/yunxun/Apimeeting/checkSignIn", req -> {
            JsonObject data = new JsonObject();
            if (openSign(s, meeting(s, req.get("meeting_id")), s.user(req)) == null) {
                data.addProperty("title", "会议签到");
                return data;
            }
            data.addProperty("title", "会议签退");
            throw new StubServer.Fail(198, "您已签到，是否签退？", data);
        });
        // Multipart: meeting_id, p_user_id, remark, photo[] files.
        s.route("/yunxun/Apimeeting/signIn", req -> {
            JsonObject user = s.user(req);
            JsonObject m = meeting(s, req.get("meeting_id"));
            JsonObject sign = openSign(s, m, user);
            if (m.get("is_photo").getAsString().equals("1") && !req.files.containsKey("photo[]")) {
                throw new StubServer.Fail(400, "请上传照片");
            }
            if (sign == null) {
                sign = new JsonObject();
                sign.add("meeting_id", m.get("meeting_id"));
                sign.add("p_user_id", user.get("p_user_id"));
                sign.addProperty("sign_time", Repairs.now());
                sign.addProperty("sign_out_time", "");
                sign.add("signs", new JsonArray());
                s.table("meeting_signs").add(sign);
            } else {
                sign.addProperty("sign_out_time", Repairs.now());
            }
            JsonObject record = new JsonObject();
            record.addProperty("remark", req.get("remark"));
            record.add("photo", Repairs.strings(req.files.get("photo[]")));
            sign.getAsJsonArray("signs").add(record);
            return "";
        });
    }

    private static JsonObject meeting(StubServer s, String id) {
        JsonObject m = s.find("meetings", "meeting_id", id);
        if (m == null) {
            throw new StubServer.Fail(400, "会议不存在");
        }
        return m;
    }

    private static String type(JsonObject m) {
        String now = Repairs.now();
        return now.compareTo(m.get("start_time").getAsString()) < 0 ? "1"
                : now.compareTo(m.get("end_time").getAsString()) <= 0 ? "2" : "3";
    }

    /** The user's sign row of the meeting, or null before signing in. */
    private static JsonObject sign(StubServer s, JsonObject m, JsonObject user) {
        for (JsonElement e : s.table("meeting_signs")) {
            JsonObject sign = e.getAsJsonObject();
            if (sign.get("meeting_id").equals(m.get("meeting_id")) && sign.get("p_user_id").equals(user.get("p_user_id"))) {
                return sign;
            }
        }
        return null;
    }

    /** As sign(), refused when the meeting isn't open or the user has signed out. */
    private static JsonObject openSign(StubServer s, JsonObject m, JsonObject user) {
        if (type(m).equals("1")) {
            throw new StubServer.Fail(400, "会议未开始");
        }
        if (type(m).equals("3")) {
            throw new StubServer.Fail(400, "会议已结束");
        }
        JsonObject sign = sign(s, m, user);
        if (sign != null && !sign.get("sign_out_time").getAsString().isEmpty()) {
            throw new StubServer.Fail(400, "您已签退");
        }
        return sign;
    }
}
