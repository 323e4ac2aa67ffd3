/*
 * Selectable row that keeps a direct TextView reference for its tip text.
 */
package brameTra.view.model

import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PointOverlapSureChildBean(
    val id: Int,
    val type: Int,
    val pointType: Int,
    var name: String,
    var mainId: Int,
    var mainName: String,
    var isChecked: Boolean,
    var tvTips: TextView?
) : MultiItemEntity {
    /**
     * Returns the constructor's type, so the multi-item adapter uses that value to pick the row
     * layout.
     */
    override val itemType: Int
        get() = type
}
