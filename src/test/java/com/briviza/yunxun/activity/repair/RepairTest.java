/*
 * Robolectric tests that drive the repair screens: the list opened from the home grid's tile, a
 * report's detail, the report form and the acceptance form, all served by the StubServer that
 * setUp takes from Host.fresh for each test. The helpers chain screens the same way each time.
 * They take the Intent one activity started, build the next activity from it and act there, then
 * hand the finished activity's result back to its caller with answer. Touches are sent as
 * MotionEvents so taps and pulls go through the views' own gesture handling. Tests edit server
 * tables directly to shape what the next load returns, and swap endpoints with route to make a
 * request fail.
 */
package com.briviza.yunxun.activity.repair;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.MainActivity;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.activity.security.BigPhotoActivity;
import com.briviza.yunxun.activity.task.PreviewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /**
     * Paged repair-list endpoint; its handler is swapped with route to make one load-more request
     * fail.
     */
    private static final String PAGES = "/yunxun/Apipassetrepair/getPassetRepairPage";
    /**
     * Paged point-list endpoint used by the point picker; swapped with route the same way as
     * PAGES.
     */
    private static final String POTS = "/yunxun/Apipasset/getPassetList";

    /**
     * The tests read this server's tables to check what was saved, and edit them to change what
     * the screens load next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test: user "1" is logged in and camera and storage are granted, so the
        // photo grid's add cell opens the camera unless a test revokes a right.
        server = Host.fresh();
        Host.loggedIn("1");
        Host.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The repair list as the home grid's repair tile opens it. */
    private RepairListActivity repairList() throws Exception {
        // The list is built from the Intent that the tile's click started, so it gets whatever
        // extras MainActivity puts on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_repair).performClick();
        return Robolectric.buildActivity(RepairListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView tab(FragmentActivity list, int position) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages. Position 0 is the user's own tab and 1 is the all-reports tab, and the page must
        // already exist for getView to return it.
        return list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.repair_view_pager + ":" + position)
                .getView().findViewById(R.id.repair_recycle);
    }

    /** A finger's tap on the row at the position. */
    private static void tap(RecyclerView rv, int position) throws Exception {
        // findViewByPosition only finds rows that are laid out, so only visible rows can be
        // tapped. The point is the row's centre in the RecyclerView's coordinates: a row spanning
        // 0 to 360 gives x = 180.
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = (row.getLeft() + row.getRight()) / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        Host.touch(rv, MotionEvent.ACTION_DOWN, x, y);
        Host.touch(rv, MotionEvent.ACTION_UP, x, y);
        // Idling after the up event lets the click handler, and anything it posts, run before the
        // caller checks the result.
        Host.idle();
    }

    /** A finger's drag of dp (down positive) over the list's SmartRefreshLayout. */
    private static void drag(RecyclerView rv, int dp) throws Exception {
        // The RecyclerView's direct parent is taken to be the refresh layout, and the gesture
        // starts at mid-height, 10 px from the left edge.
        View layout = (View) rv.getParent();
        float y = layout.getHeight() / 2f;
        // dp becomes pixels through the screen density: 100 dp at density 2 is 200 px. A negative
        // dp drags upward, which the tests use to load more, and a positive dp pulls down to
        // refresh.
        float d = dp * layout.getResources().getDisplayMetrics().density;
        Host.touch(layout, MotionEvent.ACTION_DOWN, 10, y);
        // Twenty moves of d/20 each: 200 px advances 10 px per event, so the layout sees a gradual
        // drag rather than a single jump.
        for (int i = 1; i <= 20; i++) {
            Host.touch(layout, MotionEvent.ACTION_MOVE, 10, y + d * i / 20);
        }
        Host.touch(layout, MotionEvent.ACTION_UP, 10, y + d);
        Host.idle();
    }

    private static int color(View view, int id) {
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Takes the child at index, not the adapter position, so the two match only while the list is
     * scrolled to its top.
     */
    private static List<String> row(RecyclerView rv, int index) {
        return Host.texts(rv.getChildAt(index));
    }

    /** The screen the activity started for a result. */
    private static Intent requested(Activity activity) {
        // Consumes the oldest recorded start-for-result and returns its Intent. It fails with a
        // null dereference if the activity started nothing for a result.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** The caller gets what the finished screen it started answered. */
    private static void answer(Activity caller, Intent request, Activity done) throws Exception {
        // The answering screen must already have finished itself. receiveResult then delivers its
        // result code and data to the caller's onActivityResult for that request.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Host.idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its onCreate loads have
        // already been sent when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A report's detail, opened with the extras a list row sends. */
    private static RepairDetailActivity detail(String id, String status) throws Exception {
        RepairDetailActivity detail = start(RepairDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RepairDetailActivity.class).putExtra("repair_id", id).putExtra("repair_status", status));
        // The order number shows only once the detail load has answered, so waiting for it means
        // the screen is filled in.
        Host.until(() -> Host.text(detail, R.id.repair_odd_num).length() > 0);
        return detail;
    }

    /** The report form as the repair list's 报修 button opens it. */
    private ReportRepairActivity reportForm() throws Exception {
        RepairListActivity list = repairList();
        // tv_right is the list's title-bar button that starts the report form.
        list.findViewById(R.id.tv_right).performClick();
        return start(ReportRepairActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** The title bar's scan button tapped, and the camera shown the code. */
    private static void scan(Activity form, String code) throws Exception {
        form.findViewById(R.id.ib_right).performClick();
        Intent request = requested(form);
        // The scanner is built from the request's Intent, and its answer goes back through the
        // same request so the form's onActivityResult sees the code.
        Activity scanner = start(ScanQrCodeActivity.class, request);
        Host.showCode(scanner, code);
        answer(form, request, scanner);
    }

    /** Taps the photo grid's cell: the add cell opens the camera, which answers with a photo. */
    private static void addPhoto(Activity activity) throws Exception {
        // Taps position 0, where these tests expect the add cell whenever the grid has room for
        // another photo.
        tap((RecyclerView) activity.findViewById(R.id.rv_pic), 0);
        Host.takePhoto(activity);
    }

    /** The add cell asks for the rights; storage granted but the camera refused opens no camera. */
    private static void refuseCamera(Activity activity) throws Exception {
        // Only the camera is denied. The storage-granted, camera-denied answer below assumes the
        // request lists storage first and camera second.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap((RecyclerView) activity.findViewById(R.id.rv_pic), 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Drains every start-for-result the tap recorded, checking that none of them is an image
        // capture.
        for (ShadowActivity.IntentForResult s; (s = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertTrue(!MediaStore.ACTION_IMAGE_CAPTURE.equals(s.intent.getAction()));
        }
        // The camera right is granted again so that later addPhoto calls reach the camera.
        Host.grant(Manifest.permission.CAMERA);
    }

    /** Taps a photo of the grid and drops it in PreviewActivity. */
    private static void dropPhoto(Activity activity, int position) throws Exception {
        // A photo cell opens PreviewActivity for a result; its delete button finishes it, and
        // answer tells the grid to drop that photo.
        tap((RecyclerView) activity.findViewById(R.id.rv_pic), position);
        Intent request = requested(activity);
        Activity preview = start(PreviewActivity.class, request);
        preview.findViewById(R.id.preview_delete).performClick();
        answer(activity, request, preview);
    }

    @Test
    public void browseTwoTabsRefreshLoadMoreAndEmpty() throws Exception {
        RepairListActivity list = repairList();
        RecyclerView mine = tab(list, 0);
        // Four rows is the seeded count of user "1"'s reports, so reaching it means the first load
        // has finished.
        Host.until(() -> mine.getAdapter().getItemCount() == 4);
        assertTrue(Host.texts(list).containsAll(Arrays.asList("我的报修", "全部报修")));
        // Newest first: status in its colour, site, number, point, title and text.
        assertEquals(Arrays.asList("消防栓漏水", "已完成", "报修单号：", "BX202404280034", "报修网点：", "一号网点",
                "巡  检  点：", "1号楼消防栓", "阀门处漏水"), row(mine, 0));
        // The status colour depends on the status: finished uses hcColor5, rejected uses red.
        assertEquals(list.getResources().getColor(R.color.hcColor5), color(mine.getChildAt(0), R.id.repair_status));
        assertEquals("已驳回", row(mine, 1).get(0));
        assertEquals(list.getResources().getColor(R.color.red), color(mine.getChildAt(1), R.id.repair_status));
        tap(mine, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The detail Intent carries the row's id and status as strings; row 1 is report 33 with
        // status 3.
        assertEquals("33/3", detail.getStringExtra("repair_id") + "/" + detail.getStringExtra("repair_status"));

        // Pulling down reloads the tab; with none of the user's reports left it says so.
        for (Iterator<JsonElement> it = server.table("repairs").iterator(); it.hasNext(); ) {
            // Removing through the iterator deletes every report of user "1" while the table is
            // being walked, so the next load of this tab is empty.
            if (it.next().getAsJsonObject().get("p_user_id").getAsString().equals("1")) {
                it.remove();
            }
        }
        drag(mine, 100);
        // The empty tab shows only its placeholder text.
        Host.until(() -> Host.texts(mine).equals(Arrays.asList("暂无数据")));

        // The other tab: every report of the user's organisation, 10 a page, the next on pulling up.
        for (int i = 0; i < 12; i++) {
            // Twelve copies of report 35, with ids 40 to 51, give the all-reports tab more than
            // one 10-row page.
            JsonObject copy = server.find("repairs", "repair_id", "35").deepCopy();
            copy.addProperty("repair_id", String.valueOf(40 + i));
            server.table("repairs").add(copy);
        }
        ((View) Host.withText(list, "全部报修").getParent()).performClick();
        RecyclerView all = tab(list, 1);
        Host.until(() -> all.getAdapter().getItemCount() == 10);
        // Tabs tapped back and forth at once: every load's dialog is closed.
        for (String tab : new String[]{"我的报修", "全部报修", "我的报修", "全部报修"}) {
            ((View) Host.withText(list, tab).getParent()).performClick();
        }
        Host.until(() -> all.getAdapter().getItemCount() == 10);
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
        assertEquals("待受理", row(all, 0).get(1));
        // A report waiting to be accepted shows its status in primaryColor.
        assertEquals(list.getResources().getColor(R.color.primaryColor), color(all.getChildAt(0), R.id.repair_status));
        // The first pull-up's connection drops: the next one loads that page all the same.
        StubServer.Endpoint pages = server.route(PAGES, req -> {
            throw new StubServer.Http(0);
        });
        // Each pass scrolls to the last row so that an upward drag loads more. The first pull
        // fails, and the original handler is restored before the next pull.
        for (int pull = 0; pull < 3; pull++) {
            all.scrollToPosition(all.getAdapter().getItemCount() - 1);
            Host.idle();
            drag(all, -100);
            server.route(PAGES, pages);
        }
        // Page one holds 10 rows, so 14 means the next page added 4. The retry loaded the page
        // that failed and the third pull added nothing.
        assertEquals(14, all.getAdapter().getItemCount());
    }

    @Test
    public void openReportWithPhotosLogAndMaterials() throws Exception {
        // Report 34 has status 4 (finished), so no bottom action button is shown.
        RepairDetailActivity finished = detail("34", "4");
        assertTrue(Host.texts(finished).containsAll(Arrays.asList("已完成", "张伟", "BX202404280034", "2024-04-28 14:00",
                "一号网点", "1号楼消防栓", "消防栓漏水", "阀门处漏水")));
        assertEquals(View.GONE, finished.findViewById(R.id.repair_bottom_text).getVisibility());
        // Log rows labelled by type; the acceptance row shows its photos.
        RecyclerView log = finished.findViewById(R.id.repair_recycler2);
        // The log list holds one row per step: acceptance, then processing, then the acceptance
        // row, which carries its remark and a nested photo list.
        assertEquals(Arrays.asList("张伟", "验收合格", "验收时间 : ", "2024-04-29 09:00", "解决方法 : ", "已不漏水", "验收图片 : "),
                row(log, 2));
        assertEquals(1, ((RecyclerView) log.getChildAt(2).findViewById(R.id.item_repair_recycler)).getChildCount());
        assertEquals("受理时间 : ", row(log, 0).get(2));
        assertEquals("处理时间 : ", row(log, 1).get(2));
        // Its materials, read-only.
        Host.withText(finished, "查看使用材料").performClick();
        Activity materials = start(MaterialListActivity.class, shadowOf(finished).getNextStartedActivity());
        // A material row shows name, spec, the price with two decimals and the count; tv_add is
        // hidden because the list is read-only here.
        assertEquals(Arrays.asList("阀门", "DN65", "¥85.00", "1"), row(materials.findViewById(R.id.rv_list), 0));
        assertEquals(View.GONE, materials.findViewById(R.id.tv_add).getVisibility());

        // A photo tapped opens the viewer at that photo.
        RepairDetailActivity open = detail("31", "1");
        // Tapping the second photo of report 31 opens the viewer at that photo, so its title reads
        // 2 of 2.
        tap((RecyclerView) open.findViewById(R.id.repair_recycler), 1);
        Activity photos = start(BigPhotoActivity.class, shadowOf(open).getNextStartedActivity());
        assertEquals("图片(2/2)", Host.text(photos, R.id.tv_title));

        // The bottom button: only on the user's own report, by status.
        assertEquals(View.GONE, open.findViewById(R.id.repair_bottom_text).getVisibility());
        // Reports 32 and 36 share status 2, but only 32 shows the check button.
        assertEquals("进行查验", Host.text(detail("32", "2"), R.id.repair_bottom_text));
        assertEquals(View.GONE, detail("36", "2").findViewById(R.id.repair_bottom_text).getVisibility());
        // A report the server doesn't know: its message.
        start(RepairDetailActivity.class, new Intent().putExtra("repair_id", "99"));
        Host.until(() -> "报修单不存在".equals(Host.toast()));
    }

    @Test
    public void reportARepair() throws Exception {
        ReportRepairActivity report = reportForm();
        // The site field starts from the user's default site once the form's load answers.
        Host.until(() -> Host.text(report, R.id.tv_net_name).equals("一号网点"));
        // Another site, picked down the organisation tree.
        report.findViewById(R.id.rl_net_name).performClick();
        Intent request = requested(report);
        NetPotListActivity sites = start(NetPotListActivity.class, request);
        RecyclerView tree = sites.findViewById(R.id.rv_list);
        Host.until(() -> Host.texts(tree).equals(Arrays.asList("阳光花园物业")));
        tap(tree, 0);
        assertEquals(Arrays.asList("一号网点", "二号网点"), Host.texts(tree));
        tap(tree, 0);
        assertEquals(Arrays.asList("一号网点东区"), Host.texts(tree));
        tree.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        answer(report, request, sites);
        assertEquals("一号网点东区", Host.text(report, R.id.tv_net_name));
        // A code the server doesn't know scanned.
        scan(report, "399");
        refuseCamera(report);
        assertEquals("请手动开启权限", Host.toast());
        // Two photos, the first dropped again. The first asks for the camera, and the grant opens it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap((RecyclerView) report.findViewById(R.id.rv_pic), 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(report).getLastRequestedPermission();
        Host.grant(asked.requestedPermissions);
        report.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // peek leaves the capture request in place so that Host.takePhoto can answer it.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(report).peekNextStartedActivityForResult().intent.getAction());
        Host.takePhoto(report);
        addPhoto(report);
        // The counter shows photos taken over the limit of 4: two photos give 2/4, and dropping
        // one gives 1/4.
        assertEquals("设备故障拍照(2/4)", Host.text(report, R.id.tv_pic_count));
        dropPhoto(report, 1);
        assertEquals("设备故障拍照(1/4)", Host.text(report, R.id.tv_pic_count));

        // The new report is appended, so it will sit at index before.
        int before = server.table("repairs").size();
        report.findViewById(R.id.tv_submit).performClick();
        Host.idle();
        // With the description empty, submit only shows a prompt and sends nothing.
        assertEquals("请输入故障描述", Host.toast());
        Host.type(report, R.id.et_repair_title, "水管漏水");
        Host.type(report, R.id.et_repair_desc, "二楼水管接口漏水");
        report.findViewById(R.id.tv_submit).performClick();
        // This submit reaches the server, which rejects the unknown point scanned earlier.
        Host.until(() -> "未找到该设备".equals(Host.toast()));
        // Refused: the grid keeps its add cell and photo; sent again with a known point scanned.
        assertEquals(2, ((RecyclerView) report.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        scan(report, "305");
        Host.until(() -> Host.text(report, R.id.et_pot_name).equals("监控室"));
        report.findViewById(R.id.tv_submit).performClick();
        Host.until(report::isFinishing);
        JsonObject saved = server.table("repairs").get(before).getAsJsonObject();
        // Joined into one string for a single assertion: status 1 (waiting), organisation 4 (the
        // site picked down the tree), asset 305 and one image.
        assertEquals("1 4 305 1", saved.get("status").getAsString() + " " + saved.get("organiz_id").getAsString() + " "
                + saved.get("asset_id").getAsString() + " " + saved.getAsJsonArray("img").size());

        // It heads the user's tab, waiting, and its detail shows its photo.
        RecyclerView mine = tab(repairList(), 0);
        // Five rows: the four seeded reports plus the new one, which comes first.
        Host.until(() -> mine.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("水管漏水", "待受理", "报修单号：", saved.get("repair_sn").getAsString(), "报修网点：",
                "一号网点东区", "巡  检  点：", "监控室", "二楼水管接口漏水"), row(mine, 0));
        RepairDetailActivity detail = detail(saved.get("repair_id").getAsString(), "1");
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.repair_recycler)).getChildCount());
    }

    @Test
    public void reportPointPickedFromPagedSearchAndNoSiteRefused() throws Exception {
        // No default site: the form can't be sent until one is picked.
        server.find("user_organiz", "p_user_id", "1").addProperty("default_id", "");
        ReportRepairActivity report = reportForm();
        Host.type(report, R.id.et_repair_desc, "灯不亮");
        report.findViewById(R.id.tv_submit).performClick();
        Host.idle();
        assertEquals("请选择网点", Host.toast());
        // Six rows is the seeded size, so the refused submit saved nothing.
        assertEquals(6, server.table("repairs").size());

        report.findViewById(R.id.rl_pot_name).performClick();
        Intent request = requested(report);
        CheckPotListActivity points = start(CheckPotListActivity.class, request);
        RecyclerView rows = points.findViewById(R.id.rv_list);
        // The point picker loads 10 rows a page; scrolling to index 9 puts the list at its end for
        // the pull-up.
        Host.until(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollToPosition(9);
        Host.idle();
        // The first pull-up's connection drops: the next one loads that page all the same.
        StubServer.Endpoint pots = server.route(POTS, req -> {
            throw new StubServer.Http(0);
        });
        drag(rows, -100);
        server.route(POTS, pots);
        drag(rows, -100);
        Host.until(() -> rows.getAdapter().getItemCount() == 13);
        TextView search = points.findViewById(R.id.et_search);
        // A search with an empty box only prompts for input.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", Host.toast());
        search.setText("车库");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search replaces the list with the three points matching the term.
        Host.until(() -> Host.texts(rows).equals(Arrays.asList("地下车库喷淋", "车库A区", "车库B区")));
        tap(rows, 1);
        answer(report, request, points);
        assertEquals("车库A区", Host.text(report, R.id.et_pot_name));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void acceptARepairWithRemarkMaterialsAndPhotos() throws Exception {
        RepairDetailActivity detail = detail("32", "2");
        // On a status-2 report the bottom button opens CheckActivity.
        detail.findViewById(R.id.repair_bottom_text).performClick();
        CheckActivity check = start(CheckActivity.class, shadowOf(detail).getNextStartedActivity());
        Host.type(check, R.id.et_desc, "道闸已恢复");
        // A material added in MaterialListActivity's dialog.
        check.findViewById(R.id.rl_use_property).performClick();
        Intent request = requested(check);
        MaterialListActivity materials = start(MaterialListActivity.class, request);
        materials.findViewById(R.id.tv_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog fields are filled in order: name, spec, count, price. A price of 260 is shown
        // as ¥260.00.
        int[] fields = {R.id.et_name, R.id.et_spec, R.id.et_num, R.id.et_price};
        String[] values = {"控制板", "DZ-2", "1", "260"};
        for (int i = 0; i < 4; i++) {
            ((TextView) dialog.findViewById(fields[i])).setText(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        List<String> added = Arrays.asList("控制板", "DZ-2", "¥260.00", "1");
        assertEquals(added, row(materials.findViewById(R.id.rv_list), 0));
        // tv_right in the materials screen finishes it with the list as its result.
        materials.findViewById(R.id.tv_right).performClick();
        answer(check, request, materials);
        refuseCamera(check);
        // Here the refused camera shows the read-write rights prompt, not the report form's
        // prompt.
        assertEquals("请手动开启读写权限", Host.toast());
        // Four photos (no add cell then), one dropped through the preview, one more taken.
        for (int i = 0; i < 4; i++) {
            addPhoto(check);
        }
        assertEquals("设备故障拍照(4/4)", Host.text(check, R.id.tv_pic_count));
        dropPhoto(check, 0);
        assertEquals("设备故障拍照(3/4)", Host.text(check, R.id.tv_pic_count));
        addPhoto(check);

        check.findViewById(R.id.tv_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(confirm.getWindow().getDecorView()).contains("是否确认验收合格？"));
        // Only confirming the dialog sends the acceptance.
        confirm.findViewById(R.id.tv_confirm).performClick();
        Host.until(check::isFinishing);
        JsonObject repair = server.find("repairs", "repair_id", "32");
        assertEquals("4", repair.get("status").getAsString());
        // The acceptance is the third log entry, and it holds the four photos left after the drop.
        assertEquals(4, repair.getAsJsonArray("repairslog").get(2).getAsJsonObject().getAsJsonArray("imgs").size());

        // Back on the detail: finished, the acceptance row with remark and photos, the materials.
        RepairDetailActivity done = detail("32", "2");
        assertEquals("已完成", Host.text(done, R.id.repair_apply_status));
        RecyclerView log = done.findViewById(R.id.repair_recycler2);
        assertTrue(row(log, 2).containsAll(Arrays.asList("验收合格", "道闸已恢复")));
        assertEquals(4, ((RecyclerView) log.getChildAt(2).findViewById(R.id.item_repair_recycler)).getChildCount());
        Host.withText(done, "查看使用材料").performClick();
        Activity used = start(MaterialListActivity.class, shadowOf(done).getNextStartedActivity());
        assertEquals(added, row(used.findViewById(R.id.rv_list), 0));
    }

    @Test
    public void resubmitARejectedReportOpensANewForm() throws Exception {
        RepairDetailActivity rejected = detail("33", "3");
        // Rejected status is shown in red on the detail too.
        assertEquals(rejected.getResources().getColor(R.color.red), color(rejected.getWindow().getDecorView(), R.id.repair_apply_status));
        Host.withText(rejected, "重新提交").performClick();
        Intent next = shadowOf(rejected).getNextStartedActivity();
        // The resubmit Intent carries no extras, so the form opens blank except for its default
        // site.
        assertEquals(null, next.getExtras());
        ReportRepairActivity form = start(ReportRepairActivity.class, next);
        Host.until(() -> Host.text(form, R.id.tv_net_name).equals("一号网点"));
        assertEquals("开始报修", Host.text(form, R.id.tv_title));
        assertEquals("", Host.text(form, R.id.et_repair_desc));
        assertEquals("", Host.text(form, R.id.et_pot_name));
    }
}
