/*
 * Holds one entry grouped under a NewLive: id, title, icon, action, value, name, type and extra
 * key-value options.
 */
package brameTra.main.model;

import java.util.ArrayList;
import java.util.List;

import brameTra.model.SelectKv;

public class Live {

    public int id;
    public String title;
    public String icon;
    public String aodAct;
    public String value;
    public String name;
    public int type;
    /**
     * Initialized to an empty list rather than null.
     */
    public List<SelectKv> aodExt = new ArrayList<>();

}
