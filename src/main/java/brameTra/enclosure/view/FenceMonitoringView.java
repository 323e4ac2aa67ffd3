/*
 * Callbacks for a paged fence monitoring list: each page with its total count, loading end,
 * messages, and whether more pages remain.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.enclosure.model.FenceMonitoring;

public interface FenceMonitoringView {
    void showFenceList(List<FenceMonitoring> fenceList,int total);
    void hideLoading();
    void showInfo(String msg);
    void onLoadResult(boolean hasMore, int endMark);
}
