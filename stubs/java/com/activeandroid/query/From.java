// Stand-in for ActiveAndroid (com.activeandroid, not served): only the members this app calls.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private Object[] args = new Object[0];

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        where = clause;
        this.args = args;
        return this;
    }

    /** The matching rows; a delete returns null. */
    public <T extends Model> List<T> execute() {
        return run(null);
    }

    public <T extends Model> T executeSingle() {
        List<T> list = run("1");
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> run(String limit) {
        String table = Model.tableName(type);
        if (delete) {
            ActiveAndroid.db().execSQL("DELETE FROM " + table + (where == null ? "" : " WHERE " + where), args);
            return null;
        }
        String[] sArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) sArgs[i] = String.valueOf(args[i]);
        List<T> out = new ArrayList<>();
        // Each row becomes a new object, whereas ActiveAndroid hands back its cached instance for
        // a row it loaded before.
        try (Cursor c = ActiveAndroid.db().query(table, null, where, sArgs, null, null, null, limit)) {
            while (c.moveToNext()) out.add((T) Model.load(type, c));
        }
        return out;
    }
}
