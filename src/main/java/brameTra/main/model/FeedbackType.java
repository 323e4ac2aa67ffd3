/*
 * Holds one feedback category: an id, a title, a display title and tips, both as a list and as one
 * string.
 */
package brameTra.main.model;

import java.util.ArrayList;

public class FeedbackType {

    public int id;
    public String title;
    public String titleShow;
    public ArrayList<String> tipsArr;
    public String tips;

}
