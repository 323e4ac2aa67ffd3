/*
 * Loads the live list, always as a refresh. When the full list arrives, the view gets the items,
 * and the extraInfo block of the response is then read. That block supplies versionCompUrl, kept
 * in a public field; a LiveExtraInfo object for the view; and the topTotal entry. The top totals
 * panel is hidden when topTotal is missing, cannot be parsed or has data type 0. Otherwise it is
 * shown with versionCompUrl attached.
 */
package brameTra.main.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.main.model.LiveExtraInfo;
import brameTra.main.model.LiveTopTotal;
import brameTra.main.model.NewLive;
import brameTra.main.view.NewLiveView;
import brameTra.utils.JsonUtils;

import org.json.JSONObject;

public class HomeBiz extends BaseDataLoader<NewLive> {

    private NewLiveView view;
    /**
     * Null until the first full load, then overwritten on each one.
     */
    public String versionCompUrl;

    public HomeBiz(NewLiveView view) {
        this.view = view;
    }

    public void loadNewLives() {
        HttpRequest request = RequestFactory.getLiveList();
        requestPagedList(request, ALVActionType.onRefresh, view.getItems(), new ListCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                view.onLoadResult(false, 0);
                BaseApp.showLongToast(errorContent);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int listSize, Object msg) {
                // Reports no success and leaves the items unchanged.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListFailure(List<T> list, Object msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int listSize, Object msg) {
                view.onLoadResult(true, listSize);
                view.setItems((List<NewLive>) list);

                // extraInfo is taken from the message as a string, then versionCompUrl is looked
                // up inside it.
                String extraInfo = JsonUtils.getString(msg, "extraInfo");
                versionCompUrl = JsonUtils.getString(extraInfo, "versionCompUrl");

                // Parsed separately from the same block; shown only when parsing returns an
                // object.
                LiveExtraInfo liveExtraInfo = JsonUtils.fromJson(msg, LiveExtraInfo.class, "extraInfo");
                if (liveExtraInfo != null) {
                    view.showExtraInfo(liveExtraInfo);
                }

                try {
                    JSONObject jsonObject;
                    boolean showTopTotal = true;
                    LiveTopTotal topTotal = null;
                    // Any failure here, such as a null extraInfo or invalid JSON, is caught below:
                    // showTopTotal is then skipped, but notifyChanged still runs.
                    jsonObject = new JSONObject(extraInfo.toString());


                    Object topTotalJson = null;
                    // opt returns null for a missing key instead of throwing.
                    topTotalJson = jsonObject.opt("topTotal");
                    if (topTotalJson != null) {
                        topTotal = JsonUtils.fromJson(topTotalJson.toString(), LiveTopTotal.class);
                        if (topTotal != null) {
                            topTotal.setVersionCompUrl(versionCompUrl);
                            // A data type of 0 hides the panel even though it parsed.
                            if (topTotal.getTopDataType() == 0) {
                                showTopTotal = false;
                            }
                        } else {
                            showTopTotal = false;
                        }
                    } else {
                        showTopTotal = false;
                    }
                    // topTotal can be null when showTopTotal is false.
                    view.showTopTotal(showTopTotal, topTotal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.notifyChanged();
            }
        });
    }
}
