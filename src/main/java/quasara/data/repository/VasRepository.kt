/*
 * Calls vasApi() and runs every reply through extract(). historyNotices is a plain suspend call
 * that returns its result directly. payItems and payVasItems return cold flows that make their
 * request only when collected. The companion keeps one shared instance.
 */
package quasara.data.repository

import quasara.data.extract
import quasara.data.network.vasApi
import kotlinx.coroutines.flow.flow

class VasRepository private constructor() {

    suspend fun historyNotices(page: Int = 0, type: Int = 0, customerId: Int) = vasApi().historyNotices(
        page,
        type,
        customerId
    ).extract()

    suspend fun payItems(
    ) = flow {
        emit(vasApi().payItems().extract().results)
    }

    fun payVasItems(
        payType: Int,
        payItemId: Int,
        payInfoItemId: Int) = flow{
        emit(
            vasApi().payVasItems(
                payType,
                payItemId,
                payInfoItemId
            ).extract().results
        )
    }

    companion object {

        @Volatile
        private var instance: VasRepository? = null

        fun getInstance(): VasRepository {
            // if already inited, no need to get lock everytime
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                instance ?: VasRepository().also { instance = it }
            }
        }
    }

}
