package com.dorrora.inventory.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class MyEditTextView extends androidx.appcompat.widget.AppCompatEditText {

    private List<TextWatcher> mListeners;

    public MyEditTextView(Context context) {
        super(context);
    }

    public MyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The list is created on first use, not in a field initializer. If the superclass
        // constructor calls this override, a field initializer would run afterwards and wipe what
        // it added.
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        // A watcher added twice is listed twice. Each removal call takes out only one entry, the
        // first one found.
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            // A watcher that was never added gives -1 here and is skipped. It is still passed to
            // super so removal behaves as the base class does.
            int i = mListeners.indexOf(watcher);

            if (i >= 0) {
                mListeners.remove(i);
            }
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (mListeners != null) {

            // Only watchers added through this view are listed here, so only they are removed.
            // Watchers attached some other way stay attached.
            for (TextWatcher watcher: mListeners) {
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            // The list is dropped, not just emptied, so the next add starts a new one, as it does
            // on first use.
            mListeners = null;
        }
    }
}
