/*
 * Holds one menu entry: id, parent id, title, icon, tips and their colour, a link, type, action,
 * cache key, switch type and extra options.
 */
package brameTra.main.model;

import java.util.ArrayList;
import java.util.List;

import brameTra.model.SelectKv;

public class Mine {

    public int id;
    public String title;
    public String icon;
    public int pid;
    public String tips;
    public String url;
    public int type;
    public String aodAct;
    public String titleShow;
    public String tipsColor;
    public String cacheKey;
    public int switchType;
    /**
     * Initialized to an empty list rather than null.
     */
    public List<SelectKv> aodExt = new ArrayList<>();

}
