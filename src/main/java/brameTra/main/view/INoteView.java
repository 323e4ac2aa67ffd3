/*
 * Activity view that shows one AssistantLog as a note or hides the note.
 */
package brameTra.main.view;

import brameTra.message.model.AssistantLog;
import brameTra.view.IBaseActivityView;

public interface INoteView extends IBaseActivityView {
    void setNote(AssistantLog assistantLogEntity);

    void setHideNote();
}
