/*
 * Builds a row of six one-digit numeric boxes that act as a single code field, where only the box
 * held in currentEdiText can take focus. Typing a digit in a box locks that box and moves focus to
 * the next one. A digit in the last box hides the keyboard and passes the joined text of all boxes
 * to the callback given to setListener. Each constructor builds the same boxes and text watchers,
 * then through runMain focuses the first box and opens the soft keyboard; they differ only in how
 * the key listener filters events. getText, setText and clear read or reset the boxes from
 * outside.
 */
package quasara.view.settings.instruct

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.drake.net.utils.runMain
import net.peldevia.bsms.R

/**
 * No orientation is set, so LinearLayout's default horizontal orientation lays the six boxes out
 * in one row.
 */
class VerifyCode : LinearLayout{
    //最终的监听
    private var onComplete: ((value:String) ->Unit) ? = null
    /**
     * The box that currently owns focus; key listeners compare against it to decide whether to
     * step back. It is lateinit and first assigned inside the runMain block, so reading it before
     * that block runs throws.
     */
    private lateinit var currentEdiText: EditText
    /**
     * Boxes in row order, index 0 to 5; the watchers, getText, setText and clear all rely on this
     * order.
     */
    private val arrayView: MutableList<EditText> = mutableListOf()
    //直接在代码中new该控件调用该构造函数
    constructor(context: Context): super(context){
        // One shared filter array limits every box to a single character, so a paste or a second
        // keystroke cannot put two digits in one box.
        val editFilters = arrayOf(
            InputFilter.LengthFilter(
                1
            )
        )

        //视图中添加6个editText输入框
        for(item in 0 until 6){
            // Every box starts unfocusable, and only the box made current later becomes focusable,
            // so a tap cannot move entry to an arbitrary box.
            val editText = EditText(context)
            editText.isCursorVisible = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false

            // 文字大小
            editText.textSize = 18f
            // 文字颜色
            editText.setTextColor(Color.parseColor("#333333"))
            // 最多1个
            editText.filters = editFilters
            // 输入数字键盘
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            // Zero width with weight 1 splits the row's width equally across the six boxes.
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
            // 权重
            params.weight = 1.0f
            // 居中显示
            editText.textAlignment = TEXT_ALIGNMENT_CENTER

            //设置不同的背景
            val drawable = if(item == 5) {
                // Index 5 is the last box, so it alone gets the right-edge background, and the
                // other five share the left one.
                AppCompatResources.getDrawable(context, R.drawable.verify_bg_right)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.verify_bg_left)
            }
            editText.background = drawable
            // 设置宽度
            editText.layoutParams = params
            addView(editText)
            // Added in the same order as addView, so a list index matches the box's position in
            // the row.
            arrayView.add(editText)
        }

        //全部添加完成后为各个EditText添加监听事件
        arrayView.forEachIndexed{index, editText ->
            //添加输入监听
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Only non-empty text advances focus. Clearing a box with setText("") also
                    // fires this watcher, but it does nothing here.
                    if (s?.isNotEmpty() == true) {
                        editText.isCursorVisible = false
                        editText.isFocusable = false
                        editText.isFocusableInTouchMode = false

                        // For boxes 0 to 4, the next box becomes current and focusable. For
                        // example, a digit in index 2 moves focus to index 3.
                        if(arrayView.size > index + 1){
                            currentEdiText = arrayView[index + 1]
                            currentEdiText.isFocusable = true
                            currentEdiText.isCursorVisible = true
                            currentEdiText.isFocusableInTouchMode = true
                            currentEdiText.requestFocus()
                        }
                        // Reached only when the last box gets its digit, and every box is read at
                        // that moment.
                        if(index == (arrayView.size - 1)){
                            //对正在出入的数字隐藏键盘
                            hideKeyBoard(editText)
                            if(onComplete != null){
                                var str = ""
                                // Joins box texts in order, so digits 1 to 6 typed in turn give
                                // "123456"; empty boxes add nothing.
                                arrayView.forEach {item -> str += item.text }
                                onComplete!!.invoke(str)
                            }
                        }
                    }
                }

            })

            //添加按键的监听
            editText.setOnKeyListener { _, keyCode, event ->
                if(keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
                    // Only the down event of the delete key is handled here. Any other key or
                    // action is passed on to the EditText.
                    return@setOnKeyListener false
                }
                // Steps back only when the delete comes from the current box, that box is already
                // empty, and it is not the first box. For example, with "12" entered and focus on
                // index 2, a delete clears index 1 and focuses it, leaving "1".
                if((editText == currentEdiText) && editText.text.isEmpty() && index > 0) {
                    editText.isCursorVisible = false
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false

                    // The first box has no previous box, so an empty first box keeps its focus.
                    val preEdText: EditText? = if(index - 1 >= 0){
                        arrayView[index - 1]
                    }else{
                        null
                    }
                    preEdText?.isFocusable = true
                    preEdText?.isCursorVisible = true
                    preEdText?.isFocusableInTouchMode = true
                    preEdText?.setText("")
                    preEdText?.requestFocus()
                }
                // After the block runs, this box becomes current again, so a second delete on the
                // same empty box can repeat the step back.
                currentEdiText = editText
                // Consumes the delete when the box is empty, so no default handling runs. A box
                // that still holds text returns false, and the EditText deletes its digit
                // normally.
                editText.text.isEmpty()
            }
        }
        // 显示键盘和开始光标
        runMain{
            // Runs after all boxes and listeners exist. It makes box 0 the first current box and
            // asks the input method to show the keyboard for it.
            val et =  arrayView[0]
            currentEdiText = et
            et.isFocusable = true
            et.isCursorVisible = true
            et.isFocusableInTouchMode = true
            et.requestFocus()
            openKeyBoard(et)
        }
    }

    //直接在xml中new该控件调用该构造函数
    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        // Builds the same boxes and watchers as the one-argument constructor; only the key
        // listener below differs.
        val editFilters = arrayOf(
            InputFilter.LengthFilter(
                1
            )
        )

        //视图中添加6个editText输入框
        for(item in 0 until 6){
            val editText = EditText(context)
            editText.isCursorVisible = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false

            // 文字大小
            editText.textSize = 18f
            // 文字颜色
            editText.setTextColor(Color.parseColor("#333333"))
            // 最多1个
            editText.filters = editFilters
            // 输入数字键盘
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
            // 权重
            params.weight = 1.0f
            // 居中显示
            editText.textAlignment = TEXT_ALIGNMENT_CENTER

            //设置不同的背景
            val drawable = if(item == 5) {
                AppCompatResources.getDrawable(context, R.drawable.verify_bg_right)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.verify_bg_left)
            }
            editText.background = drawable
            // 设置宽度
            editText.layoutParams = params
            addView(editText)
            arrayView.add(editText)
        }

        //全部添加完成后为各个EditText添加监听事件
        arrayView.forEachIndexed{index, editText ->
            //添加输入监听
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.isNotEmpty() == true) {
                        editText.isCursorVisible = false
                        editText.isFocusable = false
                        editText.isFocusableInTouchMode = false

                        if(arrayView.size > index + 1){
                            currentEdiText = arrayView[index + 1]
                            currentEdiText.isFocusable = true
                            currentEdiText.isCursorVisible = true
                            currentEdiText.isFocusableInTouchMode = true
                            currentEdiText.requestFocus()
                        }
                        if(index == (arrayView.size - 1)){
                            //对正在出入的数字隐藏键盘
                            hideKeyBoard(editText)
                            if(onComplete != null){
                                var str = ""
                                arrayView.forEach {item -> str += item.text }
                                onComplete!!.invoke(str)
                            }
                        }
                    }
                }

            })

            //添加按键的监听
            editText.setOnKeyListener { _, _, _ ->
                if((editText == currentEdiText) && editText.text.isEmpty()) {
                    // This listener ignores the key code and action, so the branch runs for any
                    // key event, down or up, whenever this box is current and empty.
                    editText.isCursorVisible = false
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false

                    // For index 0 there is no previous box, so preEdText is null and every call on
                    // it below is skipped.
                    val preEdText: EditText? = if(index - 1 >= 0){
                        arrayView[index - 1]
                    }else{
                        null
                    }
                    preEdText?.isFocusable = true
                    preEdText?.isCursorVisible = true
                    preEdText?.isFocusableInTouchMode = true
                    preEdText?.setText("")
                    preEdText?.requestFocus()
                }
                currentEdiText = editText
                // Returns true for every event, so the EditText's own handling never runs for any
                // key event this listener receives, including a delete on a box that holds a
                // digit.
                true
            }
        }
        // 显示键盘和开始光标
        runMain{
            val et =  arrayView[0]
            currentEdiText = et
            et.isFocusable = true
            et.isCursorVisible = true
            et.isFocusableInTouchMode = true
            et.requestFocus()
            openKeyBoard(et)
        }
    }

    //直接在xml中new该控件调用该构造函数并设置样式
    constructor(context: Context, attrs:AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        // Same body as the two-argument constructor, with nullable attrs and a default style
        // attribute passed on to LinearLayout.
        val editFilters = arrayOf(
            InputFilter.LengthFilter(
                1
            )
        )

        //视图中添加6个editText输入框
        for(item in 0 until 6){
            val editText = EditText(context)
            editText.isCursorVisible = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false

            // 文字大小
            editText.textSize = 18f
            // 文字颜色
            editText.setTextColor(Color.parseColor("#333333"))
            // 最多1个
            editText.filters = editFilters
            // 输入数字键盘
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
            // 权重
            params.weight = 1.0f
            // 居中显示
            editText.textAlignment = TEXT_ALIGNMENT_CENTER

            //设置不同的背景
            val drawable = if(item == 5) {
                AppCompatResources.getDrawable(context, R.drawable.verify_bg_right)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.verify_bg_left)
            }
            editText.background = drawable
            // 设置宽度
            editText.layoutParams = params
            addView(editText)
            arrayView.add(editText)
        }

        //全部添加完成后为各个EditText添加监听事件
        arrayView.forEachIndexed{index, editText ->
            //添加输入监听
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.isNotEmpty() == true) {
                        editText.isCursorVisible = false
                        editText.isFocusable = false
                        editText.isFocusableInTouchMode = false

                        if(arrayView.size > index + 1){
                            currentEdiText = arrayView[index + 1]
                            currentEdiText.isFocusable = true
                            currentEdiText.isCursorVisible = true
                            currentEdiText.isFocusableInTouchMode = true
                            currentEdiText.requestFocus()
                        }
                        if(index == (arrayView.size - 1)){
                            //对正在出入的数字隐藏键盘
                            hideKeyBoard(editText)
                            if(onComplete != null){
                                var str = ""
                                arrayView.forEach {item -> str += item.text }
                                onComplete!!.invoke(str)
                            }
                        }
                    }
                }

            })

            //添加按键的监听
            editText.setOnKeyListener { _, _, _ ->
                if((editText == currentEdiText) && editText.text.isEmpty()) {
                    editText.isCursorVisible = false
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false

                    val preEdText: EditText? = if(index - 1 >= 0){
                        arrayView[index - 1]
                    }else{
                        null
                    }
                    preEdText?.isFocusable = true
                    preEdText?.isCursorVisible = true
                    preEdText?.isFocusableInTouchMode = true
                    preEdText?.setText("")
                    preEdText?.requestFocus()
                }
                currentEdiText = editText
                // As in the two-argument constructor, every key event reaching this listener is
                // consumed.
                true
            }
        }
        // 显示键盘和开始光标
        runMain{
            val et =  arrayView[0]
            currentEdiText = et
            et.isFocusable = true
            et.isCursorVisible = true
            et.isFocusableInTouchMode = true
            et.requestFocus()
            openKeyBoard(et)
        }
    }

    /**
     * Joins the texts of the non-empty boxes in order, so a partly filled field returns fewer than
     * six characters.
     */
    fun getText():String{
        var str = ""
        arrayView.forEach {item ->
            if(item.text.toString().isNotEmpty()) {
                str += item.text
            }
        }
        return str
    }

    /**
     * Writes text[i] into box i for i from 0 to 5, so text needs at least six characters or
     * indexing throws, and extra characters are ignored. Each setText fires that box's watcher, so
     * focus walks forward; once the last box gets a character, the keyboard is hidden and
     * onComplete receives the joined text.
     */
    fun setText(text: String){
        val arrTmp = arrayView
        for(item in arrTmp.indices){
            arrTmp[item].setText(text[item].toString())
        }
    }

    /**
     * Stores the callback that the last box's watcher invokes, replacing any earlier one. If no
     * callback is set, completion only hides the keyboard.
     */
    fun setListener(onComplete: (value:String) ->Unit){
        this.onComplete = onComplete
    }

    /**
     * Emptying each box fires its watcher with empty text, which does nothing, so focus does not
     * move while the loop locks every box.
     */
    fun clear(){
        arrayView.forEach {item ->
            item.setText("")
            item.isCursorVisible = false
            item.isFocusable = false
            item.isFocusableInTouchMode = false
        }

        // Box 0 then becomes current and focused, and the keyboard is requested, restoring the
        // start state that the constructors set up through runMain.
        val et =  arrayView[0]
        currentEdiText = et
        et.isFocusable = true
        et.isCursorVisible = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        openKeyBoard(et)
    }

    /**
     * SHOW_IMPLICIT makes an implicit request to the input method to show the keyboard for this
     * box, not a forced one.
     */
    private fun openKeyBoard(editText: EditText) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the keyboard for the window that holds the given box, found through its window token;
     * flag 0 adds no extra conditions.
     */
    private fun hideKeyBoard(editText: EditText) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
