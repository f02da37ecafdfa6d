// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): a table of the native core; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Declares the table API that the generated proxies call, with no working body: every static
 * method throws UnsupportedOperationException, where Realm's versions call into its native core.
 */
public abstract class Table {

    public static final long NO_MATCH = -1;
    public static final boolean NULLABLE = true;

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static long nativeGetLinkView(long nativeTablePtr, long columnIndex, long rowIndex) {
        throw new UnsupportedOperationException();
    }

    /**
     * Realm throws RealmPrimaryKeyConstraintException for the duplicate value; this stub throws
     * UnsupportedOperationException instead.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new UnsupportedOperationException();
    }

    public abstract long addColumn(RealmFieldType type, String name, boolean isNullable);

    public abstract long addColumnLink(RealmFieldType type, String name, Table table);

    public abstract void addSearchIndex(long columnIndex);

    public abstract boolean hasSearchIndex(long columnIndex);

    public abstract long getColumnIndex(String columnName);

    public abstract long getColumnCount();

    public abstract String getColumnName(long columnIndex);

    public abstract RealmFieldType getColumnType(long columnIndex);

    public abstract boolean isColumnNullable(long columnIndex);

    public abstract void setPrimaryKey(String columnName);

    public abstract long getPrimaryKey();

    public abstract Table getLinkTarget(long columnIndex);

    public abstract boolean hasSameSchema(Table table);

    public abstract String getName();

    public abstract long findFirstNull(long columnIndex);

    public abstract long findFirstString(long columnIndex, String value);

    public abstract UncheckedRow getUncheckedRow(long index);

    public abstract long getNativeTablePointer();

    public abstract long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation);

    public abstract void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);

    public abstract void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public abstract void setNull(long columnIndex, long rowIndex, boolean isDefault);
}
