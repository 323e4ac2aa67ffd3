/*
 * One list row for a model, supplier or distributor; each use reads different fields.
 */
package brameTra.scanningGun.model;

public class Product {
    public int id;
    public String model;
    public String supplier;
    public String companyKey;
    public String distName;
}
