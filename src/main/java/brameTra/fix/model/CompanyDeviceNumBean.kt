/*
 * Groups companies under a title, each company with its logo and device count.
 */
package brameTra.fix.model

/** A group of the user's companies with how many devices each has. */
data class CompanyDeviceNumBean(
    var groupTitle: String? = null,
    var companyList: MutableList<CompanyList>? = null,
) {
    data class CompanyList(var company: String? = null, var logo: String? = null, var deviceCount: Int = 0)
}
