/*
 * A ListView that measures to the full height of all its items and, when a maximum height is set
 * in XML, reports that maximum instead so the rest scrolls.
 */
package brameTra.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import net.peldevia.bsms.R;

/**
 当ListView在ScrollView中时，它会拓展成它所有list Item子项全展开的高度，导致只会显示几个条目。
 自定义一个ListView，它尽量显示全部可以显示的list Item项，并且提供最大高度，超出剩余部分需要滚动ListView查看。
 */
public class MaxHeightListView extends ListView {
    private final int maxHeight;

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 解析自定义属性，获取最大高度值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightListView);
        // Reads the first attribute of the styleable; -1 means none was set and turns the cap off.
        maxHeight = a.getDimensionPixelSize(0, -1);
        a.recycle();//最后，回收这个typedArray， 以便后面重用。 在调用这个函数后，你就不能再使用这个TypedArray
    }

    /*
     * 以 AT_MOST 模式和很大的高度测量，使列表展开全部条目；
     * 若测量出的高度超过最大高度（且已设置最大高度），则改为最大高度。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,   int heightMeasureSpec) {
        int newHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);   /*536870911*/
        super.onMeasure(widthMeasureSpec, newHeightSpec);
        int myHeight = getMeasuredHeight();
        if (myHeight > maxHeight && maxHeight != -1) {
            // Width comes from the spec size rather than the measured width.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), maxHeight);
        }
    }
}
