// Stand-in for Realm Java 2.2 (its native core can't run on the JVM): marks the key field; copyToRealmOrUpdate keeps one stored object per key value (read at run time, so RUNTIME retention).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
