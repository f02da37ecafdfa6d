// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a row of a native table; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.internal;

public interface Row {

    long getIndex();

    Table getTable();

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    LinkView getLinkList(long columnIndex);
}
