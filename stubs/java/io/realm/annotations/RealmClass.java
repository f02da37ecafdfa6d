// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): marks a model class that implements RealmModel instead of extending RealmObject.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface RealmClass {
}
