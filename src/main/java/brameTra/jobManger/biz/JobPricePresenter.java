/*
 * Drives a route-price edit screen: it loads one price record with its unit and transport-mode
 * lists, and sends add or update requests built from the view's current data. Each request first
 * shows a progress message from string resources. Every callback hides that message, then either
 * shows the error text or hands the results to the view. A successful add or update shows the
 * server message and closes the view.
 */
package brameTra.jobManger.biz;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.jobManger.model.JobRoutePriceEditModel;
import brameTra.jobManger.view.RoutePriceEditView;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class JobPricePresenter extends BaseDataLoader<JobPriceModel> {

    private Context context;
    private RoutePriceEditView view;

    /**
     * 构造函数
     */
    public JobPricePresenter(RoutePriceEditView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 读取路线价格
     */
    public void loadJobPrice() {

        // The record id comes from the view, so the view must know which price it edits before
        // this is called.
        int id = view.getId();
        HttpRequest request = RequestFactory.getJobPriceDetail(id);

        view.showLoading(context.getString(R.string.querying));
        // 返回数据的异步请求
        requestObjectAsync(request, new DataCallback() {
        	//错误信息
            @Override
            public void onError(int statusCode, String errorMessage) {
                // 请求错误/网络错误处理
                view.hideLoading();
                view.showMsg(errorMessage);
            }

            @Override
            public void onData(String msg, Object response) {
            	//隐藏等待
                view.hideLoading();
                // The same response is read twice: once mapped whole into JobPriceModel, and once
                // as text to pull out its extraInfo field, which holds both lists.
                JobPriceModel jobPriceModel = JsonUtils
                        .fromJson(response, JobPriceModel.class);
                view.showPrice(jobPriceModel);
                // 计费单位列表
                String extraInfo = JsonUtils.getString(response.toString(), "extraInfo");
                // unitList feeds updateRoutePrices and inOutList feeds showRoutePriceList; each
                // call gets its own new empty list as the last argument.
                List<JobRoutePriceEditModel> units = JsonUtils.getList(extraInfo,
                        JobRoutePriceEditModel.class, "unitList",
                        new ArrayList<JobRoutePriceEditModel>());
                view.updateRoutePrices(units);
                // 运输方式列表
                List<JobRoutePriceEditModel> operationModes = JsonUtils.getList(extraInfo,
                        JobRoutePriceEditModel.class, "inOutList",
                        new ArrayList<JobRoutePriceEditModel>());
                view.showRoutePriceList(operationModes);
            }
        });
    }

 // 添加路线价格
    public void addJobPrice(int jobId) {
        // The request is built from view.getData() at call time, together with the job id this
        // price is added under.
        view.showLoading(context.getString(R.string.adding));
        // 返回数据的异步请求
        requestObjectAsync(RequestFactory.addJobPrice(view.getData(), jobId), new DataCallback() {
        	//错误信息
            @Override
            public void onError(int statusCode, String errorMessage) {
                // 请求错误/网络错误处理
                view.hideLoading();
                view.showMsg(errorMessage);
            }

            @Override
            public void onData(String msg, Object response) {
            	//隐藏等待
                view.hideLoading();
                view.showMsg(msg);
                view.close();
            }
        });
    }

    // 更新路线价格
    public void updateJobPrice() {

        // Unlike addJobPrice, no job id is passed; only view.getData() goes into the request.
        view.showLoading(context.getString(R.string.updating));
        // 返回数据的异步请求
        requestObjectAsync(RequestFactory.updateJobPrice(view.getData()), new DataCallback() {
        	//错误信息
            @Override
            public void onError(int statusCode, String errorMessage) {
                // 请求错误/网络错误处理
                view.hideLoading();
                view.showMsg(errorMessage);
            }

            @Override
            public void onData(String msg, Object response) {
            	//隐藏等待
                view.hideLoading();
                view.showMsg(msg);
                view.close();
            }
        });
    }
}
