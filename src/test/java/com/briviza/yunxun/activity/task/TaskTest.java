/*
 * Robolectric tests that drive the task screens against a stub server and Realm: the day's list
 * with its filters and dates, the offline copy, claiming and assigning open tasks, scanning a
 * point to keep its result, sending kept results, and viewing a finished point. setUp gives each
 * test a fresh server and empties the Realm tables involved. openTasks logs in, taps the home tile
 * and keeps the list's controller in screen, which later steps pause and resume to make the list
 * show fresh rows. Most checks go through expect, which polls a list of row strings built by rows;
 * server.route swaps an endpoint and returns the one it replaced, so tests restore or wrap it.
 */
package com.briviza.yunxun.activity.task;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.MainActivity;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.activity.mine.SettingActivity;
import com.briviza.yunxun.activity.security.BigPhotoActivity;
import com.briviza.yunxun.bean.LocalDataBean;
import com.briviza.yunxun.bean.TaskBean;
import com.briviza.yunxun.bean.TaskDetailBean;
import com.briviza.yunxun.bean.TaskDetailTitleBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tasks from the home grid's task tile. User 1 leads group 1, user 2 is its member; 105 is open. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * User 1's rows for today in server order, each as rows() joins them: name, type and state
     * separated by single spaces.
     */
    private static final String[] TODAY_1 = {"消防设施巡查 日 进行中", "门岗交接检查 次 已完成", "地下车库夜间巡查 日 分配任务"};
    private static final String TASKS = "/yunxun/Ptasknew/userTaskNew";
    private static final String UPLOAD = "/yunxun/Ptask/uploadTaskImage";
    private static final String SUBMIT = "/yunxun/Ptasknew/addTaskInfo";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to rb_sunday at index 0 and
     * Saturday (7) to rb_saturday at index 6.
     */
    private static final int[] WEEK = {R.id.rb_sunday, R.id.rb_monday, R.id.rb_tuesday, R.id.rb_wednsday,
            R.id.rb_tursday, R.id.rb_friday, R.id.rb_saturday};

    private StubServer server;
    /**
     * Kept so tests can pause and resume the list screen opened by openTasks.
     */
    private ActivityController<TaskActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = Host.fresh();
        // Emptied so kept tasks, details and queued results from one test don't reach the next;
        // queueSize and the offline checks count these rows.
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.delete(TaskBean.class);
            r.delete(TaskDetailBean.class);
            r.delete(TaskDetailTitleBean.class);
            r.delete(LocalDataBean.class);
        });
    }

    /** The home grid's task tile tapped; the list then shows the rows. */
    private TaskActivity openTasks(String user, String... rows) throws Exception {
        Host.loggedIn(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.click(main.findViewById(R.id.ll_task));
        // Built from the intent the main screen started, so the task screen gets the same extras a
        // real tap would give it.
        screen = Robolectric.buildActivity(TaskActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // With no rows given this waits for an empty list.
        expect(() -> tasks(screen.get()), rows);
        return screen.get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the latest started intent off the queue, so each call
        // consumes one start.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The task's row tapped: its detail with its points. */
    private static TaskDetailActivity open(TaskActivity a, String task) {
        Host.click(row(a.findViewById(R.id.rv_task), task).findViewById(R.id.item_task_detail));
        return next(a, TaskDetailActivity.class);
    }

    /** Each shown row of a list: the texts of the views, joined by spaces. */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so the result holds rows laid out on screen, not every
        // adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                // No space before the first text: texts "A", "日", "进行中" give "A 日 进行中". Each id
                // must name a TextView in every row.
                row.append(row.length() == 0 ? "" : " ").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private static List<String> tasks(TaskActivity a) {
        return rows(a.findViewById(R.id.rv_task), R.id.tv_task_name, R.id.tv_task_type, R.id.tv_task_state);
    }

    private static List<String> points(TaskDetailActivity a) {
        return rows(a.findViewById(R.id.rv_points), R.id.title_tv, R.id.type_tv);
    }

    /** Waits until the list shows the rows, and says what it shows when it doesn't. */
    private static void expect(Callable<List<String>> shown, String... rows) throws Exception {
        try {
            // Polls until the list matches exactly, order included.
            Host.until(() -> shown.call().equals(Arrays.asList(rows)));
        } catch (AssertionError e) {
            // When polling gives up, the same comparison is redone as assertEquals so the failure
            // shows both lists.
            assertEquals(Arrays.asList(rows), shown.call());
        }
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row whose views include the text wins, so a text shared by two rows picks
            // the upper one.
            if (Host.withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View uploadButton(TaskActivity a, String task) {
        return row(a.findViewById(R.id.rv_task), task).findViewById(R.id.task_horizontal_text);
    }

    /** A finger put down on the view at (x, y), moved to toX and lifted: a tap when toX is x. */
    private static void touch(View view, float x, float y, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves are sent only for a swipe, in five even steps 10 ms apart: from x 1070 to 870 they
        // land at 1030, 990, 950, 910 and 870.
        for (int i = 1; i <= 5 && toX != x; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y, 0));
        // Lets main-thread work posted with delays up to 500 ms run before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        // The touch goes to the list, not the row, so the list's own touch handling sees it as a
        // tap at the row's centre.
        touch(list, x, row.getTop() + row.getHeight() / 2f, x);
    }

    /** The device's network becomes the type (-1: none), as Android announces it. */
    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type leaves no active network; otherwise a connected network of that type is
        // reported.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast reaches receivers the app registered, and idling runs them before
        // returning.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar day(int fromToday) {
        Calendar c = Calendar.getInstance();
        // Calendar rolls months and years over: the 3rd of January minus 9 days is the 25th of
        // December of the year before.
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }

    private static void pickDate(TaskActivity a, int fromToday) {
        Host.click(a.findViewById(R.id.tv_date));
        // The date field is expected to open a DatePickerDialog as the latest dialog; the cast
        // fails otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = day(fromToday);
        // Calendar.MONTH and updateDate both count months from zero, so the value is passed
        // unchanged.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Clicking the positive button fires the picker's date-set callback, as a user's confirm
        // would.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    private JsonObject point(String taskId, String assetId) {
        // Searches the stub server's task record for the point with that asset id; a missing point
        // fails the test.
        for (JsonElement p : server.find("tasks", "task_id", taskId).getAsJsonArray("points")) {
            if (p.getAsJsonObject().get("asset_id").getAsString().equals(assetId)) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError("no point " + assetId);
    }

    /** A point's result kept for upload, as the result screen keeps it. */
    private static void queued(String taskId, String assetId, String photoPaths) {
        LocalDataBean bean = new LocalDataBean();
        // The id joins task and asset ids, "101" and "301" giving "101301", so queueing the same
        // point again replaces its row through copyToRealmOrUpdate.
        bean.set_id(taskId + assetId);
        bean.setTask_id(taskId);
        bean.setAsset_id(assetId);
        // Paths end with a comma, as callers pass path + ","; an empty string means no photo.
        bean.setPhotoPath(photoPaths);
        // Only yyyy, MM and dd are pattern letters here; digits and colons pass through, so the
        // time is always 09:30:00 today.
        bean.setQr_time(new SimpleDateFormat("yyyy-MM-dd 09:30:00").format(day(0).getTime()));
        bean.setContent("巡查正常");
        bean.setIs_event("0");
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(bean));
    }

    private static int queueSize() {
        return Realm.getDefaultInstance().where(LocalDataBean.class).findAll().size();
    }

    @Test
    public void daysTasksWithFiltersAndOtherDays() throws Exception {
        TaskActivity a = openTasks("1", TODAY_1);
        SimpleDateFormat shown = new SimpleDateFormat("yyyy.MM.dd");
        assertEquals(shown.format(day(0).getTime()), Host.text(a, R.id.tv_date));
        // 0 for Sunday through 6 for Saturday, matching WEEK's order.
        int weekDay = day(0).get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(WEEK[weekDay], ((RadioGroup) a.findViewById(R.id.rg_days)).getCheckedRadioButtonId());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day(0).getTime());
        assertTrue(Host.texts(a).contains("执行时间： " + today + " 00:00至" + today + " 23:59"));

        Host.click(a.findViewById(R.id.tv_uncomplete));
        expect(() -> tasks(a), "消防设施巡查 日 进行中", "地下车库夜间巡查 日 分配任务");
        Host.click(a.findViewById(R.id.tv_completed));
        expect(() -> tasks(a), "门岗交接检查 次 已完成");
        // A server error on a reload leaves none of the last load's rows behind.
        StubServer.Endpoint list = server.route(TASKS, req -> {
            throw new StubServer.Http(500);
        });
        Host.click(a.findViewById(R.id.tv_all));
        // The failed reload shows an empty list rather than the earlier rows.
        expect(() -> tasks(a));
        server.route(TASKS, list);
        // Tapping the "all" filter again reloads from the restored endpoint.
        Host.click(a.findViewById(R.id.tv_all));
        expect(() -> tasks(a), TODAY_1);

        // Seven days on falls on today's weekday and has no tasks, so the no-data image shows.
        pickDate(a, 7);
        expect(() -> tasks(a));
        assertEquals(shown.format(day(7).getTime()), Host.text(a, R.id.tv_date));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_task_noData).getVisibility());
        // A date on another weekday checks that weekday's button, and asks for the picked day only.
        List<String> asked = new CopyOnWriteArrayList<>();
        // The wrapper records each request's num_time and answers with the original endpoint.
        server.route(TASKS, req -> {
            asked.add(req.get("num_time"));
            return list.answer(req);
        });
        pickDate(a, -9);
        expect(() -> tasks(a), "每日岗亭巡查 日 已完成");
        assertEquals(WEEK[day(-9).get(Calendar.DAY_OF_WEEK) - 1], ((RadioGroup) a.findViewById(R.id.rg_days)).getCheckedRadioButtonId());
        // Exactly one request was made for the picked day, with num_time as yyyyMMdd.
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyyMMdd").format(day(-9).getTime())), asked);

        // The weekday before today's (Saturday, six days on, when today is Sunday).
        int other = (weekDay + 6) % 7;
        Host.click(a.findViewById(WEEK[other]));
        // The date shown moves by the weekday difference: other minus weekDay days from today.
        assertEquals(shown.format(day(other - weekDay).getTime()), Host.text(a, R.id.tv_date));
        // An earlier weekday is a past day with overdue rows; Saturday after a Sunday is a future
        // day with none.
        if (other < weekDay) {
            expect(() -> tasks(a), "绿化带巡查 日 已逾期", "垃圾站检查 日 逾期完成");
        } else {
            expect(() -> tasks(a));
        }
    }

    @Test
    public void downloadedDayIsShownAndFilteredOffline() throws Exception {
        TaskActivity online = openTasks("1", TODAY_1);
        // Downloading stores today's tasks in Realm; the wait below checks the three points of
        // task 101 are there.
        Host.click(online.findViewById(R.id.task_down_load));
        assertEquals("任务下载完成", Host.toast());
        Host.until(() -> Realm.getDefaultInstance().where(TaskDetailBean.class).equalTo("p_task_id", "101").findAll().size() == 3);
        // A filter shown online leaves the whole day in the kept copy.
        Host.click(online.findViewById(R.id.tv_completed));
        expect(() -> tasks(online), "门岗交接检查 次 已完成");

        // Later, without a network, the task tile shows the kept copy (newest first).
        network(-1);
        // Offline the list comes from Realm and its order differs from the server's.
        TaskActivity a = openTasks("1", "地下车库夜间巡查 日 分配任务", "门岗交接检查 次 已完成", "消防设施巡查 日 进行中");
        Host.click(a.findViewById(R.id.task_down_load));
        assertEquals("离线状态无法下载任务", Host.toast());
        Host.click(a.findViewById(R.id.tv_completed));
        expect(() -> tasks(a), "门岗交接检查 次 已完成");
        // Only today is kept: another day picked shows nothing, today picked again its copy.
        pickDate(a, -7);
        expect(() -> tasks(a));
        pickDate(a, 0);
        expect(() -> tasks(a), "门岗交接检查 次 已完成");
        Host.click(a.findViewById(R.id.tv_uncomplete));
        expect(() -> tasks(a), "地下车库夜间巡查 日 分配任务", "消防设施巡查 日 进行中");
        TaskDetailActivity detail = open(a, "消防设施巡查");
        assertTrue(Host.texts(detail).contains("消防设施巡查"));
        expect(() -> points(detail), "1号楼消防栓 未开始", "2号楼灭火器 未开始", "地下车库喷淋 已完成");
    }

    @Test
    public void memberClaimsAnOpenTask() throws Exception {
        // User 2 is a member, so the open task 105 offers the claim action rather than assignment.
        TaskActivity a = openTasks("2", "监控室值守巡查 日 进行中", "电梯机房巡检 周 已完成", "地下车库夜间巡查 日 提取任务");
        // A claim the server fails with an HTTP error says so, and the task can be claimed again.
        StubServer.Endpoint claim = server.route("/yunxun/Ptasknew/appointTaskToUser", req -> {
            throw new StubServer.Http(500);
        });
        Host.click(row(a.findViewById(R.id.rv_task), "地下车库夜间巡查").findViewById(R.id.item_task_detail));
        // The dialog's allocate button confirms the claim.
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_allocate));
        Host.until(() -> "500 Internal Server Error".equals(Host.toast()));
        // The original claim endpoint is restored for the second attempt.
        server.route("/yunxun/Ptasknew/appointTaskToUser", claim);
        Host.click(row(a.findViewById(R.id.rv_task), "地下车库夜间巡查").findViewById(R.id.item_task_detail));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("是否进行任务提取？"));
        Host.click(dialog.findViewById(R.id.tv_allocate));
        expect(() -> tasks(a), "监控室值守巡查 日 进行中", "电梯机房巡检 周 已完成", "地下车库夜间巡查 日 进行中");
        assertEquals("操作成功", Host.toast());
        // The server record shows the claim went through for user 2.
        assertEquals("2", server.find("tasks", "task_id", "105").get("user_id").getAsString());
    }

    @Test
    public void leaderAssignsAnOpenTaskToAMember() throws Exception {
        // User 1 leads the group, so the same open row leads to assignment.
        TaskActivity a = openTasks("1", TODAY_1);
        Host.click(row(a.findViewById(R.id.rv_task), "地下车库夜间巡查").findViewById(R.id.item_task_detail));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("是否进行任务指派？"));
        Host.click(dialog.findViewById(R.id.tv_allocate));

        AllocateTaskActivity allocate = next(a, AllocateTaskActivity.class);
        RecyclerView members = allocate.findViewById(R.id.rv_members);
        expect(() -> rows(members, R.id.allocte_task_people), "张伟", "李娜");
        Host.click(allocate.findViewById(R.id.tv_submit));
        // Submitting with no member chosen is refused with a toast.
        assertEquals("请选择指派人员", Host.toast());
        Host.click(row(members, "李娜"));
        Host.click(allocate.findViewById(R.id.tv_submit));
        Host.until(allocate::isFinishing);

        JsonObject task = server.find("tasks", "task_id", "105");
        // Assigned to user 2, status_num becomes 2 on the server.
        assertEquals("2 2", task.get("user_id").getAsString() + " " + task.get("status_num"));
        // After resume the leader's list no longer shows task 105.
        screen.pause().resume();
        expect(() -> tasks(a), "消防设施巡查 日 进行中", "门岗交接检查 次 已完成");
    }

    @Test
    public void scannedPointsResultIsKeptForUpload() throws Exception {
        TaskActivity a = openTasks("1", TODAY_1);
        // Nothing is queued yet, so the row's upload button starts disabled.
        assertFalse(uploadButton(a, "消防设施巡查").isEnabled());
        TaskDetailActivity detail = open(a, "消防设施巡查");
        expect(() -> points(detail), "1号楼消防栓 未开始", "2号楼灭火器 未开始", "地下车库喷淋 已完成");

        Host.click(row(detail.findViewById(R.id.rv_points), "1号楼消防栓"));
        ScanQrCodeActivity scanner = next(detail, ScanQrCodeActivity.class);
        // A code for another point (302) is refused; the point tapped expects 301.
        Host.showCode(scanner, "302");
        assertEquals("二维码不正确，请扫描该巡检点的二维码", Host.toast());
        Host.showCode(scanner, "301");
        TaskSubmitActivity submit = next(scanner, TaskSubmitActivity.class);
        assertTrue(Host.texts(submit).contains("巡检点：1号楼消防栓"));
        Host.click(submit.findViewById(R.id.rb_event));
        ((EditText) submit.findViewById(R.id.et_describe)).setText("消防栓漏水");
        // Camera permission is granted before the first photo cell is tapped, so taking a photo
        // can proceed.
        Host.grant(Manifest.permission.CAMERA);
        tap(submit.findViewById(R.id.rv_pic), 0);
        Host.takePhoto(submit);
        assertTrue(Host.texts(submit).contains("现场拍照(1/4)"));
        Host.click(submit.findViewById(R.id.tv_submit));
        // The result is saved locally, not sent, and the submit screen finishes.
        assertEquals("已保存，请在任务列表中上传", Host.toast());
        assertTrue(submit.isFinishing());

        screen.pause().resume();
        // After resume the row with a queued result enables its upload button; a row with none
        // stays disabled.
        Host.until(() -> uploadButton(a, "消防设施巡查").isEnabled());
        assertFalse(uploadButton(a, "门岗交接检查").isEnabled());
        LocalDataBean kept = Realm.getDefaultInstance().where(LocalDataBean.class).findAll().get(0);
        assertEquals("301 1 消防栓漏水", kept.getAsset_id() + " " + kept.getIs_event() + " " + kept.getContent());
        // The kept path carries a trailing comma; removing commas leaves the single photo's path.
        assertTrue(new File(kept.getPhotoPath().replace(",", "")).exists());
    }

    /** A small photo in the app's files, as the camera leaves one. */
    private static File photo() throws Exception {
        // An 8×8 JPEG in the app's external files dir; each call writes the same file name.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void rowsUploadButtonSendsTheQueue() throws Exception {
        // Two results are queued for task 101, one with the photo and one without.
        File photo = photo();
        queued("101", "301", photo.getPath() + ",");
        queued("101", "302", "");
        TaskActivity a = openTasks("1", TODAY_1);
        Host.until(() -> uploadButton(a, "消防设施巡查").isEnabled());

        // Swiped open, the row shows its upload button on the right, where it is tapped.
        RecyclerView list = a.findViewById(R.id.rv_task);
        View row = row(list, "消防设施巡查");
        float y = row.getTop() + row.getHeight() / 2f;
        // The button's width is how far the row must slide open.
        int menu = uploadButton(a, "消防设施巡查").getWidth();
        // A leftward swipe from 10 px inside the right edge by exactly the button's width.
        touch(list, row.getRight() - 10, y, row.getRight() - 10 - menu);
        // The row scrolled sideways by the button's width, revealing it fully.
        assertEquals(menu, row.getScrollX());
        // A tap in the middle of the revealed button.
        touch(list, row.getRight() - menu / 2f, y, row.getRight() - menu / 2f);

        Host.until(() -> "任务已经上传成功".equals(Host.toast()));
        expect(() -> tasks(a), "消防设施巡查 日 已完成", "门岗交接检查 次 已完成", "地下车库夜间巡查 日 分配任务");
        assertEquals(0, queueSize());
        // After a successful upload the photo file is removed.
        assertFalse(photo.exists());
        JsonObject done = point("101", "301");
        // The queued content is what the server received, with one uploaded file id.
        assertEquals("巡查正常 1", done.get("task_describe").getAsString() + " " + done.getAsJsonArray("file_id").size());
        TaskDetailActivity detail = open(a, "消防设施巡查");
        expect(() -> points(detail), "1号楼消防栓 已完成", "2号楼灭火器 已完成", "地下车库喷淋 已完成");
    }

    @Test
    public void networkComingBackSendsTheQueueOnlyWithAutoUploadOn() throws Exception {
        queued("101", "301", "");
        TaskActivity a = openTasks("1", TODAY_1);
        // Auto-upload turned off in the settings, the task screen left meanwhile.
        screen.pause();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // One click turns auto-upload off for the checks below.
        Host.click(settings.findViewById(R.id.sw_auto_upload));
        screen.resume();

        network(-1);
        // Losing and regaining wifi doesn't send the queue while auto-upload is off.
        network(ConnectivityManager.TYPE_WIFI);
        Host.idle();
        assertEquals(1, queueSize());
        // The point keeps its server status_num of 4 since nothing was sent.
        assertEquals(4, point("101", "301").get("status_num").getAsInt());
        assertTrue(uploadButton(a, "消防设施巡查").isEnabled());

        screen.pause();
        // A second click turns auto-upload back on.
        Host.click(settings.findViewById(R.id.sw_auto_upload));
        screen.resume();
        // On a mobile network the app asks before sending.
        network(ConnectivityManager.TYPE_MOBILE);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前处于非wifi状态，请确认是否继续？", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.until(() -> "任务已经上传成功".equals(Host.toast()));
        assertEquals(0, queueSize());
        // After the confirmed upload the point's status_num is 1.
        assertEquals(1, point("101", "301").get("status_num").getAsInt());
    }

    @Test
    public void failedUploadEndsItsDialogAndKeepsTheQueue() throws Exception {
        File photo = photo();
        queued("101", "301", photo.getPath() + ",");
        openTasks("1", TODAY_1);
        // The photo refused, then answered with an HTTP error: each time the run ends with the reason.
        StubServer.Endpoint upload = server.route(UPLOAD, req -> {
            throw new StubServer.Fail(500, "图片保存失败");
        });
        // With wifi back and auto-upload on, the queued result is sent.
        network(ConnectivityManager.TYPE_WIFI);
        Host.until(() -> "图片保存失败".equals(Host.toast()));
        // The progress dialog is closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.route(UPLOAD, req -> {
            throw new StubServer.Http(500);
        });
        network(ConnectivityManager.TYPE_WIFI);
        Host.until(() -> "500 Internal Server Error".equals(Host.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.route(UPLOAD, upload);

        // The result itself answered with an HTTP error stays queued, its photo kept to send again.
        StubServer.Endpoint submit = server.route(SUBMIT, req -> {
            throw new StubServer.Http(500);
        });
        network(ConnectivityManager.TYPE_WIFI);
        Host.until(() -> "500 Internal Server Error".equals(Host.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The result stays queued after the failed submit.
        assertEquals(1, queueSize());

        // The network changing twice while the result is on its way sends it once.
        CountDownLatch held = new CountDownLatch(1);
        List<String> sent = new CopyOnWriteArrayList<>();
        server.route(SUBMIT, req -> {
            held.await(5, TimeUnit.SECONDS);
            sent.add(req.get("asset_id"));
            return submit.answer(req);
        });
        network(ConnectivityManager.TYPE_WIFI);
        // The second broadcast arrives while the first send is still waiting at the server.
        network(ConnectivityManager.TYPE_WIFI);
        held.countDown();
        Host.until(() -> "任务已经上传成功".equals(Host.toast()));
        Host.idle();
        // Only one submit request reached the server despite two broadcasts.
        assertEquals(Arrays.asList("301"), sent);
        assertEquals(0, queueSize());
        assertFalse(photo.exists());
    }

    @Test
    public void donePointShowsItsResultAndTakesMorePhotos() throws Exception {
        // The point's result carries a video.
        StubServer.Endpoint result = server.route("/yunxun/Ptasknew/getTaskOneInfo", null);
        server.route("/yunxun/Ptasknew/getTaskOneInfo", req -> {
            JsonObject data = (JsonObject) result.answer(req);
            // The wrapper adds a video URL from the stub server to the point's answer.
            data.addProperty("video_val", server.fileUrl("v.mp4"));
            return data;
        });
        TaskDetailActivity detail = open(openTasks("1", TODAY_1), "消防设施巡查");
        expect(() -> points(detail), "1号楼消防栓 未开始", "2号楼灭火器 未开始", "地下车库喷淋 已完成");
        Host.click(row(detail.findViewById(R.id.rv_points), "地下车库喷淋"));
        // The controller is kept so the screen can be paused and resumed after adding photos.
        ActivityController<ChildTaskActivity> childScreen = Robolectric.buildActivity(ChildTaskActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        ChildTaskActivity child = childScreen.get();
        Host.until(() -> Host.texts(child).contains("巡检地点：地下车库喷淋"));
        assertTrue(Host.texts(child).containsAll(Arrays.asList("没事件", "描述：压力正常", "追加图片")));
        tap(child.findViewById(R.id.rv_pics), 0);
        Intent big = shadowOf(child).getNextStartedActivity();
        // Tapping the first picture opens the big-photo screen with that one URL in its bundle.
        assertEquals(Arrays.asList(server.fileUrl("task-101-303.png")), big.getBundleExtra("bundle").getStringArrayList("url"));
        assertTrue(Host.texts(Robolectric.buildActivity(BigPhotoActivity.class, big).setup().get()).contains("图片(1/1)"));

        // The video played, left at 4 s and come back to: it plays on from there, not opened anew.
        Host.click(child.findViewById(R.id.iv_record_video));
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class,
                shadowOf(child).getNextStartedActivity()).setup();
        VideoView video = player.get().findViewById(R.id.video_view);
        video.seekTo(4000);
        // Pausing and resuming keeps the player started at 4 s rather than reopening the video.
        player.pause().resume();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(4000, video.getCurrentPosition());

        Host.click(child.findViewById(R.id.tv_right));
        AddPicActivity add = next(child, AddPicActivity.class);
        Host.click(add.findViewById(R.id.tv_submit));
        // Submitting without a photo is refused with a toast.
        assertEquals("请先拍摄图片", Host.toast());
        Host.grant(Manifest.permission.CAMERA);
        tap(add.findViewById(R.id.rv_pic), 0);
        Host.takePhoto(add);
        Host.click(add.findViewById(R.id.tv_submit));
        Host.until(add::isFinishing);
        // The server received one added photo for point 303.
        assertEquals(1, point("101", "303").getAsJsonArray("add_file_id").size());

        // Back on the point: the added photos under their heading, no second adding.
        childScreen.pause().resume();
        // After resume the add-photo button is gone, so photos can be added only once.
        Host.until(() -> child.findViewById(R.id.tv_right).getVisibility() == View.GONE);
        assertTrue(Host.texts(child).contains("追加图片"));
    }
}
