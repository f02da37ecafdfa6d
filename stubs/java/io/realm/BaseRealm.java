// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the base of Realm; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    final long threadId = Thread.currentThread().getId();

    RealmSchema schema;

    /**
     * Throws here, while Realm checks that the instance is open and on its own thread.
     */
    protected void checkIfValid() {
        throw new UnsupportedOperationException();
    }

    public String getPath() {
        throw new UnsupportedOperationException();
    }

    public static final class RealmObjectContext {

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
        }

        public void clear() {
        throw new UnsupportedOperationException();
        }

        public BaseRealm getRealm() {
        throw new UnsupportedOperationException();
        }

        public Row getRow() {
        throw new UnsupportedOperationException();
        }

        public ColumnInfo getColumnInfo() {
        throw new UnsupportedOperationException();
        }

        public boolean getAcceptDefaultValue() {
        throw new UnsupportedOperationException();
        }

        public List<String> getExcludeFields() {
        throw new UnsupportedOperationException();
        }
    }
}
