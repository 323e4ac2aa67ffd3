/*
 * Loads and saves one company for the view. queryCompany shows a loading message, fetches the
 * company by the view's company name and fills the view with it. saveCompany picks the request: an
 * empty name means add, anything else means update under that name. On success, both save paths
 * hide the loading message, show the server's response text and close the view; on failure they
 * show the error text instead.
 */
package brameTra.main.biz;

import android.content.Context;
import android.text.TextUtils;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.main.model.Company;
import brameTra.main.view.CompanyView;

import net.peldevia.bsms.R;

public class CompanyBiz extends BaseDataLoader<Company> {

    private CompanyView view;
    /**
     * Used for queryCompany's loading text; updateCompany takes its own context parameter instead.
     */
    private Context context;

    public CompanyBiz(CompanyView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Unlike updateCompany, shows no loading message before sending.
     */
    private void addCompany() {
        HttpRequest request = RequestFactory.addCompanyDetailed(view.getCompany());
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                view.hideLoading();
                view.showMsg(errorContent);
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                view.hideLoading();
                // The raw response text is shown to the user as the success message.
                view.showMsg(responseJson);
                view.close();
            }
        });
    }

    /**
     * The parameter shadows the field of the same name.
     */
    private void updateCompany(Context context) {
        HttpRequest request = RequestFactory.updateCompanyAdmin(view.getCompanyName(), view.getCompany());
        view.showLoading(context.getString(R.string.updating));
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                view.hideLoading();
                view.showMsg(errorContent);
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                view.hideLoading();
                view.showMsg(responseJson);
                view.close();
            }
        });
    }

    public void queryCompany() {
        HttpRequest request = RequestFactory.getCompanyDetail(view.getCompanyName());
        view.showLoading(context.getString(R.string.querying));
        requestObject(request, new DataCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                view.hideLoading();
                view.showMsg(errorContent);
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                view.hideLoading();
                // The loader must deliver a Company here, or the cast fails.
                Company company = (Company) extraInfo;
                view.setCompany(company);
            }
        });
    }

    public void saveCompany(Context context) {
        // TextUtils.isEmpty is true for null and for "", so either one leads to add.
        if (TextUtils.isEmpty(view.getCompanyName())) {
            addCompany();
        } else {
            updateCompany(context);
        }
    }
}
