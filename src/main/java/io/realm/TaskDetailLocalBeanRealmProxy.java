/*
 * Binds the TaskDetailLocalBean model to a row of a Realm table. Each proxy instance reads and
 * writes its fourteen columns through a ProxyState that holds the Realm, the row and the column
 * indices, all taken from BaseRealm.objectContext when the proxy is built. Static helpers define
 * the schema and the table, check an existing file against them, and bring data in from JSON
 * objects or streams, from detached beans copied or updated by task_id, or through native bulk
 * inserts. Nested ChildTaskLocalBean lists are passed element by element to
 * ChildTaskLocalBeanRealmProxy with the same cache map, so an object reached twice maps to one
 * row. createDetachedCopy runs the other way, building plain beans down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.briviza.yunxun.bean.local.ChildTaskLocalBean;
import com.briviza.yunxun.bean.local.TaskDetailLocalBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model bean so a managed instance can be handed out as a TaskDetailLocalBean. Each
 * realmGet$ and realmSet$ method here works on the table row through proxyState, not on fields of
 * the instance itself.
 */
public class TaskDetailLocalBeanRealmProxy extends TaskDetailLocalBean
        implements RealmObjectProxy, TaskDetailLocalBeanRealmProxyInterface {

    /**
     * Holds the table column index of every persisted field, each looked up by name, so the proxy
     * does not depend on the physical column order in the file. Proxies built from the same
     * context share one instance, and copyColumnInfoFrom updates that instance in place.
     */
    static final class TaskDetailLocalBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Index of the task_id column, the primary key. Each of the other *Index fields likewise
         * holds the column number of the field whose name comes before "Index"; the constructor
         * fills all of them and copyColumnInfoFrom copies all of them.
         */
        public long task_idIndex;
        public long task_nameIndex;
        public long begin_timeIndex;
        public long end_timeIndex;
        public long task_describeIndex;
        public long status_numIndex;
        public long is_fileIndex;
        public long num_timeIndex;
        public long is_leaderIndex;
        public long task_over_timeIndex;
        public long task_out_success_timeIndex;
        public long createTimeIndex;
        public long task_typeIndex;
        /**
         * childList is a link list to ChildTaskLocalBean rows, not a plain value, so its accessors
         * work through a LinkView rather than a simple get or set.
         */
        public long childListIndex;

        /**
         * Looks each of the 14 fields up in the given table by name through getValidColumnIndex.
         * Each result is stored in its field for fast access and also in indicesMap, keyed by
         * field name. The map is sized for 14 entries, the same field count that validateTable
         * requires.
         */
        TaskDetailLocalBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.task_idIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "task_id");
            indicesMap.put("task_id", this.task_idIndex);

            this.task_nameIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "task_name");
            indicesMap.put("task_name", this.task_nameIndex);

            this.begin_timeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "begin_time");
            indicesMap.put("begin_time", this.begin_timeIndex);

            this.end_timeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "end_time");
            indicesMap.put("end_time", this.end_timeIndex);

            this.task_describeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "task_describe");
            indicesMap.put("task_describe", this.task_describeIndex);

            this.status_numIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "status_num");
            indicesMap.put("status_num", this.status_numIndex);

            this.is_fileIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "is_file");
            indicesMap.put("is_file", this.is_fileIndex);

            this.num_timeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "num_time");
            indicesMap.put("num_time", this.num_timeIndex);

            this.is_leaderIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "is_leader");
            indicesMap.put("is_leader", this.is_leaderIndex);

            this.task_over_timeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "task_over_time");
            indicesMap.put("task_over_time", this.task_over_timeIndex);

            this.task_out_success_timeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "task_out_success_time");
            indicesMap.put("task_out_success_time", this.task_out_success_timeIndex);

            this.createTimeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);

            this.task_typeIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "task_type");
            indicesMap.put("task_type", this.task_typeIndex);

            this.childListIndex = getValidColumnIndex(path, table, "TaskDetailLocalBean", "childList");
            indicesMap.put("childList", this.childListIndex);

            // Registered only after all 14 entries are in, so the base class gets the complete
            // name-to-index mapping.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TaskDetailLocalBeanColumnInfo src = (TaskDetailLocalBeanColumnInfo) other;
            this.task_idIndex = src.task_idIndex;
            this.task_nameIndex = src.task_nameIndex;
            this.begin_timeIndex = src.begin_timeIndex;
            this.end_timeIndex = src.end_timeIndex;
            this.task_describeIndex = src.task_describeIndex;
            this.status_numIndex = src.status_numIndex;
            this.is_fileIndex = src.is_fileIndex;
            this.num_timeIndex = src.num_timeIndex;
            this.is_leaderIndex = src.is_leaderIndex;
            this.task_over_timeIndex = src.task_over_timeIndex;
            this.task_out_success_timeIndex = src.task_out_success_timeIndex;
            this.createTimeIndex = src.createTimeIndex;
            this.task_typeIndex = src.task_typeIndex;
            this.childListIndex = src.childListIndex;

            // Takes the source's name map as well, so the map matches the index fields just
            // copied.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final TaskDetailLocalBeanColumnInfo clone() {
            return (TaskDetailLocalBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table, set by injectObjectContext from the object context;
     * every accessor finds its column through it.
     */
    private TaskDetailLocalBeanColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row. It stays null until injectObjectContext runs, which is
     * why every accessor checks it first.
     */
    private ProxyState proxyState;
    /**
     * Wrapper over the childList link view, built lazily and kept so that repeated calls to
     * realmGet$childList return the same RealmList.
     */
    private RealmList<ChildTaskLocalBean> childListRealmList;
    /**
     * Persisted field names in schema order, handed out through getFieldNames. The static block
     * wraps the list as unmodifiable, so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("task_id");
        fieldNames.add("task_name");
        fieldNames.add("begin_time");
        fieldNames.add("end_time");
        fieldNames.add("task_describe");
        fieldNames.add("status_num");
        fieldNames.add("is_file");
        fieldNames.add("num_time");
        fieldNames.add("is_leader");
        fieldNames.add("task_over_time");
        fieldNames.add("task_out_success_time");
        fieldNames.add("createTime");
        fieldNames.add("task_type");
        fieldNames.add("childList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the superclass constructor calls an accessor, that call runs before this body, so
     * proxyState may already be set; the null check stops the context from being injected a second
     * time. The proxy must be built while BaseRealm.objectContext holds the realm, row and column
     * info, as copyOrUpdate and createOrUpdateUsingJsonObject arrange before they construct one.
     */
    TaskDetailLocalBeanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marks construction as finished on proxyState. The isUnderConstruction branches in the
        // setters depend on this state, so writes made earlier follow the default-value rules.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field list from
     * BaseRealm.objectContext into a new ProxyState. It reads whatever the context holds at the
     * time of the call, so it gives a usable proxy only while a caller has filled the context.
     * Callers in this class clear the context in a finally block right after construction.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info, which the callers here
        // supply through realm.schema.getColumnInfo(TaskDetailLocalBean.class).
        this.columnInfo = (TaskDetailLocalBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaskDetailLocalBean>(TaskDetailLocalBean.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$task_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The index comes from the columnInfo resolved for this realm's table, not from a fixed
        // position.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.task_idIndex);
    }

    /**
     * During construction the incoming value is dropped, because the paths here that create rows,
     * such as createObjectInternal, pass the key in when the row is made. After construction every
     * call, even one with the current value, runs checkIfValid and then throws RealmException, so
     * task_id never changes on a managed object.
     */
    public void realmSet$task_id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'task_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$task_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.task_nameIndex);
    }

    /**
     * The String setters share this pattern. During construction they write only if the context
     * accepted default values, using the Table-level setter with the row index and a true flag.
     * acceptDefaultValue is false when a proxy wraps an existing row (copyOrUpdate and the JSON
     * update path), so writes made during construction do not overwrite stored values. After
     * construction they write straight through the Row, and null becomes a null cell.
     */
    public void realmSet$task_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once, so the table and the row index both come from the same row
            // object.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.task_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.task_nameIndex, row.getIndex(), value, true);
            return;
        }

        // On the normal path the realm is checked for validity before any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.task_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.task_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$begin_time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.begin_timeIndex);
    }

    /**
     * begin_time is a nullable String column (see initTable). No format is checked here, so any
     * text, or null, is written as given.
     */
    public void realmSet$begin_time(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.begin_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.begin_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.begin_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.begin_timeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$end_time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_timeIndex);
    }

    /**
     * Same write rules as begin_time. During construction it writes only when defaults are
     * accepted; afterwards it writes directly on the row, and null becomes a null cell.
     */
    public void realmSet$end_time(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.end_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.end_timeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$task_describe() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.task_describeIndex);
    }

    /**
     * Writes the text unchanged. An empty string and null remain different values in the row,
     * since null takes the setNull branch.
     */
    public void realmSet$task_describe(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.task_describeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.task_describeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.task_describeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.task_describeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$status_num() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.status_numIndex);
    }

    /**
     * Int setters have no null branch: the Java type is primitive and the column is non-nullable.
     * The value is widened to long for storage. During construction the write is skipped unless
     * defaults are accepted.
     */
    public void realmSet$status_num(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.status_numIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.status_numIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$is_file() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_fileIndex);
    }

    /**
     * is_file is kept in a String column, so the stored text is exactly what the caller passes,
     * null included.
     */
    public void realmSet$is_file(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_fileIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_fileIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_fileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_fileIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$num_time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.num_timeIndex);
    }

    /**
     * num_time is a String column. No numeric parsing or range check happens here; the text is
     * stored as given.
     */
    public void realmSet$num_time(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.num_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.num_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.num_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.num_timeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$is_leader() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_leaderIndex);
    }

    /**
     * is_leader is stored as nullable text like the other String fields, with the same
     * construction-time and normal write paths.
     */
    public void realmSet$is_leader(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_leaderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_leaderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_leaderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_leaderIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$task_over_time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.task_over_timeIndex);
    }

    /**
     * task_over_time follows the String setter pattern; null clears the cell instead of being
     * rejected.
     */
    public void realmSet$task_over_time(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.task_over_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.task_over_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.task_over_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.task_over_timeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$task_out_success_time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.task_out_success_timeIndex);
    }

    /**
     * The value is written as a long and read back narrowed, so any int round-trips unchanged.
     */
    public void realmSet$task_out_success_time(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.task_out_success_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.task_out_success_timeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * createTime is nullable text; nothing here fills it automatically, so it holds whatever the
     * caller sets.
     */
    public void realmSet$createTime(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$task_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.task_typeIndex);
    }

    /**
     * task_type is a primitive int column like status_num. There is no null case, and writes
     * during construction depend on acceptDefaultValue.
     */
    public void realmSet$task_type(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.task_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.task_typeIndex, value);
    }

    /**
     * After the first call, returns the same RealmList, built over the row's link list. Because it
     * wraps the row's LinkView, changes made through it act on the stored links. The validity
     * check runs even when the cached list is returned.
     */
    public RealmList<ChildTaskLocalBean> realmGet$childList() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childListRealmList != null) {
            return childListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.childListIndex);
            childListRealmList = new RealmList<ChildTaskLocalBean>(ChildTaskLocalBean.class, linkView, proxyState.getRealm$realm());
            return childListRealmList;
        }
    }

    /**
     * Replaces the row's links with the elements of value. During construction the call does
     * nothing when defaults are not accepted or when childList is in the excluded fields.
     * Otherwise, and on every normal call, the existing links are cleared and each element's row
     * is linked in order. Each element must be managed, valid, and belong to this very Realm
     * instance.
     */
    public void realmSet$childList(RealmList<ChildTaskLocalBean> value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes childList when its JSON carries that key, so
            // the list set afterwards from the JSON is the only one applied.
            if (proxyState.getExcludeFields$realm().contains("childList")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed before linking. Null
            // items and items that are already managed pass through; the rest are copied into this
            // realm with copyToRealm. Only the local variable is replaced, so the caller's list is
            // left as it was.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChildTaskLocalBean> original = value;
                value = new RealmList<ChildTaskLocalBean>();
                for (ChildTaskLocalBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. Existing links are cleared first, so passing null leaves the list
        // empty rather than unchanged.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.childListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked and linked one at a time. If one fails, the elements before it are
        // already linked and the previous contents are already gone. The realm check compares
        // instances with !=, so an element from another instance of the same file is rejected too.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores a row index, so only the element's row index is added.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Adds the TaskDetailLocalBean class to the schema with 14 properties in FIELD_NAMES order, or
     * returns the existing class untouched, so calling it twice does no harm. task_id is a
     * nullable, indexed primary key, the String properties are optional and the three ints are
     * required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TaskDetailLocalBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TaskDetailLocalBean");
            realmObjectSchema.add(new Property("task_id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("task_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("begin_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("end_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("task_describe", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("status_num", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("is_file", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("num_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("is_leader", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("task_over_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("task_out_success_time", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("createTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("task_type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // The childList property needs the ChildTaskLocalBean class object as its link target,
            // so that class is created first when it is absent.
            if (!realmSchema.contains("ChildTaskLocalBean")) {
                ChildTaskLocalBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("childList", RealmFieldType.LIST, realmSchema.get("ChildTaskLocalBean")));
            return realmObjectSchema;
        }
        return realmSchema.get("TaskDetailLocalBean");
    }

    /**
     * Creates the class_TaskDetailLocalBean table with the same columns when it is missing, and
     * returns it. An existing table is returned without any checks; validateTable does those
     * separately. Columns are added in FIELD_NAMES order, String columns nullable and int columns
     * not.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TaskDetailLocalBean")) {
            Table table = sharedRealm.getTable("class_TaskDetailLocalBean");
            table.addColumn(RealmFieldType.STRING, "task_id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "task_name", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "begin_time", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "end_time", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "task_describe", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "status_num", !Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_file", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "num_time", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_leader", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "task_over_time", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "task_out_success_time", !Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "createTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "task_type", !Table.NULLABLE);
            // addColumnLink needs the target table to exist, so the child table is set up before
            // the link column is added.
            if (!sharedRealm.hasTable("class_ChildTaskLocalBean")) {
                ChildTaskLocalBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "childList", sharedRealm.getTable("class_ChildTaskLocalBean"));
            // The search index and primary key are set only after all columns exist, and task_id
            // is found by name rather than assumed to sit at index 0.
            table.addSearchIndex(table.getColumnIndex("task_id"));
            table.setPrimaryKey("task_id");
            return table;
        }
        return sharedRealm.getTable("class_TaskDetailLocalBean");
    }

    /**
     * Checks an existing table against the 14 fields and returns freshly resolved column indices.
     * It throws RealmMigrationNeededException at the first mismatch. With 15 columns and
     * allowExtraColumns true it only logs and goes on; with allowExtraColumns false, or with 13
     * columns in either case, it throws. Each field is then checked for presence, type and
     * nullability.
     */
    public static TaskDetailLocalBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TaskDetailLocalBean")) {
            Table table = sharedRealm.getTable("class_TaskDetailLocalBean");
            final long columnCount = table.getColumnCount();
            if (columnCount != 14) {
                if (columnCount < 14) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
                }
            }
            // The name-to-type map is built once from all columns, so each field check is a
            // lookup. Extra columns simply sit in the map unused.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The indices resolved here are the ones the nullability, key and link checks below
            // use.
            final TaskDetailLocalBeanColumnInfo columnInfo = new TaskDetailLocalBeanColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("task_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'task_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("task_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'task_id' in existing Realm file.");
            }
            // task_id is a String key that may hold null, so its column must be nullable like the
            // other String columns.
            if (!table.isColumnNullable(columnInfo.task_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'task_id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // getPrimaryKey returns a column index, which is compared with the index of the
            // task_id column.
            if (table.getPrimaryKey() != table.getColumnIndex("task_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'task_id' in existing Realm file. Add @PrimaryKey.");
            }
            // The primary key must also carry a search index, matching what initTable sets up.
            if (!table.hasSearchIndex(table.getColumnIndex("task_id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'task_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("task_name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'task_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("task_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'task_name' in existing Realm file.");
            }
            // Each String field must allow null, because the Java side stores plain String
            // references.
            if (!table.isColumnNullable(columnInfo.task_nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'task_name' is required. Either set @Required to field 'task_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("begin_time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'begin_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("begin_time") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'begin_time' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.begin_timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'begin_time' is required. Either set @Required to field 'begin_time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("end_time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'end_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("end_time") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'end_time' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.end_timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'end_time' is required. Either set @Required to field 'end_time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("task_describe")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'task_describe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("task_describe") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'task_describe' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.task_describeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'task_describe' is required. Either set @Required to field 'task_describe' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status_num")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status_num' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status_num") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status_num' in existing Realm file.");
            }
            // The int fields are primitive on the Java side, so their columns must be
            // non-nullable; a nullable column throws here.
            if (table.isColumnNullable(columnInfo.status_numIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status_num' does support null values in the existing Realm file. Use corresponding boxed type for field 'status_num' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("is_file")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_file' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_file") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_file' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.is_fileIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_file' is required. Either set @Required to field 'is_file' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("num_time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'num_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("num_time") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'num_time' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.num_timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'num_time' is required. Either set @Required to field 'num_time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("is_leader")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_leader' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_leader") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_leader' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.is_leaderIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_leader' is required. Either set @Required to field 'is_leader' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("task_over_time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'task_over_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("task_over_time") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'task_over_time' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.task_over_timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'task_over_time' is required. Either set @Required to field 'task_over_time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("task_out_success_time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'task_out_success_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("task_out_success_time") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'task_out_success_time' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.task_out_success_timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'task_out_success_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'task_out_success_time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("createTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("createTime") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.createTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("task_type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'task_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("task_type") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'task_type' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.task_typeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'task_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'task_type' or migrate using RealmObjectSchema.setNullable().");
            }
            // childList is checked in three steps: the column exists, it is a LIST, and its target
            // matches the child table.
            if (!columnTypes.containsKey("childList")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'childList'");
            }
            if (columnTypes.get("childList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ChildTaskLocalBean' for field 'childList'");
            }
            // The link target table must exist before its schema can be compared.
            if (!sharedRealm.hasTable("class_ChildTaskLocalBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ChildTaskLocalBean' for field 'childList'");
            }
            Table childTable = sharedRealm.getTable("class_ChildTaskLocalBean");
            // hasSameSchema compares the link column's target with the child table, so a list that
            // points at a different class fails even though its column type is LIST.
            if (!table.getLinkTarget(columnInfo.childListIndex).hasSameSchema(childTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'childList': '" + table.getLinkTarget(columnInfo.childListIndex).getName() + "' expected - was '" + childTable.getName() + "'");
            }
            return columnInfo;
        } else {
            // This method only checks; it never creates the table.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TaskDetailLocalBean' class is missing from the schema for this Realm.");
        }
    }

    @SuppressWarnings("cast")
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name is the class name with the class_ prefix used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_TaskDetailLocalBean";
    }

    /**
     * Creates or updates one managed object from a JSONObject and returns it. Only keys present in
     * the JSON are applied, so on the update path any field absent from the JSON keeps its stored
     * value. Nested childList entries are handled by ChildTaskLocalBeanRealmProxy with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static TaskDetailLocalBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most childList, the one field this method may keep out of construction
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(1);
        TaskDetailLocalBeanRealmProxy obj = null;
        // Update path: find an existing row whose task_id equals the JSON value. org.json's isNull
        // is also true when the key is absent, so a JSON object without task_id searches for a row
        // with a null key.
        if (update) {
            Table table = realm.getTable(TaskDetailLocalBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            if (json.isNull("task_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("task_id"));
            }
            // -1 means no match. On a match, a proxy is built over that row with
            // acceptDefaultValue false and no excluded fields, so construction writes nothing and
            // the stored values stay until the JSON keys below overwrite them.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TaskDetailLocalBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TaskDetailLocalBeanRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from carrying over to the next proxy
                    // built from it if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when no row matched or update was false, so a new object is created. childList
        // is excluded from construction defaults when the JSON carries it, so only the JSON list
        // ends up in the row.
        if (obj == null) {
            if (json.has("childList")) {
                excludeFields.add("childList");
            }
            // A key that is present but null creates a row with a null primary key; a missing key
            // throws before any row is made. For example, {"task_name":"a"} with update true first
            // looks for a null-key row, and throws here only if none exists.
            if (json.has("task_id")) {
                if (json.isNull("task_id")) {
                    obj = (io.realm.TaskDetailLocalBeanRealmProxy) realm.createObjectInternal(TaskDetailLocalBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TaskDetailLocalBeanRealmProxy) realm.createObjectInternal(TaskDetailLocalBean.class, json.getString("task_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'task_id'.");
            }
        }
        // Each field is applied only when its key is present, which is what keeps untouched fields
        // intact on the update path. The nullable String fields accept JSON null as null.
        if (json.has("task_name")) {
            if (json.isNull("task_name")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_name(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_name((String) json.getString("task_name"));
            }
        }
        if (json.has("begin_time")) {
            if (json.isNull("begin_time")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$begin_time(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$begin_time((String) json.getString("begin_time"));
            }
        }
        if (json.has("end_time")) {
            if (json.isNull("end_time")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$end_time(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$end_time((String) json.getString("end_time"));
            }
        }
        if (json.has("task_describe")) {
            if (json.isNull("task_describe")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_describe(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_describe((String) json.getString("task_describe"));
            }
        }
        // status_num is a primitive int column, so JSON null is rejected with
        // IllegalArgumentException. By this point the object has already been created or matched,
        // and the fields handled above have been written.
        if (json.has("status_num")) {
            if (json.isNull("status_num")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status_num' to null.");
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$status_num((int) json.getInt("status_num"));
            }
        }
        if (json.has("is_file")) {
            if (json.isNull("is_file")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_file(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_file((String) json.getString("is_file"));
            }
        }
        if (json.has("num_time")) {
            if (json.isNull("num_time")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$num_time(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$num_time((String) json.getString("num_time"));
            }
        }
        if (json.has("is_leader")) {
            if (json.isNull("is_leader")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_leader(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_leader((String) json.getString("is_leader"));
            }
        }
        if (json.has("task_over_time")) {
            if (json.isNull("task_over_time")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_over_time(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_over_time((String) json.getString("task_over_time"));
            }
        }
        // Same rule as status_num: a JSON null throws, while a missing key leaves the stored value
        // alone.
        if (json.has("task_out_success_time")) {
            if (json.isNull("task_out_success_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'task_out_success_time' to null.");
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_out_success_time((int) json.getInt("task_out_success_time"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("task_type")) {
            if (json.isNull("task_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'task_type' to null.");
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_type((int) json.getInt("task_type"));
            }
        }
        // JSON null clears the link list through realmSet$childList(null). An array replaces the
        // list: the existing links are cleared, then each element is created or updated by
        // ChildTaskLocalBeanRealmProxy with the same update flag and appended in array order. An
        // empty array leaves the list empty.
        if (json.has("childList")) {
            if (json.isNull("childList")) {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$childList(null);
            } else {
                ((TaskDetailLocalBeanRealmProxyInterface) obj).realmGet$childList().clear();
                JSONArray array = json.getJSONArray("childList");
                for (int i = 0; i < array.length(); i++) {
                    ChildTaskLocalBean item = ChildTaskLocalBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmGet$childList().add((ChildTaskLocalBean) item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged TaskDetailLocalBean, then
     * copies it into the realm with copyToRealm, so unlike createOrUpdateUsingJsonObject it never
     * updates an existing row in place. Keys may come in any order, and unknown keys are skipped.
     * A missing task_id is detected only after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TaskDetailLocalBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The bean is filled first and only copied into the realm at the end, so a failure while
        // reading leaves nothing in the realm from this object.
        TaskDetailLocalBean obj = new TaskDetailLocalBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("task_id")) {
                // peek tells a null apart from a value. skipValue consumes the null token, so the
                // reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_id(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_id((String) reader.nextString());
                }
                // Set for a null key as well as a string key, so an explicit null task_id passes
                // the final check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("task_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_name(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_name((String) reader.nextString());
                }
            } else if (name.equals("begin_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$begin_time(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$begin_time((String) reader.nextString());
                }
            } else if (name.equals("end_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$end_time(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$end_time((String) reader.nextString());
                }
            } else if (name.equals("task_describe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_describe(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_describe((String) reader.nextString());
                }
            } else if (name.equals("status_num")) {
                // A null for an int field is consumed and then rejected, which ends the read with
                // IllegalArgumentException. Nothing has been copied into the realm at that point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status_num' to null.");
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$status_num((int) reader.nextInt());
                }
            } else if (name.equals("is_file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_file(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_file((String) reader.nextString());
                }
            } else if (name.equals("num_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$num_time(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$num_time((String) reader.nextString());
                }
            } else if (name.equals("is_leader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_leader(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$is_leader((String) reader.nextString());
                }
            } else if (name.equals("task_over_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_over_time(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_over_time((String) reader.nextString());
                }
            } else if (name.equals("task_out_success_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'task_out_success_time' to null.");
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_out_success_time((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("task_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'task_type' to null.");
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$task_type((int) reader.nextInt());
                }
            } else if (name.equals("childList")) {
                // A non-null array installs a new empty list, then appends each element read by
                // ChildTaskLocalBeanRealmProxy.createUsingJsonStream, in order. beginArray and
                // endArray bracket the elements, so the reader ends just after the array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$childList(null);
                } else {
                    ((TaskDetailLocalBeanRealmProxyInterface) obj).realmSet$childList(new RealmList<ChildTaskLocalBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChildTaskLocalBean item = ChildTaskLocalBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((TaskDetailLocalBeanRealmProxyInterface) obj).realmGet$childList().add((ChildTaskLocalBean) item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader has fully consumed this object even when
        // the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'task_id'.");
        }
        // This is the only point where the object reaches the realm; copyToRealm receives the
        // fully built bean, children included.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TaskDetailLocalBean for object in realm. cache maps source objects to
     * their managed results for the whole operation, so an object seen twice yields one row. With
     * update true and a row whose task_id matches, that row is updated in place; otherwise a new
     * row is created by copy.
     */
    public static TaskDetailLocalBean copyOrUpdate(Realm realm, TaskDetailLocalBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose Realm runs on another thread cannot be read here, so it is rejected before
        // any access to its fields.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a Realm with the same file path counts as part of this realm and is
        // returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means the object was already handled earlier in this same operation, for example
        // as a child reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskDetailLocalBean) cachedRealmObject;
        }
        TaskDetailLocalBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaskDetailLocalBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // Example: with update true but no row for that task_id, canUpdate becomes false, so
            // copy runs with update still true and nested children are still copied or updated.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built over the found row with acceptDefaultValue false, so
                    // construction does not overwrite stored fields. It is cached before update
                    // follows links, so a cycle back to object resolves to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TaskDetailLocalBean.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TaskDetailLocalBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's task_id and fills the other fields from newObject.
     * createObjectInternal gets acceptDefaultValue false and no exclusions, so construction writes
     * no defaults.
     */
    public static TaskDetailLocalBean copy(Realm realm, TaskDetailLocalBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskDetailLocalBean) cachedRealmObject;
        }
        TaskDetailLocalBean realmObject = realm.createObjectInternal(TaskDetailLocalBean.class, ((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_id(), false, Collections.<String>emptyList());
        // Cached before childList is walked, so a child that leads back to newObject gets this
        // object instead of a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_name(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_name());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$begin_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$begin_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$end_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$end_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_describe(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_describe());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$status_num(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$status_num());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$is_file(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$is_file());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$num_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$num_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$is_leader(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$is_leader());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_over_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_over_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_out_success_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_out_success_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$createTime(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$createTime());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_type(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_type());
        // A null source list leaves the new row's list empty. Otherwise elements are appended in
        // order: cached copies are reused, and every other child is copied or updated with the
        // same update flag.
        RealmList<ChildTaskLocalBean> childListList = ((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$childList();
        if (childListList != null) {
            RealmList<ChildTaskLocalBean> childListRealmList = ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$childList();
            for (int i = 0; i < childListList.size(); i++) {
                ChildTaskLocalBean childListItem = childListList.get(i);
                ChildTaskLocalBean cachechildList = (ChildTaskLocalBean) cache.get(childListItem);
                if (cachechildList != null) {
                    childListRealmList.add(cachechildList);
                } else {
                    childListRealmList.add(ChildTaskLocalBeanRealmProxy.copyOrUpdate(realm, childListItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object into a new row through native table calls without creating proxies, and
     * returns the row index. A managed object whose Realm has the same file path is not written
     * again; its current row index is returned. If the task_id already exists,
     * throwDuplicatePrimaryKeyException is called, so this method never updates an existing row.
     */
    public static long insert(Realm realm, TaskDetailLocalBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TaskDetailLocalBean.class);
        // The native pointer and column info are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailLocalBeanColumnInfo columnInfo = (TaskDetailLocalBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailLocalBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means the key is free, so a row is added with it; any other result is a duplicate.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before children are processed, so a child that leads back here reuses this row.
        cache.put(object, rowIndex);
        // A null String is skipped rather than written. The row is brand new, so that cell keeps
        // whatever addEmptyRowWithPrimaryKey left in it.
        String realmGet$task_name = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_name();
        if (realmGet$task_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_nameIndex, rowIndex, realmGet$task_name, false);
        }
        String realmGet$begin_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$begin_time();
        if (realmGet$begin_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.begin_timeIndex, rowIndex, realmGet$begin_time, false);
        }
        String realmGet$end_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
        }
        String realmGet$task_describe = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_describe();
        if (realmGet$task_describe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_describeIndex, rowIndex, realmGet$task_describe, false);
        }
        // Int fields are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$status_num(), false);
        String realmGet$is_file = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_file();
        if (realmGet$is_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_fileIndex, rowIndex, realmGet$is_file, false);
        }
        String realmGet$num_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$num_time();
        if (realmGet$num_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.num_timeIndex, rowIndex, realmGet$num_time, false);
        }
        String realmGet$is_leader = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_leader();
        if (realmGet$is_leader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_leaderIndex, rowIndex, realmGet$is_leader, false);
        }
        String realmGet$task_over_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_over_time();
        if (realmGet$task_over_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_over_timeIndex, rowIndex, realmGet$task_over_time, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.task_out_success_timeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_out_success_time(), false);
        String realmGet$createTime = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.task_typeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_type(), false);
        // Children are linked by row index. A child already in cache reuses its index; others go
        // through ChildTaskLocalBeanRealmProxy.insert, which shares the same cache.
        RealmList<ChildTaskLocalBean> childListList = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$childList();
        if (childListList != null) {
            long childListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childListIndex, rowIndex);
            for (ChildTaskLocalBean childListItem : childListList) {
                Long cacheitemIndexchildList = cache.get(childListItem);
                if (cacheitemIndexchildList == null) {
                    cacheitemIndexchildList = ChildTaskLocalBeanRealmProxy.insert(realm, childListItem, cache);
                }
                LinkView.nativeAdd(childListNativeLinkViewPtr, cacheitemIndexchildList);
            }
            // The native link view is closed after use. It is only opened when the list is
            // non-null.
            LinkView.nativeClose(childListNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are fetched once
     * for all objects. Each remaining object follows the same steps as the single insert,
     * including the duplicate-key exception, which stops the loop with the earlier objects already
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskDetailLocalBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailLocalBeanColumnInfo columnInfo = (TaskDetailLocalBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailLocalBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        TaskDetailLocalBean object = null;
        while (objects.hasNext()) {
            object = (TaskDetailLocalBean) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator, or was reached earlier as a child, is written only once.
            if(!cache.containsKey(object)) {
                // Managed objects of the same file are recorded with their existing row index and
                // not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$task_name = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_name();
                if (realmGet$task_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.task_nameIndex, rowIndex, realmGet$task_name, false);
                }
                String realmGet$begin_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$begin_time();
                if (realmGet$begin_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.begin_timeIndex, rowIndex, realmGet$begin_time, false);
                }
                String realmGet$end_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
                }
                String realmGet$task_describe = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_describe();
                if (realmGet$task_describe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.task_describeIndex, rowIndex, realmGet$task_describe, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$status_num(), false);
                String realmGet$is_file = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_file();
                if (realmGet$is_file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_fileIndex, rowIndex, realmGet$is_file, false);
                }
                String realmGet$num_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$num_time();
                if (realmGet$num_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.num_timeIndex, rowIndex, realmGet$num_time, false);
                }
                String realmGet$is_leader = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_leader();
                if (realmGet$is_leader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_leaderIndex, rowIndex, realmGet$is_leader, false);
                }
                String realmGet$task_over_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_over_time();
                if (realmGet$task_over_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.task_over_timeIndex, rowIndex, realmGet$task_over_time, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.task_out_success_timeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_out_success_time(), false);
                String realmGet$createTime = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.task_typeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_type(), false);
                RealmList<ChildTaskLocalBean> childListList = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$childList();
                if (childListList != null) {
                    long childListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childListIndex, rowIndex);
                    for (ChildTaskLocalBean childListItem : childListList) {
                        Long cacheitemIndexchildList = cache.get(childListItem);
                        if (cacheitemIndexchildList == null) {
                            cacheitemIndexchildList = ChildTaskLocalBeanRealmProxy.insert(realm, childListItem, cache);
                        }
                        LinkView.nativeAdd(childListNativeLinkViewPtr, cacheitemIndexchildList);
                    }
                    LinkView.nativeClose(childListNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, but a task_id that already exists reuses that row instead of throwing, and
     * every field is written. Null Strings are stored as null so they overwrite old values, and
     * the link list is always cleared and rebuilt. Example: an existing row with task_name "x",
     * given an object whose task_name is null, ends with task_name null; a null childList leaves
     * the list empty.
     */
    public static long insertOrUpdate(Realm realm, TaskDetailLocalBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TaskDetailLocalBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailLocalBeanColumnInfo columnInfo = (TaskDetailLocalBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailLocalBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; a found row index is kept and overwritten below.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$task_name = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_name();
        if (realmGet$task_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_nameIndex, rowIndex, realmGet$task_name, false);
        } else {
            // An explicit null write, unlike insert, so a stored value is replaced even when the
            // new one is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.task_nameIndex, rowIndex, false);
        }
        String realmGet$begin_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$begin_time();
        if (realmGet$begin_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.begin_timeIndex, rowIndex, realmGet$begin_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.begin_timeIndex, rowIndex, false);
        }
        String realmGet$end_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_timeIndex, rowIndex, false);
        }
        String realmGet$task_describe = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_describe();
        if (realmGet$task_describe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_describeIndex, rowIndex, realmGet$task_describe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.task_describeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$status_num(), false);
        String realmGet$is_file = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_file();
        if (realmGet$is_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_fileIndex, rowIndex, realmGet$is_file, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_fileIndex, rowIndex, false);
        }
        String realmGet$num_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$num_time();
        if (realmGet$num_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.num_timeIndex, rowIndex, realmGet$num_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.num_timeIndex, rowIndex, false);
        }
        String realmGet$is_leader = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_leader();
        if (realmGet$is_leader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_leaderIndex, rowIndex, realmGet$is_leader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_leaderIndex, rowIndex, false);
        }
        String realmGet$task_over_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_over_time();
        if (realmGet$task_over_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_over_timeIndex, rowIndex, realmGet$task_over_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.task_over_timeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.task_out_success_timeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_out_success_time(), false);
        String realmGet$createTime = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.task_typeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_type(), false);
        // The link view is opened and cleared even when the new list is null, so old links never
        // survive this call.
        long childListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childListIndex, rowIndex);
        LinkView.nativeClear(childListNativeLinkViewPtr);
        RealmList<ChildTaskLocalBean> childListList = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$childList();
        if (childListList != null) {
            for (ChildTaskLocalBean childListItem : childListList) {
                Long cacheItemIndexchildList = cache.get(childListItem);
                if (cacheItemIndexchildList == null) {
                    // An uncached child is handled by ChildTaskLocalBeanRealmProxy.insertOrUpdate
                    // with the shared cache, and the row index it returns is linked.
                    cacheItemIndexchildList = ChildTaskLocalBeanRealmProxy.insertOrUpdate(realm, childListItem, cache);
                }
                LinkView.nativeAdd(childListNativeLinkViewPtr, cacheItemIndexchildList);
            }
        }
        // Closed outside the null check, because the view is opened on every call.
        LinkView.nativeClose(childListNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same setup done once. Cached objects are skipped and
     * same-file managed objects are only recorded. Each remaining object is matched or added by
     * task_id, then fully overwritten, including a cleared and rebuilt link list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskDetailLocalBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailLocalBeanColumnInfo columnInfo = (TaskDetailLocalBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailLocalBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        TaskDetailLocalBean object = null;
        while (objects.hasNext()) {
            object = (TaskDetailLocalBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$task_name = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_name();
                if (realmGet$task_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.task_nameIndex, rowIndex, realmGet$task_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.task_nameIndex, rowIndex, false);
                }
                String realmGet$begin_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$begin_time();
                if (realmGet$begin_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.begin_timeIndex, rowIndex, realmGet$begin_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.begin_timeIndex, rowIndex, false);
                }
                String realmGet$end_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_timeIndex, rowIndex, false);
                }
                String realmGet$task_describe = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_describe();
                if (realmGet$task_describe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.task_describeIndex, rowIndex, realmGet$task_describe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.task_describeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$status_num(), false);
                String realmGet$is_file = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_file();
                if (realmGet$is_file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_fileIndex, rowIndex, realmGet$is_file, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_fileIndex, rowIndex, false);
                }
                String realmGet$num_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$num_time();
                if (realmGet$num_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.num_timeIndex, rowIndex, realmGet$num_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.num_timeIndex, rowIndex, false);
                }
                String realmGet$is_leader = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$is_leader();
                if (realmGet$is_leader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_leaderIndex, rowIndex, realmGet$is_leader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_leaderIndex, rowIndex, false);
                }
                String realmGet$task_over_time = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_over_time();
                if (realmGet$task_over_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.task_over_timeIndex, rowIndex, realmGet$task_over_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.task_over_timeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.task_out_success_timeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_out_success_time(), false);
                String realmGet$createTime = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.task_typeIndex, rowIndex, ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$task_type(), false);
                long childListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childListIndex, rowIndex);
                LinkView.nativeClear(childListNativeLinkViewPtr);
                RealmList<ChildTaskLocalBean> childListList = ((TaskDetailLocalBeanRealmProxyInterface) object).realmGet$childList();
                if (childListList != null) {
                    for (ChildTaskLocalBean childListItem : childListList) {
                        Long cacheItemIndexchildList = cache.get(childListItem);
                        if (cacheItemIndexchildList == null) {
                            cacheItemIndexchildList = ChildTaskLocalBeanRealmProxy.insertOrUpdate(realm, childListItem, cache);
                        }
                        LinkView.nativeAdd(childListNativeLinkViewPtr, cacheItemIndexchildList);
                    }
                }
                LinkView.nativeClose(childListNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged TaskDetailLocalBean from a managed one, following childList down to
     * maxDepth. cache maps each managed object to its copy and to the smallest depth at which it
     * was copied, so shared or cyclic objects yield one copy. Returns null for a null object or
     * when currentDepth is beyond maxDepth.
     */
    public static TaskDetailLocalBean createDetachedCopy(TaskDetailLocalBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        TaskDetailLocalBean unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 2 and later at depth 1 is refilled on
                // the second visit, and minDepth drops to 1 so its children can go one level
                // deeper. A later visit at depth 3 returns the copy as it is.
                return (TaskDetailLocalBean)cachedObject.object;
            } else {
                unmanagedObject = (TaskDetailLocalBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields and children are filled, so a cycle back to
            // this object returns this copy.
            unmanagedObject = new TaskDetailLocalBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$task_id(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$task_id());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$task_name(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$task_name());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$begin_time(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$begin_time());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$end_time(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$end_time());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$task_describe(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$task_describe());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$status_num(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$status_num());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$is_file(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$is_file());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$num_time(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$num_time());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$is_leader(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$is_leader());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$task_over_time(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$task_over_time());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$task_out_success_time(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$task_out_success_time());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$createTime());
        ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$task_type(((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$task_type());

        // Deep copy of childList
        if (currentDepth == maxDepth) {
            ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$childList(null);
        } else {
            // Below the limit, a fresh list is attached first, then each child is detached at
            // currentDepth + 1 and appended in list order. Example: with maxDepth 0 the root is
            // copied with childList null; with maxDepth 1 the root's children are copied at depth
            // 1.
            RealmList<ChildTaskLocalBean> managedchildListList = ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$childList();
            RealmList<ChildTaskLocalBean> unmanagedchildListList = new RealmList<ChildTaskLocalBean>();
            ((TaskDetailLocalBeanRealmProxyInterface) unmanagedObject).realmSet$childList(unmanagedchildListList);
            int nextDepth = currentDepth + 1;
            int size = managedchildListList.size();
            for (int i = 0; i < size; i++) {
                ChildTaskLocalBean item = ChildTaskLocalBeanRealmProxy.createDetachedCopy(managedchildListList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values of newObject,
     * nulls included, and replaces its childList. task_id is left out because its setter throws
     * once construction is over. Children are looked up in cache first; otherwise they are copied
     * or updated with update true.
     */
    static TaskDetailLocalBean update(Realm realm, TaskDetailLocalBean realmObject, TaskDetailLocalBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_name(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_name());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$begin_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$begin_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$end_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$end_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_describe(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_describe());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$status_num(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$status_num());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$is_file(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$is_file());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$num_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$num_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$is_leader(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$is_leader());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_over_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_over_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_out_success_time(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_out_success_time());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$createTime(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$createTime());
        ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmSet$task_type(((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$task_type());
        RealmList<ChildTaskLocalBean> childListList = ((TaskDetailLocalBeanRealmProxyInterface) newObject).realmGet$childList();
        RealmList<ChildTaskLocalBean> childListRealmList = ((TaskDetailLocalBeanRealmProxyInterface) realmObject).realmGet$childList();
        // The list is cleared even when newObject's list is null, so a null list ends as an empty
        // list.
        childListRealmList.clear();
        if (childListList != null) {
            for (int i = 0; i < childListList.size(); i++) {
                ChildTaskLocalBean childListItem = childListList.get(i);
                ChildTaskLocalBean cachechildList = (ChildTaskLocalBean) cache.get(childListItem);
                if (cachechildList != null) {
                    childListRealmList.add(cachechildList);
                } else {
                    childListRealmList.add(ChildTaskLocalBeanRealmProxy.copyOrUpdate(realm, childListItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker before any getter runs its checkIfValid.
        // Otherwise each field appears as {name:value}, nulls as the text null, and childList only
        // by its size, for example TaskDetailLocalBean =
        // [{task_id:t1},...,{childList:RealmList<ChildTaskLocalBean>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskDetailLocalBean = [");
        stringBuilder.append("{task_id:");
        stringBuilder.append(realmGet$task_id() != null ? realmGet$task_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_name:");
        stringBuilder.append(realmGet$task_name() != null ? realmGet$task_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{begin_time:");
        stringBuilder.append(realmGet$begin_time() != null ? realmGet$begin_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_time:");
        stringBuilder.append(realmGet$end_time() != null ? realmGet$end_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_describe:");
        stringBuilder.append(realmGet$task_describe() != null ? realmGet$task_describe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_num:");
        stringBuilder.append(realmGet$status_num());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_file:");
        stringBuilder.append(realmGet$is_file() != null ? realmGet$is_file() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_time:");
        stringBuilder.append(realmGet$num_time() != null ? realmGet$num_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_leader:");
        stringBuilder.append(realmGet$is_leader() != null ? realmGet$is_leader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_over_time:");
        stringBuilder.append(realmGet$task_over_time() != null ? realmGet$task_over_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_out_success_time:");
        stringBuilder.append(realmGet$task_out_success_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_type:");
        stringBuilder.append(realmGet$task_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childList:");
        stringBuilder.append("RealmList<ChildTaskLocalBean>[").append(realmGet$childList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaskDetailLocalBeanRealmProxy aTaskDetailLocalBean = (TaskDetailLocalBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTaskDetailLocalBean.proxyState.getRealm$realm().getPath();
        // Paths are compared in a null-safe way, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskDetailLocalBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once the realm and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aTaskDetailLocalBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
