/*
 * Mutable row holder: every field is public and most have setters, so rows can be built either
 * way; only type and liveTopTotal have getters. Nothing here ties fields to a type or defaults any
 * of them.
 */
package brameTra.main.model;

/**
 * One row of the field ("现场") list: a group title (TypeOne), a function entry (TypeTwo) or one of
 * the two header summaries. The simple-mode list arrives from the server in the same shape.
 */
public class LiveBean {
    public enum Type {TypeOne, TypeTwo, TypeHeadBasic, TypeHeadEnterprise}

    /**
     * Null until set; a row without a type matches none of the four kinds.
     */
    public Type type;
    public int id;
    public String title;
    public String name;
    public String value;
    public String icon;
    public String aodAct;
    public boolean isUseMoneyApply;
    public LiveTopTotal liveTopTotal;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAodAct(String aodAct) {
        this.aodAct = aodAct;
    }

    public LiveTopTotal getLiveTopTotal() {
        return liveTopTotal;
    }

    public void setLiveTopTotal(LiveTopTotal liveTopTotal) {
        this.liveTopTotal = liveTopTotal;
    }
}
