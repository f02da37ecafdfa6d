// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the two sort orders.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
