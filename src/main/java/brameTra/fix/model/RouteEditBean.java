/*
 * Holds one fixed action row: both values are set once in the constructor and only read
 * afterwards, since there are no setters.
 */
package brameTra.fix.model;

/**
 * One action row of a small operation list (for example add, batch edit, preview): id tells the
 * screen which action was tapped, name is the row's label.
 */
public class RouteEditBean {
    private int id;
    private String name;

    public RouteEditBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
