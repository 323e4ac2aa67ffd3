/*
 * Each row uses title, or name and value, according to its Type, so an adapter can pick the row
 * layout from getType; the fields are public and settable directly or through the setters.
 */
package brameTra.carCondition.model;

/**
 * One row of the car condition grid: a group title (TypeOne) or a name/value reading (TypeTwo).
 */
public class CarConditionBean {
    public enum Type {TypeOne, TypeTwo}

    public Type type;
    public String title;
    public String name;
    public String value;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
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
}
