/*
 * Holds one help entry with its title, content, link, icon, sort order, status and hot flag.
 */
package brameTra.main.model;

public class Help {

    public String icon;
    public String url ;
    public int sort;
    public int admin ;
    public int status ;
    public String content ;
    public String title ;
    public int id;
    public String titleShow;
    public int isHot;
}
