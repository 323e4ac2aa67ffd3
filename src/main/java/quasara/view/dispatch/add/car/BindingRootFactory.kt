package quasara.view.dispatch.add.car

import android.content.Context
import android.view.View

import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityBinding

class BindingRootFactory(private val binding: DispatchAddSelectCarActivityBinding): (Context) -> View {

    /**
     * The same root view is returned on every call, so it must not already have a parent.
     */
    override fun invoke(context: Context): View = binding.root
}
