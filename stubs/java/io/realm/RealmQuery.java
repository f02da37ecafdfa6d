// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a filter over a snapshot of the stored objects of one class.
package io.realm;

import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    /**
     * Filters the snapshot at once, whereas Realm applies conditions at findAll.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (!Objects.equals(Realm.value(rows.get(i), fieldName), value)) {
                rows.remove(i);
            }
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }
}
