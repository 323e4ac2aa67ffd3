/*
 * Holds the fence (enclosure) work for one IEnclosureView: paged loading of fence points, adding,
 * editing, deleting, and loading the detail of a fence or a region. Each method builds an
 * ApiRequest and sends it through the inherited Requset. Each method then reports to the view
 * through its own callback, such as setData with setEndMark, AddSuccess, updateSuccess, success,
 * detailSuccess or regionsSuccess. Add and edit check the input first and stop with a toast
 * without sending anything. The Context supplies string resources and the toast target.
 */
package brameTra.enclosure.Biz;

import android.content.Context;
import android.text.TextUtils;

import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.FenceCar;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.enclosure.view.IEnclosureView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

/**
 * 围栏业务逻辑
 */

public class EnclosureBiz extends BaseBiz<FenceCar> {

    private IEnclosureView iEnclosureView;
    /**
     * Used only for string resources and ToastUtil; it is kept for the life of this object.
     */
    private Context context;

    public EnclosureBiz(IEnclosureView Ienclosures, Context context) {
        this.iEnclosureView = Ienclosures;
        this.context = context;
    }


    //简单获取所有围栏点数据
    public void getSimpleEnclosure(final List<MyEnclosure> myEnclosures, final int page, int areaId) {
        ApiRequest request = ApiParams.getSimpleEnclosure(page, areaId);
        // Only this variant shows a loading indicator, and both callbacks hide it again.
        iEnclosureView.showLoading(context.getString(R.string.querying));
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {
                // Page 1 empties the caller's list before parsing, so a reload does not keep old
                // rows. For any later page the same list is passed to the parser as it is.
                if (page == 1) {
                    myEnclosures.clear();
                }
                iEnclosureView.hideLoading();
                List datas;

                datas = JsonUtil.getResultListData(resultJson, MyEnclosure.class, myEnclosures);
                iEnclosureView.setData(datas);
                //是否加载完毕
                int endMark = JsonUtil.getInt(resultJson, "endMark");
                // endMark is passed through unchanged; the view decides whether to allow loading
                // more.
                iEnclosureView.setEndMark(endMark);
            }

            @Override
            public void onError(int code, String msg) {
                iEnclosureView.hideLoading();
                iEnclosureView.showToast(code, msg);
            }
        });
    }

    //获取所有围栏点数据
    public void getEnclosure(final List<MyEnclosure> myEnclosures, final int page, int areaId) {
        // Same flow as getSimpleEnclosure but with a different request and no loading indicator.
        ApiRequest request = ApiParams.getEnclosure(page, areaId);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {
                if (page == 1) {
                    myEnclosures.clear();
                }
                List datas;

                datas = JsonUtil.getResultListData(resultJson, MyEnclosure.class, myEnclosures);
                iEnclosureView.setData(datas);
                //是否加载完毕
                int endMark = JsonUtil.getInt(resultJson, "endMark");
                iEnclosureView.setEndMark(endMark);
            }

            @Override
            public void onError(int code, String msg) {
                iEnclosureView.showToast(code, msg);
            }
        });
    }

    //添加围栏
    public void addFence(String name,
                         String address,
                         double centerLatitude,
                         double centerLongitude,
                         int duration,
                         int speedLimitTraveTime,
                         String remark,
                         int valid,
                         int enclosureEndTime,
                         String weekDays,
                         int areaId,
                         int categroy,
                         int scale
    ) {
        // A zero latitude or longitude counts as no centre picked. For example (0, 116.4) is
        // rejected with a toast and no request is sent.
        if (centerLatitude == 0 || centerLongitude == 0) {
            ToastUtil.showText(context, context.getString(R.string.text_9_0_0_814), 3);
            return;
        } else {
            // Example: with valid 2 and weekDays "" the method stops. With valid 1 and empty
            // weekDays it goes on. Both checks show the same string resource.
            if (valid != 1) {//重复有效时时间才不能为空
                if (TextUtils.isEmpty(weekDays)) {
                    ToastUtil.showText(context, context.getString(R.string.text_9_0_0_814), 3);
                    return;
                }
            }
            ApiRequest request = ApiParams.addFence(
                    name,
                    address,
                    centerLatitude,
                    centerLongitude,
                    duration,
                    speedLimitTraveTime,
                    remark,
                    valid,
                    enclosureEndTime,
                    weekDays,
                    areaId,
                    categroy,
                    scale
            );
            Requset(request, new OnPubCallBack() {
                @Override
                public void onSuccess(String msg, Object resultJson) {

                    // The new fence is parsed from the result's string form and handed to the
                    // view. A null result from the parser is passed on as it is.
                    MyEnclosure myEnclosure = JsonUtil.getResultData(resultJson.toString(), MyEnclosure.class);
                    iEnclosureView.AddSuccess(myEnclosure);
                }

                @Override
                public void onError(int code, String msg) {
                    iEnclosureView.showToast(code, msg);
                }
            });
        }
    }

    //编辑围栏
    public void updateFence(int id,
                            String name,
                            String address,
                            double centerLatitude,
                            double centerLongitude,
                            int duration,
                            int speedLimitTraveTime,
                            String remark,
                            int enclosureEndTime,
                            String weekDays,
                            int valid,
                            int areaId,
                            int categroy,
                            int scale
    ) {
        if (centerLatitude == 0 || centerLongitude == 0) {
            ToastUtil.showText(context, context.getString(R.string.text_9_0_0_814), 3);
            return;
        } else {
            if (valid != 1) {//重复有效时时间才不能为空
                if (TextUtils.isEmpty(weekDays)) {
                    ToastUtil.showText(context, context.getString(R.string.text_9_0_0_814), 3);
                    return;
                }
            }
            // The argument order here differs from addFence, where valid comes before
            // enclosureEndTime. Each list must match its own ApiParams signature.
            ApiRequest request = ApiParams.updateFence(
                    id,
                    name,
                    address,
                    centerLatitude,
                    centerLongitude,
                    duration,
                    speedLimitTraveTime,
                    remark,
                    enclosureEndTime,
                    weekDays,
                    valid,
                    areaId,
                    categroy,
                    scale
            );
            Requset(request, new OnPubCallBack() {
                @Override
                public void onSuccess(String msg, Object resultJson) {
                    // The updated fence is reported through updateSuccess, not AddSuccess, so the
                    // view can tell an edit from an add.
                    MyEnclosure myEnclosure = JsonUtil.getResultData(resultJson.toString(), MyEnclosure.class);
                    iEnclosureView.updateSuccess(myEnclosure);
                }

                @Override
                public void onError(int code, String msg) {
                    iEnclosureView.showToast(code, msg);
                }
            });
        }
    }

    //删除围栏
    public void deleteFence(int id) {
        ApiRequest request = ApiParams.deleteFence(id);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {
                // success() runs before the toast. Code 0 goes with the server's message, the same
                // channel that errors use.
                iEnclosureView.success();
                iEnclosureView.showToast(0, msg);
            }

            @Override
            public void onError(int code, String msg) {
                iEnclosureView.showToast(code, msg);
            }
        });
    }

    //拿到围栏数据
    public void detailFence(int id) {
        ApiRequest request = ApiParams.detailFence(id);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {

                AreaDetail areaDetail = JsonUtil.getResultData(resultJson.toString(), AreaDetail.class);
                // If the detail can't be parsed, the call ends silently: the view gets neither a
                // callback nor a toast.
                if (areaDetail == null) return;
                iEnclosureView.detailSuccess(areaDetail);
            }

            @Override
            public void onError(int code, String msg) {
                iEnclosureView.showToast(code, msg);
            }
        });
    }

    //拿到区域数据
    public void detailRegions(int id) {
        // Same parse as detailFence, with a different request; the result goes to regionsSuccess
        // instead.
        ApiRequest request = ApiParams.detailRegions(id);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {

                AreaDetail areaDetail = JsonUtil.getResultData(resultJson.toString(), AreaDetail.class);
                if (areaDetail == null) return;
                iEnclosureView.regionsSuccess(areaDetail);
            }

            @Override
            public void onError(int code, String msg) {
                iEnclosureView.showToast(code, msg);
            }
        });
    }
}
