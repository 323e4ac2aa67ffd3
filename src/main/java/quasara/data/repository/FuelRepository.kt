/*
 * Emits a vehicle's fuel detail as a cold Flow; each collection calls fuelApi again and emits the
 * extracted results.
 */
package quasara.data.repository

import quasara.data.ResponseExtractor
import quasara.data.network.fuelApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.peldevia.bsms.R

class FuelRepository {

  fun oilDetail(vkey: String): Flow<R> = flow {
    emit(ResponseExtractor.extract(fuelApi().oilDetail(vkey)).results)
  }
}
