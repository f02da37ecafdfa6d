// Stand-in server's security patrols: points and records. A point's QR code holds its asset_id. A record keeps the
// names of its kept files (photos, video; in sections the user_input of type "6" photos and "5" video), answered as
// URLs. The submitted record (SecuritySubmitEntity) names no user, so every user sees every record, newest (highest
// info_id) first.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class Patrols {

    private static final int PAGE_SIZE = 5;

    static void register(final StubServer s) throws IOException {
        for (JsonElement e : s.table("patrols")) {
            JsonObject record = e.getAsJsonObject();
            for (JsonElement f : record.getAsJsonArray("file_id")) {
                Home.image(s, f.getAsString());
            }
            if (!str(record, "video").isEmpty()) {
                s.keep(str(record, "video"), "stand-in video".getBytes(StandardCharsets.UTF_8));
            }
            for (JsonElement section : record.getAsJsonArray("task_content_temp")) {
                for (JsonElement c : section.getAsJsonObject().getAsJsonArray("content")) {
                    JsonObject item = c.getAsJsonObject();
                    if (str(item, "type").equals("6")) {
                        for (String name : str(item, "user_input").split(",")) {
                            Home.image(s, name);
                        }
                    } else if (str(item, "type").equals("5")) {
                        s.keep(str(item, "user_input"), "stand-in video".getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
        s.route("/yunxun/Apiinspect/getInspectList", req -> {
            s.user(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("patrols")) {
                JsonObject record = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("info_id", record.get("info_id"));
                row.add("asset_name", point(s, str(record, "asset_id")).get("asset_name"));
                row.add("submit_time", record.get("submit_time"));
                rows.add(row);
            }
            rows.sort((a, b) -> Integer.parseInt(str(b, "info_id")) - Integer.parseInt(str(a, "info_id")));
            return StubServer.paged(rows, req.get("page"), PAGE_SIZE, "list");
        });
        s.route("/yunxun/Apiinspect/getInspectInfo", req -> {
            JsonObject record = s.find("patrols", "info_id", req.get("info_id"));
            if (record == null) {
                throw new StubServer.Fail(400, "巡检记录不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"info_id", "asset_id", "is_event", "task_describe", "qr_time", "submit_time"}) {
                data.add(key, record.get(key));
            }
            data.add("asset_name", point(s, str(record, "asset_id")).get("asset_name"));
            List<String> urls = new ArrayList<>();
            for (JsonElement f : record.getAsJsonArray("file_id")) {
                urls.add(s.fileUrl(f.getAsString()));
            }
            data.addProperty("file_id", String.join(",", urls));
            data.addProperty("video_url", str(record, "video").isEmpty() ? "" : s.fileUrl(str(record, "video")));
            JsonArray sections = record.getAsJsonArray("task_content_temp").deepCopy();
            for (JsonElement section : sections) {
                for (JsonElement c : section.getAsJsonObject().getAsJsonArray("content")) {
                    JsonObject item = c.getAsJsonObject();
                    if (!str(item, "user_input").isEmpty() && (str(item, "type").equals("5") || str(item, "type").equals("6"))) {
                        List<String> inputs = new ArrayList<>();
                        for (String name : str(item, "user_input").split(",")) {
                            inputs.add(s.fileUrl(name));
                        }
                        item.addProperty("user_input", String.join(",", inputs));
                    }
                }
            }
            data.add("task_content_temp", sections);
            return data;
        });
        // A patrol point's name by its code (asset_id).
        s.route("/yunxun/Apiinspect/getAssetInfo", req -> {
            JsonObject point = point(s, req.get("asset_id"));
            JsonObject data = new JsonObject();
            data.add("asset_id", point.get("asset_id"));
            data.add("asset_name", point.get("asset_name"));
            return data;
        });
        // Body: SecuritySubmitEntity as JSON; imagePathModels/videoPathModels carry the ids uploadTaskImage answered.
        s.route("/yunxun/Ptasknew/addOneNoModelTow", req -> {
            JsonObject entity = JsonParser.parseString(req.body).getAsJsonObject();
            point(s, str(entity, "asset_id"));
            int id = 0;
            for (JsonElement e : s.table("patrols")) {
                id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "info_id")));
            }
            JsonObject record = new JsonObject();
            record.addProperty("info_id", String.valueOf(id + 1));
            record.addProperty("asset_id", str(entity, "asset_id"));
            record.addProperty("is_event", str(entity, "is_event"));
            record.addProperty("task_describe", str(entity, "task_describe"));
            record.addProperty("qr_time", str(entity, "qr_time"));
            record.addProperty("submit_time", Repairs.now());
            JsonArray files = new JsonArray();
            for (JsonElement m : array(entity, "imagePathModels")) {
                files.add(str(m.getAsJsonObject(), "fileId"));
            }
            record.add("file_id", files);
            JsonArray videos = array(entity, "videoPathModels");
            record.addProperty("video", videos.size() == 0 ? "" : str(videos.get(0).getAsJsonObject(), "fileId"));
            JsonArray sections = new JsonArray();
            for (JsonElement e : array(entity, "task_temp")) {
                JsonObject temp = e.getAsJsonObject();
                JsonObject section = new JsonObject();
                section.addProperty("name", str(temp, "name"));
                section.addProperty("is_exception", str(temp, "is_exception"));
                section.addProperty("exception_input", str(temp, "exception_input").isEmpty() ? "0" : str(temp, "exception_input"));
                JsonArray content = new JsonArray();
                for (JsonElement c : array(temp, "content")) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"name", "type", "user_input"}) {
                        item.addProperty(key, str(c.getAsJsonObject(), key));
                    }
                    content.add(item);
                }
                section.add("content", content);
                sections.add(section);
            }
            record.add("task_content_temp", sections);
            s.table("patrols").add(record);
            return "";
        });
    }

    private static JsonObject point(StubServer s, String code) {
        JsonObject point = s.find("patrol_points", "asset_id", code);
        if (point == null) {
            throw new StubServer.Fail(400, "未找到该巡检点");
        }
        return point;
    }

    /** A field's text; "" when it is missing or null. */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }
}
