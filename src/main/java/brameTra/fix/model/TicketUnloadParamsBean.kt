package brameTra.fix.model

/**
 * 描述： 筹备卸货点数据
 */
data class TicketUnloadParamsBean (
        var votesCompany : Int? = null,
        var companyName : String? = null,
        var loadId : Int? = null,//装货点ID
        var unLoadPointId : Int? = null,
        var unLoadPointName : String? = null,
        var vkey : String? = null,
        var materialId : Int? = null,
        var unloadPrice : Double? = null,
        var distanceKm : Double? = null,
        var remark : String? = null,
        var images : String? = null,
        var isBatchChecked : Boolean = false,
        var carGroupId : Int? = null,
        var carFrontPhoto : String? = null,
        var otherPhoto : String? = null
)
