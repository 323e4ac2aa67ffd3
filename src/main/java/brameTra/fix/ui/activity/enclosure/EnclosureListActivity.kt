package brameTra.fix.ui.activity.enclosure

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.enclosure.model.MyEnclosure
import brameTra.enclosure.view.EnclosureDetialActivity
import brameTra.enclosure.view.MySelectCarActivity
import brameTra.fix.adapter.enclosure.EnclosureListAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.ui.activity.SelectShapeActivity
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityEnclosureListBinding

/**
 * 电子围栏列表
 */
class EnclosureListActivity:BaseRecyclerView2Activity<FenceVm, ActivityEnclosureListBinding, MyEnclosure, EnclosureListAdapter>()  {

    /**
     * Holds the subscription of the most recent delete request so onDestroy can dispose it; each
     * call to delete replaces the previous value.
     */
    private var mDisposable: Disposable?=null
    /**
     * Title received under the "nextTitle" extra, kept so the fence count can be appended to it
     * whenever list data arrives in initData.
     */
    private var mTitleStr:String?=null
    override fun initView() {
        super.initView()
        mTitleStr=intent.getStringExtra("nextTitle")
        setTitle(mTitleStr)
        // Assigned before initRecyclerView is called; initClick and delete both read mAdapter
        // later.
        mAdapter = EnclosureListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }


    /**
     * Layout ids handed to the base class for the list and its refresh container.
     */
    override fun getRecycleViewId(): Int = R.id.rv_list


    override fun getSmartRefreshLayout(): Int =R.id.srl_refresh

    /**
     * Requests the page held in mPage; nothing is returned here, and the reply arrives through
     * mFenceSimpleListData, which initData observes.
     */
    override fun getData() {
        (vm as FenceVm).fenceSimpleList(mPage)
    }

    override fun initClick() {
        // Tapping a row opens the vehicle selection screen for that fence, with the same
        // "fence_id" and "fence_name" extras as the add-device button below.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            var mEnclosure =  mAdapter.data[i] as MyEnclosure
            val intent = Intent(this,MySelectCarActivity::class.java)
            intent.putExtra("fence_id",mEnclosure.id)
            intent.putExtra("fence_name",mEnclosure.fenceName)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val mEnclosure =  mAdapter.data[i] as MyEnclosure

            // Child clicks are dispatched by view id: add device, edit, or delete.
            when(view.id){
                R.id.btn_add_device->{//添加终端
                    val intent = Intent(this,MySelectCarActivity::class.java)
                    intent.putExtra("fence_id",mEnclosure.id)
                    intent.putExtra("fence_name",mEnclosure.fenceName)
                    startActivity(intent)
                }
                R.id.btn_edit->{//编辑
                    val intent = Intent()
                    // "mapType" is read with a default of 1. When it is 1, the stored coordinates
                    // are passed unchanged; any other value sends them through Utils.baiduToGoogle
                    // first.
                    if (SharePreferenceUtil.getInstance().getValue("mapType", 1) ==1) {//不需要坐标转换
                        intent.putExtra("lat",mEnclosure.lat)
                        intent.putExtra("lng",mEnclosure.lng)
                    }else{//谷歌地图，需要转换一下
                        val mLat = Utils.baiduToGoogle(LatLng(mEnclosure.lat,mEnclosure.lng))
                        intent.putExtra("lat",mLat.latitude)
                        intent.putExtra("lng",mLat.longitude)
                    }

                    // These extras are set for both detail screens, whichever map type is chosen
                    // below.
                    intent.putExtra("isBaidu",false)
                    intent.putExtra("range",mEnclosure.gpsRange)
                    intent.putExtra("fenceName",mEnclosure.fenceName)
                    intent.putExtra("type",mEnclosure.type)
                    intent.putExtra("id",mEnclosure.id)
                    intent.putExtra("carCount",mEnclosure.carCount)
                    intent.putExtra("shapeType",mEnclosure.shapeType)
                    intent.putExtra("regionsId",mEnclosure.regionsId)
                    intent.putExtra("fenceId",mEnclosure.fenceIcon)

                    // The same mapType check picks the target screen. The Google screen is started
                    // by a class-name string, so renaming that class breaks only at run time.
                    if (SharePreferenceUtil.getInstance().getValue("mapType", 1) ==1) {
                        intent.setClass(this,EnclosureDetialActivity::class.java)
                        startActivity(intent)
                    }else{//谷歌地图
                        intent.setClassName(this,"brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity")
                        startActivity(intent)
                    }


                }
                com.dorrora.carapply.R.id.btn_delete ->{//删除
                    // The row index i goes into the bundle as "position". The position handed back
                    // to onSureClick is passed to delete together with the fence id captured from
                    // this row.
                    val dialogFragment = TipsDialogFragment()
                    dialogFragment.setOnSureClickListener(object:
                        TipsDialogFragment.IOnSureClickListener{
                        override fun onSureClick(position: Int) {
                              delete(mEnclosure.id,position)
                        }

                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.are_you_sure_to_delete_the_fence))
                    bundle.putInt("isDelete", 1)
                    bundle.putInt("position",i)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }

            }

        }
        // The add button opens shape selection to create a new fence.
        v.btnAdd.setOnClickListener {//添加围栏
            startActivity(Intent(this,SelectShapeActivity::class.java))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the last delete subscription is held, so only that one is disposed here.
        if (mDisposable!=null){
            mDisposable!!.dispose()
        }
    }

    /**
     * Sends fenceDelete on the io scheduler and handles the reply on the main thread. The row at
     * position is removed only when errorCode is 0, but the server message is toasted for every
     * reply. Stream errors reach only the second lambda, so no toast appears for them.
     */
    fun delete(fenceId:Int,position:Int){

       var observable  =  RetrofitManager.retrofit.create(ApiService::class.java).fenceDelete(fenceId).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread())
        observable!!.
            subscribe({result ->

                if (result.errorCode == 0) {
                    mAdapter.removeAt(position)
                }
                ToastUtil.showTextApi(this,result.errorStr,result.errorCode)

            }, {t ->
                t.fillInStackTrace()
            }).also { mDisposable = it }

    }

    /**
     * Calls onRefreshData on every resume, so fences created or edited in the screens started here
     * are reloaded when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        (vm as FenceVm).mFenceSimpleListData.observe(this, Observer {
            if (it.errorCode == 0) {
                // countTotal is read through a safe call, so a null extraInfo makes toString
                // produce "null" inside the brackets.
                setTitle(StringUtil.contact(mTitleStr ,"(" ,it.extraInfo?.countTotal.toString() ,")"))
               // The second argument is true only when endMark equals 1, which marks the reply as
               // the final page.
               setNewOrAddData(it.results,it.endMark == 1 )
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }
}
