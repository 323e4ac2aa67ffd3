/*
 * Drives a CompanyView through three server calls: a pageable company list filtered by the view's
 * type code and keyword, a switch of the in-use company followed by a list refresh, and an in-use
 * update for one company. The list call uses the base loader's successCount as its page number.
 * The two single-object calls show a progress text through showError before the request and clear
 * it with hideLoading on both outcomes.
 */
package brameTra.user.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.main.model.Company;
import brameTra.user.view.CompanyView;

import net.peldevia.bsms.R;

/**
 * 查询 公司 biz
 */

public class CompanyBiz extends BaseDataLoader<Company> {

    private CompanyView view;
    /**
     * Used only to read string resources for the progress texts.
     */
    private Context context;

    public CompanyBiz(CompanyView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 查询 公司 列表
     */
    public void loadCompanies(ALVActionType loadType) {
        // 刷新时从第一页开始
        if (loadType == ALVActionType.onRefresh) {
            // successCount is the base loader's page counter. Forcing it to 1 makes a refresh
            // always request page 1, while other action types send whatever value the loader left
            // in it.
            successCount = 1;
        }

        HttpRequest request = RequestFactory.getCompanyList(view.getTypeCode(), view.getKeyword(), successCount);
        requestRefreshList(request, loadType, view.getItems(), new ListLoadCallback() {

            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int pageSize, Object extraInfo) {
                view.onLoadResult(true, pageSize);
                view.setItems((List) dataList);
                view.notifyChanged();
            }
        });
    }

    /**
     * 切换 公司 在用状态
     */
    public void loadCompanyInfo(String code) {

        view.showError(context.getString(R.string.load_ing));
        // The first argument is fixed at 3 for every call; only the company code varies.
        HttpRequest request = RequestFactory.changeInUseCompany(3, code);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                view.showMsg(msg);
                // After a successful switch the view reloads its list; the error path does not.
                view.refreshList();
            }
        });
    }

    /**
     * 更新 公司 使用状态
     */
    public void updateCompany(String companyKey, int inuse) {

        HttpRequest request = RequestFactory.updateCompanyWorkTask(companyKey, inuse);
        view.showError(context.getString(R.string.updating));
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                // Unlike loadCompanyInfo, success here only shows the message and does not refresh
                // the list.
                view.showMsg(msg);
            }
        });
    }
}
