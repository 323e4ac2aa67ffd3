/*
 * Plain record of an invitation to a company, with its description, status and agreement flag.
 */
package brameTra.user.model;

public class InvitationConfirm {
    public int id;
    public String company;
    public String inviteDes;
    public int status;
    public int companyId;
    public int isAgree;
}
