package com.briviza.yunxun;

import android.os.Looper;

import org.robolectric.Shadows;

import stubserver.StubServer;

/** One stand-in server for the whole test run, which the app reaches through the yunxun.host property. */
public class Host {

    private static StubServer server;

    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start();
            System.setProperty("yunxun.host", server.url());
        }
        return server;
    }

    public static String url() throws Exception {
        return server().url();
    }

    /** Lets the app's network calls finish and their callbacks run on the main looper. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
