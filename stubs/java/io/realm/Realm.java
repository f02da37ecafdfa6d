// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): an in-memory store, one per process, holding copies of the model objects; only the members this app and the checked-in proxies call.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every instance works on the same static store: per model class, the list of stored objects.
 * copyToRealmOrUpdate stores copies, queries hand out the stored objects themselves (so edits made
 * to them inside a transaction are kept), copyFromRealm hands out copies. Fields are read and
 * written by reflection. All access is serialized on the store, a transaction holds it throughout.
 */
@SuppressWarnings("unchecked")
public class Realm extends BaseRealm {

    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            // Unlike Realm, an exception thrown here does not roll back the changes already made.
            transaction.execute(this);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            // The query runs on a snapshot of the rows taken now, whereas Realm's results follow
            // later writes.
            return new RealmQuery<>(new ArrayList<>((List<E>) (List<?>) rows(clazz)));
        }
    }

    /** Stores a copy of the object, or copies its fields onto the stored object with the same @PrimaryKey. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // This stub needs no transaction, and a class without @PrimaryKey just gets a new copy;
        // Realm throws in both cases.
        synchronized (STORE) {
            List<Object> rows = rows(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = read(key, object);
                for (Object row : rows) {
                    if (Objects.equals(read(key, row), id)) {
                        copyFields(object, row);
                        return (E) row;
                    }
                }
            }
            E stored = copy(object);
            rows.add(stored);
            return stored;
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** Detached copies, in an ArrayList. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        synchronized (STORE) {
            ArrayList<E> copies = new ArrayList<>();
            for (E object : realmObjects) {
                copies.add(copy(object));
            }
            return copies;
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (STORE) {
            rows(clazz).clear();
        }
    }

    /** The store lives as long as the process, so there is nothing to release. */
    public void close() {
    }

    static void deleteRow(Object row) {
        synchronized (STORE) {
            List<Object> rows = rows(row.getClass());
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == row) {
                    rows.remove(i);
                    return;
                }
            }
        }
    }

    static Object value(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return read(field, object);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + object.getClass().getSimpleName());
    }

    private static List<Object> rows(Class<?> clazz) {
        List<Object> rows = STORE.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            STORE.put(clazz, rows);
        }
        return rows;
    }

    /** Fields of the class and its superclasses, without static and transient ones. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Called only by the checked-in generated proxies, which this store never uses.

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException();
    }
}
