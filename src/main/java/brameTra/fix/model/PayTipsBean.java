package brameTra.fix.model;

/**
 * Holds the renewal reminder message.
 */
public class PayTipsBean {

    /**
     * renewalMsg : <p style="text-align: center;"> <b><span style="color:#0099EE;">服务即将到期，请及时续费</span></b> </p> <p> <span style="color:#FF4400;">尊敬的客户，您好，距服务到期还有3天，请您及时续费，以免影响您的活体检测、气泡通知、车辆定位、车辆追踪等增值服务，谢谢 !</span> </p> <p> <span style="color:black;">服务续费方式：</span> </p> <p> &nbsp;&nbsp;&nbsp;&nbsp; <span style="color:black;">方式一、联系您的业务员进行4G车载定位服务续费</span> </p> <p> &nbsp;&nbsp;&nbsp;&nbsp; <span style="color:black;">方式二、点击续费按钮进行线上自助续费</span> </p> <p>√ <span style="color:black;">如果已续费，请忽略本消息</span> </p>
     */

    private String renewalMsg;

    public String getRenewalMsg() {
        return renewalMsg;
    }

    public void setRenewalMsg(String renewalMsg) {
        this.renewalMsg = renewalMsg;
    }
}
