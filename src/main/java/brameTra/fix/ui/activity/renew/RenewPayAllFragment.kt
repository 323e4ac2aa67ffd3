/*
 * Lists cars due for renewal page by page. The user picks a renewal length for each car, or for
 * all cars through a header of year options, and then pays for the selection or adds it to the
 * shopping cart. Two pricing modes share the fields. While mAllClick is true, the totals start
 * from server figures covering every car, and mTempList holds only the rows the user changed from
 * that default. Otherwise updatePage recomputes the totals from the loaded, checked rows. getData
 * requests pages, the observers in initData merge them into the adapter, and the order returned
 * after the pay dialog is handed to WeChat or Alipay.
 */
package brameTra.fix.ui.activity.renew

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.PayPlatformParameter
import com.alipay.sdk.app.PayTask
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import brameTra.fix.dialog.PayDialogFragment
import brameTra.fix.model.PayTypeBean
import brameTra.fix.model.Renewal2GAlarmMsgBean
import brameTra.fix.vm.RenewVm
import brameTra.wxPay.view.PayOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentRenewPayAllBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RenewPayAllFragment : BaseFragment<RenewVm, FragmentRenewPayAllBinding>(),
	PayDialogFragment.IOnSureClickListener{

	private lateinit var mAdapter: PayDeviceAdapter
	private lateinit var mPayHeadAdapter: PayDeviceHeadAdapter
	/**
	 * One-based page number sent by getData. Every reload sets it back to 1, and the list observer
	 * treats page 1 as a replace rather than an append.
	 */
	private var mPage = 1
	/**
	 * Mirrors the select-all icon. isCheckedAll recomputes it from the loaded rows, and the icon
	 * click flips it.
	 */
	private var mAllChecked = false
	private var mKeyword: String? = null
	/**
	 * In select-all mode, holds the rows the user touched, either unchecked or given a changed
	 * year. The pay and cart requests read only this list, so it is cleared whenever page 1
	 * reloads or the mode flips.
	 */
	private var mTempList: ArrayList<PayRenewBean> = ArrayList()
	private var mHeadYearPos = -1       //当头部被选择的时候，记录头部选择的位置value，默认值为 -1 （未选择过头部的状态）
	private var mTotalPrice = 0.0       //全部缴费荐 实际总金额数
	private var mTotalDiscount = 0.0    //全部缴费荐 优惠总金额数
	private var mTotalCarNum = 0        //接口返回的总车辆数
	/**
	 * True while select-all mode is on, so totals are kept incrementally from server totals
	 * instead of being summed from loaded rows. It starts true and follows mAllChecked after each
	 * icon click.
	 */
	private var mAllClick = true
	/**
	 * Year of the chosen header option, sent with cart and renewal requests. It is null until a
	 * header item is picked, and again after page 1 brings a new header list.
	 */
	private var yearInt: Int? = null
	/**
	 * Row of the last child click. The cart observer reads it to redraw that row, and -1 means no
	 * row has been clicked yet.
	 */
	private var mCurrentPosition = -1
	/**
	 * True while a non-empty keyword is searched. In select-all mode the cart button then sends
	 * the checked loaded rows instead of the mTempList differences.
	 */
	private var isClickSearch = false
	private lateinit var wxApi: IWXAPI
	private var sp: SharePreferenceUtil? = null     //SharePreference 工具类

	override fun initView() {
		sp = SharePreferenceUtil.getInstance()
		// wechatPay sends its requests through the IWXAPI created here.
		wxApi = WXAPIFactory.createWXAPI(requireContext() , "YOUR_WX_APP_ID")
		mPayHeadAdapter = PayDeviceHeadAdapter()
		v.rvPayHead.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		v.rvPayHead.adapter = mPayHeadAdapter

		mAdapter = PayDeviceAdapter()
		v.rvPay.layoutManager = LinearLayoutManager(requireContext())
		v.rvPay.adapter = mAdapter
		closeDefaultAnimator(v.rvPay)
		// Pull-to-refresh restarts from page 1, and load-more asks for the next page, which the
		// list observer appends.
		v.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
			override fun onRefresh(refreshLayout: RefreshLayout) {
				mPage = 1
				getData()
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {
				mPage += 1
				getData()
			}

		})

	}

	//复制一个车辆对象
	private fun toBean(data: PayRenewBean): PayRenewBean {
		// Field-by-field copy taken before addYear or delYear changes the row, so addOrDel can
		// compare the old and new year index. The copy is shallow: subListV2 is the same list
		// object as in the row.
		val bean = PayRenewBean().apply {
			carNum = data.carNum
			carAlias = data.carAlias
			carIconId = data.carIconId
			groupName = data.groupName
			userName = data.userName
			deviceId = data.deviceId
			dueDate = data.dueDate
			dueDays = data.dueDays
			payStatus = data.payStatus
			subListV2 = data.subListV2
			renewalAmount = data.renewalAmount
			renewalYear = data.renewalYear
			expireationTimeStr = data.expireationTimeStr
			subListIndex = data.subListIndex
			subListIndexOrigin = data.subListIndexOrigin
			isChecked = data.isChecked
			status = data.status
			isInShop = data.isInShop
			isShoppingCart = data.isShoppingCart
		}
		return bean
	}

	//选中处理
	private fun checkItem(data: PayRenewBean) {
		// Only runs in select-all mode, and data.isChecked is read after mAdapter.updateItem has
		// run for the row. An unchecked row is recorded in mTempList and the price and discount of
		// its chosen year option are taken off the totals. A checked row is dropped from mTempList
		// and its amounts are added back.
		if (mAllClick) {
			if (!data.isChecked) {
				mTempList.add(data)
				// The size check leaves the totals unchanged when subListIndex is past the end of
				// subListV2.
				mTotalPrice = if (data.subListV2.size > data.subListIndex){
					mTotalPrice - (data.subListV2[data.subListIndex] as PayRenewBean.SubListV2).price
				} else {
					mTotalPrice
				}

				mTotalDiscount = if (data.subListV2.size > data.subListIndex){
					mTotalDiscount - (data.subListV2[data.subListIndex] as PayRenewBean.SubListV2).disCartPrice
				} else {
					mTotalDiscount
				}

			} else {
				mTempList.remove(data)

				mTotalPrice = if (data.subListV2.size > data.subListIndex){
					mTotalPrice + (data.subListV2[data.subListIndex] as PayRenewBean.SubListV2).price
				} else {
					mTotalPrice
				}

				mTotalDiscount = if (data.subListV2.size > data.subListIndex){
					mTotalDiscount + (data.subListV2[data.subListIndex] as PayRenewBean.SubListV2).disCartPrice
				} else {
					mTotalDiscount
				}
			}
			// Rows not yet loaded count as checked: with 50 cars in total and 2 loaded rows
			// unchecked, the label shows 48.
			val checkedCarNum = mTotalCarNum - mAdapter.data.filter { !it.isChecked }.size
			v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
			v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), checkedCarNum.toString(), String.format("%.2f", mTotalDiscount))
		}
	}

	//加减处理
	private fun addOrDel(originBean: PayRenewBean, data: PayRenewBean) {
		// In select-all mode, records the row in mTempList, updating the year index of an existing
		// entry with the same deviceId. If the row is checked, it swaps the old option's price and
		// discount for the new one in the totals. Example: a row moving from a 100 option to a 180
		// option raises a 1000 total to 1080.
		if (mAllClick) {
			var flag = false
			mTempList.forEach {
				if (it.deviceId == data.deviceId) {
					it.subListIndex = data.subListIndex
					flag = true
				}
			}
			if (!flag) mTempList.add(data)

			// Only checked rows change the totals, but an unchecked row's new year is still
			// recorded in mTempList.
			if (data.isChecked) {
				val originPrice =  (originBean.subListV2[originBean.subListIndex] as PayRenewBean.SubListV2).price
				val curPrice = (data.subListV2[data.subListIndex] as PayRenewBean.SubListV2).price

				mTotalPrice = if (data.subListV2.size > data.subListIndex && originBean.subListV2.size > originBean.subListIndex){
					mTotalPrice - originPrice + curPrice
				} else {
					mTotalPrice
				}
				val originDisCartPrice =  (originBean.subListV2[originBean.subListIndex] as PayRenewBean.SubListV2).disCartPrice
				val disCartPrice = (data.subListV2[data.subListIndex] as PayRenewBean.SubListV2).disCartPrice
				mTotalDiscount = if (data.subListV2.size > data.subListIndex && originBean.subListV2.size > originBean.subListIndex){
					mTotalDiscount - originDisCartPrice + disCartPrice
				} else {
					mTotalDiscount
				}
				val checkedCarNum = mTotalCarNum - mAdapter.data.filter { !it.isChecked }.size
				v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
				v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), checkedCarNum.toString(), String.format("%.2f", mTotalDiscount))
			}
		}
	}

	override fun initClick() {
		// Each child click records the row in mCurrentPosition first. Add and delete snapshot the
		// row before the adapter changes its year, then update the totals. Outside select-all
		// mode, every change is repriced by updatePage instead.
		mAdapter.setOnItemChildClickListener { adapter, view, position ->
			val bean = mAdapter.data[position]
			mCurrentPosition = position
			when(view.id) {
				R.id.btn_add -> {
					val originBean = toBean(bean)
					mAdapter.addYear(position)
					addOrDel(originBean, bean)
					if (!mAllClick) updatePage()
				}
				R.id.btn_del -> {
					val originBean = toBean(bean)
					mAdapter.delYear(position)
					addOrDel(originBean, bean)
					if (!mAllClick) updatePage()
				}
				R.id.check_item -> {
					mAdapter.updateItem(position, bean.isChecked)
					checkItem(bean)	//选中处理
					if (!mAllClick) {
						updatePage()
					}
					isCheckedAll()
				}
				// The cart toggle removes the car when isInShop is 1 and otherwise adds it with
				// the year of its current option. mNoResultData then redraws this row.
				R.id.ll_cart -> {
					if (bean.isInShop == 1) {
						//移出购物车
						vm.deleteShopCart(null, bean.deviceId, 1)
					} else {
						val year = (bean.subListV2[bean.subListIndex] as PayRenewBean.SubListV2).year
						//加入购物车
						vm.shopCartAdd(bean.deviceId, year)
					}
				}
				else -> {
				}
			}
		}

		// Choosing a header year applies that option index to every loaded row. The totals restart
		// from the header's price and discount for all cars, then each unchecked loaded row's
		// amounts at the same index are subtracted. Example: a header price of 300 with one
		// unchecked row costing 100 gives 200.
		mPayHeadAdapter.setOnItemClickListener { adapter, view, position ->
			mPayHeadAdapter.updateYear(position)
			mAdapter.updateItemAll(position)
			mHeadYearPos = position
			var disPrice: Double
			val data = mPayHeadAdapter.data[position] as PayRenewHeadBean.YearList
			yearInt = data.year
			mTotalPrice = data.price
			mTotalDiscount = data.disCartPrice
			if (mAllClick) {
				mAdapter.data.forEach { renewCarBeans ->
					if (!renewCarBeans.isChecked) {
						disPrice = (renewCarBeans.subListV2[position] as PayRenewBean.SubListV2).price
						mTotalPrice -= disPrice
						disPrice = (renewCarBeans.subListV2[position] as PayRenewBean.SubListV2).disCartPrice
						mTotalDiscount -= disPrice
					}
					// Marking the new index as each row's origin means only later per-row year
					// changes count as differences when requests are built.
					renewCarBeans.subListIndexOrigin = position
				}

				val checkedCarNum = mTotalCarNum - mAdapter.data.filter { !it.isChecked }.size
				v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
				v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), checkedCarNum.toString(), String.format("%.2f", mTotalDiscount))
			} else {
				updatePage()
			}
		}

		//去加车
		v.btnAddShopCart.setOnClickListener {
			// In select-all mode without a search, the request carries the comma-joined deviceIds
			// of unchecked mTempList entries. It also carries a deviceId-to-year map for checked
			// entries whose year differs from the origin. The last argument is 1 here and 0 in the
			// other two branches, which send the year of every checked loaded row.
			if (mAllClick) {
				if (isClickSearch && !mKeyword.isNullOrEmpty()) {
					val renewCars = mAdapter.data.filter { it.isChecked }.associate { it.deviceId to (it.subListV2[it.subListIndex] as PayRenewBean.SubListV2).year }
					vm.shopCartBatchAddWithApp(2, null, Gson().toJson(renewCars), yearInt, 0)
				} else {
					val notDeviceIds = mTempList.filter {
						!it.isChecked
					}.joinToString(",") { it.deviceId }
					val renewCars = mTempList.filter { it.isChecked && it.subListIndex != it.subListIndexOrigin }.associate { it.deviceId to (it.subListV2[it.subListIndex] as PayRenewBean.SubListV2).year }
					vm.shopCartBatchAddWithApp(2, notDeviceIds, Gson().toJson(renewCars), yearInt, 1)
				}
			} else {
				val renewCars = mAdapter.data.filter { it.isChecked }.associate { it.deviceId to (it.subListV2[it.subListIndex] as PayRenewBean.SubListV2).year }
				vm.shopCartBatchAddWithApp(2, null, Gson().toJson(renewCars), yearInt, 0)
			}

		}

		v.imgStatus.setOnClickListener {
			// Turning select-all off zeroes the labels and leaves select-all mode. Turning it on
			// reloads page 1 so the totals come back from the server. Either way mTempList is
			// cleared, because its differences were relative to the old mode.
			if (mAllChecked) {
				v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
				mAdapter.unSelectAll()
				v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", 0.0))
				v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), 0, String.format("%.2f", 0.0))
			} else {
				mAdapter.selectAll()
				v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
				mPage = 1
				getData()
			}
			mAllChecked = !mAllChecked
			mAllClick = mAllChecked
			mTempList.clear()
		}

		v.btnPay.setOnClickListener {
			val payDialog = PayDialogFragment()
			payDialog.setOnSureClickListener(this)
			// The amount passed to the dialog is the text already shown in the price label,
			// currency sign included.
			val money = v.tvTotalPrice.text.toString()
			val bundle= Bundle()
			bundle.putString("money", money)
			bundle.putBoolean("needAccount", true)
			payDialog.arguments=bundle
			payDialog.show(childFragmentManager, "PayDialogFragment")
		}

		//查询
		v.btnSearch.setOnClickListener {
			// An empty keyword is stored as null so getData sends no filter. A search hides the
			// bottom bar, and either case reloads page 1.
			mKeyword = v.etCarNum.text.toString()
			if (mKeyword.isNullOrEmpty()) {
				mKeyword = null
				isClickSearch = false
				v.layoutBottom.visibility = View.VISIBLE
			} else {
				isClickSearch = true
				v.layoutBottom.visibility = View.GONE
			}
			mPage = 1
			getData()
		}
	}

	override fun initData() {
		mPage = 1
		getData()
		// A page 1 response with a year list resets the header choice. Accounts of type 2 or 9
		// start from the server's default totals. Any other account, or no user, gets the first
		// header option picked and its totals. The data[0] reads rely on the non-empty check.
		vm.mPayListWithAppData.observe(this){
			if (it.errorCode == 0) {
				it.extraInfo?.let { extraInfo ->
					mTotalCarNum = extraInfo.countTotal
					val arrays = extraInfo.yearList
					if (!arrays.isNullOrEmpty() && mPage == 1) {
						yearInt = null
						mHeadYearPos = -1
						mPayHeadAdapter.setNewInstance(arrays as MutableList<PayRenewHeadBean.YearList>)
						val user = BaseUser.currentUser
						if (user != null) {
							//已登录
							if (user.accountType == 2 || user.accountType == 9) {
								mTotalPrice = extraInfo.defaultTotalPrice
								mTotalDiscount = extraInfo.defaultTotalDisCartPrice
							} else {
								mPayHeadAdapter.updateYear(0)
								mTotalPrice = (mPayHeadAdapter.data[0] as PayRenewHeadBean.YearList).price
								mTotalDiscount = (mPayHeadAdapter.data[0] as PayRenewHeadBean.YearList).disCartPrice
							}
						} else {
							//未登录
							mPayHeadAdapter.updateYear(0)
							mTotalPrice = (mPayHeadAdapter.data[0] as PayRenewHeadBean.YearList).price
							mTotalDiscount = (mPayHeadAdapter.data[0] as PayRenewHeadBean.YearList).disCartPrice
						}
					}
				}
				val array = it.results
				if (!array.isNullOrEmpty()) {
					if (mPage == 1){
						v.srlRefresh.finishRefresh()
						mTempList.clear()
						// Outside a search, rows take their check state from the mode and record
						// their year index as the origin. That index is forced to the header's
						// index when a header year was picked. Searched rows are instead flagged
						// isShoppingCart.
						if (mKeyword.isNullOrEmpty()) {
							array.forEach { bean ->
								bean.isChecked = mAllClick
								if(mHeadYearPos == -1){
									bean.subListIndexOrigin = bean.subListIndex
								}else{
									bean.subListIndex = mHeadYearPos
									bean.subListIndexOrigin = bean.subListIndex
								}
							}
							mAdapter.setNewInstance(array as MutableList<PayRenewBean>)
						} else {
							array.forEach { bean ->
								bean.isShoppingCart = true
							}
							mAdapter.setNewInstance(array as MutableList<PayRenewBean>)
						}
					} else {
						v.srlRefresh.finishLoadMore()
						if (mKeyword.isNullOrEmpty()) {
							array.forEach { bean ->
								bean.isChecked = mAllClick
								if(mHeadYearPos == -1){
									bean.subListIndexOrigin = bean.subListIndex
								}else{
									bean.subListIndex = mHeadYearPos
									bean.subListIndexOrigin = bean.subListIndex
								}
							}
							mAdapter.addData(array)
						} else {
							array.forEach { bean ->
								bean.isShoppingCart = true
							}
							mAdapter.addData(array)
						}
					}
					// In select-all mode, the labels are redrawn from the running totals only when
					// the response carried extraInfo.
					if (!mAllClick) {
						updatePage()
					} else {
						it.extraInfo?.let { _ ->
							val checkedCarNum = mTotalCarNum - mAdapter.data.filter { !it.isChecked }.size
							v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mTotalPrice))
							v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), checkedCarNum.toString(), String.format("%.2f", mTotalDiscount))
						}
					}
					isCheckedAll()
				} else {
					// An empty page 1 result clears the list and shows zero totals. An empty
					// load-more result keeps the rows already loaded.
					if (mPage == 1) {
						v.srlRefresh.finishRefresh()
						mAdapter.setNewInstance(ArrayList())
						v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", 0.0))
						v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), 0, String.format("%.2f", 0.0))
					} else {
						v.srlRefresh.finishLoadMore()
					}
				}
			}
			// endMark 1 stops further load-more, and this line runs even when errorCode is
			// non-zero.
			v.srlRefresh.setNoMoreData(it.endMark == 1)
		}
		vm.mPayData.observe(this){
			// A non-empty outTradeNo sends the order to WeChat for type 1 or Alipay for type 2,
			// using the mPayType set in onSureClick. Other types do nothing here, and an empty
			// outTradeNo shows a toast.
			if (it.errorCode == 0) {
				if (it.results != null){
					if (!it.results.outTradeNo.isNullOrEmpty()){
						//走第三方支付
						when(mPayType){
							1 -> wechatPay(it.results)
							2 -> alipay(it.results)
						}
					}else{
						ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_65), 3)
					}
				}
			} else {
				ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
			}
		}
		vm.mNoResultData.observe(this){
			if (it.errorCode == 0) {
				// After a cart add or remove succeeds, the clicked row is redrawn with its
				// isInShop value and a REFRESH event goes out on EventBus. The toast shows in
				// every case.
				if (mCurrentPosition != -1){
					val item = mAdapter.data[mCurrentPosition]
					mAdapter.updateItem(mCurrentPosition, item.isInShop)
				}
				EventBus.getDefault().post(
					EventMessage(
						EventCode.REFRESH,
						"购物车"
					)
				)
			}
			ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
		}
		// A successful batch cart add reloads page 1, while the toast and the refresh event go out
		// regardless of the result.
		vm.mShopCartBatchAddWithAppData.observe(this){
			if (it.errorCode == 0) {
				mPage = 1
				getData()
			}
			ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
			EventBus.getDefault().post(
				EventMessage(
					EventCode.REFRESH,
					"购物车"
				)
			)
		}

	}

	private fun getData() {
		// Requests 20 rows per page, and the keyword is null when not searching.
		vm.getPayListWithApp(mKeyword, 2, mPage, 20, false)
	}

	private fun updatePage(){
		// Sums only what the adapter reports for loaded rows, which is how totals are shown
		// outside select-all mode.
		v.tvTotalPrice.text = StringUtil.contact("¥", String.format("%.2f", mAdapter.getTotalPrice()))
		v.tvCarNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1066), mAdapter.getTotalCheckItemNum().toString(), String.format("%.2f", mAdapter.getTotalPriceRate()))
	}

	private fun isCheckedAll() {
		// With no loaded rows the count is 0 and equals the size, so the icon shows as selected.
		val num = mAdapter.getTotalCheckItemNum()
		mAllChecked = num == mAdapter.data.size
		if (mAllChecked) {
			v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
		} else {
			v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
		}
	}

	/**
	 * Saves the order id and a false isStorage flag to preferences, then builds a PayReq from the
	 * server's parameters and sends it through wxApi.
	 */
	private fun wechatPay(params: PayPlatformParameter) {
		//设置 订单ID
		SharePreferenceUtil.getInstance().setValue("pay_order_id", params.outTradeNo)
		//设置 不是储值支付
		SharePreferenceUtil.getInstance().setValue("isStorage", false)
		val request = PayReq().apply {
			appId = params.appId // 微信开放平台审核通过的应用APPID
			partnerId = params.partnerId // 微信支付分配的商户号
			prepayId = params.prepayId // 预支付订单 ID
			packageValue = "Sign=WXPay" // 固定值
			nonceStr = params.nonceStr // 随机字符串
			timeStamp = params.timeStamp // 当前的时间
			sign = params.sign // 签名
		}
		wxApi.sendReq(request)
	}


	/**
	 * Receives the Alipay result map on the main thread and opens the order result screen. The
	 * success flag passed is whether resultStatus equals the string compared here, and memo is
	 * passed as the message.
	 */
	private val mAlipayHandler: Handler = object : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			if (msg.obj is Map<*, *>){
				val map = msg.obj as Map<*, *>
				val resultStatus = map["resultStatus"] as String
				val result = map["result"] as String
				val memo = map["memo"] as String
				val intent = PayOrderResult.getIntent(requireContext(), resultStatus == "9000", memo)
				intent.putExtra("isStorage", false)
				startActivity(intent)
			}
		}
	}

	private fun alipay(params: PayPlatformParameter) {
		SharePreferenceUtil.getInstance().setValue("pay_order_id", params.outTradeNo)
		SharePreferenceUtil.getInstance().setValue("isStorage", false)
		// payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher. It posts its
		// result map to mAlipayHandler rather than touching views from there.
		lifecycleScope.launch {
			withContext(Dispatchers.IO) {
				val task = PayTask(requireActivity())
				val result = task.payV2( params.aliResult , true)
				val message = Message().apply {
					obj = result
				}
				mAlipayHandler.sendMessage(message)
			}
		}
	}

	override fun handleEvent(msg: EventMessage) {
		// A REFRESH event carrying the payment-success text reloads page 1 through vm.payDevices,
		// with the same arguments getData uses.
		if (msg.code == EventCode.REFRESH && msg.msg == "支付成功") {
			mPage = 1
			vm.payDevices(mKeyword, 2, mPage, 20, false)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onHave2G(msg: Renewal2GAlarmMsgBean) {
		// A null or empty alarm message hides the tip.
		if (msg.alarmMsg.isNullOrEmpty()) {
			v.tvTips.visibility = View.GONE
		} else {
			v.tvTips.visibility = View.VISIBLE
			v.tvTips.text = msg.alarmMsg
		}
	}


	//支付dialog的 点击确认 回调
	private var mPayType = -1
	/**
	 * mPayType is stored before any request so the mPayData observer knows which SDK to open. The
	 * car count comes from the adapter outside select-all mode, and from the server total minus
	 * unchecked loaded rows inside it. Type 3 opens PayBankActivity and other types call
	 * gpsBatchRenewalWithApp. The select-all branch sends the mTempList differences with flag 1,
	 * and the other sends every checked loaded row with 0.
	 */
	override fun onSureClick(payTypeBean: PayTypeBean) {
		mPayType = payTypeBean.type
		val mTotalCheckItemNum =
			if (!mAllClick) mAdapter.getTotalCheckItemNum()
			else mTotalCarNum - mAdapter.data.filter { !it.isChecked }.size
		if (mAllClick){
			//全选
			val notDeviceIds = mTempList.filter { !it.isChecked }.joinToString(",") { it.deviceId }
			val renewCars = mTempList.filter { it.isChecked && it.subListIndex != it.subListIndexOrigin }.associate { it.deviceId to (it.subListV2[it.subListIndex] as PayRenewBean.SubListV2).year }
			if (mPayType == 3){
				//银行卡支付
				val intent = Intent(requireContext(), PayBankActivity::class.java)
				intent.putExtra("isShop", false)
				intent.putExtra("renewCars", Gson().toJson(renewCars))
				intent.putExtra("notDeviceIds", notDeviceIds)
				intent.putExtra("carNums", mTotalCheckItemNum)
				intent.putExtra("isAll", true)
				intent.putExtra("isFromAll", true)
				intent.putExtra("yearInt", yearInt)
				intent.putExtra("money", v.tvTotalPrice.text.toString())
				startActivity(intent)
			}else{
				vm.gpsBatchRenewalWithApp(2, notDeviceIds, mPayType, Gson().toJson(renewCars), 1, yearInt,  1, null, null)
			}
		}else{
			//不是全选
			val renewCars = mAdapter.data.filter { it.isChecked }.associate { it.deviceId to (it.subListV2[it.subListIndex] as PayRenewBean.SubListV2).year }
			if (mPayType == 3){
				//银行卡支付
				val intent = Intent(requireContext(), PayBankActivity::class.java)
				intent.putExtra("isShop", false)
				intent.putExtra("renewCars", Gson().toJson(renewCars))
				intent.putExtra("carNums", mTotalCheckItemNum)
				intent.putExtra("isAll", false)
				intent.putExtra("isFromAll", true)
				intent.putExtra("money", v.tvTotalPrice.text.toString())
				startActivity(intent)
			}else{
				vm.gpsBatchRenewalWithApp(2, null, mPayType, Gson().toJson(renewCars),  1,yearInt,  0, null, null)
			}
		}

	}

	override fun lazyLoadData() {
	}

}
