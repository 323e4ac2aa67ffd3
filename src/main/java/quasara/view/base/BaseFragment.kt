/*
 * Fragment base that inflates its data-binding layout once per instance and reuses it when the
 * view is rebuilt, reapplying any toolbar given to setToolbar each time.
 */
package quasara.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

/**
 * 给Fragment预留setToolbar方法
 */
abstract class BaseFragment<VB : ViewBinding>(@LayoutRes private val contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    lateinit var mBinding: VB
        protected set

    open fun onCreateView(binding: VB) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives onDestroyView, so later calls return the same root and skip the
        // hook.
        if (!::mBinding.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, contentLayoutId, container, false) as VB
            onCreateView(mBinding)
        }
        // Null until setToolbar runs; then reapplied on every view creation.
        toolbar?.let {
            setToolbar(it, showTitle)
        }
        return mBinding.root
    }

    private var toolbar: Toolbar? = null
    private var showTitle: Boolean = true

    /**
     * Requires an AppCompatActivity host and a navigation host, else the cast or findNavController
     * throws; the title is the current destination's label.
     */
    fun setToolbar(toolbar: Toolbar, showTitle: Boolean = true) {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(showTitle)
                setTitle(findNavController().currentDestination?.label)
            }
        }
        this.toolbar = toolbar
        this.showTitle = showTitle
    }

}
