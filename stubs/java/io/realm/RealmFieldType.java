// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the column types; only those the checked-in generated proxies name.
package io.realm;

/**
 * Only three of Realm's types.
 */
public enum RealmFieldType {
    INTEGER,
    STRING,
    LIST
}
