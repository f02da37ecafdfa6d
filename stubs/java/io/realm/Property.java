// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a field of a model class schema; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm;

class Property {

    static final boolean PRIMARY_KEY = true;
    static final boolean INDEXED = true;
    static final boolean REQUIRED = true;

    /**
     * Throws, unlike Realm, which builds the field.
     */
    Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        throw new UnsupportedOperationException();
    }

    Property(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        throw new UnsupportedOperationException();
    }
}
