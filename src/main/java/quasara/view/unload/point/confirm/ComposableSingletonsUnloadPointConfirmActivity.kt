package quasara.view.unload.point.confirm

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import net.peldevia.bsms.R

/**
 * Shared composable lambdas that the unload point confirm screen reuses.
 */
@Suppress("ClassName")
internal object ComposableSingletonsUnloadPointConfirmActivity {
  val `lambda-1`: @Composable () -> Unit = {}

  /**
   * Close icon. The null content description means accessibility services skip it.
   */
  val `lambda-2`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_round_close),
      contentDescription = null,
    )
  }
}
