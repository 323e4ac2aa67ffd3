/*
 * Declares a class holding a private, late-initialized ServiceApi field and an empty companion.
 */
package quasara.data.repository

import brameTra.user.account.ServiceApi

class RepositoryHelper {

    private lateinit var serviceApi: ServiceApi

    companion object
}
