// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the column indices of a model class; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.internal;

import java.util.Map;

public abstract class ColumnInfo implements Cloneable {

    /**
     * These throw, whereas Realm's versions look up and copy column indices.
     */
    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        throw new UnsupportedOperationException();
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        throw new UnsupportedOperationException();
    }

    public Map<String, Long> getIndicesMap() {
        throw new UnsupportedOperationException();
    }

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    @Override
    public ColumnInfo clone() {
        throw new UnsupportedOperationException();
    }
}
