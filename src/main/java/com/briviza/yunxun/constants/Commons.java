/*
 * Holds one shared instance, built on the first Config() call through a nested holder class. That
 * instance carries a public, changeable activity class-name string.
 */
package com.briviza.yunxun.constants;

public class Commons {
    public String mRedDotState="com.briviza.ccestatemanagement.NoticeActivity";

    private Commons() {
    }

    public final static Commons Config() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final Commons INSTANCE = new Commons();
    }
}
