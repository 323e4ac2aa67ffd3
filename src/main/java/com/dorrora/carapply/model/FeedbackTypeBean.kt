/*
 * Holds the tip lines for one feedback type, starting as an empty list rather than null.
 */
package com.dorrora.carapply.model

/** System/feedbackTypeDetail: the tips shown for a feedback type. */
class FeedbackTypeBean {
    var tipsArr: MutableList<String> = mutableListOf()
}
