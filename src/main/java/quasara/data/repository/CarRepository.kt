/*
 * Wraps car network calls: rotateDetail emits one extracted result through a cold Flow, while
 * rotateLogs is a suspending call that returns the whole paged response. Both pass raw replies
 * through ResponseExtractor.extract.
 */
package quasara.data.repository

import quasara.data.ResponseExtractor
import quasara.data.model.ApiResponse
import quasara.data.model.Car
import quasara.data.model.Paging
import quasara.data.network.carApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarRepository {

  companion object {
    @Volatile private var instance: CarRepository? = null

    /**
     * Double-checked locking: the unlocked read is the fast path, and the second check inside the
     * lock stops two racing threads from each creating an instance.
     */
    fun getInstance(): CarRepository {
      return instance
          ?: synchronized(this) { instance ?: CarRepository().also { instance = it } }
    }
  }

  fun rotateDetail(vkey: String): Flow<Car.TurnDetail> = flow {
    val api = carApi().rotateDetail(vkey)
    emit(ResponseExtractor.extract(api).results)
  }

  suspend fun rotateLogs(
      vkey: String?,
      finish: Int?,
      start: String?,
      end: String?,
      page: Int,
      perpage: Int,
  ): ApiResponse<Paging, List<Car.TurnLog>> {
    return ResponseExtractor.extract(carApi().rotateLogs(vkey, finish, start, end, page, perpage))
  }
}
