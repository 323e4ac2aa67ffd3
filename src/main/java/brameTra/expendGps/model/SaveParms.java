/*
 * Holds the filter values an expense list screen returns from getSaveParms for the request
 * factory.
 */
package brameTra.expendGps.model;

public class SaveParms {

	public String month;

	public int typeId;

	public String dateFrom;


	public String dateTo;

	public String vkey;

	public String typeIds;

	public int subType;

	public String createDateFrom;

	public String createDateTo;

	public String orderType;

	public String order;

	public int partnerId;

	public int customerId;
}
