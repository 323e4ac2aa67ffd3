/*
 * Fields of a job confirmation summary, with totals, flags and a share link.
 */
package brameTra.rptManger.model;

public class JobConfirmSummary {
    public int jobConfirm;
    public int totalQty;
    public double totalExpend;
    public double totalGas;
    public double maxTonGap;
    public int isAdmin;
    public int hideKm;
    public String shareUrl;
}
