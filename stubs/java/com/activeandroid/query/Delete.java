// Stand-in for ActiveAndroid (com.activeandroid, not served): only the members this app calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** new Delete().from(Type.class).where(...).execute() deletes the matching rows. */
public class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
