/*
 * Drives the fee-type edit screen. addExpendAll and updateExpendAll send the item the view
 * currently holds, and queryExpendAll fetches one item by pid and id for display. Each call first
 * shows a tip string from resources, then sends its request through the inherited BaseDataLoader
 * helpers, and its callback reports back to the same view. All three call showLoading whether the
 * request succeeds or fails.
 */
package brameTra.expendMange.biz;

import android.content.Context;

import brameTra.base.BaseDataLoader;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.ExpendAllView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

import net.peldevia.bsms.R;

/**
 * 基础设置：费用类型维护
 */
public class ExpendAllEditPresenter extends BaseDataLoader<ExpendAllSub> {
    /**
     * Receives tips, messages and results; every callback in this class writes to it.
     */
    private ExpendAllView view;
    private Context context;

    public ExpendAllEditPresenter(ExpendAllView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 新增费用类型
     */
    public void addExpendAll() {
        // The selected item is read when the method is called, so the view must already hold the
        // filled-in fee type before addExpendAll runs.
        HttpRequest request = RequestFactory.addExpendSubType(view.getSelectedItem());
        view.showTip(context.getString(R.string.adding));
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object t) {
                view.showLoading();
                view.showMsg(msg);
                // The list reloads only on success, so a failed add leaves it as it was.
                view.refreshList();
            }
        });
    }

    /**
     * 查询费用类型详情
     *
     * @param pid
     * @param id
     */
    public void queryExpendAll(int pid, int id) {
        HttpRequest request = RequestFactory.getExpendTypeDetail(pid, id);
        view.showTip(context.getString(R.string.querying));
        requestObject(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showLoading();
                view.showMsg(msg);

            }

            @Override
            public void onData(String msg, Object t) {
                view.showLoading();
                // The cast throws ClassCastException if the loader delivers anything other than an
                // ExpendAllSub.
                ExpendAllSub e = (ExpendAllSub) t;
                view.showDetail(e);

            }
        });
    }

    /**
     * 修改费用类型详情
     */
    public void updateExpendAll() {
        HttpRequest request = RequestFactory.updateExpendSub(view.getSelectedItem());
        view.showTip(context.getString(R.string.updating));
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object t) {
                view.showLoading();
                view.showMsg(msg);
                view.refreshList();
            }
        });
    }

}
