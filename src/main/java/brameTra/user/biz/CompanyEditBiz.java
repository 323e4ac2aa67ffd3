/*
 * Backs the company edit screen: it adds a company, loads a company and its car binding, saves
 * company details and binds a car to a company. Each action is one asynchronous request whose
 * result goes to an EditMyCompanyView. On success, write calls show the server message and then
 * call onComplete. Read calls parse the reply into a model and hand it to onCarSaved or
 * onCompanySaved. Every error path only shows the message, so the view is never told to complete
 * after a failure.
 */
package brameTra.user.biz;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.EditMyCompany;
import brameTra.user.model.EditMyCompanyCar;
import brameTra.user.view.EditMyCompanyView;
import brameTra.utils.JsonUtils;

/**
 * 添加/修改 公司 biz
 */

public class CompanyEditBiz extends BaseDataLoader {

    private EditMyCompanyView view;

    public CompanyEditBiz(EditMyCompanyView view) {
        this.view = view;
    }

    /**
     * 添加公司
     */
    public void updateCompanyInfo(String accountName, String mobile, String email) {
        // Sends an add-company request with name, mobile and email only. saveCompanyDetail is the
        // method that updates an existing company by its key.
        HttpRequest request = RequestFactory.addCompany(accountName, mobile, email);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int error, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.showMsg(msg);
                view.onComplete();
            }
        });
    }

    /**
     * 获取 公司车辆记录 信息
     */
    public void loadCompanyCar(String companyKey) {

        HttpRequest request = RequestFactory.getMyCompanyBindCar(companyKey);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                // The reply is turned into a string before parsing. If it does not parse, the
                // callback returns without calling the view, so neither data nor a message is
                // shown.
                EditMyCompanyCar link = JsonUtils.fromJson(object.toString(), EditMyCompanyCar.class);
                if (link == null) {
                    return;
                }
                view.onCarSaved(link);
            }
        });
    }

    /**
     * 获取 公司信息
     */
    public void loadMyCompany(String key) {

        HttpRequest request = RequestFactory.getCompanyDetailByKey(key);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                // Same parse-or-return rule as loadCompanyCar: a reply that does not parse leaves
                // the view untouched.
                EditMyCompany company = JsonUtils.fromJson(object.toString(), EditMyCompany.class);
                if (company == null) {
                    return;
                }
                view.onCompanySaved(company);
            }
        });
    }

    /**
     * 更新 公司信息
     */
    public void saveCompanyDetail(String companyKey, String name, String mobile, String email, String address) {
        // Sends the full detail set for the given key; success shows the reply and then completes,
        // in that order.
        HttpRequest request = RequestFactory.updateCompany(companyKey, name, mobile, email, address);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.showMsg(msg);
                view.onComplete();
            }
        });
    }

    /**
     * 保存 车队-公司
     */
    public void submitCompanyForm(String companyKey, String carKey) {

        // Binds the car key to the company key; on success the view gets the message and then
        // onComplete.
        HttpRequest request = RequestFactory.bindCar(companyKey, carKey);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.showMsg(msg);
                view.onComplete();
            }
        });
    }
}
