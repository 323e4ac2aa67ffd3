/*
 * Contract for a screen that shows assistant logs or an empty state.
 */
package brameTra.main.view;

import brameTra.message.model.AssistantLog;

public interface AssistantView {
    void addLog(AssistantLog log);
    void showEmpty();
}
