/*
 * Plain data holder for one grid picker item; its fields are public and have no checks.
 */
package brameTra.widget.model;

/** One icon choice in a grid picker: id, label and drawable resource. */
public class CustomGridModel {
    public int id;
    public String name;
    public int icon;
}
