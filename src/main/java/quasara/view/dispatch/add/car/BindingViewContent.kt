package quasara.view.dispatch.add.car

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityBinding

class BindingViewContent(private val binding: DispatchAddSelectCarActivityBinding): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The factory hands back the existing binding root rather than inflating a new view.
        AndroidView(factory = BindingRootFactory(binding = binding))
    }
}
