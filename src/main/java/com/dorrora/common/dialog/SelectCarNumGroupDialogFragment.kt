/*
 * Shows a bottom-anchored dialog that loads a grouped, expandable car list from the server and
 * lets the user pick one car. Setup wires the views, fills the adapter with an initial request,
 * and refetches whenever the search button or the status radio group changes. Each fetch passes
 * the last searched keyword and a type (1 when rb_1 is checked, otherwise 0) and replaces the
 * adapter data. Adapter callbacks either open a travel calendar or store the chosen car, pass it
 * to the listener and close the dialog. Pending requests live in one CompositeDisposable that is
 * cleared with the view.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.ExpandableCarAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarSelect2Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SelectCarNumGroupDialogFragment : BaseDialogFragment(), ExpandableCarAdapter.ActionListener {

    private var mListener: IOnCarClickListener? = null
    private lateinit var mAdapter: ExpandableCarAdapter
    /**
     * Set only in onCarChildItemClick, which also dismisses the dialog, so while the dialog is
     * visible this is normally null and the confirm button shows its prompt.
     */
    private var mCheckedCarNum: CarSelect2Bean.GroupList.SubList? = null
    /**
     * Stays null until the search button is tapped; later radio changes reuse this stored value,
     * not the current text of the input field.
     */
    private var mKeyword: String? = null
    private var mRb1: RadioButton? = null
    private var mRb2: RadioButton? = null

    override fun getLayoutId() = R.layout.dialog_select_car_num_group

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The first line tolerates a null window, but this `!!` throws if it is null.
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height =WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        val btn = findViewById<TextView>(R.id.btn_search)
        val etInput = findViewById<EditText>(R.id.et_car_num)
        val tvName = findViewById<TextView>(R.id.tv_total)
        mRb1 = findViewById(R.id.rb_1)
        mRb2 = findViewById(R.id.rb_2)
        btn.setOnClickListener {
            mKeyword = etInput.text.toString()
            // Same type mapping as the radio group listener below, so a search keeps the currently
            // selected status filter.
            getData(if (mRb1?.isChecked == true) 1 else 0)
        }
        if (args != null) {
            val title = args.getString("title")
            // Account types 12, 13 and 14 get their own labels; any other type keeps the layout's
            // defaults.
            when (BaseUser.currentUser.accountType) {
                12 -> {
                    tvName.setText(getString(R.string.text_9_0_0_72))
                    etInput.setHint(getString(R.string.text_9_0_0_169))
                    mRb1?.setText(getString(R.string.car_apply_45))
                    mRb2?.setText(getString(R.string.car_apply_46))
                }
                13 -> {
                    tvName.setText(getString(R.string.text_9_0_0_73))
                    etInput.setHint(getString(R.string.text_9_0_0_83))
                    mRb1?.setText(getString(R.string.car_apply_42))
                    mRb2?.setText(getString(R.string.car_apply_43))
                }
                14 -> {
                    tvName.setText(getString(R.string.text_9_0_0_74))
                    etInput.setHint(getString(R.string.text_9_0_0_174))
                }
            }
            // Runs after the account-type branch, so with arguments the title and hint are always
            // replaced by ones built from "title". Only the radio labels set above survive.
            tvName.text = StringUtil.contact(getString(R.string.select), title.toString())
            etInput.hint = getString(R.string.input) + title
            // Only shows a prompt when nothing is chosen; a chosen car has already closed the
            // dialog through onCarChildItemClick.
            findViewById<TextView>(R.id.btn_sure).setOnClickListener {
                if (mCheckedCarNum == null) {
                    ToastUtil.showText(mContext, StringUtil.contact(getString(R.string.select), title.toString()), 3)
                }
            }
        } else {
            // Unlike the branch with arguments, account type 12 leaves the radio labels unchanged
            // here.
            when (BaseUser.currentUser.accountType) {
                12 -> {
                    tvName.setText(getString(R.string.text_9_0_0_72))
                    etInput.setHint(getString(R.string.text_9_0_0_169))
                }
                13 -> {
                    tvName.setText(getString(R.string.text_9_0_0_73))
                    etInput.setHint(getString(R.string.text_9_0_0_83))
                    mRb1?.setText(getString(R.string.car_apply_42))
                    mRb2?.setText(getString(R.string.car_apply_43))
                }
                14 -> {
                    tvName.setText(getString(R.string.text_9_0_0_74))
                    etInput.setHint(getString(R.string.text_9_0_0_174))
                }
            }
            findViewById<TextView>(R.id.btn_sure).setOnClickListener {
                if (mCheckedCarNum == null) {
                    ToastUtil.showText(mContext, getString(R.string.select_car_num), 3)
                }
            }
        }
        // Created before the first getData call because the response handler writes to this
        // lateinit adapter.
        mAdapter = ExpandableCarAdapter(requireContext()).apply {
            setOnActionListener(this@SelectCarNumGroupDialogFragment)
        }
        val rv = findViewById<RecyclerView>(R.id.rv_car_num_group)
        rv.layoutManager = LinearLayoutManager(context)
        // Tapping a group header toggles it, so each group expands or collapses independently.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        rv.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
            )
        )
        rv.setAdapter(mAdapter)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // The first load uses a null keyword. The listener is attached afterwards, so it reacts
        // only to later changes in the checked button.
        getData(1)
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    getData(1)
                }
                R.id.rb_2 -> {
                    getData(0)
                }
            }
        }
    }

    /**
     * clear() in onDestroyView drops pending requests but keeps the container usable, so a
     * recreated view can add new ones.
     */
    private val mDisposables = CompositeDisposable()

    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Earlier requests stay subscribed, so when several are in flight, whichever response arrives
     * last sets the list.
     */
    private fun getData(type: Int) {
        mDisposables.add(RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .getCarGroupList(mKeyword, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // A null or empty result clears the list instead of leaving the previous
                    // groups visible.
                    val isEmpty = it.results.isNullOrEmpty()
                    if (isEmpty) {
                        mAdapter.setData(ArrayList())
                    } else {
                        mAdapter.setData(it.results!!)
                    }
                } else {
                    // On a nonzero error code the previous list stays in the adapter and only the
                    // server message is shown.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }) {
                // Transport or parsing failures show the exception message, which may be null.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnCarClickListener(listener: IOnCarClickListener) {
        this.mListener = listener
    }


    /**
     * Opens the calendar by class name, so no compile-time dependency is needed. The dialog stays
     * open and the car is not selected.
     */
    override fun onCalendarClick(entity: CarSelect2Bean.GroupList.SubList) {
        val intent = Intent()
        intent.setClassName(mContext, "com.dorrora.carapply.ui.activity.CarTravelCalendarActivity")
        intent.putExtra("vkey", entity.vkey)
        intent.putExtra("carNum", entity.carNum)
        intent.putExtra("position", 0)
        startActivity(intent)
    }

    /**
     * The car is stored and sent to the listener before dismissing. If no listener was set, the
     * choice only closes the dialog.
     */
    override fun onCarChildItemClick(entity: CarSelect2Bean.GroupList.SubList) {
        this.mCheckedCarNum = entity
        mListener?.onCarClick(entity)
        dismiss()
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface IOnCarClickListener {
        fun onCarClick(bean: CarSelect2Bean.GroupList.SubList)
    }
}
