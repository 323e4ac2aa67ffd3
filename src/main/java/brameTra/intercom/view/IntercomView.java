package brameTra.intercom.view;

import java.util.List;

import brameTra.intercom.model.IntercomStatus;

/**
 * Callbacks the intercom business layer sends to its screen. T is the message item type.
 */
public interface IntercomView<T> {
    /**
     * 告知对讲状态
     *
     * @param status 状态
     */
    void onStatusLoaded(IntercomStatus status);

    /**
     * 告知当前对讲状态
     *
     * @param status 状态
     */
    void onTalkStatusChanged(IntercomStatus status);

    /**
     * 重置对讲按钮
     */
    void onSendReset();

    /**
     * 刷新结果
     *
     * @param paged   是否有下一页
     * @param endMark 结束标志
     */
    void onRefreshResult(boolean paged, int endMark);

    /**
     * 当列表加载完毕时在此处理，通知Adapter等更新数据
     *
     * @param list item列表
     */
    void onListLoaded(List<T> list);

    /**
     * 当单个item获取到时在此处理
     *
     * @param entity 当前item
     */
    void onMessageReceived(T entity);
}
