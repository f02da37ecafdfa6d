/*
 * Robolectric test of the task statistics screen opened from the home grid's tile: four counters
 * and a task list that changes with the chosen status, group and date range, pages as it is pulled
 * up, and opens a task's detail. setUp builds the screen for each test, and helpers send timed
 * touch sequences and answer date pickers. A test drives the status and group filters and both
 * date pickers, checking after each load, through shown, both the counters and how many rows the
 * list holds.
 */
package com.briviza.yunxun.activity.statistic;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatisticActivityTest {

    private StubServer server;
    private StatisticActivity statistic;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = Host.fresh();
        Host.loggedIn("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        Host.click(main.findViewById(R.id.ll_statistic));
        statistic = Robolectric.buildActivity(StatisticActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The task list; shown watches its adapter data and openRow taps its rows.
        list = statistic.findViewById(R.id.rv_list);
    }

    /** The counters 进行中, 已完成, 已逾期, 逾期完成 and the rows once the list holds that many. */
    private List<String> shown(int rows) throws Exception {
        // Counts the adapter's data, not the laid-out children, so a page is counted even where it
        // is off screen.
        Host.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
        Host.idle();
        return Arrays.asList(Host.text(statistic, R.id.tv_count_process), Host.text(statistic, R.id.tv_count_complete),
                Host.text(statistic, R.id.tv_count_overtime), Host.text(statistic, R.id.tv_count_complete_overtime));
    }

    private static void touch(View view, int action, float x, float y, long at) {
        // Each event is stamped with uptime plus at, so the moves of a gesture carry rising event
        // times.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, x, y, 0));
    }

    /** A finger pulls the list up from its end. */
    private void pullUp() {
        View refresh = statistic.findViewById(R.id.refresh_layout);
        float x = refresh.getWidth() / 2f;
        // Starts 150 px below centre, moves up 30 px every 10 ms for ten steps, and lifts 300 px
        // above the start at 120 ms. On a 600 px layout that runs from 450 to 150.
        float y = refresh.getHeight() / 2f + 150;
        touch(refresh, MotionEvent.ACTION_DOWN, x, y, 0);
        for (int i = 1; i <= 10; i++) {
            touch(refresh, MotionEvent.ACTION_MOVE, x, y - 30 * i, 10 * i);
        }
        touch(refresh, MotionEvent.ACTION_UP, x, y - 300, 120);
    }

    /** The row is tapped; the task detail it opens, with its data loaded. */
    private TaskDetailActivity openRow(int position) throws Exception {
        // findViewHolderForAdapterPosition only finds laid-out rows, hence the scroll back to 0
        // before a tap.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(list, MotionEvent.ACTION_UP, x, y, 50);
        Intent intent = shadowOf(statistic).getNextStartedActivity();
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        // The task name is filled in only when the detail load answers.
        Host.until(() -> !Host.text(detail, R.id.tv_task_name).isEmpty());
        return detail;
    }

    /** The date picker on screen answered with the date. */
    private void pick(LocalDate date) {
        DatePickerDialog dialog = null;
        // Keeps the last showing DatePickerDialog; with none showing, dialog stays null and
        // updateDate throws.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof DatePickerDialog && shown.isShowing()) {
                dialog = (DatePickerDialog) shown;
            }
        }
        // DatePickerDialog months start at 0, so LocalDate's month is reduced by one.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void countsRowsFiltersPagingAndTheTaskDetail() throws Exception {
        // By default the list shows the in-progress tasks: 1 in progress, 22 completed, 1 overdue
        // and 1 completed overdue.
        assertEquals(Arrays.asList("1", "22", "1", "1"), shown(1));
        assertTrue(Host.texts(statistic).containsAll(Arrays.asList("统计", "1", "消防设施巡查")));
        TaskDetailActivity running = openRow(0);
        assertTrue(Host.texts(running).containsAll(Arrays.asList("任务详情", "消防设施巡查", "日任务", "保安一组", "张伟")));
        // A running task has no completion time row.
        assertEquals(View.GONE, running.findViewById(R.id.ll_complete_time).getVisibility());

        // 已逾期 and 逾期完成: one task each.
        Host.click(statistic.findViewById(R.id.tv_overtime));
        shown(1);
        assertTrue(Host.texts(statistic).contains("绿化带巡查"));
        Host.click(statistic.findViewById(R.id.tv_complete_overtime));
        shown(1);
        assertTrue(Host.texts(statistic).contains("垃圾站检查"));

        // 已完成: 22 rows, 20 a page; pulled up at the end, the second (last) page follows, also when
        // the first pull's connection dropped.
        Host.click(statistic.findViewById(R.id.tv_completed));
        shown(20);
        list.scrollToPosition(19);
        Host.idle();
        // The count endpoint fails while the next page is asked for, and the pull only shows a
        // retry message. After the handler is restored, the second pull brings 20 + 2 = 22 rows.
        StubServer.Endpoint counts = server.route("/yunxun/Ptaskapi/userTaskCountInfo", req -> {
            throw new StubServer.Http(0);
        });
        pullUp();
        Host.until(() -> "联网失败，请重试...".equals(Host.toast()));
        server.route("/yunxun/Ptaskapi/userTaskCountInfo", counts);
        pullUp();
        shown(22);
        list.scrollToPosition(0);
        Host.idle();
        TaskDetailActivity done = openRow(0);
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_complete_time).getVisibility());
        assertTrue(Host.texts(done).containsAll(Arrays.asList("门岗交接检查", LocalDate.now() + " 07:40")));

        // The group's tasks, then from yesterday on (the start picker), then only yesterday's (the end picker).
        Host.click(statistic.findViewById(R.id.ll_group));
        // The group filter widens the counts to 2, 24, 1 and 1, and the list again shows its first
        // 20 rows.
        assertEquals(Arrays.asList("2", "24", "1", "1"), shown(20));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        Host.click(statistic.findViewById(R.id.tv_time));
        shown(20);
        // The first pick sets the start date to yesterday (3 completed); the second answers the
        // end picker that shows next, leaving only yesterday's tasks.
        pick(yesterday);
        assertEquals(Arrays.asList("2", "3", "1", "1"), shown(3));
        pick(yesterday);
        assertEquals(Arrays.asList("0", "1", "1", "1"), shown(1));
        String label = yesterday.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        // The button shows the range as start and end in yyyy年MM月dd日 form, joined by "——".
        assertEquals(label + "——" + label, Host.text(statistic, R.id.tv_time));
        assertTrue(Host.texts(statistic).contains("配电房巡检"));
    }
}
