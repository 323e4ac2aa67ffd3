package brameTra.carApproval.model;

/**
 * One selectable purpose for car use, tied to a company and a status.
 */
public class PurposeSelect {
    public int id ;
    public int companyId;
    public int status;
    public String createTime;
    public String modifyTime;
    public String purpose;
    /** Marked in the purpose picker when it is the purpose already chosen. */
    public boolean isSelected;
}
