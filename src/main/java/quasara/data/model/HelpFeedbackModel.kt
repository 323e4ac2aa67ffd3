/*
 * Groups help entries and feedback entries into one immutable value, each as a nullable list of
 * plain records.
 */
package quasara.data.model

/**
 * Either list may be null, so callers must null-check before iterating.
 */
data class HelpFeedbackModel(
    val helps: List<Help>?,
    val feedbacks: List<Feedback>?
){
    /**
     * admin is typed Any, so its shape is never checked at compile time.
     */
    data class Help(
        val accountType: Int,
        val admin: Any,
        val content: String,
        val createTime: String,
        val icon: String,
        val id: Int,
        val isHot: Int,
        val modifyTime: String,
        val sort: Int,
        val status: Int,
        val title: String,
        val titleEnglish: String,
        val titleShow: String,
        val url: String,
        val userName: String,
        val view: Int
    )
    /**
     * Each text field comes in a base, English and Show form.
     */
    data class Feedback(
        val createTime: String,
        val id: Int,
        val modifyTime: String,
        val tips: String,
        val tipsArr: List<String>,
        val tipsEnglish: String,
        val tipsShow: String,
        val title: String,
        val titleEnglish: String,
        val titleShow: String,
        val jumpType:Int  //跳转页类型
    )
}
