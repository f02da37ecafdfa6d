// Stand-in server's tasks: a user's tasks of a day, their points and results, assignment, and the statistics counted
// from the same tasks. The seed gives each task its day as an offset from today (and "repeat": the same task on that
// many days before) and its clock times (a done point's "at", else the task's "success"); the dates are made when the
// server starts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Expands each seed task once, at registration, into "repeat" copies, one per day going back, with
 * task_ids counting up from the seed's. Each copy gets full date-time strings, and its points get
 * defaults for any missing fields. The tasks table is then replaced, so every route below reads
 * and changes these expanded rows in place. Routes look up a task by task_id and a point by
 * asset_id. They move status_num from 4 to 2 on assignment, and to 1 or 5 when done. They label a
 * status by indexing the state arrays with status_num. Times are compared as "yyyy-MM-dd HH:mm"
 * strings, whose text order is also time order.
 */
class Tasks {

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** By task_type: 0 次, 1 日, 2 周, 3 月, 4 时. */
    private static final String[] TYPE_NAMES = {"次任务", "日任务", "周任务", "月任务", "时任务"};
    /** By status_num; a task in 4 is open (unassigned), a point in 4 not started. */
    private static final String[] TASK_STATES = {"未开始", "已完成", "进行中", "已逾期", "未分配", "逾期完成"};
    private static final String[] POINT_STATES = {"未开始", "已完成", "进行中", "已逾期", "未开始", "逾期完成"};
    /** The status_num counted in each statistics tab (task_status 1 in progress, 2 overdue, 3 done late, 4 done). */
    private static final int[] TAB_STATUS = {0, 2, 3, 5, 1};

    static void register(final StubServer s) throws IOException {
        LocalDate today = LocalDate.now();
        JsonArray tasks = new JsonArray();
        for (JsonElement e : s.table("tasks")) {
            JsonObject seed = e.getAsJsonObject();
            for (int k = 0; k < (seed.has("repeat") ? seed.get("repeat").getAsInt() : 1); k++) {
                JsonObject t = seed.deepCopy();
                LocalDate day = today.plusDays(seed.get("day").getAsInt() - k);
                t.addProperty("task_id", String.valueOf(seed.get("task_id").getAsInt() + k));
                t.addProperty("date", day.toString());
                t.addProperty("num_time", day.format(DateTimeFormatter.BASIC_ISO_DATE));
                t.addProperty("begin_time", day + " " + str(t, "begin"));
                t.addProperty("end_time", day + " " + str(t, "end"));
                t.addProperty("time", day.minusDays(1) + " 17:00");
                t.addProperty("task_carry_time", str(t, "user_id").isEmpty() ? "" : str(t, "begin_time"));
                t.addProperty("success_time", t.has("success") ? day + " " + str(t, "success") : "");
                def(t, "is_file", new JsonPrimitive(0));
                def(t, "task_out_success_time", new JsonPrimitive(30));
                for (JsonElement p : t.getAsJsonArray("points")) {
                    JsonObject point = p.getAsJsonObject();
                    def(point, "is_event", new JsonPrimitive("0"));
                    def(point, "task_describe", new JsonPrimitive(""));
                    def(point, "add_file_time", new JsonPrimitive("0"));
                    JsonPrimitive at = new JsonPrimitive(point.has("at") ? day + " " + str(point, "at") : str(t, "success_time"));
                    def(point, "qrcode_time", at);
                    def(point, "submit_time", at);
                    def(point, "user_id", t.get("user_id"));
                    def(point, "file_id", new JsonArray());
                    point.add("add_file_id", new JsonArray());
                    for (JsonElement f : point.getAsJsonArray("file_id")) {
                        Home.image(s, f.getAsString());
                    }
                }
                tasks.add(t);
            }
        }
        s.db.add("tasks", tasks);

        // The caller's tasks of the day num_time, and the open ones of the caller's group; status "2" the not
        // completed, "3" the completed (done or done late), else all.
        s.route("/yunxun/Ptasknew/userTaskNew", req -> {
            JsonObject user = s.user(req);
            JsonArray rows = new JsonArray();
            for (JsonObject t : tasks(s)) {
                int status = t.get("status_num").getAsInt();
                boolean done = status == 1 || status == 5;
                if ((t.get("user_id").equals(user.get("p_user_id")) || status == 4 && t.get("group_id").equals(user.get("group_id")))
                        && str(t, "num_time").equals(req.get("num_time"))
                        && (req.get("status").equals("2") ? !done : !req.get("status").equals("3") || done)) {
                    JsonObject row = copy(t, "task_id", "task_name", "task_type", "begin_time", "end_time", "is_file",
                            "status_num", "task_describe", "task_out_success_time");
                    row.addProperty("id", Integer.parseInt(str(t, "task_id")));
                    row.add("task_carry_group_id", t.get("group_id"));
                    row.add("is_leader", user.get("is_leader"));
                    row.addProperty("status_type", TASK_STATES[status]);
                    rows.add(row);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("this_page", 1);
            page.addProperty("total_page", 1);
            page.addProperty("total_limit", rows.size());
            page.add("datas", rows);
            JsonObject data = new JsonObject();
            data.addProperty("num_time", req.get("num_time"));
            data.add("task", page);
            return data;
        });
        s.route("/yunxun/Ptasknew/oneTaskInfoNew", req -> {
            JsonObject t = task(s, req);
            JsonObject data = copy(t, "task_id", "task_name", "time", "begin_time", "end_time", "task_describe");
            JsonArray content = new JsonArray();
            for (JsonElement p : t.getAsJsonArray("points")) {
                JsonObject point = p.getAsJsonObject();
                int status = point.get("status_num").getAsInt();
                JsonObject row = copy(point, "asset_id", "asset_name", "asset_num", "asset_type_name", "status_num", "qrcode_time");
                row.addProperty("id", content.size() + 1);
                row.addProperty("asset_type", 1);
                row.addProperty("asset_type_id", "1");
                row.addProperty("property_id", "1");
                row.addProperty("community_id", "1");
                row.addProperty("asset_user", "");
                row.addProperty("asset_describe", "");
                row.addProperty("is_patrol", 1);
                row.addProperty("up_time", 0);
                row.addProperty("status", status == 1 || status == 5 ? 1 : 0);
                row.addProperty("status_type", POINT_STATES[status]);
                row.add("describe", point.get("task_describe"));
                row.addProperty("local_state", 0);
                content.add(row);
            }
            data.add("content", content);
            return data;
        });
        // task_type "1": the group leader assigns the open task to the member user_id; "2": the caller claims it.
        s.route("/yunxun/Ptasknew/appointTaskToUser", req -> {
            JsonObject caller = s.user(req);
            JsonObject t = task(s, req);
            if (t.get("status_num").getAsInt() != 4) {
                throw new StubServer.Fail(400, "该任务已被领取");
            }
            JsonObject to = caller;
            if (req.get("task_type").equals("1")) {
                if (!str(caller, "is_leader").equals("1")) {
                    throw new StubServer.Fail(400, "只有组长可以指派任务");
                }
                to = s.find("users", "p_user_id", req.get("user_id"));
            }
            if (to == null || !to.get("group_id").equals(t.get("group_id"))) {
                throw new StubServer.Fail(400, "不是本组成员");
            }
            t.add("user_id", to.get("p_user_id"));
            t.addProperty("status_num", 2);
            t.addProperty("task_carry_time", now());
            for (JsonElement p : t.getAsJsonArray("points")) {
                p.getAsJsonObject().add("user_id", to.get("p_user_id"));
            }
            return "";
        });
        s.route("/yunxun/Ptasknew/getUserGroupMember", req -> {
            JsonArray members = new JsonArray();
            for (JsonElement e : s.table("users")) {
                if (str(e.getAsJsonObject(), "group_id").equals(req.get("group_id"))) {
                    members.add(copy(e.getAsJsonObject(), "p_user_id", "user_real_name"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("members", members);
            return data;
        });
        // A kept file's id is the name the server keeps it under, so its URL is s.fileUrl(id).
        s.route("/yunxun/Ptask/uploadTaskImage", req -> {
            s.user(req);
            return firstFile(req);
        });
        // The point done (1), or done late (5) after the task's end; the task likewise once all its points are.
        s.route("/yunxun/Ptasknew/addTaskInfo", req -> {
            JsonObject user = s.user(req);
            JsonObject t = task(s, req);
            JsonObject point = point(t, req.get("asset_id"));
            String now = now();
            int done = now.compareTo(str(t, "end_time")) > 0 ? 5 : 1;
            point.addProperty("status_num", done);
            point.addProperty("is_event", req.get("is_event"));
            point.addProperty("task_describe", req.get("task_describe"));
            point.add("file_id", ids(req.get("file_id")));
            point.addProperty("qrcode_time", req.get("qr_time"));
            point.addProperty("submit_time", now);
            point.add("user_id", user.get("p_user_id"));
            for (JsonElement p : t.getAsJsonArray("points")) {
                int status = p.getAsJsonObject().get("status_num").getAsInt();
                if (status != 1 && status != 5) {
                    return "";
                }
            }
            t.addProperty("status_num", done);
            t.addProperty("success_time", now);
            return "";
        });
        // A point's result; add_file_time stays "0" until photos have been added once (taskInfoAddImg).
        s.route("/yunxun/Ptasknew/getTaskOneInfo", req -> {
            JsonObject t = task(s, req);
            JsonObject point = point(t, req.get("asset_id"));
            JsonObject data = copy(point, "asset_name", "task_describe", "is_event", "add_file_time", "qrcode_time",
                    "submit_time", "user_id");
            data.add("id", point.get("asset_id"));
            data.add("task_id", t.get("task_id"));
            data.add("task_name", t.get("task_name"));
            data.addProperty("status", str(point, "status_num"));
            data.addProperty("file_id", urls(s, point.getAsJsonArray("file_id")));
            data.addProperty("add_file_id", urls(s, point.getAsJsonArray("add_file_id")));
            data.addProperty("video_val", "");
            data.addProperty("now_content", "");
            data.addProperty("task_content", "");
            data.add("task_content_temp", new JsonArray());
            return data;
        });
        // Photos added to a done point: its file parts (any part name), or ids from uploadTaskImage in file_id.
        s.route("/yunxun/Ptasknew/taskInfoAddImg", req -> {
            JsonObject point = point(task(s, req), req.get("asset_id"));
            if (!str(point, "add_file_time").equals("0")) {
                throw new StubServer.Fail(400, "已追加过图片");
            }
            JsonArray added = ids(req.get("file_id"));
            for (List<String> kept : req.files.values()) {
                for (String name : kept) {
                    added.add(name);
                }
            }
            if (added.size() == 0) {
                throw new StubServer.Fail(400, "请选择图片");
            }
            point.add("add_file_id", added);
            point.addProperty("add_file_time", now());
            return "";
        });

        // Counts by state and one state's rows (newest first, paged by limit) of the caller's tasks (is_self "1")
        // or the caller's group's (is_self "2"), of the days from start_time to end_time ("" = no bound).
        s.route("/yunxun/Ptaskapi/userTaskCountInfo", req -> {
            JsonObject user = s.user(req);
            String start = req.get("start_time");
            String end = req.get("end_time");
            int wanted = TAB_STATUS[req.get("task_status").isEmpty() ? 1 : Integer.parseInt(req.get("task_status"))];
            List<JsonObject> sorted = tasks(s);
            sorted.sort(Comparator.comparing((JsonObject t) -> str(t, "begin_time")).reversed());
            int[] counts = new int[TASK_STATES.length];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : sorted) {
                String date = str(t, "date");
                if ((req.get("is_self").equals("2") ? t.get("group_id").equals(user.get("group_id"))
                        : t.get("user_id").equals(user.get("p_user_id")))
                        && (start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                    int status = t.get("status_num").getAsInt();
                    counts[status]++;
                    if (status == wanted) {
                        JsonObject row = copy(t, "task_id", "task_name");
                        row.addProperty("key", String.valueOf(rows.size() + 1));
                        row.addProperty("show_time", str(t, "begin_time") + "-" + str(t, "end"));
                        rows.add(row);
                    }
                }
            }
            JsonObject data = StubServer.paged(rows, req.get("page"),
                    req.get("limit").isEmpty() ? 20 : Integer.parseInt(req.get("limit")), "datas");
            JsonObject count = new JsonObject();
            count.addProperty("jinxing", String.valueOf(counts[2]));
            count.addProperty("success", String.valueOf(counts[1]));
            count.addProperty("miss", String.valueOf(counts[3]));
            count.addProperty("miss_success", String.valueOf(counts[5]));
            data.add("count_data", count);
            return data;
        });
        s.route("/yunxun/Ptaskapi/userTaskdetail", req -> {
            JsonObject t = task(s, req);
            JsonObject carrier = s.find("users", "p_user_id", str(t, "user_id"));
            JsonObject data = copy(t, "task_name", "time", "task_carry_time", "success_time");
            data.addProperty("task_type_name", TYPE_NAMES[t.get("task_type").getAsInt()]);
            data.add("task_carry_group_name", s.find("groups", "group_id", str(t, "group_id")).get("group_name"));
            data.addProperty("task_carry_user_name", carrier == null ? "" : str(carrier, "user_real_name"));
            return data;
        });
    }

    /** The name a request's (first) file part is kept under: the file's id. */
    static String firstFile(StubServer.Req req) {
        for (List<String> kept : req.files.values()) {
            return kept.get(0);
        }
        throw new StubServer.Fail(400, "请选择图片");
    }

    private static List<JsonObject> tasks(StubServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("tasks")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject task(StubServer s, StubServer.Req req) {
        JsonObject t = s.find("tasks", "task_id", req.get("task_id"));
        if (t == null) {
            throw new StubServer.Fail(400, "任务不存在");
        }
        return t;
    }

    private static JsonObject point(JsonObject t, String assetId) {
        for (JsonElement p : t.getAsJsonArray("points")) {
            if (str(p.getAsJsonObject(), "asset_id").equals(assetId)) {
                return p.getAsJsonObject();
            }
        }
        throw new StubServer.Fail(400, "巡检点不存在");
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static void def(JsonObject o, String key, JsonElement value) {
        if (!o.has(key)) {
            o.add(key, value);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static JsonArray ids(String commaJoined) {
        JsonArray ids = new JsonArray();
        for (String id : commaJoined.split(",")) {
            if (!id.isEmpty()) {
                ids.add(new JsonPrimitive(id));
            }
        }
        return ids;
    }

    private static String urls(StubServer s, JsonArray ids) {
        StringBuilder urls = new StringBuilder();
        for (JsonElement id : ids) {
            urls.append(urls.length() == 0 ? "" : ",").append(s.fileUrl(id.getAsString()));
        }
        return urls.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTE);
    }
}
