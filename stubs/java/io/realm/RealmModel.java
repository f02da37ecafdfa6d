// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
