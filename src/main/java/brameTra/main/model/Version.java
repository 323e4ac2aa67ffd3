package brameTra.main.model;

/**
 * Version check result; isUpdate above 0 means the update is offered.
 */
public class Version {

    public String createTime;//post 时间
    public String url;//apk下载地址
    public String content ;// 更新内容
    public int isUpdate;// 是否需要更新：1更新，0不更新
    public int id;
    public int status;
    public String version;//版本号
    public String otherUpdateUrl;//第三方服务商更新平台：跳转下载链接
}
