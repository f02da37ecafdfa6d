// Stand-in server's notices: the user's notices page by page with their read state, marking one read, and its
// attachments, whose files the server keeps and serves back.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class Notices {

    private static final int PAGE_SIZE = 10;

    static void register(final StubServer s) throws IOException {
        for (JsonElement e : s.table("notices")) {
            JsonObject notice = e.getAsJsonObject();
            notice.add("read", new JsonArray());
            if (!notice.has("files")) {
                notice.add("files", new JsonArray());
            }
            for (JsonElement f : notice.getAsJsonArray("files")) {
                JsonObject file = f.getAsJsonObject();
                s.keep(file.get("file").getAsString(), file.get("text").getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Newest first, as the seed lists them; a notice with "to" goes only to those users.
        s.route("/yunxun/Pmsg/selMsgInfo", req -> {
            JsonPrimitive userId = s.user(req).getAsJsonPrimitive("p_user_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("notices")) {
                JsonObject notice = e.getAsJsonObject();
                if (!notice.has("to") || notice.getAsJsonArray("to").contains(userId)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"info_id", "msg_id", "title", "content", "time"}) {
                        row.add(key, notice.get(key));
                    }
                    row.addProperty("is_read", notice.getAsJsonArray("read").contains(userId) ? 1 : 0);
                    row.addProperty("file_num", notice.getAsJsonArray("files").size());
                    rows.add(row);
                }
            }
            return StubServer.paged(rows, req.get("page"), PAGE_SIZE, "data");
        });
        s.route("/yunxun/Pmsg/msgCheckRead", req -> {
            JsonPrimitive userId = s.user(req).getAsJsonPrimitive("p_user_id");
            JsonArray read = notice(s, req).getAsJsonArray("read");
            if (!read.contains(userId)) {
                read.add(userId);
            }
            return "";
        });
        s.route("/yunxun/Pmsg/msgFileList", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement f : notice(s, req).getAsJsonArray("files")) {
                JsonObject row = new JsonObject();
                row.add("file_true_name", f.getAsJsonObject().get("file_true_name"));
                row.addProperty("file_url", s.fileUrl(f.getAsJsonObject().get("file").getAsString()));
                data.add(row);
            }
            return data;
        });
    }

    private static JsonObject notice(StubServer s, StubServer.Req req) {
        JsonObject notice = s.find("notices", "msg_id", req.get("msg_id"));
        if (notice == null) {
            throw new StubServer.Fail(400, "通知不存在");
        }
        return notice;
    }
}
