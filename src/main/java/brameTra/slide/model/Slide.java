/*
 * One slideshow entry, where aodAct holds a class name that selects the page.
 */
package brameTra.slide.model;

public class Slide {
    public int id;
    public String aodAct;
}
