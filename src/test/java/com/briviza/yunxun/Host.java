package com.briviza.yunxun;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briviza.yunxun.constants.Constant;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vegeta.tools.AndroidTools;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** What the tests share: a fresh stand-in server for each test, and the host's side of the device. */
public class Host {

    private static StubServer server;

    /** A new stand-in server with the seed state; the app reaches it through the yunxun.host property. */
    public static synchronized StubServer fresh() throws Exception {
        // The old server is stopped so that no state an earlier test changed carries over.
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
        // Each new server has its own URL, so the property is set again every time.
        System.setProperty("yunxun.host", server.url());
        // ButterKnife's @OnClick drops clicks until a runnable it posts has run; one left pending by an earlier
        // test (whose looper is gone) would swallow this test's first click.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps its paths from an earlier test's temp folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        return server;
    }

    public static String url() throws Exception {
        // A server is started on first use, so a test that never called fresh() still gets one.
        return (server == null ? fresh() : server).url();
    }

    /** The id login keeps, as if the user had logged in. */
    public static void loggedIn(String userId) {
        AndroidTools.prefs.putString(Constant.Config().User_Id, userId);
    }

    /** The app holds the permissions, as if the user had granted them. */
    public static void grant(String... permissions) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Lets the app's network calls finish and their callbacks run on the main looper. */
    public static void idle() throws InterruptedException {
        // This runs a fixed ten rounds, about 300 ms in all. Sleeping lets background calls
        // finish, and idling runs the callbacks they posted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles until the condition holds, for at most ten seconds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 50 ms make the ten seconds. The check after the loop tells a timeout from
        // success.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.call()) {
            throw new AssertionError("condition not reached");
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden and gone views, and everything inside them, are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first shown view whose text is the given one. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match of the whole text counts. The search is depth-first, so an earlier
        // child wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The shown text of the activity's view. */
    public static String text(Activity activity, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The user's text typed into the activity's field. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A click, then the looper runs what it posted (ButterKnife takes the next click only then). */
    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** One touch event of the action at (x, y) in the view, now. */
    public static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A finger's tap just inside the top left corner of the list's row at the position. */
    public static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // row.getX/getY are in the list's coordinates, which the list's dispatchTouchEvent
        // expects. The +1 keeps the point off the row's edge.
        touch(list, MotionEvent.ACTION_DOWN, row.getX() + 1, row.getY() + 1);
        touch(list, MotionEvent.ACTION_UP, row.getX() + 1, row.getY() + 1);
    }

    /** A finger drawn over the view from its middle height by dy pixels (down > 0). */
    public static void drag(View view, float dy) {
        float y = view.getHeight() / 2f;
        // Eleven points, DOWN then ten MOVEs, reach dy in steps of dy/10, e.g. 20 px steps for dy
        // = 200, so the gesture reads as a drag, not a jump.
        for (int i = 0; i <= 10; i++) {
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, y + dy * i / 10);
        }
        touch(view, MotionEvent.ACTION_UP, 10, y + dy);
    }

    /** The camera shows a QR code of the text: one NV21 preview frame handed to the activity's camera. */
    public static void showCode(Activity scanner, String text) throws Exception {
        // This reads the activity's field named "camera", so renaming that field breaks this
        // helper.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // An NV21 frame is a full-size Y plane followed by a half-size interleaved VU plane. At
        // 640x480 that is 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Luma is 0 for dark modules and 255 for light ones. The 300x300 code sits top
                // left on white, so a preview under 300 px in either direction cuts the code.
                frame[y * size.width + x] = (byte) (x < 300 && y < 300 && code.get(x, y) ? 0 : 255);
            }
        }
        for (int i = size.width * size.height; i < frame.length; i++) {
            // 128 is neutral chroma, so the frame holds grey levels only.
            frame[i] = (byte) 128;
        }
        Shadows.shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The camera app answers the activity's last capture request: a photo written where it was asked for. */
    public static void takePhoto(Activity activity) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request;
        // Earlier started activities are skipped up to the capture request. The activity must have
        // asked for a capture, or request ends up null.
        while ((request = shadow.getNextStartedActivityForResult()) != null
                && !MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            // other started activities are not the camera's
        }
        Uri target = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        // The JPEG is written to the uri the activity passed in EXTRA_OUTPUT, as a camera app
        // would.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(target)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries an empty intent. The activity finds the photo at its uri, not in the
        // result data.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle();
    }
}
