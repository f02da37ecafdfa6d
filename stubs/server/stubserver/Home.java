// Stand-in server's home grid: the banner images of the user's property, and which module tiles each user sees.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

class Home {

    static void register(final StubServer s) throws IOException {
        for (JsonElement e : s.table("banners")) {
            image(s, e.getAsJsonObject().get("img").getAsString());
        }
        s.route("/yunxun/Banner/apiBannerList", req -> {
            JsonObject user = s.user(req);
            JsonArray data = new JsonArray();
            for (JsonElement e : s.table("banners")) {
                JsonObject banner = e.getAsJsonObject();
                if (banner.get("property_id").equals(user.get("property_id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("img_url", s.fileUrl(banner.get("img").getAsString()));
                    data.add(row);
                }
            }
            return data;
        });
        // Tiles task, repair, security, meeting in that order; the app shows a tile only for the string "1".
        s.route("/yunxun/Icon/showIcon", req -> {
            JsonObject icons = s.find("icons", "p_user_id", s.user(req).get("p_user_id").getAsString());
            return icons.get("show");
        });
    }

    /** Keeps a small one-colour PNG (the colour taken from the name) under the name, for a seeded image. */
    static void image(StubServer s, String name) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[160 * 90];
        Arrays.fill(pixels, name.hashCode() & 0xffffff | 0x404040);
        img.setRGB(0, 0, 160, 90, pixels, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        s.keep(name, out.toByteArray());
    }
}
