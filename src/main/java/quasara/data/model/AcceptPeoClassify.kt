package quasara.data.model

import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 任务审批人模型,二级
 */
data class AcceptPeoClassify (
    var subList: List<AcceptPeo>,  //子集合
    var list: MutableStateFlow<List<AcceptPeo>> = MutableStateFlow(arrayListOf()),  //子集合
    var isSelect: Int=0,  //是否选中，及选中数量
    var authName: String,  //列表名称
    var isExpand: Boolean = false // 是否默认展开
):Serializable
