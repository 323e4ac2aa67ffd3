/*
 * View contract that receives the list of feedback types and the list of help entries.
 */
package brameTra.main.model;

import java.util.List;

public interface IhelpView {
    void setFeedback(List<FeedbackType> feedbackTypes);
    void setHelps(List<Help> helps);
}
