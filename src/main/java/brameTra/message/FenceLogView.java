package brameTra.message;

import brameTra.message.model.FenceLog;
import brameTra.view.ListDataView;

/**
 * 电子围栏记录接口
 */
public interface FenceLogView
        extends ListDataView<FenceLog> {


}
