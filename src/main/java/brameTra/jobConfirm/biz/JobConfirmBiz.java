/*
 * Sends the job confirmation screen's server requests and routes each outcome to JobConfirmView:
 * three submissions, a paged job log load with an optional summary, a single log status update and
 * a recount. Every request runs through BaseDataLoader's requestObjectAsync or requestPagedList,
 * and the callbacks only call view methods. ConfirmMenuListener uses updateStatus for its per-row
 * confirm option.
 */
package brameTra.jobConfirm.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.jobConfirm.view.JobConfirmView;
import brameTra.rptManger.model.JobConfirmSummary;
import brameTra.rptManger.model.JobLog;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class JobConfirmBiz extends BaseDataLoader<JobLog> {
    private JobConfirmView view;
    private Context context;

    public JobConfirmBiz(JobConfirmView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Sends the cancelJobConfirm request. Errors only show the message; success first ends the
     * loading state.
     */
    public void submitConfirm(String vKey, String curDate, int opt) {

        requestObjectAsync(RequestFactory.cancelJobConfirm(vKey, curDate, opt), new DataCallback() {
            @Override
            public void onError(int resultCode, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object result) {
                view.finishLoad();
                view.showMsg(msg);
            }
        });
    }

    /**
     * Sends the confirmJobLog request. On success it ends both load-more and loading before
     * showing the message.
     */
    public void submitReview(String vKey, String date, int opt) {

        requestObjectAsync(RequestFactory.confirmJobLog(vKey, date, opt), new DataCallback() {
            @Override
            public void onError(int resultCode, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object result) {
                view.finishLoadMore();
                view.finishLoad();
                view.showMsg(msg);
            }
        });
    }

    /**
     * Sends the confirmJob request, with the same callback handling as submitConfirm.
     */
    public void submitCancel(String vKey, String curDate, int opt) {

        requestObjectAsync(RequestFactory.confirmJob(vKey, curDate, opt), new DataCallback() {
            @Override
            public void onError(int resultCode, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object result) {
                view.finishLoad();
                view.showMsg(msg);
            }
        });
    }

    /**
     * Requests the shipment detail list for the view's display date, date and vehicle key, passing
     * the view's current job logs and the type to requestPagedList.
     */
    public void loadJobLogs(ALVActionType type) {

        requestPagedList(
                RequestFactory.getAppShipmentDetailList(view.getDisplayDate(),
                view.getDate(), 0, 0, view.getVkey() ), type, view.getJobLogs(),
            new ListCallback(){
                    @Override
                    public void onError(int r, String msg) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public  <T> void onListSuccess(List<T> items, int p , Object extral) {
                        view.setJobLogs((List<JobLog>) items);
                        view.notifyChanged();
                    }

                    @Override
                    public  <T> void onListFailure(List<T> items, Object extral) {
                        view.onLoadResult(false, 0);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListLoaded(List<T> items, int p,Object extralInfo) {
                        view.onLoadResult(true, p);
                        view.setJobLogs((List<JobLog>) items);

                        // The summary is parsed from the "extraInfo" key and passed on only when
                        // present; onDataEmpty and notifyChanged run either way.
                        JobConfirmSummary jobConfirmSummary = JsonUtils.fromJson(extralInfo, JobConfirmSummary.class, "extraInfo");
                        if (jobConfirmSummary != null) {
                            view.onSummaryLoaded(jobConfirmSummary);
                        }

                        view.onDataEmpty();
                        view.notifyChanged();
                    }
                });
    }

    /**
     * Writes a new status for one job log id, such as 3 from the confirm menu option. Failure
     * reloads the data before showing the message; success shows the message and ends the refresh.
     */
    public void updateStatus(int id,int status) {
        requestObjectAsync(RequestFactory.updateJobLogStatus(id, status), new DataCallback() {
            @Override
            public void onError(int resultCode, String msg) {
                view.reloadData();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object result) {
                view.showMsg(msg);
                view.finishRefresh();
            }
        });
    }

    public void recalculateJobLog(String vKey) {
        // The progress text joins the recalculating string, the display date, the vehicle key and
        // "..." before the request is sent. The recount uses the view's display date, not one
        // supplied by the caller.
        view.showErrorMsg(context.getString(R.string.recalculating) + view.getDisplayDate() + vKey +"...");
        requestObjectAsync(RequestFactory.recountJob(view.getDisplayDate(), vKey), new DataCallback() {
            @Override
            public void onError(int resultCode, String msg) {
                view.reloadData();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object result) {
                view.finishLoadMore();
                view.reloadData();
                view.showMsg(msg);
            }
        });
    }

}
