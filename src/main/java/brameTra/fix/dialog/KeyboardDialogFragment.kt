/*
 * Puts a custom on-screen keyboard in a bottom dialog that edits a keyword and reports the whole
 * current text after every change. The key layouts for the number pad and the letter pad come from
 * JSON stored per user in SpUtil. Each pad's click handler reads the tapped key's btnType. Type 3
 * swaps the visible pad, 4 deletes the last character, 5 opens TicketKeyboardSetActivity and
 * closes the dialog, and any other type appends the key's content. A long press on a type-4 key
 * clears the whole keyword. The text starts from the optional "keyword" argument and lives in a
 * single StringBuilder shared by both pads.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil

import io.reactivex.disposables.Disposable

import brameTra.fix.adapter.ticket.car.KeyBoardLetterAdapter
import brameTra.fix.adapter.ticket.car.KeyBoardNumberAdapter
import brameTra.fix.model.KeyboardSelectBean
import brameTra.fix.ui.activity.scene.ticket.car.TicketKeyboardSetActivity

class KeyboardDialogFragment : BaseDialogFragment() {

    private var mDisposable: Disposable? = null
    private var mListener: ActionListener? = null

    /**
     * The single source of truth for the text being typed; both pads change it, and callers only
     * ever receive full snapshots of it.
     */
    private val mKeywordBuilder: StringBuilder = StringBuilder()

    private val mNumberAdapter = KeyBoardNumberAdapter()
    private val mLetterAdapter = KeyBoardLetterAdapter()

    /**
     * Returning early when arguments are null leaves every key unbound, so callers must always
     * pass a Bundle, even an empty one.
     */
    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_keyboard

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.scene.R.style.dialog2
    }

    override fun setWindowAttributes(window: Window?) {
        // 动画
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // dialog 大小
        val attributes = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        window.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments ?: return
        // A prefilled keyword lets the user keep editing earlier text; for "AB", a delete tap
        // reports "A".
        val keyword = bundle.getString("keyword")
        if (!keyword.isNullOrEmpty()){
            mKeywordBuilder.append(keyword)
        }

        // 关闭btn
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        // 数字键盘配置
        val rvNumber = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_number)
        // The number pad uses five equal columns.
        rvNumber.layoutManager = GridLayoutManager(requireContext(),5)
        rvNumber.adapter = mNumberAdapter
        rvNumber.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
        // 字母键盘
        val layoutManager = GridLayoutManager(requireContext(), 8).apply {
            // The letter pad has eight columns, and type-3 and type-4 keys take two cells each. A
            // row with one pad-switch key and six plain keys therefore fills 2 + 6 = 8 cells.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // This reads the adapter data directly, so the span lookup must stay in step
                    // with whatever getData loads.
                    val letterKeyboard = mLetterAdapter.data[position]
                    // 类型 3、4 的按键占两格
                    return if ( letterKeyboard.btnType==3 || letterKeyboard.btnType==4 ) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        val rvLetter = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_letter)
        rvLetter.layoutManager = layoutManager
        rvLetter.adapter = mLetterAdapter
        rvLetter.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(5)))
        mNumberAdapter.setOnItemClickListener { _, _, position ->
            val numberKeyboard = mNumberAdapter.data[position]
            if (numberKeyboard.btnType==3) {
                rvLetter.visibility = View.VISIBLE
                rvNumber.visibility = View.GONE
            } else if (numberKeyboard.btnType==4) {
                // On an empty keyword no character is removed, but onDeleteChar("") still fires so
                // the caller can resync.
                if (!TextUtils.isEmpty(mKeywordBuilder)) {
                    mKeywordBuilder.deleteCharAt(mKeywordBuilder.length - 1)
                    mListener?.onDeleteChar(mKeywordBuilder.toString())
                } else {
                    mListener?.onDeleteChar("")
                }
            } else if (numberKeyboard.btnType==5) {
                // Opens the screen where the key layout can be set, and closes the dialog; the new
                // layout is read from storage the next time the dialog is created.
                startActivity(Intent(requireContext(), TicketKeyboardSetActivity::class.java))
                dismiss()
            } else {
                mKeywordBuilder.append(numberKeyboard.content)
                mListener?.onAppendChar(mKeywordBuilder.toString())
            }
        }
        // A long press on the delete key wipes the whole keyword. The handler returns false for
        // every key.
        mNumberAdapter.setOnItemLongClickListener { _, _, position ->
            val numberKeyboard = mNumberAdapter.data[position]
            if (numberKeyboard.btnType==4) {
                clearKeyword()
            }
            false
        }
        // Mirrors the number-pad handler, except that type 3 here switches back to the number pad.
        mLetterAdapter.setOnItemClickListener { _, _, position ->
            val letterKeyboard = mLetterAdapter.data[position]
            if (letterKeyboard.btnType==3) {
                rvLetter.visibility = View.GONE
                rvNumber.visibility = View.VISIBLE
            } else if (letterKeyboard.btnType==4) {
                if (!TextUtils.isEmpty(mKeywordBuilder)) {
                    mKeywordBuilder.deleteCharAt(mKeywordBuilder.length - 1)
                    mListener?.onDeleteChar(mKeywordBuilder.toString())
                } else {
                    mListener?.onDeleteChar("")
                }
            }else if (letterKeyboard.btnType==5) {
                startActivity(Intent(requireContext(), TicketKeyboardSetActivity::class.java))
                dismiss()
            } else {
                mKeywordBuilder.append(letterKeyboard.content)
                mListener?.onAppendChar(mKeywordBuilder.toString())
            }
        }
        mLetterAdapter.setOnItemLongClickListener { _, _, position ->
            val letterKeyboard = mLetterAdapter.data[position]
            if (letterKeyboard.btnType==4) {
                clearKeyword()
            }
            false
        }

        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        val currentUser = BaseUser.currentUser
        val keyboardStr = SpUtil.getInstance()
            .getStringValue(StringUtil.contact(currentUser.userKey,"_", "keyboard"))
        val keyboard = JsonUtil.getModelData(keyboardStr, KeyboardSelectBean::class.java)
        if (keyboard != null) {
            mNumberAdapter.setNewInstance(keyboard.numberKeyboard)
            mLetterAdapter.setNewInstance(keyboard.letterKeyboard)
        }

    }

    /**
     * Empties the text and reports "" through onDeleteChar, the same callback a delete on an empty
     * keyword uses.
     */
    private fun clearKeyword() {
        mKeywordBuilder.clear()
        mListener?.onDeleteChar("")
    }

    /**
     * 设置item点击事件回调
     */
    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * Both callbacks carry the full current keyword, not just the one character that changed.
     */
    interface ActionListener {
        fun onAppendChar(keyword: String)
        fun onDeleteChar(keyword: String)
    }
}
