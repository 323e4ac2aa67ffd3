// Stand-in for ActiveAndroid (com.activeandroid, not served): only the members this app calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** new Select().from(Type.class)[.where(...)].execute() / executeSingle(). */
public class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
