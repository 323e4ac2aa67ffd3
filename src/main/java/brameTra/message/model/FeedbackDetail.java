package brameTra.message.model;

/**
 * One feedback entry with its reply. The field names differ from the server keys listed beside
 * them.
 */
public class FeedbackDetail {

    //type_title 	类型标题
    public String typeTitle;

    //car_num 	车牌号
    public String carNum;

    //user_name 	反馈人
    public String userName;

    //user_mobile 	反馈人手机号
    public String mobile;

    //feedback_time 	反馈时间
    public String createTime;

    //content 	反馈内容
    public String content;

    //image_urls 	图片链接
    public String image;

    /**
     * Feedback record id.
     */
    public int id;
    //reply_content 	回复内容
    public String replyContent;
}
