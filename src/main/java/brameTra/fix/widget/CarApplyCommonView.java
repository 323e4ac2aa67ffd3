/*
 * Compound row view that inflates a layout holding a tips label, a title and a value field, then
 * fills the title and the value field's hint from XML attributes. Only the two-argument
 * constructor inflates the layout. Views made with either of the other constructors keep null
 * fields, and each setter checks its field, so on those views the setters do nothing.
 */
package brameTra.fix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.peldevia.bsms.R;

public class CarApplyCommonView extends LinearLayoutCompat {

    private AppCompatTextView mTvTips;
    private AppCompatTextView mTvTitle;
    private AppCompatTextView mTvFunc;

    public CarApplyCommonView(@NonNull Context context) {
        super(context);
    }

    public CarApplyCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_car_apply_add, this);
        mTvTips = findViewById(R.id.tv_tips);
        mTvTitle = findViewById(R.id.tv_title);
        mTvFunc = findViewById(R.id.tv_func);
        initAttrs(attrs);
    }


    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void setData(String data) {
        if (mTvFunc != null) {
            mTvFunc.setText(data);
        }
    }

    public void setHintData(String data) {
        if (mTvFunc != null) {
            mTvFunc.setHint(data);
        }
    }

    /**
     * 是否显示提示信息
     */
    public void setTipsGone(int isWrite) {
        // Only 1 shows the tips label; any other value hides it with GONE, so it takes no space.
        if (mTvTips != null) {
            if (isWrite == 1) {
                mTvTips.setVisibility(VISIBLE);
            } else {
                mTvTips.setVisibility(GONE);
            }
        }
    }


    public CarApplyCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No layout is inflated on this path, so mTvTitle and mTvFunc are still null and the null
        // checks discard the attribute values.
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CarApplyCommonView);
            // The indexes are positions in the CarApplyCommonView styleable array: index 1 is read
            // as the title and index 0 as the hint.
            final String title = typedArray.getString(1);
            String hint = typedArray.getString(0);
            // Both values are read out before recycle, because the TypedArray must not be used
            // after it is returned.
            typedArray.recycle();

            setTitle(title);
            if (mTvFunc != null) {
                mTvFunc.setHint(hint);
            }
        }
    }


}
