/*
 * Wraps the input connection the editor creates and turns only the single-character backward
 * delete into a key press; every other call passes through unchanged.
 */
package com.dorrora.common.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText whose delete key also works when it is empty: some soft keyboards send deleteSurroundingText instead
 * of a DEL key event, which an empty field never sees; it is turned into the key event here.
 */
class ImeDelBugFixedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // When the platform gives no connection, there is nothing to wrap.
        val ic = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(ic, true) {
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                if (beforeLength == 1 && afterLength == 0) {
                    // Sent as down then up, like a real key press; the up event is sent only if
                    // the down was accepted, and the result is true only if both were.
                    return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                }
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
