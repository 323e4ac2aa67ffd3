/*
 * List view contract for assistant logs; it only fixes IBaseListActivityView's element type to
 * AssistantLog.
 */
package brameTra.message;

import brameTra.message.model.AssistantLog;
import brameTra.view.IBaseListActivityView;

public interface IAssistantView extends IBaseListActivityView<AssistantLog> {

}
