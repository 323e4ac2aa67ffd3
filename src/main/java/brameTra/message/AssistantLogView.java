package brameTra.message;

import brameTra.message.model.AssistantLog;
import brameTra.view.ListDataView;

/**
 * 智能指挥视图接口
 */
public interface AssistantLogView
        extends ListDataView<AssistantLog> {


}
