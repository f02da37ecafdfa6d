// Stand-in server's accounts: login (and, with later steps, the profile endpoints), over the seeded users.
package stubserver;

import com.google.gson.JsonObject;

class Accounts {

    static void register(final StubServer s) {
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
    }
}
