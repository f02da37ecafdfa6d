/*
 * Robolectric tests of the "mine" screens against a stub server: changing the avatar, account
 * info, changing the password, and settings with logout. setUp gives each test a fresh server,
 * logs in user "1", builds MainActivity and taps rb_mine so the mine tab's entries can be clicked.
 * open follows a tap to the activity it started, building that class from the started intent. Each
 * test checks both what the user sees (toasts, finishing screens, shown text) and what the server
 * stored.
 */
package com.briviza.yunxun.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.LoginActivity;
import com.briviza.yunxun.activity.MainActivity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.utils.ShareUtils;
import com.vegeta.tools.AndroidTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private StubServer server;
    /**
     * A controller rather than the bare activity, so tests can pause and resume the main screen
     * around the screens opened on top of it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = Host.fresh();
        Host.loggedIn("1");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The mine tab's views (fragment_basic_msg, rl_setting) are only reached after this tap.
        main.get().findViewById(R.id.rb_mine).performClick();
        Host.idle();
    }

    /** The user taps the view; the screen it starts is built from the intent it sent. */
    private static <T extends Activity> T open(Activity from, int viewId) throws Exception {
        // Throws if the click started nothing, since intent would be null.
        Host.click(from.findViewById(viewId));
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs the create-start-resume cycle with the real intent, so extras arrive as on a
        // device.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle();
        return screen;
    }

    @Test
    public void changingTheAvatarUploadsThePickedImageAndMineShowsIt() throws Exception {
        PersonalInfoActivity info = open(main.get(), R.id.fragment_basic_msg);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, the tap shows a toast and opens nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        Host.click(info.findViewById(R.id.rl_modify_portraint));
        assertEquals("请连接网络后重试", Host.toast());
        assertNull(shadowOf(info).getNextStartedActivity());

        shadowOf(manager).setActiveNetworkInfo(network);
        // Main is paused while the avatar changes; resuming it at the end is what brings the new
        // picture into view.
        main.pause();
        // A 40x40 PNG filled with one color; its bytes are later compared with the file the server
        // serves.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xff2288cc);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An HTTP error on the upload, then on binding it: the status shows, the dialog closes, the screen stays.
        for (String failing : new String[]{"/yunxun/Puser/userHeadImage", "/yunxun/Ptask/userUpHead", null}) {
            // Keeps the real endpoint so it can be restored once the failure has been seen.
            StubServer.Endpoint real = failing == null ? null : server.route(failing, req -> {
                throw new StubServer.Http(500);
            });
            Activity gallery = open(info, R.id.rl_modify_portraint);
            // The gallery screen asks for content with ACTION_GET_CONTENT, and the test answers
            // with the PNG's file URI.
            ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            if (failing != null) {
                Host.until(() -> "500 Internal Server Error".equals(Host.toast()));
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertFalse(info.isFinishing());
                server.route(failing, real);
                // Clearing toasts keeps the next pass from matching an old "500" message.
                ShadowToast.reset();
            }
        }
        // Only the passing run finishes the profile screen.
        Host.until(info::isFinishing);

        String avatar = server.fileUrl(server.find("users", "p_user_id", "1").get("user_head_img").getAsString());
        // Equal bytes show the picked file was stored as is, not re-encoded.
        assertArrayEquals(Files.readAllBytes(picked.toPath()),
                new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes());
        main.resume();
        ImageView head = main.get().findViewById(R.id.iv_portraint);
        // The image view's tag holds a field named model, compared here with the avatar URL; a
        // drawable must also be set.
        Host.until(() -> avatar.equals(ReflectionHelpers.getField(head.getTag(), "model")) && head.getDrawable() != null);
    }

    @Test
    public void accountInfoShowsTheUsersAccount() throws Exception {
        // Account info is two taps away: profile first, then rl_account_info.
        AccountInfoActivity account = open(open(main.get(), R.id.fragment_basic_msg), R.id.rl_account_info);
        Host.until(() -> Host.texts(account).contains("张伟"));
        assertTrue(Host.texts(account).containsAll(Arrays.asList("账号信息", "13800000001", "保安队长", "阳光花园物业")));
    }

    @Test
    public void changingThePasswordChecksTheFieldsAndTheOldPassword() throws Exception {
        FindPasswordActivity change = open(open(main.get(), R.id.fragment_basic_msg), R.id.rl_modify_password);
        // Each row holds old password, new, confirmation, and the toast expected.
        String[][] refused = {{"", "654321", "654321", "请输入原密码"}, {"123456", "", "", "请输入新密码"},
                {"123456", "654321", "", "请再次输入新密码"}, {"123456", "654321", "654320", "两次输入的新密码不一致"},
                {"111111", "654321", "654321", "原密码错误"}};
        for (String[] c : refused) {
            Host.type(change, R.id.et_old_password, c[0]);
            Host.type(change, R.id.et_new_password, c[1]);
            Host.type(change, R.id.et_confirm_password, c[2]);
            change.findViewById(R.id.btn_submit).performClick();
            Host.until(() -> c[3].equals(Host.toast()));
            // No refused case may close the screen.
            assertFalse(change.isFinishing());
        }
        // The stored password is unchanged after all refusals, including the one rejected by the
        // server.
        assertEquals("123456", server.find("users", "p_user_id", "1").get("password").getAsString());

        // New and confirmation still hold 654321 from the last row, so only the old field needs
        // correcting.
        Host.type(change, R.id.et_old_password, "123456");
        change.findViewById(R.id.btn_submit).performClick();
        Host.until(change::isFinishing);

        // Logging in again: the old password is refused, the new one let in.
        AndroidTools.prefs.remove(Constant.Config().User_Id);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Host.type(login, R.id.et_phone, "13800000001");
        Host.type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        // The old password is now refused by the server.
        Host.until(() -> "账号或密码错误".equals(Host.toast()));
        Host.type(login, R.id.et_password, "654321");
        login.findViewById(R.id.btn_login).performClick();
        Host.until(login::isFinishing);
    }

    @Test
    public void settingsKeepTheAutoUploadSwitchAndLogOut() throws Exception {
        SettingActivity settings = open(main.get(), R.id.rl_setting);
        SwitchCompat auto = settings.findViewById(R.id.sw_auto_upload);
        // The switch starts on.
        assertTrue(auto.isChecked());
        auto.performClick();
        // The key TaskFragment reads before uploading saved results on its own.
        assertTrue(ShareUtils.getBoolean("close_auto_download_upload"));
        // Reopening shows the value read back from storage, now off.
        settings.finish();
        SettingActivity again = open(main.get(), R.id.rl_setting);
        assertFalse(((SwitchCompat) again.findViewById(R.id.sw_auto_upload)).isChecked());

        again.findViewById(R.id.btn_logout).performClick();
        // Logout empties the stored user id and finishes main.
        assertEquals("", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        assertTrue(main.get().isFinishing());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Host.idle();
        assertFalse(login.isFinishing());
        // Back, pressed and released, finishes the login screen and starts nothing, so it does not
        // lead back into the app.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
