/*
 * Fetches one company's details with the base loader's async request, parses the payload into a
 * Company and passes it to the view. Errors are ignored, so the view gets no call when the request
 * fails.
 */
package brameTra.main.biz;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.main.model.Company;
import brameTra.main.model.IAboutView;
import brameTra.utils.JsonUtils;

public class AboutPresenter extends BaseDataLoader {

    private final IAboutView view;

    public AboutPresenter(IAboutView view) {
        this.view = view;
    }

    public void loadCompany(String companyId) {
        HttpRequest request = RequestFactory.getCompanyDetail(companyId);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onData(String responseJson, Object extraInfo) {
                // Parsed from the extraInfo payload, not from the raw response JSON.
                Company company = JsonUtils.fromJson(extraInfo, Company.class);
                view.setType(company);
            }

            @Override
            public void onError(int errorCode, String errorContent) {

            }
        });
    }
}
