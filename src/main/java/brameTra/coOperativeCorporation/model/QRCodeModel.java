package brameTra.coOperativeCorporation.model;

/**
 * 二维码数据
 */
public class QRCodeModel {
    /**
     * Holds the QR payload as text, which the view decodes before drawing.
     */
    public String qrData ;      //二维码信息URL Base64
    public String company;      //公司名称
    public String companyIcon;      //公司logo图标
    public String shareQrDesc;      //描述
    public String title;            //标题
}
