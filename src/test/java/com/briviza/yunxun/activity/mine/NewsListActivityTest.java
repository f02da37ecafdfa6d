/*
 * Robolectric tests of NewsListActivity for user "2" against a stub server. One test loads the
 * first page of 10 notices and opens one in WebViewActivity. The other checks that a load-more
 * after an HTTP error or a dropped connection leaves the list as it was, and that pulling again
 * loads page 2.
 */
package com.briviza.yunxun.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so rerouted paths do not carry over.
        server = Host.fresh();
        Host.loggedIn("2");
    }

    @Test
    public void listsTheNoticesAndOpensOneInAWebView() throws Exception {
        NewsListActivity news = Robolectric.setupActivity(NewsListActivity.class);
        RecyclerView list = news.findViewById(R.id.notice_recycle);
        // The first holder must also be bound, so clicks reach a real row view.
        Host.until(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(Host.texts(news).containsAll(java.util.Arrays.asList("通知", "停水通知", "消防演练安排")));

        // Row 1 is the notice with info_id 111.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertTrue(Host.texts(page).contains("通知详情"));
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL carries the notice id and ends with the logged-in user's id.
        assertTrue(url, url.contains("info_id=111") && url.endsWith("p_user_id=2"));
    }

    @Test
    public void aLoadMoreThatFailsCanBePulledAgain() throws Exception {
        NewsListActivity news = Robolectric.setupActivity(NewsListActivity.class);
        RecyclerView list = news.findViewById(R.id.notice_recycle);
        Host.until(() -> list.getAdapter().getItemCount() == 10);
        // The last row must show before an upward drag loads more.
        list.scrollToPosition(9);
        Host.idle();
        View refresh = news.findViewById(R.id.refresh_layout);
        // An HTTP error, then a dropped connection: each pull ends, and the list stays as it was.
        StubServer.Endpoint notices = server.route("/yunxun/Pmsg/selMsgInfo", null);
        for (int status : new int[]{500, 0}) {
            server.route("/yunxun/Pmsg/selMsgInfo", req -> {
                throw new StubServer.Http(status);
            });
            Host.drag(refresh, -300);
            // Reads the refresh layout's private loading field; once false, the failed pull has
            // ended.
            Host.until(() -> !(boolean) ReflectionHelpers.getField(refresh, "loading"));
            assertEquals(10, list.getAdapter().getItemCount());
        }
        // Pulled once more, page 2 follows.
        server.route("/yunxun/Pmsg/selMsgInfo", notices);
        Host.drag(refresh, -300);
        // 10 rows plus 2 on page 2 make 12.
        Host.until(() -> list.getAdapter().getItemCount() == 12);
    }
}
