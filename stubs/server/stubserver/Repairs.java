// Stand-in server's repairs: reports, sites, points, acceptance. A report is kept with the ids of its site, point,
// reporter and photos; the names and URLs are looked up when it is answered.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Repairs {

    /** Status names by status; "4" is finished. */
    private static final String[] STATUS_NAMES = {"", "待受理", "待验收", "已驳回", "已完成"};

    static void register(final StubServer s) throws IOException {
        for (JsonElement e : s.table("repairs")) {
            for (JsonElement img : e.getAsJsonObject().getAsJsonArray("img")) {
                Home.image(s, img.getAsString());
            }
            for (JsonElement log : e.getAsJsonObject().getAsJsonArray("repairslog")) {
                for (JsonElement img : log.getAsJsonObject().getAsJsonArray("imgs")) {
                    Home.image(s, img.getAsString());
                }
            }
        }
        // is_user 1: the caller's own reports; otherwise every report of a site in the caller's organisation. Newest first.
        s.route("/yunxun/Apipassetrepair/getPassetRepairPage", req -> {
            String userId = s.user(req).get("p_user_id").getAsString();
            List<String> sites = new ArrayList<>();
            addSites(s, s.find("user_organiz", "p_user_id", userId).get("organiz_id").getAsString(), sites);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("repairs")) {
                JsonObject repair = e.getAsJsonObject();
                if ("1".equals(req.get("is_user")) ? repair.get("p_user_id").getAsString().equals(userId)
                        : sites.contains(repair.get("organiz_id").getAsString())) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"repair_id", "status", "repair_sn", "title", "content"}) {
                        row.add(key, repair.get(key));
                    }
                    names(s, repair, row);
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Integer.parseInt(b.get("repair_id").getAsString()) - Integer.parseInt(a.get("repair_id").getAsString()));
            return StubServer.paged(rows, req.get("page"), req.get("row").isEmpty() ? 10 : Integer.parseInt(req.get("row")), "list");
        });
        s.route("/yunxun/Apipassetrepair/getPassetRepairInfo", req -> {
            JsonObject repair = repair(s, req);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"repair_id", "status", "p_user_id", "repair_sn", "create_time", "title", "content"}) {
                data.add(key, repair.get(key));
            }
            names(s, repair, data);
            data.add("img", urls(s, repair.getAsJsonArray("img")));
            JsonObject spec = new JsonObject();
            spec.add("repairspec", repair.get("repairspec"));
            data.add("repairspec", spec);
            JsonArray logs = new JsonArray();
            for (JsonElement e : repair.getAsJsonArray("repairslog")) {
                JsonObject log = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"type", "type_msg", "create_time", "remark"}) {
                    row.add(key, log.get(key));
                }
                row.add("user_real_name", s.find("users", "p_user_id", log.get("p_user_id").getAsString()).get("user_real_name"));
                row.add("imgs", urls(s, log.getAsJsonArray("imgs")));
                logs.add(row);
            }
            data.add("repairslog", logs);
            return data;
        });
        // The caller's default site.
        s.route("/yunxun/Pbao/baoPage", req -> {
            String id = s.find("user_organiz", "p_user_id", s.user(req).get("p_user_id").getAsString()).get("default_id").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("organiz_id", id);
            data.add("organiz_name", s.find("organizations", "organiz_id", id).get("organiz_name"));
            return data;
        });
        // The caller's organisation as a tree: each node with is_son and its son list.
        s.route("/yunxun/Pbao/getUserOrganiz", req -> {
            JsonArray data = new JsonArray();
            data.add(tree(s, s.find("organizations", "organiz_id",
                    s.find("user_organiz", "p_user_id", s.user(req).get("p_user_id").getAsString()).get("organiz_id").getAsString())));
            return data;
        });
        // Points whose name holds p_asset_name (all when it is absent).
        s.route("/yunxun/Apipasset/getPassetList", req -> {
            s.user(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("repair_assets")) {
                if (e.getAsJsonObject().get("asset_name").getAsString().contains(req.get("p_asset_name"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return StubServer.paged(rows, req.get("page"), req.get("row").isEmpty() ? 10 : Integer.parseInt(req.get("row")), "list");
        });
        // A point by its code (the code a point's QR label holds is its asset_id).
        s.route("/yunxun/Apipasset/getPassetQrcodeInfo", req -> asset(s, req.get("p_asset_id")));
        s.route("/yunxun/Pbao/baoSubmit", req -> {
            JsonObject user = s.user(req);
            if (s.find("organizations", "organiz_id", req.get("org_id")) == null) {
                throw new StubServer.Fail(400, "请选择网点");
            }
            if (req.get("remark").trim().isEmpty()) {
                throw new StubServer.Fail(400, "请输入故障描述");
            }
            if (!req.get("asset_id").isEmpty()) {
                asset(s, req.get("asset_id"));
            }
            int id = 0;
            for (JsonElement e : s.table("repairs")) {
                id = Math.max(id, Integer.parseInt(e.getAsJsonObject().get("repair_id").getAsString()));
            }
            id++;
            JsonObject repair = new JsonObject();
            repair.addProperty("repair_id", String.valueOf(id));
            repair.addProperty("status", "1");
            repair.add("p_user_id", user.get("p_user_id"));
            repair.addProperty("repair_sn", "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
            repair.addProperty("create_time", now());
            repair.addProperty("organiz_id", req.get("org_id"));
            repair.addProperty("asset_id", req.get("asset_id"));
            repair.addProperty("title", req.get("title"));
            repair.addProperty("content", req.get("remark"));
            repair.add("img", strings(req.files.get("img[]")));
            repair.add("repairspec", new JsonArray());
            repair.add("repairslog", new JsonArray());
            s.table("repairs").add(repair);
            return "";
        });
        // The reporter accepts a handled report (status 2): it is finished, with a log row of type 4 and its materials.
        s.route("/yunxun/Pbao/successSubmit", req -> {
            JsonObject user = s.user(req);
            JsonObject repair = repair(s, req);
            if (!repair.get("p_user_id").equals(user.get("p_user_id"))) {
                throw new StubServer.Fail(400, "只能验收自己的报修");
            }
            if (!repair.get("status").getAsString().equals("2")) {
                throw new StubServer.Fail(400, "该报修当前不能验收");
            }
            repair.addProperty("status", "4");
            JsonObject log = new JsonObject();
            log.addProperty("type", 4);
            log.addProperty("type_msg", "验收合格");
            log.addProperty("create_time", now());
            log.add("p_user_id", user.get("p_user_id"));
            log.addProperty("remark", req.get("remark"));
            log.add("imgs", strings(req.files.get("img[]")));
            repair.getAsJsonArray("repairslog").add(log);
            if (!req.get("content").isEmpty()) {
                repair.add("repairspec", JsonParser.parseString(req.get("content")).getAsJsonArray());
            }
            return "";
        });
    }

    private static JsonObject repair(StubServer s, StubServer.Req req) {
        JsonObject repair = s.find("repairs", "repair_id", req.get("repair_id"));
        if (repair == null) {
            throw new StubServer.Fail(400, "报修单不存在");
        }
        return repair;
    }

    private static JsonObject asset(StubServer s, String id) {
        JsonObject asset = s.find("repair_assets", "asset_id", id);
        if (asset == null) {
            throw new StubServer.Fail(400, "未找到该设备");
        }
        return asset;
    }

    /** The names a report is shown with: status, site, point and reporter. */
    private static void names(StubServer s, JsonObject repair, JsonObject row) {
        row.addProperty("status_name", STATUS_NAMES[Integer.parseInt(repair.get("status").getAsString())]);
        row.add("organiz_name", s.find("organizations", "organiz_id", repair.get("organiz_id").getAsString()).get("organiz_name"));
        JsonObject asset = s.find("repair_assets", "asset_id", repair.get("asset_id").getAsString());
        row.addProperty("p_asset_name", asset == null ? "" : asset.get("asset_name").getAsString());
        row.add("user_real_name", s.find("users", "p_user_id", repair.get("p_user_id").getAsString()).get("user_real_name"));
    }

    /** The organisation and everything under it. */
    private static void addSites(StubServer s, String id, List<String> sites) {
        sites.add(id);
        for (JsonElement e : s.table("organizations")) {
            if (e.getAsJsonObject().get("organiz_pid").getAsString().equals(id)) {
                addSites(s, e.getAsJsonObject().get("organiz_id").getAsString(), sites);
            }
        }
    }

    private static JsonObject tree(StubServer s, JsonObject org) {
        JsonObject node = org.deepCopy();
        JsonArray son = new JsonArray();
        for (JsonElement e : s.table("organizations")) {
            if (e.getAsJsonObject().get("organiz_pid").equals(org.get("organiz_id"))) {
                son.add(tree(s, e.getAsJsonObject()));
            }
        }
        node.addProperty("is_son", son.size() > 0 ? "1" : "0");
        node.add("son", son);
        return node;
    }

    private static JsonArray urls(StubServer s, JsonArray names) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : names) {
            urls.add(s.fileUrl(name.getAsString()));
        }
        return urls;
    }

    static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        if (values != null) {
            for (String v : values) {
                array.add(v);
            }
        }
        return array;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
