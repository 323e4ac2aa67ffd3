package quasara.data.repository

import quasara.data.api.ServiceApi

class RepositoryHelper {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceApi: ServiceApi

    companion object
}
