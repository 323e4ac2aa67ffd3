/*
 * Shows one inventory item's details, loaded through GoodsVm, and lets the user delete it, open an
 * edit screen, or toggle whether it is collected. initData reads the item id from the launching
 * intent and registers observers on four LiveData results from the view model. onResume asks for
 * the detail each time the screen comes back to the foreground. Click handlers only send
 * view-model requests, and the screen changes in the observers once a result arrives. mHaveCollect
 * mirrors the collect state on screen and decides which request a tap on the collect row sends.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.databinding.ActivityGoodsDetailBinding
import com.dorrora.inventory.vm.GoodsVm

class GoodsDetailActivity : BaseActivity<GoodsVm, ActivityGoodsDetailBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    /**
     * Set from isCollect on each detail load and changed only when a collect or uncollect request
     * succeeds, so a failed request leaves the toggle as it was.
     */
    private var mHaveCollect = false //是否已收藏 true收藏，false未收藏

    /**
     * Holds -1 until initData replaces it with the "id" intent extra, which falls back to 0 when
     * absent. Every request here uses this value except deletion.
     */
    private var mGoodsId = -1

    override fun initView() {
        setTitle(getString(R.string.details))
        // Account type 14 gets a different label for the car type row, and every other type gets
        // the default label.
        if (BaseUser.currentUser.accountType == 14) {
            v.tvCarTypeTips.text = getString(R.string.text_8_16_0_43)
        } else {
            v.tvCarTypeTips.text = getString(R.string.inventory_01)
        }
    }

    override fun initClick() {
        // Deletion goes through a confirmation dialog. This activity is its sure-click listener,
        // so the delete request is sent from onSureClick and not here.
        v.btnDelete.setOnClickListener {
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(this@GoodsDetailActivity)
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_370))
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }
        v.btnEdit.setOnClickListener {
            val intent = Intent()
            // The target screen is named by a class-name string, and it receives the item id under
            // the same "id" key this screen reads.
            intent.setClassName(this@GoodsDetailActivity, "brameTra.maintain.GoodsEditActivity")
            intent.putExtra("id", mGoodsId)
            startActivity(intent)
        }
        v.llCollect.setOnClickListener {
            // The tap sends the opposite of the current state. mHaveCollect changes only when the
            // response arrives, so repeated taps before then send the same request again.
            if (mHaveCollect) {
                unCollect()
            } else {
                collect()
            }
        }
    }

    /**
     * 收藏商品
     */
    private fun collect() {
        // The id is sent as a string, and appending the empty string leaves it unchanged.
        vm.collectCommodity(mGoodsId.toString() + "")
    }

    /**
     * 取消收藏商品
     */
    private fun unCollect() {
        vm.cancelCollectCommodity(mGoodsId.toString() + "")
    }

    override fun initData() {
        mGoodsId = intent.getIntExtra("id", 0)
        vm.mGoodsDetailData.observe(this, Observer {
            if (it.errorCode == 0) {
                // A null or empty image URL falls back to the bundled empty-goods icon. Both
                // branches round all four corners by 5 dp converted to pixels.
                if (!it.results.image.isNullOrEmpty()) {
                    v.img.load(it.results.image) {
                        crossfade(true)
                        placeholder(R.mipmap.icon_goods_empty)
                        transformations(
                            RoundedCornersTransformation(
                                DpUtil.dp2px(5).toFloat(),
                                DpUtil.dp2px(5).toFloat(),
                                DpUtil.dp2px(5).toFloat(),
                                DpUtil.dp2px(5).toFloat()
                            )
                        )
                    }
                } else {
                    v.img.load(R.mipmap.icon_goods_empty) {
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation(
                                DpUtil.dp2px(5).toFloat(),
                                DpUtil.dp2px(5).toFloat(),
                                DpUtil.dp2px(5).toFloat(),
                                DpUtil.dp2px(5).toFloat()
                            )
                        )
                    }
                }
                v.tvGoodsName.text = it.results.name
                v.tvGoodsCode.text = it.results.commodityNumber
                // The purchase price has a leading label string, while the sale price shows only
                // the currency symbol and the number. Both go through NumberUtil.trimZero with "0"
                // as the second argument.
                v.tvInPrice.text = StringUtil.contact(
                    getString(R.string.text_8_14_5_19),
                    moneyUnitSymbol(),
                    NumberUtil.trimZero(it.results.buyingPrice, "0")
                )
                v.tvSalePrice.text = StringUtil.contact(
                    moneyUnitSymbol(),
                    NumberUtil.trimZero(it.results.sellingPrice, "0")
                )
                v.tvGoodsClassify.text = it.results.commodityTypeName
                v.tvGoodsUnit.text = it.results.unitName
                v.tvCarType.text = it.results.carModelName

                /*是否已收藏 1 收藏 ，0 取消收藏*/
                mHaveCollect = it.results.isCollect == 1
                if (mHaveCollect) {
                    v.tvCollect.text = getString(R.string.text_9_0_0_843)
                    v.imgCollect.load(R.mipmap.icon_collect)
                } else {
                    v.tvCollect.text = getString(R.string.text_9_0_0_844)
                    v.imgCollect.load(R.mipmap.icon_collect_not)
                }


                // A null or empty warehouse hides both the row and its companion view. Otherwise
                // both are made visible again, because a reload may follow an earlier hidden
                // state.
                if (it.results.wareHouse.isNullOrEmpty()) {
                    v.llWarehouse.visibility = View.GONE
                    v.viewWarehouse.visibility = View.GONE
                } else {
                    v.llWarehouse.visibility = View.VISIBLE
                    v.viewWarehouse.visibility = View.VISIBLE
                    v.tvWarehouse.text =
                        it.results.wareHouse
                }

                v.tvGoodsSupplier.text = it.results.supplierName
                v.tvGoodsNum.text = it.results.base.toString()
                v.tvGoodsNumLow.text = it.results.lowerLimit.toString()
                v.tvDay.text = it.results.procurementCycle.toString()
                // A null or empty remark shows a fallback string instead of a blank field.
                v.tvRemark.text = if (it.results.remark.isNullOrEmpty()) getString(R.string.text_9_0_0_735) else it.results.remark
            }
        })

        vm.mGoodsDeleteData.observe(this, Observer {
            if (it.errorCode == 0) {
                // The screen closes only on success. The toast appears either way, with the error
                // code passed along.
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })

        vm.mCollectData.observe(this, Observer {
            if (it.errorCode == 0) {
                // Mirrors the collected branch of the detail observer, so the row looks the same
                // whether the state came from a reload or a tap.
                mHaveCollect = true
                v.tvCollect.text = getString(R.string.text_9_0_0_843)
                v.imgCollect.load(R.mipmap.icon_collect)
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })

        vm.mUnCollectData.observe(this, Observer {
            if (it.errorCode == 0) {
                mHaveCollect = false
                v.tvCollect.text = getString(R.string.text_9_0_0_844)
                v.imgCollect.load(R.mipmap.icon_collect_not)
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the edit screen, so the details shown
        // are fetched again. It relies on mGoodsId having been set from the intent, otherwise it
        // still holds -1.
        vm.goodsDetail(mGoodsId, false)
    }

    override fun onSureClick(position: Int) {
        // Reads the id from the intent again instead of using mGoodsId. The position argument is
        // unused.
        vm.commodityDelete(intent.getIntExtra("id", 0))
    }
}
