// Stand-in server's accounts: login, the profile, the password and the avatar, over the seeded users.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

class Accounts {

    static void register(final StubServer s) throws IOException {
        for (JsonElement e : s.table("users")) {
            Home.image(s, e.getAsJsonObject().get("user_head_img").getAsString());
        }
        s.route("/yunxun/Puser/userLogin", req -> {
            JsonObject user = s.find("users", "phone", req.get("phone"));
            if (user == null || !user.get("password").getAsString().equals(req.get("password"))) {
                throw new StubServer.Fail(400, "账号或密码错误");
            }
            JsonObject data = new JsonObject();
            data.add("p_user_id", user.get("p_user_id"));
            data.add("user_name", user.get("user_name"));
            return data;
        });
        s.route("/yunxun/Ptask/userMessageInfo", req -> profile(s, s.user(req)));
        s.route("/yunxun/Puser/getUserInfoById", req -> profile(s, s.user(req)));
        s.route("/yunxun/Ptask/userUpPassword", req -> {
            JsonObject user = s.user(req);
            if (!user.get("password").getAsString().equals(req.get("old_password"))) {
                throw new StubServer.Fail(400, "原密码错误");
            }
            if (req.get("new_password").isEmpty()) {
                throw new StubServer.Fail(400, "新密码不能为空");
            }
            user.addProperty("password", req.get("new_password"));
            return "";
        });
        // The avatar's file id is the name the server keeps it under; userUpHead makes it the user's avatar.
        s.route("/yunxun/Puser/userHeadImage", req -> {
            s.user(req);
            return Tasks.firstFile(req);
        });
        s.route("/yunxun/Ptask/userUpHead", req -> {
            JsonObject user = s.user(req);
            if (req.get("file_id").isEmpty()) {
                throw new StubServer.Fail(400, "请先上传头像");
            }
            user.addProperty("user_head_img", req.get("file_id"));
            return "";
        });
    }

    /** The user's account as the profile screens read it. */
    private static JsonObject profile(StubServer s, JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"p_user_id", "user_name", "user_real_name", "station_name", "property_name"}) {
            data.add(key, user.get(key));
        }
        data.add("user_phone", user.get("phone"));
        data.addProperty("user_head_img", s.fileUrl(user.get("user_head_img").getAsString()));
        data.add("group_name", s.find("groups", "group_id", user.get("group_id").getAsString()).get("group_name"));
        return data;
    }
}
