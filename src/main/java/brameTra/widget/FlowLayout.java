/*
 * Arranges child views left to right and wraps them onto a new row when the next child, with its
 * left and right margins, would pass the width inside the padding. onMeasure measures every child
 * and adds up row widths and heights to report a wrap-content size. onLayout repeats the same
 * break test on the measured sizes, keeps the rows in lineViews and lineHeights, and places each
 * row under the one before. Both passes cast each child's params to MarginLayoutParams, which
 * children inflated from XML get from generateLayoutParams.
 */
package brameTra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Rows of children rebuilt by each onLayout; entry i pairs with lineHeights entry i, the
     * tallest child of that row including its vertical margins.
     */
    private List<List<View>> lineViews = new ArrayList<>();
    private List<Integer> lineHeights = new ArrayList<>();


    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        lineHeights.clear();

        int width = getWidth();
        int lineHeight = 0;
        int lineWidth = 0;

        List<View> lineView = new ArrayList<>();
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            // Break test: with 300 px inside the padding and 250 px already used, a 60 px child
            // gives 310 > 300, so the current row is closed and the child starts a new one. A
            // first child wider than the space closes an empty row of height 0, which adds no
            // vertical space.
            int cHeight = child.getMeasuredHeight();
            //     如果已经需要换行
            if (lineWidth + cWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //     记录lineHeight
                lineHeights.add(lineHeight);
                //     记录当前行的Views
                lineViews.add(lineView);
                //     重置行高
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin;

                lineWidth = 0;//   重置行宽
                lineView = new ArrayList<>();//  重置存行的集合

            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            lineView.add(child);
        }//   记录最后一行
        // A row is only recorded when a later child breaks it, so the last row is added here; with
        // no children this adds one empty row of height 0.
        lineHeights.add(lineHeight);
        lineViews.add(lineView);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        //    得到总行数
        int lineCount = this.lineViews.size();
        for (int i = 0; i < lineCount; i++) {
            lineView = this.lineViews.get(i);// 当前行的所有的View
            lineHeight = lineHeights.get(i);//  当前行的最大高度
            // 遍历当前行所有的View
            for (int j = 0; j < lineView.size(); j++) {
                View child = lineView.get(j);
                // Gone children were still counted with their measured width and margins in the
                // break test above, but they are not placed and do not move left.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // 计算childView的left,top,right,bottom
                int lc=left+lp.leftMargin;
                int tc=top+lp.topMargin;
                int rc=lc+child.getMeasuredWidth();
                int bc=tc+child.getMeasuredHeight();
                child.layout(lc,tc,rc,bc);
                // Advances by the full occupied width: left 10, margins 4 and 4, width 50 gives
                // the next left 68.
                left+=child.getMeasuredWidth()+lp.leftMargin+lp.rightMargin;
            }
            left=getPaddingLeft();
            top+=lineHeight;
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
 // 如果是wrap_content 设置为我们计算得到的值
        //      width  /    height 用 来存储宽    高
        int width = 0;
        int height = 0;
        // 每一行的宽度
        int lineWidth = 0;
        // 每一行的高度
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            // measureChild takes this layout's padding into account but not the child's margins,
            // which are added to the occupied size below.
            View child = getChildAt(i);
            // 测量每一个子View
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 子View占据的宽度
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int cWidth = child.getMeasuredWidth()
                    + lp.leftMargin + lp.rightMargin;
            // 子View占据的高度
            int cHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;
            //      换行时
            if (lineWidth + cWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                //    对比得到此前最大的宽度
                width = Math.max(width, lineWidth);
                //     重置lineWidth
                lineWidth = cWidth;
                //    记录行高
                height += lineHeight;
                // On a break the finished row's width competes for the widest row and its height
                // joins the total; the new row starts with only this child.
                lineHeight = cHeight;
            }
            //     未换行
            else {
                //   叠加行宽
                lineWidth += cWidth;
                //    得到最大行高
                lineHeight = Math.max(lineHeight, cHeight);
            }
            // 如果是最后一行，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                // The last child closes the final row; with no children the loop never runs and
                // width and height stay 0.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // EXACTLY keeps the given size; in other modes the content size plus padding is reported
        // without limiting it to the spec size.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth
                : width + getPaddingLeft() + getPaddingRight(),
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight
                        : height + getPaddingTop() + getPaddingBottom());

    }

}
