/*
 * Plain public-field record of one administrative area; AreaActivity loads an area's children by
 * its id and shows its name on tags.
 */
package brameTra.enclosure.model;

/**
 * 行政区域类
 */

public class Area
{
    public String adcode;
    public String citycode;
    public String center;
    public int id;
    public String level;
    public String name;
    public int pid;
}
