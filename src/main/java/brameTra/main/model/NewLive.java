/*
 * Groups a list of Live entries under one title; the list starts empty.
 */
package brameTra.main.model;

import java.util.ArrayList;
import java.util.List;

public class NewLive {

    public String title;
    public List<Live> list = new ArrayList<>();

}
