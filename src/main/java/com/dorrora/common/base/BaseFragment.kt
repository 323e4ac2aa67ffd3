/*
 * Base Fragment that builds its ViewModel and ViewBinding by reflection from the subclass's type
 * arguments in onCreate. onCreateView inflates once and caches the root. Data loading waits until
 * the view exists and the page is visible. Loading and error LiveData drive a loading dialog and
 * toasts, and EventBus messages go to handleEvent. initRv links a SmartRefreshLayout, a status
 * pager and a paging adapter.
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
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.error.ErrorResult
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.paging3.State
import com.dorrora.common.paging3.StatusPager
import com.dorrora.common.utils.LogUtil
import com.dorrora.common.widget.LoadingDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 *    desc   :  在fragment基础上增加vm vb  ，各种方法使用
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    //上下文
    lateinit var mContext: FragmentActivity

    lateinit var v: VB
        protected set

    lateinit var vm: VM
        protected set

    var contentView //缓存的填充布局，防止重新填充布局
            : View? = null
    private var isUIVisible = false
    private var isViewCreated = false
    var isVisibleToUser = false

    private lateinit var mLoadingDialog: LoadingDialog

    val isVmInit: Boolean
        get() = ::vm.isInitialized

    // Callers also read the binding as getV(), as on BaseActivity.
    @JvmName("viewBinding")
    fun getV(): VB = v

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a subclass that names both type arguments directly, as in SomeFragment :
        // BaseFragment<SomeVm, SomeBinding>, gets vm and v set here. Otherwise both stay
        // uninitialized, and onCreateView fails when it reads v.
        if (javaClass.genericSuperclass is ParameterizedType) {
            val superClass = javaClass.genericSuperclass as ParameterizedType
            val vmClass = superClass.actualTypeArguments[0] as Class<VM>
            val vbClass = superClass.actualTypeArguments[1] as Class<VB>
            vm = ViewModelProvider(this).get(vmClass)
            // inflate is the binding class's static method, so null is passed as the receiver. The
            // binding exists before any parent view does.
            val method: Method = vbClass.getMethod("inflate", LayoutInflater::class.java)
            v = method.invoke(null, layoutInflater) as VB
        }
        // The host must be an AppCompatActivity, or this cast throws.
        mContext = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //判断 contentView 是否为空，若为空则填充布局
        if (contentView == null) {
            // After onDestroyView clears the cache, the same binding root is returned again, and
            // init and the setup callbacks run again.
            contentView = v.root
            init()
            // Both initView overloads run, the one taking the saved state first.
            initView(savedInstanceState)
            initView()
            initClick()
            initData()
            LogUtil.e(getClassName())
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingDialog = LoadingDialog(view.context, false, "")
        // lazyLoad needs both this flag and visibility, so lazyLoadData runs here only if
        // setUserVisibleHint(true) has already come.
        isViewCreated = true
        lazyLoad()
    }

    private fun init() {
        // The guard matters because init can run again after the view is recreated, and EventBus
        // rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        /**
         * 初始化livedata 监听
         * */
        vm.isShowLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        vm.errorData.observe(viewLifecycleOwner) {
            if (it.show) {
                ToastUtil.showText(mContext, it.errMsg, 2)
            }
            // errorResult is called for every error, whether or not a toast was shown.
            errorResult(it)
        }
    }

    open fun errorResult(errorResult: com.dorrora.common.net.error.ErrorResult) {}

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy, not onDestroyView, keeps events flowing to handleEvent while
        // only the view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no thread mode given, EventBus delivers on the thread that posted the event.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun handleEvent(msg: EventMessage) {}


    abstract fun initClick()

    abstract fun initView()

    open fun initView(savedInstanceState: Bundle?) {}

    abstract fun initData()

    open fun getClassName(): String {
        return try {
            this.javaClass.name
        } catch (e: Exception) {
            e.fillInStackTrace()
            "BaseFragment"
        }
    }

    /**
     * 设置fragment视图是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            isUIVisible = true
            // This call can come before onCreateView, and then lazyLoad does nothing until
            // onViewCreated calls it again.
            lazyLoad()
        } else {
            isUIVisible = false
        }
    }

    /**
     * View 已创建且对用户可见时才加载数据
     */
    fun lazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且页面可见,才加载数据
        if (isViewCreated && isUIVisible) {
            // This runs each time both flags hold, so a page shown again after being hidden calls
            // lazyLoadData again.
            lazyLoadData()
        }
    }

    /**
     * 要实现延迟加载Fragment内容,需要在 lazyLoad()调用
     */
    abstract fun lazyLoadData()

    fun showLoading(title: String = "加载中") {
        mLoadingDialog.showDialog(mContext, false, title)
    }

    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache makes the next onCreateView rerun the setup steps.
        contentView = null
    }

    fun initRv(srlRefresh: SmartRefreshLayout, mAdapter: PagingDataAdapterKtx<*>) {
        // The pager swaps the layout's content for empty, loading or error views, and its retry
        // button refreshes the adapter.
        val pager = StatusPager.builder(srlRefresh)
            .emptyViewLayout(com.dorrora.common.R.layout.state_empty)
            .loadingViewLayout(com.dorrora.common.R.layout.state_loading)
            .errorViewLayout(com.dorrora.common.R.layout.state_error)
            .addRetryButtonId(com.dorrora.common.R.id.btn_retry)
            .setRetryClickListener { _, _ -> mAdapter.refresh() }
            .build()
        srlRefresh.setOnRefreshListener { mAdapter.refresh() }
        srlRefresh.setOnLoadMoreListener {
            // A pull-up calls the adapter's retry, not a fresh refresh.
            mAdapter.retry()
        }

        mAdapter.setOnRefreshStateListener { o ->
            when (o) {
                is State.Loading -> {
                    // The full-page loading view appears only for loads not started by a
                    // pull-down, so a pull keeps the list visible under the header.
                    if (srlRefresh.state != RefreshState.Refreshing)
                        pager.showLoading()
                    srlRefresh.resetNoMoreData()//防止出现上次全部加载完成，状态是完成状态
                }
                is State.Success -> {
                    pager.showContent()
                    srlRefresh.finishRefresh(true)
                    // A first page that is already the last one disables load-more at once.
                    srlRefresh.setNoMoreData(o.noMoreData)
                }
                is State.Error -> {
                    pager.showError()
                    srlRefresh.finishRefresh(false)
                }
                else -> {}
            }
        }

        mAdapter.setOnLoadMoreStateListener { o ->
            when (o) {
                is State.Loading -> {
                    srlRefresh.resetNoMoreData()//防止出现上次全部加载完成，状态是完成状态
                }
                is State.Success -> {
                    // Running out of items switches the footer to its no-more-data state. Only
                    // resetNoMoreData on a later load clears it.
                    if (o.noMoreData) {
                        srlRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        srlRefresh.finishLoadMore(true)
                    }
                }
                is State.Error -> {
                    srlRefresh.finishLoadMore(false)
                }
                else -> {}
            }
        }

        // The pager starts in the loading view until the adapter reports a state.
        pager.showLoading()
        //所有数据都显示完成的时候，判断是否显示空视图
        mAdapter.addLoadStateListener {
            // NotLoading excludes both loading and error, so the empty view shows only after a
            // successful refresh with no items, for example an empty first page with itemCount 0.
            if (it.refresh is LoadState.NotLoading && mAdapter.itemCount == 0) {
                pager.showEmpty()
            }
        }
    }

    /**
     * 关闭默认动画效果
     */
    fun closeDefaultAnimator(recyclerView: RecyclerView) {
        // Zeroing all four durations removes the item animations. The next cast needs the animator
        // to be a SimpleItemAnimator, as RecyclerView's default one is.
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
