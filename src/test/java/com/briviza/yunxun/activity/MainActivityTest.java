/*
 * Drives MainActivity against the stub server that Host.fresh starts before each test. Tests log a
 * user in by id, then swap endpoints with server.route to hold, fail or restore answers. They read
 * results from views, from the server's stored state and from private fields fetched by
 * reflection. They cover the home tiles and banner, the notice tab's paging, refresh, read marks,
 * attachment and offline state, recovery after failed reloads, and the mine tab after the activity
 * is recreated.
 */
package com.briviza.yunxun.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.notice.NoticeDetailActivity;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set anew for each test; tests reroute its endpoints and edit its seed data.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.fresh();
    }

    /** The URL the view's image was asked for (Glide keeps its request as the view's tag). */
    private static Object imageUrl(View view) {
        // Null when the view has no tag, meaning no image request was made for it.
        return view.getTag() == null ? null : ReflectionHelpers.getField(view.getTag(), "model");
    }

    /** A finger drags from the middle of the view by dy pixels and lets go. */
    private static void drag(View view, float dy) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Starts dy/2 above the middle so the drag is centred: with height 1000 and dy 300 it goes
        // from 350 to 650, and a negative dy drags up. Moves come 10 ms apart and the lift at 120
        // ms.
        float y = view.getHeight() / 2f - dy / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idled so that the refresh or load-more started by the drag gets to run.
        Host.idle();
    }

    private static boolean unreadMarked(RecyclerView list, int position) {
        // Needs the row to be bound: a position with no view holder makes this throw.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_notice_new)
                .getVisibility() == View.VISIBLE;
    }

    @Test
    public void homeShowsTheBannerAndTheTilesTheServerTurnsOn() throws Exception {
        Host.loggedIn("2");
        // Left before the server answers: the answers find no views and are dropped.
        CountDownLatch left = new CountDownLatch(1);
        for (String path : new String[]{"/yunxun/Banner/apiBannerList", "/yunxun/Icon/showIcon"}) {
            // Keeps the path's current endpoint and wraps it, so each answer blocks until the
            // latch opens.
            StubServer.Endpoint real = server.route(path, null);
            server.route(path, req -> {
                left.await();
                return real.answer(req);
            });
        }
        // The first activity is destroyed while both requests are held; the latch then lets them
        // answer into it, and the second activity below must still load normally.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        left.countDown();
        Host.idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The security tile turning gone shows that the tile answer has arrived.
        Host.until(() -> main.findViewById(R.id.ll_security).getVisibility() == View.GONE);
        for (int tile : new int[]{R.id.ll_task, R.id.ll_repair, R.id.ll_meeting, R.id.ll_statistic}) {
            assertEquals(View.VISIBLE, main.findViewById(tile).getVisibility());
        }
        List<ImageView> banner = ReflectionHelpers.getField(main.findViewById(R.id.banner_layout), "imageViews");
        // Waits for three banner images with the first one drawn, then checks they asked for
        // banner-1.png to banner-3.png in order.
        Host.until(() -> banner.size() == 3 && banner.get(0).getDrawable() != null);
        for (int i = 0; i < 3; i++) {
            assertEquals(server.fileUrl("banner-" + (i + 1) + ".png"), imageUrl(banner.get(i)));
        }
    }

    @Test
    public void noticesPageRefreshAndTurnReadOnceOpened() throws Exception {
        Host.loggedIn("1");
        // User 1 is put on notice 212's read list before the first load.
        server.find("notices", "msg_id", "212").getAsJsonArray("read").add(new JsonPrimitive("1"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_notice).performClick();
        RecyclerView list = main.findViewById(R.id.notice_recycle);
        // Ten rows is the first page; row 0 must also be bound for unreadMarked.
        Host.until(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("班组长例会通知", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_notice_title)).getText().toString());
        assertTrue(unreadMarked(list, 0));
        assertFalse(unreadMarked(list, 1));

        // Pulled down, the list comes again from the server.
        server.find("notices", "msg_id", "213").getAsJsonArray("read").add(new JsonPrimitive("1"));
        View refresh = main.findViewById(R.id.refresh_layout);
        // A 300 px pull down; row 0 losing its mark shows the list was fetched again after 213 was
        // marked read.
        drag(refresh, 300);
        Host.until(() -> list.getAdapter().getItemCount() == 10 && !unreadMarked(list, 0));

        // Pulled up at the end, page 2 (the last) is added, and no more after it.
        list.scrollToPosition(9);
        Host.idle();
        drag(refresh, -300);
        Host.until(() -> list.getAdapter().getItemCount() == 13);
        drag(refresh, -300);
        assertEquals(13, list.getAdapter().getItemCount());

        // The third notice opened: it is read on the server, and so in the list that comes back.
        list.scrollToPosition(0);
        Host.idle();
        assertTrue(unreadMarked(list, 2));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), open.getComponent().getClassName());
        // Paused so that resuming it later reloads the list.
        controller.pause();
        ActivityController<NoticeDetailActivity> detail = Robolectric.buildActivity(NoticeDetailActivity.class, open).setup();
        // Opening the detail is what puts user 1 on notice 211's read list on the server.
        Host.until(() -> server.find("notices", "msg_id", "211").getAsJsonArray("read").contains(new JsonPrimitive("1")));
        // Its attachment is listed, fetched into the app's files and opened.
        Host.until(() -> Host.withText(detail.get(), "消防演练预案.txt") != null);
        RecyclerView files = detail.get().findViewById(R.id.rv_enclosure);
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_enclosure_look).performClick();
        Host.until(() -> shadowOf(detail.get()).peekNextStartedActivity() != null);
        Intent view = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        try (InputStream in = main.getContentResolver().openInputStream(view.getData())) {
            // Reads the whole stream with a start-of-input delimiter and compares it with the
            // attachment's content.
            assertEquals("一、集合地点：中心广场\n二、疏散路线：按楼层指示牌\n", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        detail.get().finish();
        detail.pause().stop().destroy();
        // Resuming reloads the first page, now with row 2 read and row 3 still unread.
        controller.resume();
        Host.until(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(2) != null);
        assertFalse(unreadMarked(list, 2));
        assertTrue(unreadMarked(list, 3));

        // Back to it offline: the rows are gone and the no-data image shows.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.pause().resume();
        Host.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.notice_nodata).getVisibility());
    }

    @Test
    public void noticesComeBackAfterFailedReloads() throws Exception {
        Host.loggedIn("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_notice).performClick();
        RecyclerView list = main.findViewById(R.id.notice_recycle);
        Host.until(() -> list.getChildCount() > 0);
        // Back to the tab while the server answers with an HTTP error: the cleared list shows no rows.
        StubServer.Endpoint notices = server.route("/yunxun/Pmsg/selMsgInfo", req -> {
            throw new StubServer.Http(500);
        });
        controller.pause().resume();
        Host.idle();
        // Counts laid-out rows, so zero means the list was cleared.
        assertEquals(0, list.getChildCount());
        // A pull whose connection drops ends, so the next pull loads the notices again.
        server.route("/yunxun/Pmsg/selMsgInfo", req -> {
            throw new StubServer.Http(0);
        });
        View refresh = main.findViewById(R.id.refresh_layout);
        drag(refresh, 300);
        // Reads the refresh layout's private refreshing flag: it must drop after the failure, or
        // the second drag would start no load.
        Host.until(() -> !(boolean) ReflectionHelpers.getField(refresh, "refreshing"));
        server.route("/yunxun/Pmsg/selMsgInfo", notices);
        drag(refresh, 300);
        Host.until(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void mineShowsNameStationPropertyAndAvatar() throws Exception {
        Host.loggedIn("1");
        // An HTTP error on the profile leaves the tab as it was.
        StubServer.Endpoint profile = server.route("/yunxun/Ptask/userMessageInfo", req -> {
            throw new StubServer.Http(500);
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_mine).performClick();
        Host.idle();
        server.route("/yunxun/Ptask/userMessageInfo", profile);
        // Made again (a configuration change), the screen shows the tab in views of its own and loads it.
        controller.recreate();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_mine).performClick();
        assertSame(main, main.findViewById(R.id.fragment_basic_msg).getContext());
        // Waits for the name with the station in brackets, then checks for the property name.
        Host.until(() -> Host.texts(main).contains("张伟(保安队长)"));
        assertTrue(Host.texts(main).contains("阳光花园物业"));
        View avatar = main.findViewById(R.id.iv_portraint);
        Host.until(() -> ((ImageView) avatar).getDrawable() != null);
        assertEquals(server.fileUrl("head-1.png"), imageUrl(avatar));
    }
}
