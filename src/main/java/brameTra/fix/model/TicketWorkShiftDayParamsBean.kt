/*
 * Carries the inputs of a work ticket: invoice title, load and unload points, start and end time,
 * quantity, prices, remark and images.
 */
package brameTra.fix.model

/**
 * Every property is a nullable var defaulting to null, so instances start empty; totalPrice is not
 * computed from minutes and price here.
 */
data class TicketWorkShiftDayParamsBean(
        /**
         * 发票抬头id
         */
        var votesCompany: Int? = null,
        /**
         * 发票抬头名称
         */
        var companyName: String? = null,
        var vkey: String? = null,
        /**
         * 装货点
         */
        var loadPointId: Int? = null,
        /**
         * 卸货点
         */
        var unLoadPointId: Int? = null,
        /**
         * 开始时间
         */
        var startTime: String? = null,
        /**
         * 结束时间
         */
        var endTime: String? = null,
        /**
         * 数量
         */
        var minutes: Int? = null,
        /**
         * 单价
         */
        var price: Double? = null,
        /**
         * 总金额
         */
        var totalPrice: Double? = null,
        /**
         * 备注
         */
        var remark: String? = null,
        /**
         * 图片地址,多张逗号隔开
         */
        var images: String? = null
)
