/*
 * Sign-in settings screen that lists every setting item vertically and shows the enabled ones
 * (status 1) as wrapping chips above it. onResume loads the list, and getData fills both adapters
 * from the same response. Tapping an item's switch sends the flipped status and reloads on
 * success. Tapping a row opens a screen picked by the item id. Each request replaces the
 * subscription held in mDisposable, and onDestroy disposes whichever one is held at that point.
 */
package brameTra.fix.ui.activity.scene.sign

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.databinding.ActivitySignSettingNewBinding
import com.dorrora.scene.model.SignSetBean
import com.dorrora.scene.model.SignSetHeadBean
import com.dorrora.scene.ui.activity.sign.VehicleSpotCheckProjectListActivity
import com.dorrora.scene.vm.SignVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.carManger.view.CarListActivity
import brameTra.fix.adapter.sign.SignSetAdapter
import brameTra.fix.adapter.sign.SignSetHeadAdapter
import brameTra.fix.ui.activity.sign.WorkCloseLocationHaveSetActivity
import brameTra.shiftManagement.view.ShiftManagementActivity

/**
 * 签到设置 New
 */
class SignSettingNewActivity : BaseActivity<SignVm, ActivitySignSettingNewBinding>() {

    /**
     * Holds every setting item. It is created in initView, which must run before initClick
     * registers listeners on it and before getData fills it.
     */
    private lateinit var mAdapter: SignSetAdapter
    private var mDisposable: Disposable? = null
    /**
     * Holds only the enabled items, rebuilt on each successful getData from entries whose status
     * is 1.
     */
    private lateinit var mSignSetHeadAdapter: SignSetHeadAdapter

    override fun initData() {
    }

    override fun initView() {
        this.setTitle(getString(R.string.text_9_0_0_213))

        // 已开启项目
        mSignSetHeadAdapter = SignSetHeadAdapter()
        // Lays items out left to right, wrapping onto new lines and packed to the start, so
        // enabled items appear as a block of chips.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        v.rvOpenProject.layoutManager = manager
        v.rvOpenProject.adapter = mSignSetHeadAdapter


        //全部项目
        mAdapter = SignSetAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter

    }

    /**
     * Both listeners read mAdapter.data at click time, so they act on whatever list the latest
     * getData installed.
     */
    override fun initClick() {
        // 开关
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]


            when (view.id) {
                net.peldevia.bsms.R.id.btn_switch -> {//开关
                    // Sends the opposite status: an item with status 1 sends 0, and any other
                    // value, such as 0, sends 1.
                    updateSwitch(item.id, if (item.status == 1) 0 else 1)

                }
            }
        }

        // 跳设置
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]

            jumpSet(item.id)

        }

    }

    /**
     * Maps a fixed item id to its detail screen; for example, 10004 opens SignSetting2Activity.
     * Ids not listed here ignore the tap.
     */
    private fun jumpSet(id: Int) {
        when (id) {
            10001 -> {
                val intent = Intent(this, ShiftManagementActivity::class.java)
                startActivity(intent)
            }
            10004 -> {
                val intent = Intent(this, SignSetting2Activity::class.java)
                startActivity(intent)
            }
            10016 -> {
                val intent = Intent(this, VehicleSpotCheckProjectListActivity::class.java)
                startActivity(intent)
            }
            10019 -> {
                val intent = Intent(this, CarListActivity::class.java)
                startActivity(intent)

            }
            10020 -> {
                val intent = Intent(this, WorkCloseLocationHaveSetActivity::class.java)
                startActivity(intent)
            }


        }
    }

    /**
     * 更新停车地址
     */
    private fun getParkData(position: Int) {
        // This local v shadows the activity's binding v inside this method.
        val v = RetrofitManager.retrofit.create(SignApiService::class.java)
        val subscribe = v.parkLocationListNoPage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (it.errorCode == 0) {
                    // A null results list is passed on as an empty list, so the row at position
                    // still gets its park list replaced.
                    it.results?.apply {
                        mAdapter.updateParkList(position, this)
                    } ?: run {
                        mAdapter.updateParkList(position, arrayListOf())
                    }
                } else {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }

            }, {


            })

        // Replaces the previously held subscription with this one.
        mDisposable = subscribe

    }

    /**
     * 更新开关数据
     */
    private fun updateSwitch(id: Int, status: Int) {
        val v = RetrofitManager.retrofit.create(SignApiService::class.java)
        val subscribe = v.signSetUpdate(id, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // On success, the whole list is reloaded so both the switch state and the enabled
                // chips reflect the server.
                if (it.errorCode == 0) {
                    getData()
                }
                // Runs for every response, successful or not, passing the server's errorStr and
                // errorCode.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

            }, {


            })

        mDisposable = subscribe
    }

    /**
     * Reloading on every resume means changes made in the screens opened by jumpSet show up when
     * the user comes back.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 获取签到设置列表
     */
    private fun getData() {
        val api = RetrofitManager.retrofit.create(SignApiService::class.java)
        val subscribe = api.getSignSetList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (it.errorCode == 0) {
                    it.results?.apply {
                        // The results are handed to the adapter as a MutableList by cast.
                        mAdapter.setNewInstance(this as MutableList<SignSetBean>)
                        val signSetHeadBeans = arrayListOf<SignSetHeadBean>()

                        // Each enabled item is copied into a head bean that carries only its id
                        // and topTitle.
                        this.forEach {
                            if (it.status == 1) {
                                val signSetHeadBean = SignSetHeadBean()
                                signSetHeadBean.id = it.id
                                signSetHeadBean.topTitle = it.topTitle
                                signSetHeadBeans.add(signSetHeadBean)
                            }
                        }
                        mSignSetHeadAdapter.setNewInstance(signSetHeadBeans)
                        // The empty panel is shown and the data panel hidden when no item is
                        // enabled, even if the full list has entries.
                        if (signSetHeadBeans.isEmpty()) {
                            v.llEmpty.visibility = View.VISIBLE
                            v.llData.visibility = View.GONE
                        } else {
                            v.llEmpty.visibility = View.GONE
                            v.llData.visibility = View.VISIBLE
                        }

                    } ?: kotlin.run {
                        // A null results list clears both lists, but the empty and data panels
                        // keep their previous visibility.
                        mAdapter.setNewInstance(arrayListOf())
                        mSignSetHeadAdapter.setNewInstance(arrayListOf())
                    }
                }

            }, {


            })

        mDisposable = subscribe

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the held request's callbacks from touching the adapters after the
        // activity is gone.
        mDisposable?.dispose()
    }
}
