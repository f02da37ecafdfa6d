// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the generated proxy of ChildTaskLocalBean is missing from the tree; only the static members TaskDetailLocalBeanRealmProxy calls, which the in-memory store never uses.
package io.realm;

import android.util.JsonReader;

import com.briviza.yunxun.bean.local.ChildTaskLocalBean;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

import org.json.JSONObject;

/**
 * Each static member throws UnsupportedOperationException in this stub, unlike Realm's generated
 * proxies, which build the class schema and table, create objects from JSON, insert or copy them
 * into Realm, and make detached copies.
 */
public class ChildTaskLocalBeanRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        throw new UnsupportedOperationException();
    }

    public static Table initTable(SharedRealm sharedRealm) {
        throw new UnsupportedOperationException();
    }

    public static ChildTaskLocalBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException();
    }

    public static ChildTaskLocalBean createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    public static ChildTaskLocalBean copyOrUpdate(Realm realm, ChildTaskLocalBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insert(Realm realm, ChildTaskLocalBean object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insertOrUpdate(Realm realm, ChildTaskLocalBean object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static ChildTaskLocalBean createDetachedCopy(ChildTaskLocalBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
