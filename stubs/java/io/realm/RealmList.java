// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a plain list for the models' list fields; the store never manages lists.
package io.realm;

import io.realm.internal.LinkView;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }

    // Called only by the checked-in generated proxies.

    RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fixed false; Realm's stored lists give true.
     */
    public boolean isManaged() {
        return false;
    }
}
