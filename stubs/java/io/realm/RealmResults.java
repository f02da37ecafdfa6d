// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the stored objects a query found, as a List; it doesn't follow later changes of the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes the object from the store and from these results. */
    public void deleteFromRealm(int location) {
        Realm.deleteRow(rows.remove(location));
    }

    @SuppressWarnings("unchecked")
    /** New results with the same objects ordered by the field; nulls come first in ascending order. */
    public RealmResults<E> sort(final String fieldName, final Sort sortOrder) {
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> {
            Comparable<Object> x = (Comparable<Object>) Realm.value(a, fieldName);
            Object y = Realm.value(b, fieldName);
            int order = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
            return sortOrder == Sort.ASCENDING ? order : -order;
        });
        return new RealmResults<>(sorted);
    }
}
