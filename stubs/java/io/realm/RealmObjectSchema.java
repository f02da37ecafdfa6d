// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the schema of one model class; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm;

public abstract class RealmObjectSchema {

    protected abstract RealmObjectSchema add(Property property);
}
