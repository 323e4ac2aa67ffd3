/*
 * Fetches a company's detail record by key through the inherited request helper and gives the
 * parsed Company to the about-screen view. Failures are ignored, so the view gets no update when
 * the request fails.
 */
package brameTra.main.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.main.model.Company;
import brameTra.main.model.IAboutView;

public class AboutBiz extends BaseBiz {

    private final IAboutView iAboutView;

    public AboutBiz(IAboutView iAboutView) {
        this.iAboutView = iAboutView;
    }

    public void getAboutData(String companyKey) {
        ApiRequest apiRequest = ApiParams.getCompanyDetail(companyKey);
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The cast relies on getResultData returning a Company when it is given
                // Company.class.
                Company resultData = (Company) JsonUtil.getResultData(data,Company.class);

                iAboutView.setType(resultData);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
