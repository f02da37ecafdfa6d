/*
 * Robolectric tests that drive the meeting screens against a stub server: listing in three tabs
 * with refresh and paging, restoring the tabs from saved state, photo sign-in after a QR scan, the
 * location range check, and sign-out. setUp gives every test a fresh server, logs in user "1",
 * grants location, camera and storage permissions, and turns on the GPS provider. No location fix
 * exists until a test calls deviceAt. Each screen is built from the intent the screen before it
 * started, so extras pass on as they would on a device. Tests reroute server paths to delay, fail
 * or rewrite replies, and then wait for the effect with Host.until.
 */
package com.briviza.yunxun.activity.meet;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.MainActivity;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.adapter.MeetAdapter;
import com.briviza.yunxun.utils.ShareUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /**
     * Computed once, from this JVM's clock; the expected time text is TODAY + " 00:00至" + TODAY +
     * " 23:59", so the asserts need the stub meetings dated on the same day.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * LIST and DETAIL are the paths the tests wrap or replace to hold back, fail or alter replies.
     */
    private static final String LIST = "/yunxun/Apimeeting/getMeetingList";
    private static final String DETAIL = "/yunxun/Apimeeting/getMeetingDetail";

    /**
     * Set again in every setUp; tests read its tables (meetings, meeting_signs) and swap its
     * routes.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so table edits and rerouted endpoints in one test cannot reach
        // the next.
        server = Host.fresh();
        // User "1" is the default; the sign-out test switches to "2", who has already signed in to
        // meeting 41.
        Host.loggedIn("1");
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Enabling the provider lets the screens request GPS updates; the updates carry nothing
        // until deviceAt simulates a fix.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The host's GPS reports the device at the place. */
    private static void deviceAt(double lat, double lng) {
        // At 30.2745, 120.15515 the scan goes ahead, while 30.28 (about 0.0055 degrees, roughly
        // 610 m, farther north) is refused as out of range.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        gps().simulateLocation(fix);
    }

    /**
     * The same shadow is used to push fixes and, after a detail screen is destroyed, to check that
     * no update listener is left.
     */
    private static org.robolectric.shadows.ShadowLocationManager gps() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    /**
     * Position follows the tab order asserted in the first test: 0 未开始, 1 进行中, 2 已结束.
     */
    private static RecyclerView tab(MeetingActivity meetings, int position) {
        ViewPager pager = meetings.findViewById(R.id.view_pager);
        return ((MeetAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.rv_list);
    }

    /**
     * The screen is built with only the "meeting_id" extra. More than two texts means the detail
     * reply has filled in the fields beyond the title.
     */
    private static ActivityController<MeetDetailActivity> openDetail(String meetingId) throws Exception {
        ActivityController<MeetDetailActivity> detail = Robolectric.buildActivity(MeetDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeetDetailActivity.class).putExtra("meeting_id", meetingId)).setup();
        Host.until(() -> Host.texts(detail.get()).size() > 2);
        return detail;
    }

    /**
     * Returns the dialog whose window shows the text, so the caller can dismiss it or press one of
     * its buttons. It serves both refusals and the sign-out question.
     */
    private static Dialog tapScanFor(MeetDetailActivity detail, String text) throws Exception {
        detail.findViewById(R.id.ib_right).performClick();
        Host.until(() -> ShadowDialog.getLatestDialog() != null
                && Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The scanner opened by the detail's scan button sees the code; the sign-in screen it opens. */
    private static SignInActivity scan(MeetDetailActivity detail, String wrongCode, String code) throws Exception {
        // The scanner is built from the detail's own started intent, so it gets whatever ids the
        // detail passed. Judging by the codes used, meeting 41 accepts "601", 42 "602" and 43
        // "603".
        Host.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // A code for another meeting must give the toast and start nothing; only then is the right
        // code shown.
        Host.showCode(scanner, wrongCode);
        assertEquals("二维码不正确，请扫描本会议的签到二维码", Host.toast());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        Host.showCode(scanner, code);
        // The sign-in screen is built from the scanner's intent, so it sees the meeting and code
        // the scanner forwarded.
        return Robolectric.buildActivity(SignInActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
    }

    @Test
    public void meetingsAreListedInThreeTabsRefreshedAndPaged() throws Exception {
        // The meeting list is reached the way a user reaches it: a tap on ll_meeting in the main
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        main.findViewById(R.id.ll_meeting).performClick();
        MeetingActivity meetings = Robolectric.buildActivity(MeetingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TabLayout tabs = meetings.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("未开始", "进行中", "已结束"), Host.texts(tabs));
        // Tab 1 (ongoing) holds 3 meetings; tab 0 (not started) holds 2 and loads as well.
        tabs.getTabAt(1).select();
        Host.until(() -> tab(meetings, 1).getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("安全例会", TODAY + " 00:00至" + TODAY + " 23:59"), Host.texts(tab(meetings, 1).getChildAt(0)));
        Host.until(() -> tab(meetings, 0).getAdapter().getItemCount() == 2);
        assertEquals("月度总结会", Host.texts(tab(meetings, 0).getChildAt(0)).get(0));

        // Renaming meeting 41 on the server lets the refreshed row be told apart from the stale
        // one.
        server.find("meetings", "meeting_id", "41").addProperty("meeting_name", "安全例会（改）");
        // The latch holds the list reply so the test can look at the list while the refresh is
        // still in flight.
        CountDownLatch reply = new CountDownLatch(1);
        // Keeps the endpoint that answers LIST, so the wrapper can delegate to it and the route
        // can be put back afterwards.
        StubServer.Endpoint list = server.route(LIST, null);
        server.route(LIST, req -> {
            // Waits at most 10 seconds; if the latch is never released, the real answer goes out
            // after the timeout.
            reply.await(10, TimeUnit.SECONDS);
            return list.answer(req);
        });
        // A positive drag on the list's parent pulls down to refresh; the negative drags further
        // on load the next page.
        Host.drag((View) tab(meetings, 1).getParent(), 400);
        Host.idle();
        // Until the reply comes, the cleared list shows (and lets a tap reach) none of its old rows.
        assertNull(Host.withText(tab(meetings, 1), "安全例会"));
        // Releasing the latch lets the held reply through, and restoring the route keeps later
        // requests from waiting.
        reply.countDown();
        server.route(LIST, list);
        Host.until(() -> "安全例会（改）".equals(Host.texts(tab(meetings, 1).getChildAt(0)).get(0)));

        tabs.getTabAt(2).select();
        // The finished tab's first page has 5 rows; scrolling to the last row puts the list where
        // an upward drag loads more.
        Host.until(() -> tab(meetings, 2).getAdapter().getItemCount() == 5);
        tab(meetings, 2).scrollToPosition(4);
        Host.idle();
        // Status 0 stands for a dropped connection and is answered with the network-failure toast.
        server.route(LIST, req -> {
            throw new StubServer.Http(0);
        });
        Host.drag((View) tab(meetings, 2).getParent(), -400);
        Host.until(() -> "网络连接失败，请检查网络".equals(Host.toast()));
        // The page that failed is asked for again.
        server.route(LIST, list);
        Host.drag((View) tab(meetings, 2).getParent(), -400);
        // 5 rows plus the one on the next page make 6.
        Host.until(() -> tab(meetings, 2).getAdapter().getItemCount() == 6);
    }

    @Test
    public void meetingTabsComeBackWhenTheSystemRestoresTheScreen() throws Exception {
        // Tab 1 is loaded before saving, so the saved state holds a pager with created pages.
        ActivityController<MeetingActivity> first = Robolectric.buildActivity(MeetingActivity.class).setup();
        Host.until(() -> tab(first.get(), 1).getAdapter().getItemCount() == 3);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // The process was let go; a new screen is built from what the old one saved.
        MeetingActivity restored = Robolectric.buildActivity(MeetingActivity.class).setup(saved).get();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". Looking
        // the page up there checks the fragment the fragment manager restored, not one the adapter
        // makes anew.
        Fragment ongoing = restored.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        Host.until(() -> ongoing.getView() != null
                && ((RecyclerView) ongoing.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 3);
        assertEquals("安全例会", Host.texts(((RecyclerView) ongoing.getView().findViewById(R.id.rv_list)).getChildAt(0)).get(0));
    }

    @Test
    public void photoMeetingIsSignedInFromItsDetail() throws Exception {
        // The fix is set before the detail opens, so the first location the screen gets is already
        // in range.
        deviceAt(30.2745, 120.15515);
        MeetingActivity meetings = Robolectric.buildActivity(MeetingActivity.class).setup().get();
        Host.until(() -> tab(meetings, 1).getAdapter().getItemCount() == 3);
        // The third ongoing row is meeting 43, as the stored sign record confirms further down.
        Host.tapRow(tab(meetings, 1), 2);
        ActivityController<MeetDetailActivity> controller = Robolectric.buildActivity(MeetDetailActivity.class,
                shadowOf(meetings).getNextStartedActivity()).setup();
        MeetDetailActivity detail = controller.get();
        Host.until(() -> Host.texts(detail).size() > 2);
        assertEquals(Arrays.asList("会议详情", "班组长会议", "会议时间 : " + TODAY + " 00:00至" + TODAY + " 23:59",
                "签到二维码名称 : 会议室B签到码", "会议内容 : 排班和考核", "签到状态 : ", "未签到"), Host.texts(detail));
        // The detail saves the fix's latitude under the key spelled "lantitude".
        assertEquals("30.2745", ShareUtils.getString("lantitude"));

        // Not signed in and in range, so no dialog shows; the scanner starts directly.
        detail.findViewById(R.id.ib_right).performClick();
        SignInActivity signIn = scan(detail, "601", "603");
        assertTrue(Host.texts(signIn).containsAll(Arrays.asList("会议签到", "请拍摄会场照片", "签到要求 : (当前签到必须上传照片)")));
        // A photo is required here, so submitting with none only gives the toast.
        signIn.findViewById(R.id.sign_in_submit).performClick();
        assertEquals("请上传照片", Host.toast());
        RecyclerView photos = signIn.findViewById(R.id.rv_list);
        // A cancelled storage request (no results), and the camera's answer reaching a screen recreated while
        // the camera ran: neither adds a photo.
        signIn.onRequestPermissionsResult(200, new String[0], new int[0]);
        assertEquals("请开启读写权限", Host.toast());
        // A second screen, built from the same intent, stands in for the one recreated while the
        // camera ran.
        SignInActivity recreated = Robolectric.buildActivity(SignInActivity.class, signIn.getIntent()).setup().get();
        recreated.onActivityResult(0, Activity.RESULT_OK, new Intent());
        // Size stays 1, the entry the list starts with; its view at position 0 is the one tapped
        // next to take a photo.
        assertEquals(1, recreated.signInAdapter.getData().size());
        photos.getLayoutManager().findViewByPosition(0).performClick();
        Host.takePhoto(signIn);
        ((EditText) signIn.findViewById(R.id.sign_in_remark)).setText("已到会场");
        signIn.findViewById(R.id.sign_in_submit).performClick();
        Host.until(signIn::isFinishing);
        // Index 2 is the third meeting_signs row, the one this sign-in wrote after the rows the
        // stub starts with.
        JsonObject sign = server.table("meeting_signs").get(2).getAsJsonObject();
        assertEquals("43", sign.get("meeting_id").getAsString());
        JsonObject record = sign.getAsJsonArray("signs").get(0).getAsJsonObject();
        assertEquals("已到会场", record.get("remark").getAsString());
        assertEquals(1, record.getAsJsonArray("photo").size());

        // Pausing and resuming makes the detail load again, which is how it shows the new status.
        controller.pause().resume();
        Host.until(() -> Host.texts(detail).contains("已签到"));
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("签到时间 : ", sign.get("sign_time").getAsString())));
    }

    @Test
    public void locationMeetingWantsTheUserWithinItsDistance() throws Exception {
        // About 610 m north of the accepted point, so the scan is refused.
        deviceAt(30.28, 120.15515);
        MeetDetailActivity detail = openDetail("42").get();
        Dialog refused = tapScanFor(detail, "请在规定范围内扫码");
        // Nothing may start while refused.
        assertNull(shadowOf(detail).getNextStartedActivity());
        refused.dismiss();

        // Host.idle delivers the new fix before the tap, so the check uses it.
        deviceAt(30.2745, 120.15515);
        Host.idle();
        detail.findViewById(R.id.ib_right).performClick();
        Host.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The scanner is started with meeting 42's asset_id "602".
        assertEquals("602", shadowOf(detail).getNextStartedActivity().getStringExtra("asset_id"));
    }

    @Test
    public void detailOpenedWithoutAnIdSignsInToTheServersMeetingAndStopsLocatingWhenClosed() throws Exception {
        // The server's detail for a request without an id names meeting 42.
        StubServer.Endpoint served = server.route(DETAIL, null);
        server.route(DETAIL, req -> {
            // Setting meeting_id on the request makes the reply describe meeting 42 even though
            // the screen sent no id.
            req.fields.put("meeting_id", "42");
            return served.answer(req);
        });
        // Built with no extras at all.
        ActivityController<MeetDetailActivity> controller = Robolectric.buildActivity(MeetDetailActivity.class).setup();
        MeetDetailActivity detail = controller.get();
        Host.until(() -> Host.texts(detail).contains("消防培训"));
        // No fix yet: the tap asks for location again.
        detail.findViewById(R.id.ib_right).performClick();
        // The fix comes only after the first tap, so that tap finds no location.
        deviceAt(30.2745, 120.15515);
        Host.idle();
        detail.findViewById(R.id.ib_right).performClick();
        Host.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The id in the scanner intent comes from the server's reply, since the screen itself had
        // none.
        assertEquals("42", shadowOf(detail).getNextStartedActivity().getStringExtra("meeting_id"));

        // After a full teardown, no listener may keep receiving GPS updates.
        controller.pause().stop().destroy();
        assertTrue(gps().getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void signedInUserIsAskedBeforeSigningOutAndAClosedMeetingRefuses() throws Exception {
        // User "2" signed in to meeting 41 at TODAY 00:05, so the detail shows 已签到 with that time.
        Host.loggedIn("2");
        ActivityController<MeetDetailActivity> controller = openDetail("41");
        MeetDetailActivity detail = controller.get();
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("已签到", TODAY + " 00:05")));
        Dialog ask = tapScanFor(detail, "您已签到，是否签退？");
        // Until the question is answered, nothing starts.
        assertNull(shadowOf(detail).getNextStartedActivity());
        Host.withText(ask.getWindow().getDecorView(), "确定").performClick();
        // Confirming starts the scanner with the title the sign-out screen will show.
        assertEquals("会议签退", shadowOf(detail).peekNextStartedActivity().getStringExtra("title"));
        SignInActivity signOut = scan(detail, "603", "601");
        // Sign-out is submitted with no photo or remark and still goes through.
        signOut.findViewById(R.id.sign_in_submit).performClick();
        Host.until(signOut::isFinishing);
        controller.pause().resume();
        Host.until(() -> Host.texts(detail).contains("已签退"));
        // Row 0 is user 2's record for meeting 41, now with a sign_out_time.
        String signedOut = server.table("meeting_signs").get(0).getAsJsonObject().get("sign_out_time").getAsString();
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("签退时间 : ", signedOut)));

        // Meeting 44 has not started, so the scan is refused with a dialog.
        MeetDetailActivity notStarted = openDetail("44").get();
        tapScanFor(notStarted, "会议未开始");
        assertNull(shadowOf(notStarted).getNextStartedActivity());
    }
}
