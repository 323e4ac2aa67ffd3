package brameTra.bsCollect.model;

/**
 * One table cell with a name, site, site id and quantity.
 */
public class UnloadingCollect {
  public String bsName;
  public String unloadingSite;
  public String unloadingSiteId;
  public int qty;
}
