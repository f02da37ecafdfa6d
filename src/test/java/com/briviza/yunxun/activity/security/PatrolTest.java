/*
 * Robolectric tests of the patrol records screen opened from the home grid: its paged list, a
 * record's detail and the scan-to-submit flow, all against the StubServer from Host.fresh.
 * openPatrols keeps the list's ActivityController so a test can pause and resume the list to make
 * it reload. Endpoints are swapped with route to fail a request or hold a reply until a latch
 * opens.
 */
package com.briviza.yunxun.activity.security;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.VideoView;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.MainActivity;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.activity.task.TaskSubmitActivity;
import com.briviza.yunxun.activity.task.VideoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolTest {

    /**
     * The patrol list endpoint; its handler is swapped to fail or delay a load.
     */
    private static final String LIST = "/yunxun/Apiinspect/getInspectList";

    private StubServer server;
    /**
     * Kept so that scannedPointIsRecordedAndHeadsTheList can pause and resume the list after a
     * submit.
     */
    private ActivityController<PatrolActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Host.fresh();
        Host.loggedIn("1");
    }

    /** 安全巡视 from the home grid's tile, its first page shown. */
    private PatrolActivity openPatrols() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        main.findViewById(R.id.ll_security).performClick();
        controller = Robolectric.buildActivity(PatrolActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Five rows is the first page of the seeded records, so reaching it means the first load
        // answered.
        Host.until(() -> rows(controller.get()).getAdapter().getItemCount() == 5);
        return controller.get();
    }

    private static RecyclerView rows(PatrolActivity patrols) {
        return patrols.findViewById(R.id.activity_patrol_recycle);
    }

    private SecurityDetailActivity openRow(PatrolActivity patrols, int position) throws Exception {
        Host.tapRow(rows(patrols), position);
        SecurityDetailActivity detail = Robolectric.buildActivity(SecurityDetailActivity.class,
                shadowOf(patrols).getNextStartedActivity()).setup().get();
        // A record's detail shows more than two texts only once its load has filled it in.
        Host.until(() -> Host.texts(detail).size() > 2);
        return detail;
    }

    @Test
    public void recordsArePagedRefreshedAndSayWhenThereAreNone() throws Exception {
        PatrolActivity patrols = openPatrols();
        assertEquals(Arrays.asList("3号楼消防通道", "2024-05-02 21:04"), Host.texts(rows(patrols).getChildAt(0)));
        // The handler throws Http(0), a dropped connection; dragging up by 400 asks for the next
        // page.
        StubServer.Endpoint list = server.route(LIST, req -> {
            throw new StubServer.Http(0);
        });
        Host.drag(patrols.findViewById(R.id.refresh_layout), -400);
        Host.until(() -> "网络连接失败，请检查网络".equals(Host.toast()));
        // The page that failed is asked for again.
        server.route(LIST, list);
        Host.drag(patrols.findViewById(R.id.refresh_layout), -400);
        Host.until(() -> rows(patrols).getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("南门岗亭", "2024-05-01 21:02"), Host.texts(rows(patrols).getChildAt(5)));

        while (server.table("patrols").size() > 0) {
            server.table("patrols").remove(0);
        }
        // The refresh's reply is held for at most 10 seconds until countDown, so the list can be
        // checked while it waits.
        CountDownLatch reply = new CountDownLatch(1);
        server.route(LIST, req -> {
            reply.await(10, TimeUnit.SECONDS);
            return list.answer(req);
        });
        // A downward drag refreshes from the first page, which the empty table answers with
        // nothing.
        Host.drag(patrols.findViewById(R.id.refresh_layout), 400);
        Host.idle();
        // Until the reply comes, the cleared list shows (and lets a tap reach) none of its old rows.
        assertNull(Host.withText(rows(patrols), "南门岗亭"));
        reply.countDown();
        Host.until(() -> Host.withText(patrols, "暂无巡检数据") != null);
        // One item: the placeholder row for no records.
        assertEquals(1, rows(patrols).getAdapter().getItemCount());
    }

    @Test
    public void recordShowsItsEventPhotosVideoOrSections() throws Exception {
        PatrolActivity patrols = openPatrols();
        // Row 4 is a flat record with an event, two photos and a video.
        SecurityDetailActivity flat = openRow(patrols, 4);
        assertEquals(Arrays.asList("详情", "巡检点：地下车库入口", "有事件", "描述：入口道闸被撞歪"), Host.texts(flat));
        RecyclerView photos = flat.findViewById(R.id.rv_pics);
        assertEquals(2, photos.getAdapter().getItemCount());
        Host.tapRow(photos, 1);
        BigPhotoActivity big = Robolectric.buildActivity(BigPhotoActivity.class,
                shadowOf(flat).getNextStartedActivity()).setup().get();
        assertTrue(Host.texts(big).contains("图片(2/2)"));
        flat.findViewById(R.id.iv_record_video).performClick();
        Intent video = shadowOf(flat).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        // The player gets the server's URL for the record's video file.
        assertEquals(server.fileUrl("patrol-802.mp4"),
                shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());

        SecurityDetailActivity sections = openRow(patrols, 3);
        // Row 3 shows named sections, each with its result and remark, instead of one event.
        assertEquals(Arrays.asList("详情", "巡检点：3号楼消防通道", "通道检查", "异常   杂物堵塞  ", "备注：通道堆放杂物",
                "消防设施", "备注：无", "视频"), Host.texts(sections));
    }

    @Test
    public void scannedPointIsRecordedAndHeadsTheList() throws Exception {
        PatrolActivity patrols = openPatrols();
        patrols.findViewById(R.id.ib_right).performClick();
        ScanQrCodeActivity unknown = Robolectric.buildActivity(ScanQrCodeActivity.class,
                shadowOf(patrols).getNextStartedActivity()).setup().get();
        // Code 999 matches no point: the submit screen shows a message and finishes itself.
        Host.showCode(unknown, "999");
        TaskSubmitActivity refused = Robolectric.buildActivity(TaskSubmitActivity.class,
                shadowOf(unknown).getNextStartedActivity()).setup().get();
        Host.until(refused::isFinishing);
        assertEquals("未找到该巡检点", Host.toast());

        patrols.findViewById(R.id.ib_right).performClick();
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class,
                shadowOf(patrols).getNextStartedActivity()).setup().get();
        Host.showCode(scanner, "502");
        TaskSubmitActivity form = Robolectric.buildActivity(TaskSubmitActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        Host.until(() -> Host.withText(form, "巡检点：地下车库入口") != null);
        // Marks the record as having an event, then describes it and attaches one photo before
        // submitting.
        form.findViewById(R.id.rb_event).performClick();
        ((EditText) form.findViewById(R.id.et_describe)).setText("道闸松动");
        Host.grant(Manifest.permission.CAMERA);
        Host.tapRow(form.findViewById(R.id.rv_pic), 0);
        Host.takePhoto(form);
        form.findViewById(R.id.tv_submit).performClick();
        Host.until(form::isFinishing);
        assertEquals("提交成功", Host.toast());
        // The submit created record 807, linked to asset 502 and holding one uploaded file.
        JsonObject record = server.find("patrols", "info_id", "807");
        assertEquals("502", record.get("asset_id").getAsString());
        assertEquals(1, record.getAsJsonArray("file_id").size());

        // Pausing and resuming the list makes it reload, and the new record comes first.
        controller.pause().resume();
        Host.until(() -> "地下车库入口".equals(Host.texts(rows(patrols).getChildAt(0)).get(0)));
        SecurityDetailActivity detail = openRow(patrols, 0);
        assertEquals(Arrays.asList("详情", "巡检点：地下车库入口", "有事件", "描述：道闸松动"), Host.texts(detail));
        RecyclerView photos = detail.findViewById(R.id.rv_pics);
        assertEquals(1, photos.getAdapter().getItemCount());
        Host.tapRow(photos, 0);
        Intent big = shadowOf(detail).getNextStartedActivity();
        // The viewer gets the server URL of the file id stored with the record.
        assertEquals(server.fileUrl(record.getAsJsonArray("file_id").get(0).getAsString()),
                big.getBundleExtra("bundle").getStringArrayList("url").get(0));
    }
}
