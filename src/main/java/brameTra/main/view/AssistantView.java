package brameTra.main.view;

import brameTra.message.model.AssistantLog;
import brameTra.view.BaseView;

/**
 * View that appends assistant logs one at a time or shows an empty state.
 */
public interface AssistantView extends BaseView {
    void addLog(AssistantLog log);
    void showEmpty();
}
