/*
 * Holds one company's account record as mutable fields, each defaulting to null or zero, so an
 * empty instance can be created and filled later.
 */
package quasara.data.model

data class Company(
    var companyKey: String? = null,
    var mobile: String? = null,
    var company: String? = null,
    var address: String? = null,
    var status: Int = 0,

    var workHourSet: Int = 0,

    var createTime: String? = null,
    var dueDate: String? = null,

    var accountType: Int = 0,

    var workTask: Int = 0,

    var loadingTime: Int = 0,

    var unloadingTime: Int = 0,

    var renewalCall: Int = 0,

    var logo: String? = null
)
