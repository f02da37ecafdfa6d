// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the schema of a Realm file; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {

    public abstract boolean contains(String className);

    public abstract RealmObjectSchema create(String className);

    public abstract RealmObjectSchema get(String className);

    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
