/*
 * Maps the TaskDetailBean model onto the Realm table class_TaskDetailBean, whose 21 columns are
 * keyed by the string primary key _id. Static methods declare and create the schema, check an
 * existing file against it and return its column indices, and move data in or out. Data comes in
 * from JSON objects, JSON streams, unmanaged beans or direct native row writes, and goes out as
 * detached copies. Each proxy instance reads and writes one row through the indices in columnInfo.
 * A proxy takes its realm, row, indices and flags from the thread-local BaseRealm.objectContext,
 * so callers set that context just before constructing one and clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.briviza.yunxun.bean.TaskDetailBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model, so a proxy can stand wherever a TaskDetailBean is expected. It overrides the
 * realmGet$ and realmSet$ accessors so that every field access goes to the backing row of the
 * realm.
 */
public class TaskDetailBeanRealmProxy extends TaskDetailBean
    implements RealmObjectProxy, TaskDetailBeanRealmProxyInterface {

    /**
     * Holds the table column position of each of the 21 fields, resolved once from a given table.
     * Accessors can then address columns by a stored number instead of looking up a name on every
     * call. It implements Cloneable so that clone() can duplicate the whole set of positions at
     * once.
     */
    static final class TaskDetailBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each long holds the column position of the property with the matching name. The values
         * come either from the table passed to the constructor or from another instance through
         * copyColumnInfoFrom.
         */
        public long _idIndex;
        public long idIndex;
        public long asset_idIndex;
        public long asset_nameIndex;
        public long asset_numIndex;
        public long asset_typeIndex;
        public long asset_type_idIndex;
        public long asset_type_nameIndex;
        public long property_idIndex;
        public long community_idIndex;
        public long asset_userIndex;
        public long asset_describeIndex;
        public long is_patrolIndex;
        public long qrcode_timeIndex;
        public long up_timeIndex;
        public long statusIndex;
        public long status_typeIndex;
        public long status_numIndex;
        public long describeIndex;
        public long local_stateIndex;
        public long p_task_idIndex;

        /**
         * Resolves every property with getValidColumnIndex, passing the realm path and the class
         * name along with the column name. Each result is recorded twice: in its own field and in
         * a map keyed by name, sized for the 21 entries.
         */
        TaskDetailBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            this._idIndex = getValidColumnIndex(path, table, "TaskDetailBean", "_id");
            indicesMap.put("_id", this._idIndex);

            this.idIndex = getValidColumnIndex(path, table, "TaskDetailBean", "id");
            indicesMap.put("id", this.idIndex);

            this.asset_idIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_id");
            indicesMap.put("asset_id", this.asset_idIndex);

            this.asset_nameIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_name");
            indicesMap.put("asset_name", this.asset_nameIndex);

            this.asset_numIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_num");
            indicesMap.put("asset_num", this.asset_numIndex);

            this.asset_typeIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_type");
            indicesMap.put("asset_type", this.asset_typeIndex);

            this.asset_type_idIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_type_id");
            indicesMap.put("asset_type_id", this.asset_type_idIndex);

            this.asset_type_nameIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_type_name");
            indicesMap.put("asset_type_name", this.asset_type_nameIndex);

            this.property_idIndex = getValidColumnIndex(path, table, "TaskDetailBean", "property_id");
            indicesMap.put("property_id", this.property_idIndex);

            this.community_idIndex = getValidColumnIndex(path, table, "TaskDetailBean", "community_id");
            indicesMap.put("community_id", this.community_idIndex);

            this.asset_userIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_user");
            indicesMap.put("asset_user", this.asset_userIndex);

            this.asset_describeIndex = getValidColumnIndex(path, table, "TaskDetailBean", "asset_describe");
            indicesMap.put("asset_describe", this.asset_describeIndex);

            this.is_patrolIndex = getValidColumnIndex(path, table, "TaskDetailBean", "is_patrol");
            indicesMap.put("is_patrol", this.is_patrolIndex);

            this.qrcode_timeIndex = getValidColumnIndex(path, table, "TaskDetailBean", "qrcode_time");
            indicesMap.put("qrcode_time", this.qrcode_timeIndex);

            this.up_timeIndex = getValidColumnIndex(path, table, "TaskDetailBean", "up_time");
            indicesMap.put("up_time", this.up_timeIndex);

            this.statusIndex = getValidColumnIndex(path, table, "TaskDetailBean", "status");
            indicesMap.put("status", this.statusIndex);

            this.status_typeIndex = getValidColumnIndex(path, table, "TaskDetailBean", "status_type");
            indicesMap.put("status_type", this.status_typeIndex);

            this.status_numIndex = getValidColumnIndex(path, table, "TaskDetailBean", "status_num");
            indicesMap.put("status_num", this.status_numIndex);

            this.describeIndex = getValidColumnIndex(path, table, "TaskDetailBean", "describe");
            indicesMap.put("describe", this.describeIndex);

            this.local_stateIndex = getValidColumnIndex(path, table, "TaskDetailBean", "local_state");
            indicesMap.put("local_state", this.local_stateIndex);

            this.p_task_idIndex = getValidColumnIndex(path, table, "TaskDetailBean", "p_task_id");
            indicesMap.put("p_task_id", this.p_task_idIndex);

            // Hands the finished map to the base class so that fields can also be found by name.
            // It is handed over only after all 21 entries are in.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all of this instance's positions with those of another info object. The cast
         * throws ClassCastException if other belongs to a different model.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TaskDetailBeanColumnInfo otherInfo = (TaskDetailBeanColumnInfo) other;
            this._idIndex = otherInfo._idIndex;
            this.idIndex = otherInfo.idIndex;
            this.asset_idIndex = otherInfo.asset_idIndex;
            this.asset_nameIndex = otherInfo.asset_nameIndex;
            this.asset_numIndex = otherInfo.asset_numIndex;
            this.asset_typeIndex = otherInfo.asset_typeIndex;
            this.asset_type_idIndex = otherInfo.asset_type_idIndex;
            this.asset_type_nameIndex = otherInfo.asset_type_nameIndex;
            this.property_idIndex = otherInfo.property_idIndex;
            this.community_idIndex = otherInfo.community_idIndex;
            this.asset_userIndex = otherInfo.asset_userIndex;
            this.asset_describeIndex = otherInfo.asset_describeIndex;
            this.is_patrolIndex = otherInfo.is_patrolIndex;
            this.qrcode_timeIndex = otherInfo.qrcode_timeIndex;
            this.up_timeIndex = otherInfo.up_timeIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.status_typeIndex = otherInfo.status_typeIndex;
            this.status_numIndex = otherInfo.status_numIndex;
            this.describeIndex = otherInfo.describeIndex;
            this.local_stateIndex = otherInfo.local_stateIndex;
            this.p_task_idIndex = otherInfo.p_task_idIndex;

            // The name map is replaced as well, so name-based lookups agree with the positions
            // just copied into the fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the base class clone and narrows the result. The cast holds as long as that
         * clone keeps the runtime class, as Object.clone does.
         */
        @Override
        public final TaskDetailBeanColumnInfo clone() {
            return (TaskDetailBeanColumnInfo) super.clone();
        }

    }

    /**
     * Column positions for this proxy's table, injected from the object context. Every accessor
     * reads its column number from here, so it must be set before the first field access.
     */
    private TaskDetailBeanColumnInfo columnInfo;
    /**
     * Per-instance link to the owning realm, the row and the construction flags. It stays null
     * until injectObjectContext runs, which is why every accessor tests it first.
     */
    private ProxyState proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Builds the property names in the same order used by createRealmObjectSchema, initTable,
        // validateTable and toString.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("_id");
        fieldNames.add("id");
        fieldNames.add("asset_id");
        fieldNames.add("asset_name");
        fieldNames.add("asset_num");
        fieldNames.add("asset_type");
        fieldNames.add("asset_type_id");
        fieldNames.add("asset_type_name");
        fieldNames.add("property_id");
        fieldNames.add("community_id");
        fieldNames.add("asset_user");
        fieldNames.add("asset_describe");
        fieldNames.add("is_patrol");
        fieldNames.add("qrcode_time");
        fieldNames.add("up_time");
        fieldNames.add("status");
        fieldNames.add("status_type");
        fieldNames.add("status_num");
        fieldNames.add("describe");
        fieldNames.add("local_state");
        fieldNames.add("p_task_id");
        // Wrapped as unmodifiable, so the list that getFieldNames hands out cannot be altered by
        // callers.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Constructing a proxy requires BaseRealm.objectContext to be set on the current thread. The
     * null check covers the case where the TaskDetailBean constructor already called an overridden
     * accessor; in Java that call runs before this body and injects the context early. Because
     * proxyState has no field initializer, that early value is not reset before this body runs.
     */
    TaskDetailBeanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, setters check the realm and write through the
        // row, and realmSet$_id throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's context into this proxy: the column positions, a new ProxyState
     * bound to this object, the realm, the row, whether default values may be written during
     * construction, and the excluded-field list. The context must carry this model's info, because
     * the column info is cast to TaskDetailBeanColumnInfo.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskDetailBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaskDetailBean>(TaskDetailBean.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads _id from the row after checkIfValid on the owning realm. The column is created
     * nullable, so null comes back when the row holds a null key.
     */
    @Override
    public String realmGet$_id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo._idIndex);
    }

    /**
     * The primary key is fixed by the row the proxy was created for. While the proxy is under
     * construction the value is ignored, so constructor code may assign _id without effect. Once
     * construction has finished, every call fails.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing. If the realm fails checkIfValid, that exception
            // is raised instead of the RealmException below.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the 64-bit INTEGER column and narrows it to int, which keeps the low 32 bits. Values
     * written through this class come from ints, so they round-trip unchanged; a stored 4294967297
     * would read back as 1.
     */
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes id. The same two-phase pattern is used by every int setter that follows.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        // While the proxy is under construction, a value is written only if the object context
        // accepted default values. Otherwise the call returns silently, so values assigned by the
        // bean's own constructor do not overwrite the row. copyOrUpdate and
        // createOrUpdateUsingJsonObject wrap existing rows with that flag set to false for this
        // reason.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the table, by column and row index with a
            // trailing true flag, and no validity check is made.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, the realm is checked for validity before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * asset_id is a nullable string column. The getter returns null for a null cell and otherwise
     * the stored text unchanged.
     */
    @Override
    public String realmGet$asset_id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asset_idIndex);
    }

    /**
     * String setters add a null branch to the int pattern. Null clears the cell with setNull
     * instead of calling setString, both during construction and afterwards.
     */
    @Override
    public void realmSet$asset_id(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes a null cell. initTable creates this column as nullable, and
            // validateTable insists on that.
            if (value == null) {
                row.getTable().setNull(columnInfo.asset_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asset_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null split applies, after the realm has been checked for
        // validity.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asset_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.asset_idIndex, value);
    }

    /**
     * Returns the stored asset_name text or null. toString prints a null here as the word null.
     */
    @Override
    public String realmGet$asset_name() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asset_nameIndex);
    }

    /**
     * A JSON null for asset_name, from either JSON reader, reaches this setter as null and lands
     * in the setNull branch.
     */
    @Override
    public void realmSet$asset_name(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asset_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asset_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asset_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.asset_nameIndex, value);
    }

    /**
     * asset_num is held as a string column, so no numeric conversion happens on read. Whatever
     * text was stored comes back.
     */
    @Override
    public String realmGet$asset_num() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asset_numIndex);
    }

    /**
     * Accepts any string, including null. The JSON object reader turns a numeric JSON value into
     * its text before calling this setter.
     */
    @Override
    public void realmSet$asset_num(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asset_numIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asset_numIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asset_numIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.asset_numIndex, value);
    }

    /**
     * asset_type is a non-nullable int column, so the narrowed long is returned directly with no
     * null case. A JSON null for it is rejected before this class's setter is reached.
     */
    @Override
    public int realmGet$asset_type() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.asset_typeIndex);
    }

    /**
     * No null branch is needed, because an int parameter cannot be null. The default-value rule
     * described for realmSet$id applies unchanged.
     */
    @Override
    public void realmSet$asset_type(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.asset_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.asset_typeIndex, value);
    }

    /**
     * Despite the _id suffix this is an ordinary nullable string column, not a key. Only _id is
     * the primary key and has a search index.
     */
    @Override
    public String realmGet$asset_type_id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asset_type_idIndex);
    }

    /**
     * Unlike realmSet$_id, this setter accepts changes after construction. update() and
     * insertOrUpdate overwrite it on existing rows.
     */
    @Override
    public void realmSet$asset_type_id(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asset_type_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asset_type_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asset_type_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.asset_type_idIndex, value);
    }

    /**
     * asset_type_name is returned as stored; null means the cell was cleared or never set.
     */
    @Override
    public String realmGet$asset_type_name() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asset_type_nameIndex);
    }

    /**
     * Writes asset_type_name, clearing the cell when the value is null.
     */
    @Override
    public void realmSet$asset_type_name(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asset_type_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asset_type_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asset_type_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.asset_type_nameIndex, value);
    }

    /**
     * Another plain nullable string. initTable gives it no search index; only _id has one.
     */
    @Override
    public String realmGet$property_id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.property_idIndex);
    }

    /**
     * Null clears the property_id cell in both phases, the same as every other string field.
     */
    @Override
    public void realmSet$property_id(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.property_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.property_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.property_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.property_idIndex, value);
    }

    /**
     * community_id is read from its own nullable string column after the validity check.
     */
    @Override
    public String realmGet$community_id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.community_idIndex);
    }

    /**
     * Writes community_id. update() and copy() pass a source null straight through, so a null here
     * clears the column.
     */
    @Override
    public void realmSet$community_id(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.community_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.community_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.community_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.community_idIndex, value);
    }

    /**
     * asset_user is a nullable string read directly from the row.
     */
    @Override
    public String realmGet$asset_user() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asset_userIndex);
    }

    /**
     * Writes asset_user, or clears the cell for null.
     */
    @Override
    public void realmSet$asset_user(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asset_userIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asset_userIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asset_userIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.asset_userIndex, value);
    }

    /**
     * asset_describe is a nullable string. Its text is returned as stored, with no trimming or
     * conversion.
     */
    @Override
    public String realmGet$asset_describe() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asset_describeIndex);
    }

    /**
     * Writes asset_describe; the null and construction-phase rules are those of the other string
     * setters.
     */
    @Override
    public void realmSet$asset_describe(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asset_describeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asset_describeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asset_describeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.asset_describeIndex, value);
    }

    /**
     * is_patrol is stored as an int, not as a boolean column. Any int value round-trips unchanged,
     * and the column is non-nullable.
     */
    @Override
    public int realmGet$is_patrol() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_patrolIndex);
    }

    /**
     * Accepts any int, not only 0 or 1. No range is enforced here.
     */
    @Override
    public void realmSet$is_patrol(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_patrolIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_patrolIndex, value);
    }

    /**
     * qrcode_time is kept in a string column, so no date parsing takes place here. Whatever text
     * was stored is returned.
     */
    @Override
    public String realmGet$qrcode_time() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qrcode_timeIndex);
    }

    /**
     * Stores qrcode_time as given; null clears the cell.
     */
    @Override
    public void realmSet$qrcode_time(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrcode_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrcode_timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrcode_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrcode_timeIndex, value);
    }

    /**
     * up_time, unlike qrcode_time, is an int column. The long value is narrowed to int on read.
     */
    @Override
    public int realmGet$up_time() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.up_timeIndex);
    }

    /**
     * Writes up_time as a long column value taken from the int parameter.
     */
    @Override
    public void realmSet$up_time(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.up_timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.up_timeIndex, value);
    }

    /**
     * status is a non-nullable int column, returned after narrowing.
     */
    @Override
    public int realmGet$status() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Writes status. During construction it is skipped unless default values are accepted.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * status_type is a nullable string column, separate from the int status column.
     */
    @Override
    public String realmGet$status_type() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.status_typeIndex);
    }

    /**
     * Writes status_type; null becomes a null cell.
     */
    @Override
    public void realmSet$status_type(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.status_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.status_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.status_typeIndex, value);
    }

    /**
     * status_num is a non-nullable int column, read and narrowed like status.
     */
    @Override
    public int realmGet$status_num() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.status_numIndex);
    }

    /**
     * Writes status_num with the same two-phase rule as the other int setters.
     */
    @Override
    public void realmSet$status_num(int value) {
        if (proxyState == null) {
            // Called from constructor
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

    /**
     * describe is a nullable string column, distinct from asset_describe.
     */
    @Override
    public String realmGet$describe() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.describeIndex);
    }

    /**
     * Writes describe; null clears the cell.
     */
    @Override
    public void realmSet$describe(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.describeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.describeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.describeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.describeIndex, value);
    }

    /**
     * local_state is a non-nullable int column, read after the validity check.
     */
    @Override
    public int realmGet$local_state() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.local_stateIndex);
    }

    /**
     * Writes local_state. Both JSON readers reject a JSON null for it before this setter is
     * called.
     */
    @Override
    public void realmSet$local_state(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.local_stateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.local_stateIndex, value);
    }

    /**
     * p_task_id is a nullable string column; it is the last of the 21 columns in schema order.
     */
    @Override
    public String realmGet$p_task_id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.p_task_idIndex);
    }

    /**
     * Writes p_task_id, or clears the cell for null.
     */
    @Override
    public void realmSet$p_task_id(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.p_task_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.p_task_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.p_task_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.p_task_idIndex, value);
    }

    /**
     * Registers the TaskDetailBean class in the schema when it is absent, and returns it. An
     * existing entry is returned as found, without comparing its properties. In the Property calls
     * only _id has the first two flags set, and only the seven int properties have the last flag
     * set; this matches the seven non-nullable int columns that initTable creates.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TaskDetailBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TaskDetailBean");
            realmObjectSchema.add(new Property("_id", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("asset_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("asset_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("asset_num", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("asset_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("asset_type_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("asset_type_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("property_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("community_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("asset_user", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("asset_describe", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("is_patrol", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("qrcode_time", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("up_time", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("status", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("status_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("status_num", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("describe", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("local_state", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("p_task_id", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("TaskDetailBean");
    }

    /**
     * Creates the class_TaskDetailBean table with the same 21 columns when the file lacks it;
     * otherwise it returns the existing table without checking it, which is left to validateTable.
     * The third addColumn argument is true for all 14 string columns, _id included, and false for
     * the 7 int columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TaskDetailBean")) {
            Table table = sharedRealm.getTable("class_TaskDetailBean");
            table.addColumn(RealmFieldType.STRING, "_id", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "asset_id", true);
            table.addColumn(RealmFieldType.STRING, "asset_name", true);
            table.addColumn(RealmFieldType.STRING, "asset_num", true);
            table.addColumn(RealmFieldType.INTEGER, "asset_type", false);
            table.addColumn(RealmFieldType.STRING, "asset_type_id", true);
            table.addColumn(RealmFieldType.STRING, "asset_type_name", true);
            table.addColumn(RealmFieldType.STRING, "property_id", true);
            table.addColumn(RealmFieldType.STRING, "community_id", true);
            table.addColumn(RealmFieldType.STRING, "asset_user", true);
            table.addColumn(RealmFieldType.STRING, "asset_describe", true);
            table.addColumn(RealmFieldType.INTEGER, "is_patrol", false);
            table.addColumn(RealmFieldType.STRING, "qrcode_time", true);
            table.addColumn(RealmFieldType.INTEGER, "up_time", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.STRING, "status_type", true);
            table.addColumn(RealmFieldType.INTEGER, "status_num", false);
            table.addColumn(RealmFieldType.STRING, "describe", true);
            table.addColumn(RealmFieldType.INTEGER, "local_state", false);
            table.addColumn(RealmFieldType.STRING, "p_task_id", true);
            // The search index is added before the primary key is set. validateTable later
            // requires both on _id, so a table made here passes those checks.
            table.addSearchIndex(table.getColumnIndex("_id"));
            table.setPrimaryKey("_id");
            return table;
        }
        return sharedRealm.getTable("class_TaskDetailBean");
    }

    /**
     * Checks an existing table against this model and returns fresh column positions, or throws
     * RealmMigrationNeededException naming the first mismatch. For each field in schema order it
     * checks presence, type and nullability; for _id it also checks the primary key and the search
     * index. For example, a file whose status column is nullable fails at the status check, even
     * if later columns are also wrong.
     */
    public static TaskDetailBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TaskDetailBean")) {
            Table table = sharedRealm.getTable("class_TaskDetailBean");
            final long columnCount = table.getColumnCount();
            // Fewer than 21 columns always fails. More than 21 is accepted only with
            // allowExtraColumns, and then merely logged at debug level: 23 columns with the flag
            // set logs 23 and continues. Extra columns are then ignored, because only the 21 named
            // fields are checked.
            if (columnCount != 21) {
                if (columnCount < 21) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
                }
            }
            // Builds a name-to-type map of every column, extra ones included. The field checks
            // below therefore work by name and do not depend on column position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column positions are resolved here, before the presence checks that follow. The
            // nullability checks below then use these positions.
            final TaskDetailBeanColumnInfo columnInfo = new TaskDetailBeanColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field '_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field '_id' in existing Realm file.");
            }
            // The primary key column must be nullable, matching initTable, which adds _id as a
            // nullable string.
            if (!table.isColumnNullable(columnInfo._idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field '_id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The table's primary key must be exactly the _id column, compared by column position.
            if (table.getPrimaryKey() != table.getColumnIndex("_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field '_id' in existing Realm file. Add @PrimaryKey.");
            }
            // A missing search index on _id is also treated as a schema mismatch.
            if (!table.hasSearchIndex(table.getColumnIndex("_id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field '_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // Int fields must be non-nullable, so a nullable id column is rejected. The same rule
            // is applied below to asset_type, is_patrol, up_time, status, status_num and
            // local_state.
            if (table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'asset_id' in existing Realm file.");
            }
            // String fields must be nullable, so a non-nullable asset_id column is rejected. Every
            // later string field gets the same check.
            if (!table.isColumnNullable(columnInfo.asset_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_id' is required. Either set @Required to field 'asset_id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'asset_name' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.asset_nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_name' is required. Either set @Required to field 'asset_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_num")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_num' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_num") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'asset_num' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.asset_numIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_num' is required. Either set @Required to field 'asset_num' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_type") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'asset_type' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.asset_typeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'asset_type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_type_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_type_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_type_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'asset_type_id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.asset_type_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_type_id' is required. Either set @Required to field 'asset_type_id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_type_name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_type_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_type_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'asset_type_name' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.asset_type_nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_type_name' is required. Either set @Required to field 'asset_type_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("property_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'property_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("property_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'property_id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.property_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'property_id' is required. Either set @Required to field 'property_id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("community_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'community_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("community_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'community_id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.community_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'community_id' is required. Either set @Required to field 'community_id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_user")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_user' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_user") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'asset_user' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.asset_userIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_user' is required. Either set @Required to field 'asset_user' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("asset_describe")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asset_describe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("asset_describe") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'asset_describe' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.asset_describeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asset_describe' is required. Either set @Required to field 'asset_describe' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("is_patrol")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_patrol' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_patrol") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'is_patrol' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.is_patrolIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_patrol' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_patrol' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("qrcode_time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'qrcode_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("qrcode_time") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'qrcode_time' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.qrcode_timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'qrcode_time' is required. Either set @Required to field 'qrcode_time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("up_time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'up_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("up_time") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'up_time' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.up_timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'up_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'up_time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.statusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status_type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status_type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status_type' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.status_typeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status_type' is required. Either set @Required to field 'status_type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status_num")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status_num' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status_num") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status_num' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.status_numIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status_num' does support null values in the existing Realm file. Use corresponding boxed type for field 'status_num' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("describe")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'describe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("describe") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'describe' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.describeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'describe' is required. Either set @Required to field 'describe' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("local_state")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'local_state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("local_state") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'local_state' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.local_stateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'local_state' does support null values in the existing Realm file. Use corresponding boxed type for field 'local_state' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("p_task_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'p_task_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("p_task_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'p_task_id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.p_task_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'p_task_id' is required. Either set @Required to field 'p_task_id' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all 21 fields have passed. The returned positions are the ones
            // that proxies later receive through the object context.
            return columnInfo;
        } else {
            // A missing table is reported as a migration need rather than created; creating it is
            // left to initTable.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TaskDetailBean' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name used by initTable and validateTable: the class_ prefix plus the class name.
     */
    public static String getTableName() {
        return "class_TaskDetailBean";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one managed TaskDetailBean from a JSONObject. With update true, an
     * existing row whose _id matches is wrapped and its fields overwritten. Otherwise, or when no
     * row matches, a new row is created with the JSON _id, which must then be present. Only keys
     * present in the JSON are written, so absent fields keep their stored or initial values.
     */
    @SuppressWarnings("cast")
    public static TaskDetailBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        TaskDetailBean obj = null;
        // With update false no lookup happens, and the code goes straight to creating a row.
        if (update) {
            Table table = realm.getTable(TaskDetailBean.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update set, a JSON
            // object without _id searches for a row with a null key instead of failing here.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            // The found row is wrapped by setting the thread-local context, constructing the proxy
            // and clearing the context in finally, so the context cannot leak into later
            // constructions even if construction throws. The false flag stops default values from
            // overwriting the existing row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TaskDetailBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TaskDetailBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here _id is mandatory: a missing key
        // throws, while an explicit JSON null creates the row with a null primary key.
        if (obj == null) {
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (io.realm.TaskDetailBeanRealmProxy) realm.createObjectInternal(TaskDetailBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TaskDetailBeanRealmProxy) realm.createObjectInternal(TaskDetailBean.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // Int fields reject an explicit JSON null because their columns cannot hold null.
        // json.getInt coerces numeric strings such as "12" and throws JSONException for values it
        // cannot read as a number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // String fields map a JSON null to a null cell. getString turns other non-null values,
        // such as the number 5, into their text form "5".
        if (json.has("asset_id")) {
            if (json.isNull("asset_id")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_id(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_id((String) json.getString("asset_id"));
            }
        }
        if (json.has("asset_name")) {
            if (json.isNull("asset_name")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_name(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_name((String) json.getString("asset_name"));
            }
        }
        if (json.has("asset_num")) {
            if (json.isNull("asset_num")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_num(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_num((String) json.getString("asset_num"));
            }
        }
        // As with id, an explicit null for asset_type throws IllegalArgumentException. Fields set
        // before it in this method have already been written to the row by then.
        if (json.has("asset_type")) {
            if (json.isNull("asset_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'asset_type' to null.");
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type((int) json.getInt("asset_type"));
            }
        }
        if (json.has("asset_type_id")) {
            if (json.isNull("asset_type_id")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_id(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_id((String) json.getString("asset_type_id"));
            }
        }
        if (json.has("asset_type_name")) {
            if (json.isNull("asset_type_name")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_name(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_name((String) json.getString("asset_type_name"));
            }
        }
        if (json.has("property_id")) {
            if (json.isNull("property_id")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$property_id(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$property_id((String) json.getString("property_id"));
            }
        }
        if (json.has("community_id")) {
            if (json.isNull("community_id")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$community_id(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$community_id((String) json.getString("community_id"));
            }
        }
        if (json.has("asset_user")) {
            if (json.isNull("asset_user")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_user(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_user((String) json.getString("asset_user"));
            }
        }
        if (json.has("asset_describe")) {
            if (json.isNull("asset_describe")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_describe(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_describe((String) json.getString("asset_describe"));
            }
        }
        // A JSON true or false for is_patrol makes getInt throw JSONException; it is not mapped to
        // 1 or 0.
        if (json.has("is_patrol")) {
            if (json.isNull("is_patrol")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_patrol' to null.");
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$is_patrol((int) json.getInt("is_patrol"));
            }
        }
        // qrcode_time is stored as the text given, with no time parsing.
        if (json.has("qrcode_time")) {
            if (json.isNull("qrcode_time")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$qrcode_time(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$qrcode_time((String) json.getString("qrcode_time"));
            }
        }
        // up_time takes a number or a numeric string; a JSON null throws before anything is
        // written for this key.
        if (json.has("up_time")) {
            if (json.isNull("up_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'up_time' to null.");
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$up_time((int) json.getInt("up_time"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("status_type")) {
            if (json.isNull("status_type")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status_type(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status_type((String) json.getString("status_type"));
            }
        }
        if (json.has("status_num")) {
            if (json.isNull("status_num")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status_num' to null.");
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status_num((int) json.getInt("status_num"));
            }
        }
        if (json.has("describe")) {
            if (json.isNull("describe")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$describe(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$describe((String) json.getString("describe"));
            }
        }
        // local_state follows the same int rule; a null throws and leaves earlier writes in place.
        if (json.has("local_state")) {
            if (json.isNull("local_state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'local_state' to null.");
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$local_state((int) json.getInt("local_state"));
            }
        }
        if (json.has("p_task_id")) {
            if (json.isNull("p_task_id")) {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$p_task_id(null);
            } else {
                ((TaskDetailBeanRealmProxyInterface) obj).realmSet$p_task_id((String) json.getString("p_task_id"));
            }
        }
        // Returns either the wrapped existing row or the newly created managed object.
        return obj;
    }

    /**
     * Reads one JSON object from a JsonReader into a new unmanaged TaskDetailBean, then copies it
     * into the realm with copyToRealm, so this method always creates and never updates. JsonReader
     * exists from Android API 11, hence the TargetApi annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TaskDetailBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters below act on a plain bean, not a proxy, so no object context is needed and
        // _id may be set freely.
        TaskDetailBean obj = new TaskDetailBean();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // When a name repeats in the object, the later value overwrites the earlier one on the
            // bean.
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek detects a JSON null before anything is read. The null token is consumed
                // with skipValue so that the reader stays aligned with the name/value pairs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$_id(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                }
                // A JSON null _id still counts as found; only an absent _id is rejected after the
                // loop.
                foundPrimaryKey = true;
            } else if (name.equals("id")) {
                // nextInt accepts numbers and numeric strings that fit exactly in an int, and
                // throws NumberFormatException otherwise, for example for 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing. Nothing has been written to the
                    // realm yet, because copying happens only at the end.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("asset_id")) {
                // Nullable strings accept JSON null and store it as null on the bean. nextString
                // also accepts a number and returns its literal text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_id(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_id((String) reader.nextString());
                }
            } else if (name.equals("asset_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_name(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_name((String) reader.nextString());
                }
            } else if (name.equals("asset_num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_num(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_num((String) reader.nextString());
                }
            } else if (name.equals("asset_type")) {
                // A JSON null for asset_type is rejected here, as it is for every int field in
                // this loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'asset_type' to null.");
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type((int) reader.nextInt());
                }
            } else if (name.equals("asset_type_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_id(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_id((String) reader.nextString());
                }
            } else if (name.equals("asset_type_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_name(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_type_name((String) reader.nextString());
                }
            } else if (name.equals("property_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$property_id(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$property_id((String) reader.nextString());
                }
            } else if (name.equals("community_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$community_id(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$community_id((String) reader.nextString());
                }
            } else if (name.equals("asset_user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_user(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_user((String) reader.nextString());
                }
            } else if (name.equals("asset_describe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_describe(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$asset_describe((String) reader.nextString());
                }
            } else if (name.equals("is_patrol")) {
                // is_patrol takes an int, so a JSON true or false here makes nextInt throw rather
                // than being turned into a number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_patrol' to null.");
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$is_patrol((int) reader.nextInt());
                }
            } else if (name.equals("qrcode_time")) {
                // qrcode_time keeps the string token as is.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$qrcode_time(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$qrcode_time((String) reader.nextString());
                }
            } else if (name.equals("up_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'up_time' to null.");
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$up_time((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("status_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status_type(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status_type((String) reader.nextString());
                }
            } else if (name.equals("status_num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status_num' to null.");
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$status_num((int) reader.nextInt());
                }
            } else if (name.equals("describe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$describe(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$describe((String) reader.nextString());
                }
            } else if (name.equals("local_state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'local_state' to null.");
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$local_state((int) reader.nextInt());
                }
            } else if (name.equals("p_task_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$p_task_id(null);
                } else {
                    ((TaskDetailBeanRealmProxyInterface) obj).realmSet$p_task_id((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, nested objects or arrays included,
                // so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        // endObject requires that the whole object has been consumed. The primary-key check comes
        // only after it.
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Any handling of an existing row with the same _id is left to copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TaskDetailBean for object. It is the object itself if it already belongs
     * to this realm file, or the cached result if the object was handled earlier in the same
     * operation. Otherwise it is the existing row updated in place, when update is true and the
     * _id matches, or a new row made by copy.
     */
    public static TaskDetailBean copyOrUpdate(Realm realm, TaskDetailBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a realm on another thread cannot be copied. The test compares the
        // thread id recorded by each realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object is already stored in this realm, so it is returned
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The thread-local context is fetched once and used only if a matching row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this operation. A hit
        // returns the earlier proxy instead of writing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskDetailBean) cachedRealmObject;
        } else {
            TaskDetailBean realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TaskDetailBean.class);
                // The key column position is read from the table itself, not from the column info.
                final long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((TaskDetailBeanRealmProxyInterface) object).realmGet$_id();
                // A null _id is searched with findFirstNull, which matches the way null keys are
                // stored.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // When no row has this key, the method falls back to copy, which creates one.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row is wrapped with default values turned off, and cached
                        // before update runs, so the source maps to this proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TaskDetailBean.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TaskDetailBeanRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's _id and copies the remaining 20 fields through the
     * proxy setters. Those setters run after construction, so each one checks validity and writes
     * straight to the row. The result is cached before the fields are copied, so a repeated source
     * yields this same object.
     */
    public static TaskDetailBean copy(Realm realm, TaskDetailBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskDetailBean) cachedRealmObject;
        } else {
            // The primary key is passed at creation because realmSet$_id cannot change it
            // afterwards; the exclude list is empty.
            TaskDetailBean realmObject = realm.createObjectInternal(TaskDetailBean.class, ((TaskDetailBeanRealmProxyInterface) newObject).realmGet$_id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$id());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_id());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_name(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_name());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_num(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_num());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_type(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_type());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_type_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_type_id());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_type_name(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_type_name());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$property_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$property_id());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$community_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$community_id());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_user(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_user());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_describe(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_describe());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$is_patrol(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$is_patrol());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$qrcode_time(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$qrcode_time());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$up_time(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$up_time());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$status(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$status());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$status_type(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$status_type());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$status_num(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$status_num());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$describe(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$describe());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$local_state(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$local_state());
            ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$p_task_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$p_task_id());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through static native setters, without creating a
     * proxy, and returns its row index. An object already stored in this realm file is not written
     * again; its existing row index is returned.
     */
    public static long insert(Realm realm, TaskDetailBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and column info come from the realm's schema rather than from a proxy, so this
        // works for unmanaged objects.
        Table table = realm.getTable(TaskDetailBean.class);
        // The native pointer lets each column write go directly to the table without a Row object
        // per call.
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailBeanColumnInfo columnInfo = (TaskDetailBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TaskDetailBeanRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // The key is looked up first. A free key gets a new row created with that key; an existing
        // key makes throwDuplicatePrimaryKeyException throw, so insert never overwrites a row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached against its row index before the field writes.
        cache.put(object, rowIndex);
        // Int fields are always written. Strings are written only when non-null, so a null field
        // leaves that column of the new row as it was created.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$asset_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_id();
        if (realmGet$asset_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_idIndex, rowIndex, realmGet$asset_id, false);
        }
        String realmGet$asset_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_name();
        if (realmGet$asset_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_nameIndex, rowIndex, realmGet$asset_name, false);
        }
        String realmGet$asset_num = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_num();
        if (realmGet$asset_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_numIndex, rowIndex, realmGet$asset_num, false);
        }
        // asset_type is an int column, so it is written without a null test, even when it is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.asset_typeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type(), false);
        String realmGet$asset_type_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_id();
        if (realmGet$asset_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_type_idIndex, rowIndex, realmGet$asset_type_id, false);
        }
        String realmGet$asset_type_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_name();
        if (realmGet$asset_type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_type_nameIndex, rowIndex, realmGet$asset_type_name, false);
        }
        String realmGet$property_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$property_id();
        if (realmGet$property_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.property_idIndex, rowIndex, realmGet$property_id, false);
        }
        String realmGet$community_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$community_id();
        if (realmGet$community_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.community_idIndex, rowIndex, realmGet$community_id, false);
        }
        String realmGet$asset_user = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_user();
        if (realmGet$asset_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_userIndex, rowIndex, realmGet$asset_user, false);
        }
        String realmGet$asset_describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_describe();
        if (realmGet$asset_describe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_describeIndex, rowIndex, realmGet$asset_describe, false);
        }
        // is_patrol, like every int field, is written directly from its getter's value.
        Table.nativeSetLong(tableNativePtr, columnInfo.is_patrolIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$is_patrol(), false);
        String realmGet$qrcode_time = ((TaskDetailBeanRealmProxyInterface)object).realmGet$qrcode_time();
        if (realmGet$qrcode_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrcode_timeIndex, rowIndex, realmGet$qrcode_time, false);
        }
        // up_time and status are written back to back; both are non-nullable int columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.up_timeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$up_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$status_type = ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_type();
        if (realmGet$status_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_typeIndex, rowIndex, realmGet$status_type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_num(), false);
        String realmGet$describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$describe();
        if (realmGet$describe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.describeIndex, rowIndex, realmGet$describe, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.local_stateIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$local_state(), false);
        String realmGet$p_task_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$p_task_id();
        if (realmGet$p_task_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p_task_idIndex, rowIndex, realmGet$p_task_id, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects with the same per-object steps as the single insert. The
     * table, pointer, column info and key column are read once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskDetailBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailBeanColumnInfo columnInfo = (TaskDetailBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to TaskDetailBean, so an element of another model type throws
            // ClassCastException.
            object = (TaskDetailBean) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each source object is inserted at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file contributes only its existing row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TaskDetailBeanRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A duplicate key stops the batch with an exception. Rows inserted earlier in
                    // the loop have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // From here the field writes match those of the single insert, with null strings
                // skipped.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$asset_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_id();
                if (realmGet$asset_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_idIndex, rowIndex, realmGet$asset_id, false);
                }
                String realmGet$asset_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_name();
                if (realmGet$asset_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_nameIndex, rowIndex, realmGet$asset_name, false);
                }
                String realmGet$asset_num = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_num();
                if (realmGet$asset_num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_numIndex, rowIndex, realmGet$asset_num, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.asset_typeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type(), false);
                String realmGet$asset_type_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_id();
                if (realmGet$asset_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_type_idIndex, rowIndex, realmGet$asset_type_id, false);
                }
                String realmGet$asset_type_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_name();
                if (realmGet$asset_type_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_type_nameIndex, rowIndex, realmGet$asset_type_name, false);
                }
                String realmGet$property_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$property_id();
                if (realmGet$property_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.property_idIndex, rowIndex, realmGet$property_id, false);
                }
                String realmGet$community_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$community_id();
                if (realmGet$community_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.community_idIndex, rowIndex, realmGet$community_id, false);
                }
                String realmGet$asset_user = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_user();
                if (realmGet$asset_user != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_userIndex, rowIndex, realmGet$asset_user, false);
                }
                String realmGet$asset_describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_describe();
                if (realmGet$asset_describe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_describeIndex, rowIndex, realmGet$asset_describe, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.is_patrolIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$is_patrol(), false);
                String realmGet$qrcode_time = ((TaskDetailBeanRealmProxyInterface)object).realmGet$qrcode_time();
                if (realmGet$qrcode_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrcode_timeIndex, rowIndex, realmGet$qrcode_time, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.up_timeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$up_time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status(), false);
                String realmGet$status_type = ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_type();
                if (realmGet$status_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status_typeIndex, rowIndex, realmGet$status_type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_num(), false);
                String realmGet$describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$describe();
                if (realmGet$describe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.describeIndex, rowIndex, realmGet$describe, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.local_stateIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$local_state(), false);
                String realmGet$p_task_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$p_task_id();
                if (realmGet$p_task_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p_task_idIndex, rowIndex, realmGet$p_task_id, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a matching _id reuses the existing row instead of throwing, and every
     * field is rewritten. String fields write null explicitly when the source value is null, which
     * clears stale values: a stored asset_name of "A" becomes null when the source's asset_name is
     * null.
     */
    public static long insertOrUpdate(Realm realm, TaskDetailBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The setup matches insert; only the handling of an existing key and of null strings
        // differs.
        Table table = realm.getTable(TaskDetailBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailBeanColumnInfo columnInfo = (TaskDetailBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TaskDetailBeanRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        // id is overwritten even on an existing row, because every column is rewritten.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$asset_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_id();
        if (realmGet$asset_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_idIndex, rowIndex, realmGet$asset_id, false);
        } else {
            // This else branch is what separates insertOrUpdate from insert: nulls are written,
            // not skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.asset_idIndex, rowIndex, false);
        }
        String realmGet$asset_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_name();
        if (realmGet$asset_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_nameIndex, rowIndex, realmGet$asset_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asset_nameIndex, rowIndex, false);
        }
        String realmGet$asset_num = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_num();
        if (realmGet$asset_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_numIndex, rowIndex, realmGet$asset_num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asset_numIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.asset_typeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type(), false);
        String realmGet$asset_type_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_id();
        if (realmGet$asset_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_type_idIndex, rowIndex, realmGet$asset_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asset_type_idIndex, rowIndex, false);
        }
        String realmGet$asset_type_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_name();
        if (realmGet$asset_type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_type_nameIndex, rowIndex, realmGet$asset_type_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asset_type_nameIndex, rowIndex, false);
        }
        String realmGet$property_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$property_id();
        if (realmGet$property_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.property_idIndex, rowIndex, realmGet$property_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.property_idIndex, rowIndex, false);
        }
        String realmGet$community_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$community_id();
        if (realmGet$community_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.community_idIndex, rowIndex, realmGet$community_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.community_idIndex, rowIndex, false);
        }
        String realmGet$asset_user = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_user();
        if (realmGet$asset_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_userIndex, rowIndex, realmGet$asset_user, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asset_userIndex, rowIndex, false);
        }
        String realmGet$asset_describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_describe();
        if (realmGet$asset_describe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asset_describeIndex, rowIndex, realmGet$asset_describe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asset_describeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_patrolIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$is_patrol(), false);
        String realmGet$qrcode_time = ((TaskDetailBeanRealmProxyInterface)object).realmGet$qrcode_time();
        if (realmGet$qrcode_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrcode_timeIndex, rowIndex, realmGet$qrcode_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrcode_timeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.up_timeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$up_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$status_type = ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_type();
        if (realmGet$status_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_typeIndex, rowIndex, realmGet$status_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status_typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_num(), false);
        String realmGet$describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$describe();
        if (realmGet$describe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.describeIndex, rowIndex, realmGet$describe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.describeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.local_stateIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$local_state(), false);
        String realmGet$p_task_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$p_task_id();
        if (realmGet$p_task_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p_task_idIndex, rowIndex, realmGet$p_task_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p_task_idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache and skipping rules of the batch insert, so
     * an object repeated in the iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskDetailBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        TaskDetailBeanColumnInfo columnInfo = (TaskDetailBeanColumnInfo) realm.schema.getColumnInfo(TaskDetailBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (TaskDetailBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TaskDetailBeanRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // There is no duplicate check: the first row found with this key is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$asset_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_id();
                if (realmGet$asset_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_idIndex, rowIndex, realmGet$asset_id, false);
                } else {
                    // Null strings are written as nulls here too.
                    Table.nativeSetNull(tableNativePtr, columnInfo.asset_idIndex, rowIndex, false);
                }
                String realmGet$asset_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_name();
                if (realmGet$asset_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_nameIndex, rowIndex, realmGet$asset_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asset_nameIndex, rowIndex, false);
                }
                String realmGet$asset_num = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_num();
                if (realmGet$asset_num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_numIndex, rowIndex, realmGet$asset_num, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asset_numIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.asset_typeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type(), false);
                String realmGet$asset_type_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_id();
                if (realmGet$asset_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_type_idIndex, rowIndex, realmGet$asset_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asset_type_idIndex, rowIndex, false);
                }
                String realmGet$asset_type_name = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_type_name();
                if (realmGet$asset_type_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_type_nameIndex, rowIndex, realmGet$asset_type_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asset_type_nameIndex, rowIndex, false);
                }
                String realmGet$property_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$property_id();
                if (realmGet$property_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.property_idIndex, rowIndex, realmGet$property_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.property_idIndex, rowIndex, false);
                }
                String realmGet$community_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$community_id();
                if (realmGet$community_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.community_idIndex, rowIndex, realmGet$community_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.community_idIndex, rowIndex, false);
                }
                String realmGet$asset_user = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_user();
                if (realmGet$asset_user != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_userIndex, rowIndex, realmGet$asset_user, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asset_userIndex, rowIndex, false);
                }
                String realmGet$asset_describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$asset_describe();
                if (realmGet$asset_describe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asset_describeIndex, rowIndex, realmGet$asset_describe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asset_describeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.is_patrolIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$is_patrol(), false);
                String realmGet$qrcode_time = ((TaskDetailBeanRealmProxyInterface)object).realmGet$qrcode_time();
                if (realmGet$qrcode_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrcode_timeIndex, rowIndex, realmGet$qrcode_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrcode_timeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.up_timeIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$up_time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status(), false);
                String realmGet$status_type = ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_type();
                if (realmGet$status_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status_typeIndex, rowIndex, realmGet$status_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.status_typeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.status_numIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$status_num(), false);
                String realmGet$describe = ((TaskDetailBeanRealmProxyInterface)object).realmGet$describe();
                if (realmGet$describe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.describeIndex, rowIndex, realmGet$describe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.describeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.local_stateIndex, rowIndex, ((TaskDetailBeanRealmProxyInterface)object).realmGet$local_state(), false);
                String realmGet$p_task_id = ((TaskDetailBeanRealmProxyInterface)object).realmGet$p_task_id();
                if (realmGet$p_task_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p_task_idIndex, rowIndex, realmGet$p_task_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p_task_idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TaskDetailBean holding a snapshot of realmObject's 21 fields. A cache
     * keyed by the managed object lets copies be reused within one detach operation. Returns null
     * for a null input or when currentDepth exceeds maxDepth; with maxDepth 0, for example, depth
     * 0 is copied and depth 1 yields null.
     */
    public static TaskDetailBean createDetachedCopy(TaskDetailBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskDetailBean unmanagedObject;
        // For example, an object cached with minDepth 2 and now reached at depth 1 has the same
        // unmanaged copy refilled, and its minDepth becomes 1. A later visit at depth 1 or 2 then
        // returns it untouched.
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskDetailBean)cachedObject.object;
            } else {
                unmanagedObject = (TaskDetailBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new TaskDetailBean();
            // The new copy is cached with the current depth as its minDepth before any field is
            // read.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$_id(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$_id());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$id(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$id());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_id(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_id());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_name(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_name());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_num(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_num());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_type(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_type());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_type_id(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_type_id());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_type_name(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_type_name());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$property_id(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$property_id());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$community_id(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$community_id());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_user(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_user());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$asset_describe(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$asset_describe());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$is_patrol(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$is_patrol());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$qrcode_time(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$qrcode_time());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$up_time(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$up_time());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$status(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$status());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$status_type(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$status_type());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$status_num(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$status_num());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$describe(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$describe());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$local_state(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$local_state());
        ((TaskDetailBeanRealmProxyInterface) unmanagedObject).realmSet$p_task_id(((TaskDetailBeanRealmProxyInterface) realmObject).realmGet$p_task_id());
        // Fields are read through the managed getters, so each read checks the realm; the setters
        // act on the plain bean, _id included.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except _id with newObject's values. _id is
     * skipped because it is the key that matched the row, and the proxy setter would throw. Each
     * write goes through a proxy setter, which checks validity first.
     */
    static TaskDetailBean update(Realm realm, TaskDetailBean realmObject, TaskDetailBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$id());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_id());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_name(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_name());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_num(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_num());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_type(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_type());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_type_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_type_id());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_type_name(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_type_name());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$property_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$property_id());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$community_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$community_id());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_user(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_user());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$asset_describe(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$asset_describe());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$is_patrol(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$is_patrol());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$qrcode_time(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$qrcode_time());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$up_time(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$up_time());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$status(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$status());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$status_type(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$status_type());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$status_num(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$status_num());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$describe(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$describe());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$local_state(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$local_state());
        ((TaskDetailBeanRealmProxyInterface) realmObject).realmSet$p_task_id(((TaskDetailBeanRealmProxyInterface) newObject).realmGet$p_task_id());
        return realmObject;
    }

    /**
     * Renders the object as TaskDetailBean = [{_id:...},{id:...},...] in schema order, for example
     * TaskDetailBean = [{_id:a1},{id:3},...]. Null strings appear as the word null. An invalid
     * object yields Invalid object without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskDetailBean = [");
        stringBuilder.append("{_id:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each string field is read from the row twice.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_id:");
        stringBuilder.append(realmGet$asset_id() != null ? realmGet$asset_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_name:");
        stringBuilder.append(realmGet$asset_name() != null ? realmGet$asset_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_num:");
        stringBuilder.append(realmGet$asset_num() != null ? realmGet$asset_num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_type:");
        stringBuilder.append(realmGet$asset_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_type_id:");
        stringBuilder.append(realmGet$asset_type_id() != null ? realmGet$asset_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_type_name:");
        stringBuilder.append(realmGet$asset_type_name() != null ? realmGet$asset_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{property_id:");
        stringBuilder.append(realmGet$property_id() != null ? realmGet$property_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{community_id:");
        stringBuilder.append(realmGet$community_id() != null ? realmGet$community_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_user:");
        stringBuilder.append(realmGet$asset_user() != null ? realmGet$asset_user() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset_describe:");
        stringBuilder.append(realmGet$asset_describe() != null ? realmGet$asset_describe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_patrol:");
        stringBuilder.append(realmGet$is_patrol());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrcode_time:");
        stringBuilder.append(realmGet$qrcode_time() != null ? realmGet$qrcode_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{up_time:");
        stringBuilder.append(realmGet$up_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_type:");
        stringBuilder.append(realmGet$status_type() != null ? realmGet$status_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_num:");
        stringBuilder.append(realmGet$status_num());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{describe:");
        stringBuilder.append(realmGet$describe() != null ? realmGet$describe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{local_state:");
        stringBuilder.append(realmGet$local_state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{p_task_id:");
        stringBuilder.append(realmGet$p_task_id() != null ? realmGet$p_task_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state that the static helpers use to find an object's realm and
     * row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the realm file path, the table name and the row index, the same three
     * values equals compares, so equal proxies hash alike. The long row index is folded into an
     * int by XORing its two halves: index 5 contributes 5, and index 2^32 + 3 contributes 2.
     */
    @Override
    public int hashCode() {
        // Requires proxyState to be set. The values come from the realm and the row's table, not
        // from field contents.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, whatever their field values. The exact class check means a plain TaskDetailBean
     * never equals a proxy, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaskDetailBeanRealmProxy aTaskDetailBean = (TaskDetailBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTaskDetailBean.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskDetailBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != aTaskDetailBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
