/*
 * Base fragment that inflates its layout through data binding just once and keeps that binding
 * across view recreation. It re-applies a stored toolbar each time the view is created. Subclasses
 * get `onBindingCreated` once per fragment instance, not once per view.
 */
package quasara.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding>(private val contentLayoutId: Int) :
    Fragment(contentLayoutId) {
    /**
     * Remembered so `onCreateView` can install the toolbar again after the view is rebuilt; it
     * stays null until `setToolbar` is first called.
     */
    private var toolbar: Toolbar? = null
    private var displayHomeAsUp = true

    protected lateinit var mBinding: VB

    open fun onBindingCreated(binding: VB) {}

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    fun setToolbar(toolbar: Toolbar, displayHomeAsUp: Boolean = true) {
        requireActivity().let {
            it as AppCompatActivity
        }.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.apply {
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(displayHomeAsUp)
                // The title comes from the current navigation destination's label, so it is null
                // when the destination has no label.
                title = findNavController().currentDestination?.label
            }
        }
        this.toolbar = toolbar
        this.displayHomeAsUp = displayHomeAsUp
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Skipping inflation on later calls returns the same root view, so subclass setup in
        // `onBindingCreated` does not run twice.
        if (!this::mBinding.isInitialized) {
            // The cast to VB is unchecked, so the layout must generate a binding of the subclass's
            // VB type.
            mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, contentLayoutId, container, false) as VB
            onBindingCreated(mBinding)
        }
        toolbar?.let {
            setToolbar(it, displayHomeAsUp)
        }
        return mBinding.root
    }
}
