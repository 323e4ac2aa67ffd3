// Stand-in for ActiveAndroid (com.activeandroid, not served): only the members this app calls.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** new Update(Type.class).set("a=?,b=?", x, y).where("c=?", z).execute(). */
public class Update {
    private final Class<? extends Model> type;
    private String set;
    private String where;
    private final List<Object> args = new ArrayList<>();

    public Update(Class<? extends Model> table) {
        type = table;
    }

    public Update set(String clause, Object... args) {
        set = clause;
        this.args.addAll(Arrays.asList(args));
        return this;
    }

    public Update where(String clause, Object... args) {
        where = clause;
        this.args.addAll(Arrays.asList(args));
        return this;
    }

    public void execute() {
        ActiveAndroid.db().execSQL("UPDATE " + Model.tableName(type) + " SET " + set
                + (where == null ? "" : " WHERE " + where), args.toArray());
    }
}
