package brameTra.dataTemplates.model;

/**
 * One print template row as returned by the template list request.
 */
public class DataTemplates
{
    public int id;
    public String imageKeys;
    public String title;
    public int companyId;
    public String vkey;
    public String userKey;
    public int templateId;
}
