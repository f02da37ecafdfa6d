// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a Realm file whose schema doesn't match the models; only thrown by the checked-in generated proxies.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    /**
     * Drops the path, which Realm's exception keeps and returns from getPath().
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
