/*
 * Shows a bottom-anchored, cancellable list dialog whose title and rows are chosen by the integer
 * argument "isPage", and reports the picked row through IOnStatusClickListener. The caller puts
 * "isPage" and "status" into the fragment arguments and registers a listener with
 * setOnStatusClickListener before the dialog is shown. In onActivityCreated the matching when
 * branch sets the title and fills a list of Status4Bean (a status code plus a label). The row
 * whose code equals "status" is flagged and scrolled to, and the list is handed to Status3Adapter.
 * A row tap passes its bean to the listener, the cancel button passes null and the close icon
 * passes nothing, and each of these paths then dismisses the dialog.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.Status3Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.StringUtil

/**
 * The dialog keeps no result of its own: the choice leaves only through mListener, and the rows
 * are rebuilt from the arguments every time onActivityCreated runs.
 */
class SelectStatus4DialogFragment : BaseDialogFragment() {
    /**
     * Set only through setOnStatusClickListener and never saved into the arguments. While it is
     * null, taps and cancel still dismiss the dialog, but nobody hears about them.
     */
    private var mListener: IOnStatusClickListener? = null
    /**
     * Filled in onActivityCreated and stays null until then. It is kept so the preselected row can
     * be scrolled to once the list is in place.
     */
    private var mRvStatus: RecyclerView? = null

    /**
     * Created lazily on first access, which happens when the RecyclerView is given its adapter.
     * The same instance is later read back in the item click handler, so the position it reports
     * indexes the list set below.
     */
    private val mAdapter: Status3Adapter by lazy { Status3Adapter() }

    /**
     * Layout resource returned to BaseDialogFragment. It must contain rv_status, btn_close,
     * btn_cancel and tv_title, because onActivityCreated looks each of them up by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_status_04
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the dialog span the full screen width, as tall as its content, and pinned to the
     * bottom edge, with the bottomToTopAnim window animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.run {
            setWindowAnimations(R.style.bottomToTopAnim)
        }
        // The attributes object is edited and then assigned back on the last line, because the
        // window applies changed layout params when they are set back on it.
        val wlParam =
            window!!.attributes
        wlParam.width = WindowManager.LayoutParams.MATCH_PARENT
        wlParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlParam.gravity = Gravity.BOTTOM //底部
        window.attributes = wlParam

    }

    /**
     * Returned to BaseDialogFragment; true lets the dialog be cancelled in whatever way the base
     * class wires this flag.
     */
    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Everything here depends on the arguments. If there are none, the method returns at once,
     * leaving the RecyclerView without an adapter and the buttons without listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        // Bundle.getInt returns 0 for a missing key. A missing "isPage" therefore matches no
        // branch, so the title stays as in the layout and the list is empty. A missing "status"
        // preselects any row with code 0.
        val isPage = bundle.getInt("isPage")
        val status = bundle.getInt("status")
        mRvStatus = findViewById(R.id.rv_status)
        mRvStatus?.layoutManager = LinearLayoutManager(mContext)

        mRvStatus?.adapter = mAdapter
        // The close icon only dismisses, without calling the listener; contrast it with cancel
        // below, which does report to the listener.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Cancel reports null to the listener, which is how a caller tells "selection cleared"
        // apart from "dialog closed without a choice".
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onStatusClick(null)
            dismiss()
        }
        val list: MutableList<Status4Bean> = ArrayList()

        // Each branch sets the title and appends rows in display order. The status codes are not
        // positions: on page 1 the order is 1, 3, 2, 4, 5, 6, 7, so status 3 sits at index 1.
        // Values of "isPage" outside 1 to 33 leave the list empty.
        when (isPage) {
            1 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.oil_11)
                // Labels on pages 1 to 3 are mostly two resource strings passed to
                // StringUtil.contact, a label resource followed by a suffix resource.
                list.add(
                    Status4Bean(
                        1,
                        StringUtil.contact(
                            getString(R.string.carNum),
                            getString(R.string.text_9_0_0_287)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        3,
                        StringUtil.contact(
                            getString(R.string.oil_25),
                            getString(R.string.text_9_0_0_288)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        2,
                        StringUtil.contact(
                            getString(R.string.oil_14),
                            getString(R.string.text_9_0_0_289)
                        )
                    )
                )

                list.add(
                    Status4Bean(
                        4,
                        StringUtil.contact(
                            getString(R.string.oil_21),
                            getString(R.string.text_9_0_0_290)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        5,
                        StringUtil.contact(
                            getString(R.string.oil_22),
                            getString(R.string.text_9_0_0_291)
                        )
                    )
                )
                // Codes 5 and 6 share the same suffix resource, text_9_0_0_291, but have different
                // label resources.
                list.add(
                    Status4Bean(
                        6,
                        StringUtil.contact(
                            getString(R.string.oil_75),
                            getString(R.string.text_9_0_0_291)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        7,
                        StringUtil.contact(
                            getString(R.string.func_23),
                            getString(R.string.text_9_0_0_288)
                        )
                    )
                )
            }
            2 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.oil_11)
                // This row passes a literal suffix to StringUtil.contact instead of a second
                // resource string.
                list.add(Status4Bean(1, StringUtil.contact(getString(R.string.carNum), "(L)↑")))
                list.add(
                    Status4Bean(
                        3,
                        StringUtil.contact(
                            getString(R.string.oil_25),
                            getString(R.string.text_9_0_0_288)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        4,
                        StringUtil.contact(
                            getString(R.string.oil_14),
                            getString(R.string.text_9_0_0_289)
                        )
                    )
                )

                // Unlike the rows above, this label joins the resource text and the literal with
                // the plus operator, not with StringUtil.contact.
                list.add(Status4Bean(5, getString(R.string.text_9_0_0_293) + "(L)↑"))
            }
            3 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.oil_11)
                // The list on page 3 starts with code 8 and runs 8, 1, 9, 2, 7, 6, 10, 3, 4, 11,
                // 5, so a status of 2 selects index 3.
                list.add(Status4Bean(8, StringUtil.contact(getString(R.string.carNum), "↑")))

                list.add(
                    Status4Bean(
                        1,
                        StringUtil.contact(getString(R.string.text_9_0_0_292), "↓")
                    )
                )
                list.add(
                    Status4Bean(
                        9,
                        StringUtil.contact(
                            getString(R.string.total_mileage),
                            getString(R.string.text_9_0_0_290)
                        )
                    )
                )

                list.add(
                    Status4Bean(
                        2,
                        StringUtil.contact(getString(R.string.func_11), "(%)↓")
                    )
                )
                list.add(
                    Status4Bean(
                        7,
                        StringUtil.contact(
                            getString(R.string.func_21),
                            getString(R.string.text_9_0_0_289)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        6,
                        StringUtil.contact(
                            getString(R.string.func_22),
                            getString(R.string.text_9_0_0_289)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        10,
                        StringUtil.contact(
                            getString(R.string.oil_49),
                            getString(R.string.text_9_0_0_288)
                        )
                    )
                )
                list.add(
                    Status4Bean(
                        3,
                        StringUtil.contact(
                            getString(R.string.oil_14),
                            getString(R.string.text_9_0_0_289)
                        )
                    )
                )

                list.add(
                    Status4Bean(
                        4,
                        StringUtil.contact(
                            getString(R.string.func_23),
                            getString(R.string.text_9_0_0_288)
                        )
                    )
                )

                list.add(
                    Status4Bean(
                        11,
                        StringUtil.contact(
                            getString(R.string.text_8_7_35),
                            getString(R.string.text_9_0_0_289)
                        )
                    )
                )
                list.add(Status4Bean(5, StringUtil.contact(getString(R.string.oil_55), "(L)↑")))
            }
            // Pages 4, 5, 9 and 25 all begin with code 0 labelled dispatch_02. For them a missing
            // "status" argument, read as 0, preselects that first row.
            4 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_253)
                list.add(Status4Bean(0, getString(R.string.dispatch_02)))
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_254)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_294)))
            }
            5 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(0, getString(R.string.dispatch_02)))
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_295)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_296)))

            }
            6 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)

                list.add(Status4Bean(1, getString(R.string.sent_successfully)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_48)))
                list.add(Status4Bean(3, getString(R.string.text_9_0_0_49)))
                list.add(Status4Bean(4, getString(R.string.text_9_0_0_50)))
            }

            7 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(0, getString(R.string.normal)))
                list.add(Status4Bean(1, getString(R.string.unprocessed)))
                // On page 7, -1 is a real status code. Passing status -1 selects this row, even
                // though -1 is also the "nothing matched" value of index further down.
                list.add(Status4Bean(-1, getString(R.string.text_9_0_0_297)))
            }
            8 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(0, getString(R.string.close)))
                list.add(Status4Bean(1, getString(R.string.car_apply_36)))
                list.add(Status4Bean(2, getString(R.string.car_apply_37)))
            }
            9 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(0, getString(R.string.dispatch_02)))
                list.add(Status4Bean(1, getString(R.string.text_8_16_0_26)))
                list.add(Status4Bean(2, getString(R.string.text_8_16_0_27)))
            }
            10 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(1, getString(R.string.text_8_16_0_26)))
                list.add(Status4Bean(2, getString(R.string.text_8_16_0_27)))
            }
            11 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                // Page 11 gives dispatch_02 the code -1 instead of 0, and code 0 labels
                // text_8_2_08. Callers must send the code for this page's own list.
                list.add(Status4Bean(-1, getString(R.string.dispatch_02)))
                list.add(Status4Bean(1, getString(R.string.car_apply_36)))
                list.add(Status4Bean(0, getString(R.string.text_8_2_08)))
            }
            12 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_60)
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_298)))
                list.add(Status4Bean(2, getString(R.string.compulsory_insurance)))
                list.add(Status4Bean(3, getString(R.string.commercial_insurance)))
                list.add(Status4Bean(4, getString(R.string.text_9_0_0_301)))
                list.add(Status4Bean(5, getString(R.string.text_9_0_0_302)))

            }
            13 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_304)
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_305)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_306)))

            }
            14 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_307)
                list.add(Status4Bean(1, getString(R.string.doing)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_308)))
                list.add(Status4Bean(3, getString(R.string.text_9_0_0_309)))

            }
            15 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_60)
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_310)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_311)))
                list.add(Status4Bean(3, getString(R.string.qualification_certificate)))
                list.add(Status4Bean(4, getString(R.string.record_card)))
                list.add(Status4Bean(5, getString(R.string.temporary_residence_permit)))
            }

            // Pages 16, 18, 19, 20, 23 and 24 share the title text_9_0_0_312 and reuse the same
            // label-to-code pairs: 1 text_8_11_10, 2 text_8_11_13, 3 text_8_11_11, 4 text_8_11_12,
            // 0 normal, 5 text_9_0_0_257. Each page shows a different subset.
            16 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_312)
                list.add(Status4Bean(1, getString(R.string.text_8_11_10)))
                list.add(Status4Bean(3, getString(R.string.text_8_11_11)))
                list.add(Status4Bean(4, getString(R.string.text_8_11_12)))
                list.add(Status4Bean(0, getString(R.string.normal)))
                list.add(Status4Bean(5, getString(R.string.text_9_0_0_257)))
            }
            17 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_8_11_37)

                list.add(Status4Bean(1, getString(R.string.text_8_12_59)))
                list.add(Status4Bean(2, getString(R.string.text_8_12_60)))
            }

            18 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_312)
                list.add(Status4Bean(3, getString(R.string.text_8_11_11)))
                list.add(Status4Bean(4, getString(R.string.text_8_11_12)))
                list.add(Status4Bean(0, getString(R.string.normal)))
            }
            19 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_312)
                list.add(Status4Bean(2, getString(R.string.text_8_11_13)))
                list.add(Status4Bean(0, getString(R.string.normal)))
            }
            20 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_312)
                list.add(Status4Bean(1, getString(R.string.text_8_11_10)))
                list.add(Status4Bean(3, getString(R.string.text_8_11_11)))
                list.add(Status4Bean(4, getString(R.string.text_8_11_12)))
            }
            21 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_59)
                list.add(Status4Bean(1, getString(R.string.text_8_16_0_47)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_313)))
                list.add(Status4Bean(3, getString(R.string.text_8_16_0_49)))
                list.add(Status4Bean(4, getString(R.string.text_8_16_0_50)))
            }
            22 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_314)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_315)))
                list.add(Status4Bean(3, getString(R.string.refused)))
            }
            23 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_312)
                // A list with a single row; the dialog still opens, and tapping that row or
                // cancelling are the only outcomes.
                list.add(Status4Bean(2, getString(R.string.text_8_11_13)))
            }
            24 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_312)
                list.add(Status4Bean(2, getString(R.string.text_8_11_13)))
                list.add(Status4Bean(0, getString(R.string.normal)))
                list.add(Status4Bean(5, getString(R.string.text_9_0_0_257)))
            }
            25 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.to_do_sort)
                list.add(Status4Bean(0, getString(R.string.dispatch_02)))
                list.add(Status4Bean(1, getString(R.string.text_8_12_18)))
                list.add(Status4Bean(2, getString(R.string.customer)))
            }
            26 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.to_do_sort)
                list.add(Status4Bean(1, getString(R.string.text_8_12_18)))
                list.add(Status4Bean(2, getString(R.string.customer)))
            }
            27 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                // Code 3 is listed first here and 2 last. As on other pages, the codes are the
                // values reported back, not the screen order.
                list.add(Status4Bean(3, getString(R.string.tacitly_approve)))
                list.add(Status4Bean(0, getString(R.string.dispatch_02)))
                list.add(Status4Bean(2, getString(R.string.text_8_12_35)))
            }
            28 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_60)
                list.add(Status4Bean(1, getString(R.string.text_8_15_0_17)))
                list.add(Status4Bean(2, getString(R.string.dispatch_02)))
            }
            29 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.text_9_0_0_60)
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_338)))
                list.add(Status4Bean(2, getString(R.string.text_9_0_0_339)))
            }
            30 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(1, getString(R.string.dispatch_04)))
                list.add(Status4Bean(2, getString(R.string.completed)))
            }
            31 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(1, getString(R.string.successful_payment)))
                list.add(Status4Bean(2, getString(R.string.failure_to_pay)))
            }
            32 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(1, getString(R.string.text_9_0_0_1200)))
                list.add(Status4Bean(2, getString(R.string.completed)))
            }

            33 -> {
                findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.selection_status)
                list.add(Status4Bean(1, getString(R.string.open)))
                list.add(Status4Bean(0, getString(R.string.close)))
            }
        }
        // 选中当前状态，并记录其位置以便滚动
        var index = -1
        // Every bean whose code equals "status" gets select = true, and index keeps the last
        // match. In the branches above no page repeats a code, so at most one row is marked.
        // Example: page 4 with status 1 marks the second row and sets index to 1.
        list.forEachIndexed { i, o ->
            if (status == o.status) {
                o.select = true
                index = i
            }
        }
        // The select flags are set on the beans before the list reaches the adapter, so no
        // separate refresh call is made here to show the mark.
        mAdapter.setNewInstance(list)
        // The scroll happens only after the list is in the adapter, so the target position exists.
        // With no match, index stays -1 and the list stays at the top.
        if (index != -1) {
            mRvStatus?.smoothScrollToPosition(index)
        }
        // The position is looked up in mAdapter.data, the list set above, so the listener receives
        // the bean itself with its status code rather than the row index. On page 1, tapping the
        // second row reports code 3.
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            run {
                val status4Bean = mAdapter.data[position]
                mListener?.onStatusClick(status4Bean)
                dismiss()
            }
        }

    }

    /**
     * Call this before the dialog is shown and a row can be tapped. A second call replaces the
     * previous listener.
     */
    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    /**
     * Callback for the final choice: a Status4Bean from the list on a row tap, or null when cancel
     * is pressed.
     */
    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status4Bean?)
    }

}
