/*
 * Holds a help article's icon, two titles and link as strings, all null by default.
 */
package com.dorrora.carapply.model

/** System/articleList: one help article. */
class HelpBean {
    var icon: String? = null
    var title: String? = null
    var titleShow: String? = null
    var url: String? = null
}
