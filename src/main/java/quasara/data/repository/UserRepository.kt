package quasara.data.repository

import quasara.data.extract
import quasara.data.network.userApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Singleton; the private constructor forces callers through getInstance.
 */
class UserRepository private constructor() {


    fun userList(queryType: Int, keyword: String? = null) = flow{
        val response = userApi().fetchUserList(queryType = queryType, keyword = keyword)
        // Flow is cold, so the request runs once per collector, on the IO dispatcher.
        emit(response.extract().results)
    }.flowOn(Dispatchers.IO)

    companion object {

        // Volatile so a thread that skips the lock still sees a fully published instance.
        @Volatile
        private var instance: UserRepository? = null

        fun getInstance(): UserRepository {
            // if already inited, no need to get lock everytime
            return instance ?: synchronized(this) {
                instance ?: UserRepository().also { instance = it }
            }
        }
    }

}
