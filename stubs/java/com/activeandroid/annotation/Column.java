// Stand-in for ActiveAndroid (com.activeandroid, not served): only the members this app calls.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A persisted field; the column is named after the field unless name is given. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    /**
     * ActiveAndroid's length, notNull, unique and index options are absent.
     */
    String name() default "";
}
