/*
 * A fee record reduced to its id and display description.
 */
package brameTra.expendMange.model;

public class Expend {

    public int id;
    /**
     * 费用描述
     */
    public String expendDescShow;
}
