// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): the general Realm error; only thrown by the checked-in generated proxies.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
