// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a row of a native table; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.internal;

public abstract class UncheckedRow implements Row {
}
