/*
 * Plain record holding an id, a key, a value and a status.
 */
package brameTra.model;

public class SelectKv {

    public int id;
    public String key;
    public String value;
    public int status;
}
