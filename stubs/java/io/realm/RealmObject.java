// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the base class of model classes; its objects are stored by Realm as copies.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this stored object (one found by a query) from the store. */
    public final void deleteFromRealm() {
        Realm.deleteRow(this);
    }

    // Called only by the checked-in generated proxies, which the store never uses.

    public static <E extends RealmModel> boolean isValid(E object) {
        throw new UnsupportedOperationException();
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        throw new UnsupportedOperationException();
    }
}
