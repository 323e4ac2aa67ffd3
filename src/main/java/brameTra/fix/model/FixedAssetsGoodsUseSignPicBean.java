/*
 * Holds three strings for an outbound voucher, a sign-off voucher and other attachments, read and
 * written through plain getters and setters with no checks.
 */
package brameTra.fix.model;

public class FixedAssetsGoodsUseSignPicBean {

    private String departureVoucher; //出库凭证
    private String signImage;  //签收凭证
    private String proofImage;  //其他附件

    public String getDepartureVoucher() {
        return departureVoucher;
    }

    public void setDepartureVoucher(String departureVoucher) {
        this.departureVoucher = departureVoucher;
    }

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }

    public String getProofImage() {
        return proofImage;
    }

    public void setProofImage(String proofImage) {
        this.proofImage = proofImage;
    }
}
