// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a native list of links; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.internal;

public abstract class LinkView {

    /**
     * Throws, whereas Realm calls into its native core here.
     */
    public static void nativeAdd(long nativeLinkViewPtr, long rowIndex) {
        throw new UnsupportedOperationException();
    }

    public static void nativeClear(long nativeLinkViewPtr) {
        throw new UnsupportedOperationException();
    }

    public static void nativeClose(long nativeLinkViewPtr) {
        throw new UnsupportedOperationException();
    }

    public abstract void add(long rowIndex);

    public abstract void clear();
}
