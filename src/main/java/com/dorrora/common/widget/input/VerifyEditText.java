/*
 * Shows a short letters-and-digits code as a horizontal row of read-only boxes (at least two), fed
 * by a 1-pixel hidden EditText that receives the actual keystrokes. Each change to the hidden
 * field is copied upper-cased into the boxes starting at mCurrentPos, and then the field is
 * emptied so it only holds fresh input. mCurrentPos is the shared cursor used by the text watcher,
 * the delete-key handler, box clicks and setDefaultContent. The selected drawable marks the
 * current box, password mode masks filled boxes after a delay, and ActionListener receives the
 * joined box text after each change.
 */
package com.dorrora.common.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrora.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 验证码输入框
 */
public class VerifyEditText extends LinearLayout {

    /**
     * Used as a raw pixel width, because getDimension returns its default unchanged.
     */
    private static final int DEFAULT_ITEM_WIDTH = 100;
    private static final int DEFAULT_ITEM_MARGIN = 50;
    private static final int DEFAULT_ITEM_COUNT = 4;
    /**
     * In sp; converted to pixels before being passed as the getDimension default.
     */
    private static final int DEFAULT_ITEM_TEXT_SIZE = 14;
    /**
     * Milliseconds a newly filled box stays readable before masking in password mode.
     */
    private static final int DEFAULT_PASSWORD_VISIBLE_TIME = 200;

    /**
     * Receives all keyboard input; the visible boxes are disabled TextViews and never take focus.
     */
    private EditText mEditText;
    private Drawable drawableNormal;
    private Drawable drawableSelected;
    private ActionListener mListener;

    /**
     * Index of the box the next typed character goes into; -1 until the first keystroke or box
     * click.
     */
    private int mCurrentPos = -1;
    private Context mContext;
    /**
     * Boxes in display order, so list index equals position in the code and getContent reads them
     * in that order.
     */
    private final List<TextView> mTextViewList = new ArrayList<>();

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setActionListener(ActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Reads the styled attributes, builds the hidden field with its filter, key listener and
     * watcher, then adds the boxes. The hidden field is added first, so it sits before the boxes
     * in the row.
     */
    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // 获取自定义属性
        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        drawableNormal = typeArray.getDrawable(R.styleable.verify_EditText_verify_background_normal);
        drawableSelected = typeArray.getDrawable(R.styleable.verify_EditText_verify_background_selected);
        int textColor = typeArray.getColor(R.styleable.verify_EditText_verify_textColor, ContextCompat.getColor(context, android.R.color.black));
        int verifyCount = typeArray.getInt(R.styleable.verify_EditText_verify_count, DEFAULT_ITEM_COUNT);
        typeArray.getInt(R.styleable.verify_EditText_verify_inputType, 2);
        // 密码可见时间
        int passwordVisibleTime = typeArray.getInt(R.styleable.verify_EditText_verify_password_visible_time, DEFAULT_PASSWORD_VISIBLE_TIME);
        int itemWidth = (int) typeArray.getDimension(R.styleable.verify_EditText_verify_width, DEFAULT_ITEM_WIDTH);
        int itemHeight = (int) typeArray.getDimension(R.styleable.verify_EditText_verify_height, 0);
        int itemMargin = (int) typeArray.getDimension(R.styleable.verify_EditText_verify_margin, DEFAULT_ITEM_MARGIN);
        float textSize = typeArray.getDimension(R.styleable.verify_EditText_verify_textSize, sp2px(context, DEFAULT_ITEM_TEXT_SIZE));
        // setTextSize(float) takes sp, so the pixel dimension is turned back into sp: with the
        // default 14 sp and scaledDensity 3, 42 px becomes (int)(14 + 0.5) = 14.
        textSize = px2sp(context, textSize);
        //是否是密码输入框
        boolean isPassword = typeArray.getBoolean(R.styleable.verify_EditText_verify_password, false);
        typeArray.recycle();

        // Fewer than two boxes is raised to two.
        if (verifyCount < 2) {
            verifyCount = 2;
        }
        // 隐藏的EditText负责接收输入,不显示光标
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        InputFilter[] filters = new InputFilter[]{new InputFilter() {
            private Pattern pattern = Pattern.compile("[a-zA-Z0-9]*");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Tests the field text plus the whole inserted chunk, so pasting "12-4" is dropped
                // entirely rather than keeping "124".
                if (pattern.matcher(dest.toString() + source.toString()).matches()) {
                    return source;
                } else {
                    return "";
                }
            }
        }};
        mEditText.setFilters(filters);
        // 1x1 pixel keeps the field focusable for the keyboard while it stays almost invisible.
        mEditText.setLayoutParams(new LayoutParams(1, 1));
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        //删除键监听
        mEditText.setOnKeyListener((v, keyCode, event) -> {
            // 按下删除键
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                deleteChar();
                // Returning true consumes the key, so the hidden field, which is kept empty, does
                // not act on it.
                return true;
            }
            return false;
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The setText("") at the end of this method re-enters here with empty text; this
                // return keeps that nested call from touching the boxes.
                if (TextUtils.isEmpty(charSequence)) {
                    return;
                }
                //获取起始位置,并做检测
                int startPos = start;
                // After the first character the field is always cleared, so start is 0; once a box
                // has been chosen, mCurrentPos wins, e.g. mCurrentPos 2 and start 0 gives startPos
                // 2.
                if (mCurrentPos != -1 && mCurrentPos != start) {
                    startPos = mCurrentPos;
                }
                TextView textView = mTextViewList.get(startPos);
                mCurrentPos = startPos;
                //如果当前是增加动作
                if (before == 0) {
                    CharSequence textSequence = charSequence.subSequence(start, charSequence.length());
                    int length = textSequence.length();
                    //要去改变的position 终点
                    int endPos = startPos + length;
                    //改变内容各位置
                    int j = 0;
                    // Example with 4 boxes: pasting "ab12" at startPos 0 fills boxes 0 to 3 with
                    // "A","B","1","2"; mCurrentPos would reach 4 and is clamped to 3, so later
                    // typing overwrites the last box.
                    for (int i = startPos; i < endPos; i++) {
                        if (i < mTextViewList.size()) {
                            TextView tv = mTextViewList.get(i);
                            char content = textSequence.charAt(j);
                            j++;
                            mCurrentPos++;
                            if (mCurrentPos >= mTextViewList.size()) {
                                mCurrentPos = mTextViewList.size() - 1;
                            }
                            //设置当前框选中
                            setTextViewBg(mCurrentPos);
                            tv.setText(String.valueOf(content).toUpperCase());
                        }
                    }
                    // Each filled box is shown plain, then masked after
                    // passwordVisibleTime ms (200 by default).
                    if (isPassword) {
                        for (int i = startPos; i < Math.min(endPos, mTextViewList.size()); i++) {
                            TextView tv = mTextViewList.get(i);
                            tv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            tv.postDelayed(
                                    () -> tv.setTransformationMethod(PasswordTransformationMethod.getInstance()),
                                    passwordVisibleTime);
                        }
                    }
                } else {
                    //清空内容
                    textView.setText("");
                    setTextViewBackground(textView, drawableNormal);
                }
                // Emptying the field means each later keystroke arrives alone at start 0 and is
                // placed by mCurrentPos.
                mEditText.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for the typed change and again for the clearing done in onTextChanged, so
                // the listener can receive the same content twice per keystroke.
                if (mListener != null) {
                    mListener.onTextChanged(getContent());
                }
            }
        });
        addView(mEditText);

        for (int i = 0; i < verifyCount; i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(textSize);
            textView.setEnabled(false);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);

            // An item height of 0 means the box height wraps its text.
            LayoutParams params = new LayoutParams(itemWidth, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight);
            if (i == 0) {
                params.leftMargin = -1;
            } else {
                params.leftMargin = itemMargin;
            }
            textView.setLayoutParams(params);
            setTextViewBackground(textView, drawableNormal);
            addView(textView);
            //单击动作监听
            int pos = i;
            textView.setOnClickListener(v -> {
                //记载当前点击位置
                mCurrentPos = pos;
                if (pos == 0) {
                    if (mListener != null) {
                        mListener.onFirstClick();
                    }
                    hindSoftKeyBoard();
                } else {
                    mEditText.requestFocus();
                    showSoftKeyBoard();
                }
                setTextViewBg(mCurrentPos);
            });
            mTextViewList.add(textView);
        }
    }

    /**
     * Enabling highlights box 0 and sets every other box to normal; disabling leaves backgrounds
     * as they are and hides the keyboard. mCurrentPos is not changed.
     */
    public void setEnable(boolean enable) {
        for (int i = 0, size = mTextViewList.size(); i < size; i++) {
            TextView textView = mTextViewList.get(i);
            textView.setEnabled(enable);
            if (enable) {
                if (i == 0) {
                    setTextViewBackground(textView, drawableSelected);
                } else {
                    setTextViewBackground(textView, drawableNormal);
                }
            }
        }
        if (!enable) {
            hindSoftKeyBoard();
        }
    }

    /**
     * 删除内容
     */
    private void deleteChar() {
        // If the current box is empty, the previous one is made current and cleared instead: with
        // "AB" in boxes 0 and 1 and mCurrentPos 2, box 1 loses "B" and becomes current.
        if (mCurrentPos != -1 && mCurrentPos < mTextViewList.size()) {
            TextView textView = mTextViewList.get(mCurrentPos);
            if (textView.length() == 0 && (mCurrentPos - 1) >= 0) {
                mCurrentPos--;
                setTextViewBg(mCurrentPos);
                textView = mTextViewList.get(mCurrentPos);
            }
            //清除当前框
            textView.setText("");
        }
    }

    /**
     * 设置编辑框背景样式
     *
     * @param curPosition 当前编辑框
     */
    private void setTextViewBg(int curPosition) {
        // Exactly one box shows the selected drawable; an index outside 0..size-1, such as -1,
        // leaves every box normal.
        for (int i = 0, size = mTextViewList.size(); i < size; i++) {
            TextView textView = mTextViewList.get(i);
            if (i == curPosition) {
                setTextViewBackground(textView, drawableSelected);
            } else {
                setTextViewBackground(textView, drawableNormal);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted with a 500 ms delay instead of being called directly at attach time.
        mEditText.postDelayed(this::showSoftKeyBoard, 500);
    }

    private void setTextViewBackground(TextView textView, Drawable drawable) {
        // A missing drawable attribute gives null, in which case the box keeps whatever background
        // it had.
        if (drawable != null) {
            textView.setBackground(drawable);
        }
    }

    /**
     * 获取输入的内容
     *
     * @return 输入的内容
     */
    public String getContent() {
        // Empty boxes add nothing, so boxes "A", "", "C" give "AC" and the gap is not visible in
        // the result.
        StringBuilder sb = new StringBuilder();
        String str;
        for (int i = 0, size = mTextViewList.size(); i < size; i++) {
            TextView textView = mTextViewList.get(i);
            str = textView.getText().toString();
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 清除内容
     */
    public void clearContent() {
        // Clears the hidden field first and then every box; mCurrentPos is left where it was.
        mEditText.setText("");
        for (int i = 0; i < mTextViewList.size(); i++) {
            TextView textView = mTextViewList.get(i);
            textView.setText("");
            setTextViewBackground(textView, drawableNormal);
        }
    }

    /**
     * 设置默认内容
     *
     * @param content     默认内容
     * @param isContainer 为true时从第二个框开始填充
     */
    public void setDefaultContent(String content, boolean isContainer) {
        // With isContainer true the text is shifted one box to the right and box 0 is left as is:
        // 4 boxes and "123" fill boxes 1 to 3, and a fourth character would be dropped. Characters
        // are written as given, not upper-cased.
        mCurrentPos = 0;
        char[] chars = content.toCharArray();
        int len = chars.length;
        int len1 = mTextViewList.size();
        int min = Math.min(len, len1);
        String str;
        if (isContainer) {
            for (int i = 0; i < min; i++) {
                int j = i + 1;
                str = String.valueOf(chars[i]);
                if (j < mTextViewList.size()) {
                    TextView textView = mTextViewList.get(j);
                    textView.setText(str);
                    setTextViewBackground(textView, drawableNormal);
                }
            }
        } else {
            for (int i = 0; i < min; i++) {
                TextView textView;
                str = String.valueOf(chars[i]);
                textView = mTextViewList.get(i);
                textView.setText(str);
                setTextViewBackground(textView, drawableNormal);
            }
        }
    }

    /**
     * 显示键盘
     */
    private void showSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED requests the keyboard for the hidden field even if the user did not tap it.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     */
    private void hindSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the hidden field's window token, which exists only while the view is attached.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before truncating so the result rounds to the nearest whole sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * onFirstClick fires when box 0 is tapped; onTextChanged gets getContent() after each change
     * to the hidden field.
     */
    public interface ActionListener {
        void onFirstClick();

        void onTextChanged(String content);
    }

    /**
     * Writes box 0 directly, without upper-casing, listener notification or a change to
     * mCurrentPos.
     */
    public void setFirstContent(String content) {
        if (mTextViewList == null || mTextViewList.isEmpty()) {
            return;
        }
        mTextViewList.get(0).setText(content);
    }
}
