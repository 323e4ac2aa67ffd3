/*
 * Fetches the partner list asynchronously and hands the parsed result to a PartnerSelectView. On
 * error the server message is shown as a toast and the view is not called; on success the response
 * data is converted by JsonUtils.toList into PartnerSelect objects, with the caller's list passed
 * along as the third argument, and the result goes to showPartners.
 */
package brameTra.coOperativeCorporation.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.coOperativeCorporation.model.PartnerSelect;
import brameTra.coOperativeCorporation.view.PartnerSelectView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

public class PartnerSelectBiz extends BaseDataLoader {
    private PartnerSelectView view;

    public PartnerSelectBiz(PartnerSelectView view) {
        this.view = view;
    }

    public void loadPartners(final List<PartnerSelect> partners) {
        requestObjectAsync(RequestFactory.listPartners(), new DataCallback() {
            @Override
            public void onError(int err, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                final List<PartnerSelect> selectList = JsonUtils.toList(data, PartnerSelect.class, partners);
                view.showPartners(selectList);
            }
        });
    }

}
