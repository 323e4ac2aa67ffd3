/*
 * Serves renewal data through a lazily created singleton. payDevices and payRenewItems are cold
 * Flows, and renewHistory is a suspending paged call. Each method sends its request through
 * renewApi and unwraps the reply with ResponseExtractor.extract.
 */
package quasara.data.repository

import quasara.data.ResponseExtractor
import quasara.data.model.ApiResponse
import quasara.data.model.Paging
import quasara.data.model.PayPlatformParameter
import quasara.data.model.Renew
import quasara.data.network.renewApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RenewRepository private constructor() {

  companion object {
    @Volatile private var instance: RenewRepository? = null

    /**
     * The second null check inside the lock keeps racing threads from each building an instance.
     */
    fun getInstance(): RenewRepository {
      return instance
          ?: synchronized(this) { instance ?: RenewRepository().also { instance = it } }
    }
  }

  /**
   * Copies extraInfo and results into a new Renew rather than emitting the response itself; flowOn
   * moves the network call onto the IO dispatcher.
   */
  fun payDevices(): Flow<Renew> = flow {
        val api = renewApi().payDevices()
        val response = ResponseExtractor.extract(api)
        val data = Renew()
        data.extraInfo = response.extraInfo
        data.results = response.results
        emit(data)
      }
      .flowOn(Dispatchers.IO)

  fun payRenewItems(payType: Int, renewCars: Map<String, Int>): Flow<PayPlatformParameter> = flow {
    // The cars to renew are sent as a JSON object
    val api = renewApi().payRenewItems(payType, Gson().toJson(renewCars))
    emit(ResponseExtractor.extract(api).results)
  }

  suspend fun renewHistory(
      page: Int,
      perpage: Int,
  ): ApiResponse<Paging, List<Renew.HistoryOrder>> {
    return ResponseExtractor.extract(renewApi().renewHistory(page, perpage))
  }
}
