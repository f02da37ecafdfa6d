// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the logger; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.log;

public final class RealmLog {

    /**
     * Throws instead of logging as Realm does.
     */
    public static void debug(String message, Object... args) {
        throw new UnsupportedOperationException();
    }
}
