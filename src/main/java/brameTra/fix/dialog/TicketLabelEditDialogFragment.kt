/*
 * Shows a centered dialog that loads one ticket label from the server by id, fills a name field
 * and photo, switch and batch check boxes from it, and sends the edited values back on confirm.
 * onActivityCreated reads the arguments, wires the views, then calls getInfo. getInfo stores the
 * label type and subtitle in fields that updateInfo reads later. The subtitle can also be replaced
 * through TicketSubTitleEditActivity, whose OK result overwrites the stored value. A successful
 * update passes the title and returned id to the registered listener and closes the dialog; both
 * requests share one disposable that onDestroy releases.
 */
package brameTra.fix.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import quasara.utils.toJson
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.scene.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.TicketApiService
import brameTra.fix.ui.activity.scene.ticket.label.TicketSubTitleEditActivity

class TicketLabelEditDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mDisposable: Disposable? = null
    private var mListener: ActionListener? = null
    /**
     * Stays 0 until getInfo succeeds; updateInfo sends an isBatch value only when this is 3.
     */
    private var mType: Int = 0
    private var mEtName: EditText? = null
    private var mId: Int = 0
    /**
     * First filled by getInfo, then possibly replaced by the editor activity's result; updateInfo
     * sends whatever value is held at that moment.
     */
    private var mSubTitleStr: String? = null
    private var mCbPhoto: AppCompatCheckBox? = null
    private var mCbSwitch: AppCompatCheckBox? = null
    private var mCbBatch: AppCompatCheckBox? = null
    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            // Only an OK result changes the subtitle, so a cancelled edit keeps the previous
            // value; an OK result without a "subtitle" extra sets it to null.
            mSubTitleStr = data?.getStringExtra("subtitle")
        }
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = DpUtil.dp2px(315)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        // A negative offset moves the dialog 100dp above the vertical center.
        params?.y = -DpUtil.dp2px(100)
        window?.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_ticket_label_edit
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing below runs, so no listeners are attached and no data is
        // loaded.
        val args = arguments ?: return
        // A missing id falls back to 0, and that 0 is still used for the detail request.
        mId = args.getInt("id", 0)
        val needSwitch = args.getBoolean("needSwitch", false)
        val llSwitch = findViewById<LinearLayoutCompat>(net.peldevia.bsms.R.id.ll_switch)
        if (needSwitch) {
            llSwitch.visibility = View.VISIBLE
        } else {
            llSwitch.visibility = View.GONE
        }
        val llBatch = findViewById<LinearLayoutCompat>(net.peldevia.bsms.R.id.ll_batch)
        mEtName = findViewById(net.peldevia.bsms.R.id.et_name)
        val tvSwitchTips = findViewById<TextView>(net.peldevia.bsms.R.id.tv_switch_tips)
        mEtName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Rebuilds the tip after each edit by formatting text_9_3_0_43 with the whole current
            // name, so the tip always reflects the latest text.
            override fun afterTextChanged(s: Editable?) {
                val format = getString(R.string.text_9_3_0_43)
                val str = format.format(s.toString())
                tvSwitchTips.text = str
            }

        })
        val tvPhotoTips = findViewById<TextView>(net.peldevia.bsms.R.id.tv_photo_tips)
        mCbBatch = findViewById(net.peldevia.bsms.R.id.cb_batch)
        val tvBatchTips = findViewById<TextView>(net.peldevia.bsms.R.id.tv_batch_tips)
        // The batch tip is visible only while its box is checked; the photo box below follows the
        // same rule.
        mCbBatch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvBatchTips.visibility = View.VISIBLE
            } else {
                tvBatchTips.visibility = View.GONE
            }
        }
        mCbPhoto = findViewById(net.peldevia.bsms.R.id.cb_photo)
        mCbPhoto?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvPhotoTips.visibility = View.VISIBLE
            } else {
                tvPhotoTips.visibility = View.GONE
            }
        }
        mCbSwitch = findViewById(net.peldevia.bsms.R.id.cb_switch)
        // This rule is inverted: the switch tip is hidden while the box is checked and shown while
        // it is unchecked.
        mCbSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvSwitchTips.visibility = View.GONE
            } else {
                tvSwitchTips.visibility = View.VISIBLE
            }
        }
        val btnCancel: TextView = findViewById(com.dorrora.carapply.R.id.btn_cancel)
        btnCancel.setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sub_title).setOnClickListener(this)
        // Views that are not stored in fields are passed in so the response handler can toggle
        // them.
        getInfo(mId, tvBatchTips, tvPhotoTips, tvSwitchTips, llBatch)
    }

    /**
     * Fetches the label detail on the io scheduler and applies it on the main thread. A nonzero
     * error code shows the server message instead, and a failed request is ignored.
     */
    private fun getInfo(id: Int, tvBatchTips: TextView, tvPhotoTips: TextView, tvSwitchTips: TextView, llBatch: LinearLayoutCompat) {
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
                .linkTagsAdvanceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult ->
                    if (baseResult.errorCode == 0) {
                        val model = baseResult.results
                        mEtName?.setText(model?.title)
                        // A null result falls back to type 0, which hides the batch row and later
                        // omits isBatch from the update.
                        mType = model?.type ?: 0
                        mSubTitleStr = model?.subtitle
                        if (model?.type == 3) {//the batch option only applies to type 3 labels
                            llBatch.visibility = View.VISIBLE
                            if (model.isBatch == 1) {
                                tvBatchTips.visibility = View.VISIBLE
                            } else {
                                tvBatchTips.visibility = View.GONE
                            }
                            // Setting the checked state also fires the listener above, which
                            // applies the same tip visibility.
                            mCbBatch?.isChecked = model.isBatch == 1
                        } else {
                            llBatch.visibility = View.GONE
                        }
                        if (model?.photo == 1) {
                            tvPhotoTips.visibility = View.VISIBLE
                        } else {
                            tvPhotoTips.visibility = View.GONE
                        }
                        mCbPhoto?.isChecked = model?.photo == 1
                        // A status of 1 means the switch is on. For example, status 1 checks the
                        // box and hides the tip, and any other value leaves it unchecked with the
                        // tip shown.
                        if (model?.status == 1) {
                            tvSwitchTips.visibility = View.GONE
                        } else {
                            tvSwitchTips.visibility = View.VISIBLE
                        }
                        mCbSwitch?.isChecked = model?.status == 1
                    } else {
                        // context is null once the fragment is detached, so the toast is skipped
                        // then.
                        if (context != null) {
                            ToastUtil.showTextApi(context, baseResult.errorStr, baseResult.errorCode)
                        }
                    }
                }, {
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the request stored most recently, since each call replaces this field.
        mDisposable?.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_cancel -> {
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                updateInfo()
            }
            net.peldevia.bsms.R.id.btn_sub_title -> {
                // Uses the same "subtitle" key that the result callback reads back.
                val intent = Intent(requireContext(), TicketSubTitleEditActivity::class.java)
                intent.putExtra("subtitle", mSubTitleStr)
                mStartActivity.launch(intent)
            }
        }
    }

    private fun updateInfo() {
        val title: String = mEtName?.text.toString()
        // An empty name stops here with a toast and sends no request; a name made only of spaces
        // is still sent.
        if (title.isEmpty()) {
            if (context != null) {
                ToastUtil.showText(context, getString(R.string.text_9_1_1_08), 3)
            }
            return
        }
        val service = RetrofitManager.retrofit.create(TicketApiService::class.java)
        val photo = if (mCbPhoto?.isChecked == true) 1 else 0
        val status = if (mCbSwitch?.isChecked == true) 1 else 0
        // For example, a type 3 label with the box checked sends 1 and unchecked sends 0; every
        // other type sends null.
        val isBatch = if (mType == 3) {
            if (mCbBatch?.isChecked == true) 1 else 0
        } else {
            null
        }
        mDisposable = service
                .linkTagsAdvanceUpdate(mId, title, photo, status, isBatch, mSubTitleStr, null, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult ->
                    if (baseResult.errorCode == 0) {
                        val model = baseResult.results
                        // Reads the id by serializing the result object to JSON and taking its
                        // "id" field.
                        val id = JsonUtil.getInt(model.toJson(), "id")
                        mListener?.onSureClick(title, id)
                        dismiss()
                    }
                    // Runs after the success branch as well, so the server message is also shown
                    // when the update succeeds and the dialog has been dismissed.
                    if (context != null) {
                        ToastUtil.showTextApi(context, baseResult.errorStr, baseResult.errorCode)
                    }
                }, {
                    // A failed request shows the throwable's message as a toast.
                    ToastUtil.showText(context, it.message, 2)
                })
    }

    /**
     * Optional; without a listener, a successful update still closes the dialog.
     */
    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * Receives the submitted title and the id returned by the update.
     */
    interface ActionListener {
        fun onSureClick(title: String, id: Int)
    }


}
