/*
 * Emits the splash image result from the injected SystemService for the given isTv flag, once per
 * collection.
 */
package quasara.data.repository

import quasara.data.api.SystemService
import brameTra.main.model.Splash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SplashRepository(private val helper: SystemService) {

  fun splash(isTv: Int): Flow<Splash> = flow {
    emit(helper.splashImage(isTv).results)
  }
}
