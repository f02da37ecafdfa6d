// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the interface of the generated proxies; only the members the checked-in generated proxies call, which the in-memory store never uses.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {

    ProxyState realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
