/*
 * Base fragment for ViewPager2 pages that builds its ViewModel and view binding by reflection from
 * the subclass's two type arguments in onCreate, then runs the setup hooks whenever onCreateView
 * finds no cached view. The resume after each onCreateView calls lazyLoadData once. The
 * ViewModel's loading and error LiveData drive a LoadingDialog, a toast and errorResult, and
 * EventMessage posts reach handleEvent between registration in init and unregistration in
 * onDestroy.
 */
package com.dorrora.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.error.ErrorResult
import com.dorrora.common.utils.LogUtil
import com.dorrora.common.widget.LoadingDialog
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseViewpager2Fragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    //Activity
    lateinit var mContext: FragmentActivity
    //loading提示
    private lateinit var mLoadingDialog: LoadingDialog
    //当前是否要加载数据
    private var isNotInit = false
    //ViewModel
    lateinit var vm: VM
    lateinit var v: VB
    var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val type = javaClass.genericSuperclass
                ?: throw  NullPointerException("null cannot be cast to non-null type java.lang.reflect.ParameterizedType")

        // Needs the concrete subclass to extend this class directly with real type arguments,
        // index 0 the ViewModel class and index 1 the binding class, or this cast or the following
        // ones throw.
        val tp = type as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        vm = ViewModelProvider(this).get(tp.actualTypeArguments[0] as Class<VM>)

        val clazz = tp.actualTypeArguments[1] as Class<*>
        // Calls the binding's static inflate(LayoutInflater), hence the null receiver; the binding
        // is made once per fragment, so every later view reuses the same root.
        val method: Method = clazz.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        v = method.invoke(null, layoutInflater) as VB
        // Throws ClassCastException unless the host activity is an AppCompatActivity.
        mContext = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Null on first creation and after onDestroyView; init runs before the other hooks so the
        // observers and EventBus registration are in place first.
        if (contentView == null) {
            contentView = v.root
            init()
            initView()
            initClick()
            initData()
            initVM()
            LogUtil.e(getClassName())
        }
        // Set on every onCreateView so the following onResume loads data once.
        isNotInit = true
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData observers only fire once the view lifecycle is started, which is after this
        // assignment, so showLoading finds the dialog set.
        mLoadingDialog = LoadingDialog(view.context, false)
    }

    private fun init() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //监听，展示loading
        vm.isShowLoading.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                //展示loading
                showLoading()
            } else {
                //隐藏loading
                dismissLoading()
            }
        }
        //监听错误
        vm.errorData.observe(viewLifecycleOwner){
            // The toast depends on the show flag, but errorResult is called for every error.
            if (it.show){
                ToastUtil.showText(mContext, it.errMsg, 2)
            }
            errorResult(it)
        }
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun initClick()

    abstract fun initVM()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 处理EventBus事件
     */
    open fun handleEvent(msg: EventMessage) {

    }

    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun getClassName(): String {
        return try {
            javaClass.name
        } catch (e: Exception) {
            "BaseFragment"
        }
    }

    //非启动初始化数据
    override fun onResume() {
        super.onResume()
        // For example, the first resume after a view is made loads data; later resumes of that
        // same view skip it until the view is recreated.
        if (isNotInit) {
            lazyLoad()
            isNotInit = false
        }
    }

    private fun lazyLoad() {
        lazyLoadData()
    }

    /**
     * 加载数据，用lifecycle每次onresume都会执行 所以自己判断
     */
    abstract fun lazyLoadData()

    //加载等待
    private fun showLoading(title: String = "加载中") {
        mLoadingDialog.showDialog(mContext, false, title)
    }

    private fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it makes the next onCreateView rerun the setup hooks.
        contentView = null
    }

    open fun errorResult(errorResult: ErrorResult) {

    }
}
