/*
 * Public fields with no accessors, so parsers and screens read and write the totals directly.
 */
package brameTra.rptManger.model;

/**
 * Totals of a transport report: quantity, freight, bonus; hideKm is 1 when distances must not be
 * shown.
 */
public class ShipmentQueryHeadBean {
    public int hideKm;
    public double totalQty;
    public double totalPrice;
    public double totalBonus;
}
