/*
 * Gives activities a common base that builds their ViewModel and view binding by reflection from
 * the class's two type arguments, then sets the binding root as the content view. onCreate runs a
 * fixed order: the private init, then the subclass hooks initView, initClick and initData. init
 * registers the activity with EventBus and observes the ViewModel's loading and error LiveData,
 * which drive a shared LoadingDialog and a toast. initRv ties a paging adapter to a
 * SmartRefreshLayout and a StatusPager, so that refresh and load-more states switch between the
 * loading, content, error and empty views.
 */
package com.dorrora.common.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding

import com.dorrora.common.R
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.error.ErrorResult
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.paging3.State
import com.dorrora.common.paging3.StatusPager
import com.dorrora.common.widget.LoadingDialog
import com.here.sdk.core.errors.InstantiationErrorException
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    //mContext 表示上下文环境，继承了FragmentActivity ， Activity ， AppCompatActivity都可以赋值
    lateinit var mContext: FragmentActivity

    //vm 表示 viewModel 对象
    lateinit var vm: VM

    //v 表示着 viewBinding 对象
    lateinit var v: VB

    // Callers also read the two as getVm() / getV(); other JVM names keep them apart from the
    // property getters.
    @JvmName("viewModel")
    fun getVm(): VM = vm

    @JvmName("viewBinding")
    fun getV(): VB = v

    //  创建一个加载进度dialog
    private var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //解析当前ViewModel 的class 对象
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        // This reflection works only when the concrete subclass directly extends BaseActivity with
        // real classes, ViewModel first and binding second; a generic intermediate subclass would
        // make these casts fail at runtime.
        val vmClass: Class<VM> = type.actualTypeArguments[0] as Class<VM>
        // The provider is scoped to this activity, so the same ViewModel instance survives
        // configuration changes.
        vm = ViewModelProvider(this).get(vmClass)
        //解析当前viewBinding 的class对象
        val vbClass: Class<VB> = type.actualTypeArguments[1] as Class<VB>
        //通过反射找到inflate方法
        val bindingMethod = vbClass.getMethod("inflate", LayoutInflater::class.java)
        //调用inflate方法
        v = bindingMethod.invoke(null, layoutInflater) as VB
        //实例化加载Dialog
        mLoadingDialog = LoadingDialog(this, false, "")
        //绑定布局
        setContentView(v.root)
        //把本身赋值给mContext
        mContext = this
        //初始化
        init()
        // init runs first, so the observers and EventBus registration are in place before the
        // subclass hooks run.
        initView()
        initClick()
        initData()
    }



    protected fun setTitle(title: String) {
        // The safe call makes this a no-op when the layout has no titleView.
        findViewById<TextView>(R.id.titleView)?.text = title
    }

    /**
     * 标题栏返回按钮点击事件
     *
     * @param v
     */
    fun backClick(v: View) {
        // Only the btn_back view closes the activity; any other view passed in is ignored.
        if (v.id == R.id.btn_back) {
            finish()
        }
    }

    @Throws(InstantiationErrorException::class)
    abstract fun initView()

    abstract fun initClick()

    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in init; skipping it would leave EventBus holding the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
    open fun errorResult(errorResult: ErrorResult) {

    }
    open fun back(view: View?) {
        finish()
    }
    /**
     * No threadMode is given, so EventBus uses its default and delivers on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    /**
     *
     * @param msg EventMessage 可以判断是那个界面接收并做出相应的 ui操作
     */
    open fun handleEvent(msg: EventMessage) {}

    /**
     *
     * @return String 当前类的名称
     */
    open fun getClassName(): String {
        return try {
            javaClass.name
        } catch (e: java.lang.Exception) {
            e.fillInStackTrace()
            "BaseActivity"
        }
    }
    /**
     * baseActivity 的初始化函数 ，在这里订阅了eventbus ，并监听 vm 的加载状态和错误信息
     */
    private fun init() {
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        vm.isShowLoading.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        vm.errorData.observe(this, Observer {
            // The toast depends on the show flag, but errorResult is always called, so subclasses
            // see silent errors too.
            if (it.show) {
                ToastUtil.showText(mContext,it.errMsg, 2)
            }
            errorResult(it)
        })
    }
    /**
     * 打开等待框
     */
    fun showLoading(title:String="") {
        mLoadingDialog?.apply {
            // This check keeps repeated true values from re-showing an already visible dialog.
            if (!isShowing) {
                this.showDialog(this@BaseActivity,false,title)
            }
        }

    }
    /**
     * 关闭等待框
     */
    fun dismissLoading() {
        mLoadingDialog?.dismissDialog()
    }
    fun initRv(srlRefresh:SmartRefreshLayout, mAdapter: PagingDataAdapterKtx<*> ) {
        val  manager   =  StatusPager.builder(srlRefresh)
            .emptyViewLayout(R.layout.state_empty)
            .loadingViewLayout(com.dorrora.common.R.layout.state_loading)
            .errorViewLayout(R.layout.state_error)
            .addRetryButtonId(R.id.btn_retry)
            .setRetryClickListener { _, _ -> mAdapter.refresh() }
            .build()
        //刷新事件
        srlRefresh.setOnRefreshListener { mAdapter.refresh() }
        // Pulling up calls retry rather than refresh, which re-attempts a failed page load.
        srlRefresh.setOnLoadMoreListener { mAdapter.retry() }

        //刷新状态监听
        mAdapter.setOnRefreshStateListener { state->
            if (state is State.Loading) {
                //如果不是下拉刷新状态就显示加载view
                if (srlRefresh.state != RefreshState.Refreshing) manager.showLoading()
                // Each new refresh clears the no-more-data flag, so load-more works again after
                // the list reloads.
                srlRefresh.resetNoMoreData()
            } else if (state is State.Success) {
                manager.showContent()
                srlRefresh.finishRefresh(true)
                // For example, a first page that already holds every item sets noMoreData, and the
                // footer then stops offering load-more.
                srlRefresh.setNoMoreData(state.noMoreData)
            } else if (state is State.Error) {
                manager.showError()
                srlRefresh.finishRefresh(false)
            }
        }

        //加载更多状态监听
        mAdapter.setOnLoadMoreStateListener { state ->
            if (state is State.Loading) {
                srlRefresh.resetNoMoreData()
            } else if (state is State.Success) {
                // The last page ends the load-more and locks the footer until the next refresh
                // resets it.
                if (state.noMoreData) srlRefresh.finishLoadMoreWithNoMoreData()
                else srlRefresh.finishLoadMore(true)
            } else if (state is State.Error) {
                srlRefresh.finishLoadMore(false)
            }
        }

        //第一次加载显示加载布局
        manager.showLoading()

        mAdapter.addLoadStateListener {
            // A refresh that finishes with zero items replaces the content with the empty layout,
            // on top of the Success handling above.
            if (it.refresh is LoadState.NotLoading) { //如果数据量为0
                if (mAdapter.itemCount == 0) {
                    manager.showEmpty()
                }
            }
        }

    }
    /**
     * 对rv进行动画优化，去除动画
     */
    fun closeDefaultAnimator(recyclerView: RecyclerView) {
        // Zero durations make item changes apply instantly; the cast below assumes the animator is
        // a SimpleItemAnimator.
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Every resource lookup forces fontScale back to 1. With a system font scale of 1.3, sp text
     * sizes here render as they would at the default scale.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        //字体缩放不为1.0
        if (res != null && res.configuration.fontScale != 1f) {
            //非默认值
            val newConfig = res.configuration
            newConfig.fontScale = 1f //恢复默认字体缩放
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
