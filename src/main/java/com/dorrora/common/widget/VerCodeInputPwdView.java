/*
 * Shows a verification code as a row of inputNum square boxes. The real input goes to an EditText
 * laid over them whose text, cursor and background are made invisible. Each text change runs
 * textWatcher, which copies character i into box i. It also reports to the listener: onComplete
 * once the text reaches inputNum characters, onDelete whenever it is shorter. setAutoWidth arms a
 * one-shot flag, and the next onMeasure spreads the boxes across the measured width.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrora.common.R;
import com.dorrora.common.utils.DpUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VerCodeInputPwdView extends FrameLayout {

    /**
     * Box i shows character i of the EditText's text; the list is filled in initViews and never
     * resized.
     */
    private List<TextView> textViewList;
    private EditText editText;
    private final int inputNum;
    private final int inputWidth;
    private final int inputHeight;
    private int childPadding;
    private final int textColor;
    private final int textSize;
    private final int editTextBg;
    private  int inputType;
    /**
     * Set directly or through setOnCompleteListener; textWatcher checks for null before each
     * callback.
     */
    public OnCompleteListener listener;

    public VerCodeInputPwdView(Context context) {
        this(context, null);
    }

    public VerCodeInputPwdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeInputPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerCodeInputView, defStyleAttr, 0);
        // Defaults are 6 boxes, 30dp wide, 8dp apart, 24px text and a numeric password input type.
        inputNum = array.getInteger(R.styleable.VerCodeInputView_inputNum, 6);
        inputWidth = array.getDimensionPixelSize(R.styleable.VerCodeInputView_inputWidth, DpUtil.dp2px(30));
        // Boxes are always square; resetMargin also keeps this height.
        inputHeight = inputWidth;
        childPadding = array.getDimensionPixelSize(R.styleable.VerCodeInputView_inputPadding, DpUtil.dp2px(8));
        textColor = array.getColor(R.styleable.VerCodeInputView_inputTxtColor, Color.parseColor("#323232"));
        textSize = array.getDimensionPixelSize(R.styleable.VerCodeInputView_inputTxtSize, 24);
        editTextBg = array.getResourceId(R.styleable.VerCodeInputView_inputBg, R.drawable.bg_edit_vercode);
        inputType = array.getInt(R.styleable.VerCodeInputView_inputType, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        array.recycle();
        textViewList = new ArrayList<>(inputNum);
        initViews();
    }

    /**
     * Keeps the stored type and pushes it to the EditText and every box. Those views exist only
     * after the constructor has run initViews.
     */
    public void setInputType(int type) {
        inputType = type;
        editText.setInputType(type);
        for (TextView textView : textViewList) {
            textView.setInputType(type);
        }
    }

    private void initViews() {
        textViewList = new ArrayList<>(inputNum);
        // 初始化底部TextView布局
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The box row is added before the EditText, so the EditText is drawn on top and receives
        // the touches and key input.
        addView(linearLayout);
        for (int i = 0; i < inputNum; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(inputWidth, inputHeight);
            // The last box gets no right margin, so the row is inputNum × inputWidth + (inputNum −
            // 1) × childPadding wide.
            if (i != inputNum - 1) {
                layoutParams.rightMargin = childPadding;
            }
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            // setInputType changes the boxes built here and the edit field too.
            textView.setInputType(inputType);
            textView.setBackgroundResource(editTextBg);
            // Ids 0 to inputNum − 1 follow box order.
            textView.setId(i);
            linearLayout.addView(textView);
            textViewList.add(textView);
        }

        // 初始化EditText
        editText = new EditText(getContext());
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, inputHeight);
        editText.setLayoutParams(layoutParams1);
        // The tiny size and transparent colour set below hide the typed text; the boxes display it
        // instead.
        editText.setTextSize(0.01f);
        // setTextCursorDrawable exists from API 29. Older releases set TextView's private cursor
        // field by reflection, and any failure there is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(R.drawable.edit_cursor_bg_transparent);
        } else {
            Field f;
            try {
                f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(editText, R.drawable.edit_cursor_bg_transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 设置EditText过滤器,最长输入额度就是输入框的总个数
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputNum)});
        editText.setInputType(inputType);
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
        editText.setBackground(null);
        // 设置EditText文字改变监听
        editText.addTextChangedListener(textWatcher);
        // Added last, so it covers the whole row at the boxes' height.
        addView(editText);

        initListener();
    }

    /**
     * 初始化触屏监听
     */
    private void initListener() {
        new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return true;
            }
        });
    }

    private boolean isAuto = false;

    /**
     * Takes effect on the next measure pass after requestLayout, and only once per call.
     */
    public void setAutoWidth() {
        this.isAuto = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // The flag is cleared before resetMargin, so the extra layout that resetMargin requests
        // does not recompute the spacing.
        if (isAuto && measuredWidth > 0) {
            isAuto = false;
            resetMargin(measuredWidth);
        }
    }

    private void resetMargin(int measuredWidth) {
        if (measuredWidth > 0) {
            // Spare width is shared among the gaps. For example, width 300px with 6 boxes of 30
            // gives difW 120 and a spacing of 24. Any remainder from integer division is left at
            // the end. Nothing changes if the boxes do not fit or there is only one box.
            int difW = measuredWidth - inputNum * inputWidth;
            if (difW > 0) {
                if (inputNum > 1) {
                    childPadding = difW / (inputNum - 1);
                    int count = textViewList.size();
                    for (int i = 0; i < count; i++) {
                        View view = textViewList.get(i);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        if (i != inputNum - 1) {
                            params.rightMargin = childPadding;
                        }
                        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                        // setLayoutParams requests a new layout so the new margins are applied.
                        view.setLayoutParams(params);
                        view.getLayoutParams().height = inputHeight;
                        view.getLayoutParams().width = inputWidth;
                    }
                    editText.getLayoutParams().height = inputHeight;
                }
            }
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // 改变文字后,修改TextView显示
            String s = editText.getText() == null ? "" : editText.getText().toString();
            // While any character is present, the cursor is hidden and long-press is disabled;
            // both return when the field is empty.
            if (s.length() > 0) {
                // 隐藏光标并禁止长按
                editText.setLongClickable(false);
                editText.setCursorVisible(false);
            } else {
                editText.setLongClickable(true);
                editText.setCursorVisible(true);
            }
            if (listener != null) {
                // The EditText's length filter caps the text at inputNum characters, so this fires
                // when the code is full.
                if (s.length() >= inputNum) {
                    listener.onComplete(s);
                }
            }
            if (listener != null) {
                // This fires on every change that leaves the text short, including typing the
                // first characters, not only deletions.
                if (s.length() < inputNum) {
                    listener.onDelete();
                }
            }

            // For example, text "12" with 6 boxes fills boxes 0 and 1 and clears boxes 2 to 5.
            for (int i = 0, count = textViewList.size(); i < count; i++) {
                TextView textView = textViewList.get(i);
                if (i < s.length()) {
                    textView.setText(String.valueOf(s.charAt(i)));
                } else {
                    textView.setText("");

                }
            }
        }
    };

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setEditContent(String result) {
        // Setting the text runs textWatcher, so the boxes and the listener update as if the text
        // were typed.
        editText.setText(result);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnCompleteListener {
        void onComplete(String s);

        void onDelete();
    }


}
