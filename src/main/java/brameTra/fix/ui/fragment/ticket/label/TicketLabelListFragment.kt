/*
 * Shows a pull-to-refresh list of ticket labels of one type, opens a label for editing or preview,
 * and switches a label's status; for type 2 it also adds and deletes labels. The list comes from
 * TicketVm: getData asks for it, and the observer set in initData fills the adapter and sets
 * whether the add button shows. Each change goes through a dialog, then a Retrofit call that runs
 * on the io scheduler and delivers its result on the main thread. An add reloads the whole list, a
 * delete removes one row in place, and a status switch updates one row through the adapter. The
 * type read from the arguments and the mDisposable/mDisposables pair are shared by all of these
 * paths.
 */
package brameTra.fix.ui.fragment.ticket.label

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.utils.toJson
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.InputDialogFragment
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.JsonUtil
import com.dorrora.scene.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.label.TicketLabelListAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketLabelListBean
import brameTra.fix.ui.activity.scene.ticket.label.TicketLabelEditActivity
import brameTra.fix.ui.activity.scene.ticket.label.TicketPreviewActivity
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.FragmentTicketLabelListBinding

/**
 * The empty primary constructor lets the system recreate the fragment. Callers pass the type
 * through the secondary constructor.
 */
class TicketLabelListFragment() :
    BaseFragment<TicketVm, FragmentTicketLabelListBinding>() {

    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Stays 0 until onCreate. requireArguments() throws if the fragment was built without
     * arguments, and a missing "type" key reads as 0.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept in the arguments, so a fragment the system rebuilds still has it.
        type = requireArguments().getInt("type")
        super.onCreate(savedInstanceState)
    }

    /**
     * initClick and the initData observer both use this adapter, so initView must run before them.
     */
    lateinit var mAdapter: TicketLabelListAdapter
    /**
     * Holds the most recent request. Earlier ones are moved into mDisposables.
     */
    private var mDisposable: Disposable? = null
    private val mDisposables = CompositeDisposable()

    override fun initView() {
        mAdapter = TicketLabelListAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter

        // A pull only starts a reload. The spinner stops in the initData observer when the result
        // arrives.
        v.refreshLayout.setOnRefreshListener {
            getData()
        }

        // type 为 2 时可添加标签
        if (type == 2) {
            // Only type 2 gets a click handler here. For other types the observer hides the button
            // once the list has items.
            v.btnAdd.setOnClickListener {
                val fragment = InputDialogFragment()
                fragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int, content: String) {
                        linkTagAdd(content)
                    }
                })
                val args = Bundle()
                // InputDialogFragment takes its texts from the arguments under the keys "tips" and
                // "hint".
                args.putString("tips", getString(R.string.text_9_8_0_03) )
                args.putString("hint", getString(R.string.text_9_8_0_04) )
                fragment.arguments = args
                fragment.show(childFragmentManager, "InputDialogFragment")
            }
        }
    }

    // 标签添加
    fun linkTagAdd(name: String) {
        // Each request overwrites mDisposable. The previous one is kept in mDisposables, so
        // every subscription is disposed in onDestroy.
        mDisposable?.let { mDisposables.add(it) }
        // On success this does not insert the new label itself. getData reloads the list, and the
        // observer then rechecks the 5-label limit for the add button. The toast shows for every
        // response, with its error code.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .linkTagAdd(name).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.errorCode == 0) {
                    getData()
                }
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }, {
                it.fillInStackTrace()
            })
    }

    // 标签删除
    fun linkTagDel(id: Int, position: Int) {
        mDisposable?.let { mDisposables.add(it) }
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .linkTagDel(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.errorCode == 0) {
                    // The observer hides the button at exactly 5 labels. For example, deleting one
                    // of 5 leaves 4, so the button shows again.
                    if(type == 2 && v.btnAdd.visibility == View.GONE) {
                        v.btnAdd.visibility = View.VISIBLE
                    }
                    // The row is removed in place with no reload. The position is the one the
                    // delete dialog hands back.
                    mAdapter.removeAt(position)
                }
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }, {
                it.fillInStackTrace()
            })
    }

    override fun initClick() {
        // Opens the editor with the row's id and type, and with needSwitch set to true.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as TicketLabelListBean
            // 跳转页面
            val intent = Intent(requireContext(), TicketLabelEditActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("type", bean.type)
            intent.putExtra("needSwitch", true)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            // 仅 type 为 2 时可删除
            if(type == 2) {
                val bean = mAdapter.data[position] as TicketLabelListBean
                // 删除标签
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(pos: Int) {
                        // pos comes from the dialog and goes with the "position" argument put
                        // below. bean.id is the one captured at the moment of the long press.
                        linkTagDel(bean.id, pos)
                    }
                })
                val args = Bundle()
                args.putString("tips", getString(R.string.text_9_8_0_16) )
                args.putInt("position", position)
                args.putInt("isDelete", 1)
                fragment.arguments = args
                fragment.show(childFragmentManager, "TipsDialogFragment")
            }
            // For type 2 the long press is consumed. Otherwise it is not consumed, so it may also
            // reach other handlers.
            return@setOnItemLongClickListener type == 2
        }

        // Dispatches on the clicked child's view id. These ids come from net.peldevia.bsms.R, not
        // the com.dorrora.scene.R used for strings.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position] as TicketLabelListBean
            when (view.id) {
                net.peldevia.bsms.R.id.btn_preview -> {
                    val intent = Intent(requireContext(), TicketPreviewActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }

                net.peldevia.bsms.R.id.img_switch -> {
                    // Labels of type 1, 2 or 3 that have status 0 get the Tips4 dialog with a
                    // message for their type. Every other case asks for a plain confirmation.
                    if(bean.type == 1 || bean.type == 2 || bean.type == 3) {
                        if(bean.status == 0) {
                            // 关闭状态，显示提示
                            val fragment = Tips4DialogFragment()
                            fragment.setOnSureClickListener(object : Tips4DialogFragment.IOnSureClickListener {
                                override fun onSureClick() {
                                    // Tips4DialogFragment's callback gives no position, so the
                                    // position captured from the click is used.
                                    updateInfo(bean.id, bean.status, mAdapter, position)
                                }
                            })
                            val args = Bundle()
                            var msg = ""
                            // The outer check limits bean.type to 1–3, so one of these branches
                            // always sets msg.
                            if(bean.type == 1) {
                                msg = getString(R.string.text_9_10_0_75)
                            } else if(bean.type == 2) {
                                msg = getString(R.string.text_9_10_0_74)
                            } else if(bean.type == 3) {
                                msg = getString(R.string.text_9_10_0_76)
                            }
                            args.putString("title", bean.title )
                            args.putString("tips", msg )
                            fragment.arguments = args
                            fragment.show(childFragmentManager, "Tips4DialogFragment")
                        } else {
                            // 打开状态，确认后改变状态
                            val fragment = TipsDialogFragment()
                            fragment.setOnSureClickListener(object :
                                TipsDialogFragment.IOnSureClickListener {
                                override fun onSureClick(position: Int) {
                                    // This position is the dialog's parameter, which hides the
                                    // click position. The dialog gets it through the "position"
                                    // argument below.
                                    updateInfo(bean.id, bean.status, mAdapter, position)
                                }
                            })
                            val args = Bundle()
                            // Status 1 selects text_9_3_0_76 and any other status selects
                            // text_9_3_0_75. String.format puts bean.title into the chosen text.
                            if(bean.status == 1){
                                val tips=getString(R.string.text_9_3_0_76)
                                val format=String.format(tips,bean.title)
                                args.putString("tips",format)
                            }else{
                                val tips=getString(R.string.text_9_3_0_75)
                                val format=String.format(tips,bean.title)
                                args.putString("tips",format)
                            }
                            args.putInt("position", position)
                            fragment.arguments = args
                            fragment.show(childFragmentManager, "TipsDialogFragment")
                        }
                    } else {
                        // 其他标签，确认后改变状态
                        val fragment = TipsDialogFragment()
                        // Labels outside types 1–3 skip the status check and get the same
                        // confirmation as the branch above.
                        fragment.setOnSureClickListener(object :
                            TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                updateInfo(bean.id, bean.status, mAdapter, position)
                            }
                        })
                        val args = Bundle()
                        if(bean.status == 1){
                            val tips=getString(R.string.text_9_3_0_76)
                            val format=String.format(tips,bean.title)
                            args.putString("tips",format)
                        }else{
                            val tips=getString(R.string.text_9_3_0_75)
                            val format=String.format(tips,bean.title)
                            args.putString("tips",format)
                        }
                        args.putInt("position", position)
                        fragment.arguments = args
                        fragment.show(childFragmentManager, "TipsDialogFragment")
                    }
                }
            }
        }
    }

    /**
     * Disposing stops pending callbacks, which use views and requireContext(), from running once
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        mDisposables.dispose()
    }

    /**
     * Nothing loads here. Loading happens in onResume.
     */
    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, which also refreshes the list after returning
        // from the edit or preview activity.
        getData()
    }

    override fun initData() {
        // This is the only place the adapter gets the full list. Responses with a nonzero
        // errorCode leave the rows as they were.
        vm.mLinkTagsInfoListData.observe(this) {
            if(it.errorCode == 0) {
                // A null or empty result clears the list and leaves the add button as it was.
                if(!it.results.isNullOrEmpty()) {
                    // 标签数量为 5 时隐藏添加按钮
                    if(type == 2) {
                        // For type 2, exactly 5 labels hides the button and any other count shows
                        // it, so 4 shows it and 5 hides it. Other types always hide it.
                        if(it.results.size == 5) {
                            v.btnAdd.visibility = View.GONE
                        } else {
                            v.btnAdd.visibility = View.VISIBLE
                        }
                    } else {
                        v.btnAdd.visibility = View.GONE
                    }
                    mAdapter.setNewInstance(it.results as MutableList<TicketLabelListBean>)
                } else {
                    mAdapter.setNewInstance(ArrayList())
                }
            }
            // Called on every emission, errors included, so the refresh spinner always stops.
            v.refreshLayout.finishRefresh()
        }
    }

    private fun getData() {
        // Only sends the request. The rows change when mLinkTagsInfoListData emits to the observer
        // in initData.
        vm.linkTagsInfoList(type)
    }

    // 标签状态更改
    fun updateInfo(
        id: Int,
        status: Int,
        adapter: TicketLabelListAdapter,
        childPosition: Int
    ) {
        mDisposable?.let { mDisposables.add(it) }
        // Sends the switched status: 0 becomes 1, and any other value becomes 0, so status 1 sends
        // 0. A nonzero errorCode shows a toast, while success updates the row without one.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .linkTagsStatusUpdate(id, if (status == 0) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.errorCode == 0) {
                    // The results are turned back into JSON to read their "id". That id goes to
                    // updateItem together with the status the row had before the request.
                    val newid = JsonUtil.getInt(it.results.toJson(), "id")
                    adapter.updateItem(childPosition, status, newid)
                } else {
                    ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
                }
            }, {
            })
    }
}
