// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): an open native Realm file; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.internal;

public abstract class SharedRealm {

    public abstract boolean hasTable(String name);

    public abstract Table getTable(String name);

    public abstract String getPath();
}
