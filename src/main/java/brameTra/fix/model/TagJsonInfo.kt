package brameTra.fix.model

//选中标签
data class TagJsonInfo(
        val linkNumber: Int,val linkTitle:String?)
