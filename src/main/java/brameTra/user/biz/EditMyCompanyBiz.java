/*
 * Drives the company edit screen through an IEditMyCompany view. It changes a bound car's number,
 * updates company details, and adds a new company. It also loads the company's details and the car
 * bound to it. The three write calls follow one pattern: show a loading indicator with an empty
 * message, then on either outcome hide it and show the server message, with code 0 on success and
 * the error code on failure. Only a successful write calls success(). The two reads show no
 * loading indicator and deliver parsed objects only when parsing yields something; their errors
 * reach the view only as a message.
 */
package brameTra.user.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.user.model.EditMyCompany;
import brameTra.user.model.EditMyCompanyBean;
import brameTra.user.model.EditMyCompanyCar;
import brameTra.user.view.IEditMyCompany;

/**
 * 编辑我的公司信息逻辑
 */
public class EditMyCompanyBiz extends BaseBiz {
    private IEditMyCompany iView;

    public EditMyCompanyBiz(IEditMyCompany iView) {
        this.iView = iView;
    }

    /**
     * 更新车辆ID
     */
    public void updateCarId(String relationKey, String carNum) {
        iView.showLoading("");
        Requset(ApiParams.getUpdateCarId(relationKey, carNum), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.hideLoading();
                iView.showMsg(errCode, errMsg);
            }
        });
    }

    /**
     * 更新
     *
     * @param key        公司key
     * @param companyNme 公司名称
     * @param linkman    联系人
     * @param mobile     手机号码
     * @param address    地址
     * @param remark     备注
     * @param type       类型
     */
    public void update(String key, String companyNme, String linkman, String mobile, String address, String remark, Integer type) {
        // An empty loading message is shown, the same as in the other write calls of this class.
        iView.showLoading("");
        // All seven fields go into one request, so the caller must pass the full current values,
        // not just the changed ones.
        Requset(ApiParams.getUpdateCompany(key, companyNme, linkman, mobile, address, remark, type), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.hideLoading();
                iView.showMsg(errCode, errMsg);
            }
        });
    }

    /**
     * 新增公司
     */
    public void add(String companyNme, String linkman, int accountNo, String remark) {
        iView.showLoading("");
        Requset(ApiParams.getAddCompany(companyNme, linkman, accountNo, remark), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.hideLoading();
                iView.showMsg(errCode, errMsg);
            }
        });
    }

    /**
     * 获取详情
     */
    public void detail(String key) {
        // No loading indicator is shown here, so the error path only shows a message and has
        // nothing to hide.
        Requset(ApiParams.getDetailCompany(key), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                // The same response text is parsed twice: once as the main EditMyCompany result,
                // and once more for the "extraInfo" part as EditMyCompanyBean.
                EditMyCompany data = JsonUtil.getResultData(obj.toString(), EditMyCompany.class);
                if (data != null) {
                    iView.setEditMyCompany(data);
                }

                EditMyCompanyBean extraData = JsonUtil.getResultData(obj.toString(), EditMyCompanyBean.class, "extraInfo");
                // Each part is delivered only when it parsed to a non-null object, so the view may
                // get both, either one, or neither.
                if (extraData != null) {
                    iView.setExtraInfo(extraData);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.showMsg(errCode, errMsg);
            }
        });
    }

    /**
     * 公司绑定车辆详情
     */
    public void carDetail(String key) {
        Requset(ApiParams.getMyCompanyBindCar(key), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                // A null parse result is dropped silently, so the view keeps its previous car
                // details.
                EditMyCompanyCar data = JsonUtil.getResultData(obj.toString(), EditMyCompanyCar.class);
                if (data != null) {
                    iView.setEditMyCompanyCar(data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.showMsg(errCode, errMsg);
            }
        });
    }

}
