/*
 * Groups child rows under one checked flag and an optional header TextView that it holds directly.
 */
package brameTra.view.model

import android.widget.TextView

data class PointOverlapSureBean(
    val type: Int,
    val submitType: Int,
    var isChecked: Boolean,
    var tvHeadTips: TextView?,
    val list: MutableList<PointOverlapSureChildBean>
)
