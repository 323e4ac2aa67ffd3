package brameTra.fix.model

//已有标签
data class TagFieldInfosBean(var id: Int, var name: String, var status: Int)
