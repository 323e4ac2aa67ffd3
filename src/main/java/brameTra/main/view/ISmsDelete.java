/*
 * Callbacks after deletions: success by type, data refresh, and clearing everything.
 */
package brameTra.main.view;

public interface ISmsDelete {

    void delSuccess(int type);

    void notifyData();

    /**
     * 清除所有数据
     */
    void clearDatas();
}
