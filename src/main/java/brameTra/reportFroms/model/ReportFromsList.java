/*
 * Holds one report row: job, site and car identifiers, names, job date, and the quantity, price,
 * bonus, tonnage and subtotal figures for that job.
 */
package brameTra.reportFroms.model;

public class ReportFromsList {
   public int jobId;
   public int bsId;
   public int unloadingSiteId;
   public String carNum;
   public String bsName;
   public String unloadingSite;
   public String groupName;
   public String jobDate;
   public int qty;
   public double price;
   public double unlPrice;
   public double bonus;
   public double ton;
   public double subtotal;
   public double bsPrice;
   public double unloadingTon;
}
