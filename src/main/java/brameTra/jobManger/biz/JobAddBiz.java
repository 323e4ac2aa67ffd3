/*
 * Submits an add-job request built from the search view's sort type, page number, keyword and page
 * size. It shows the adding text before sending, and on either outcome hides loading and shows the
 * server message; only success also closes the view.
 */
package brameTra.jobManger.biz;

import android.content.Context;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.jobManger.model.Job;
import brameTra.jobManger.view.JobSearchView;

import net.peldevia.bsms.R;

public class JobAddBiz extends BaseDataLoader<Job> {

    private JobSearchView view;
    private Context context;

    public JobAddBiz(JobSearchView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void addJob() {
        // All four request values are read from the view at call time, so the view must hold its
        // current search state before addJob is called.
        HttpRequest request = RequestFactory.addShipmentJob(view.getSortType(), view.getPageNo(), view.getKeyword(), view.getPageSize());
        view.showError(context.getString(R.string.adding));
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showMsg(message);
                view.close();
            }
        });
    }

}
