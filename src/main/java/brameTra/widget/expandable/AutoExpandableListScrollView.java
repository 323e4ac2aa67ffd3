/*
 * Behaves as AutoExpandableListView except that measuring gives it room for every row.
 */
package brameTra.widget.expandable;

import android.content.Context;
import android.util.AttributeSet;

public class AutoExpandableListScrollView extends AutoExpandableListView {
	public AutoExpandableListScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	public AutoExpandableListScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec, and AT_MOST lets the list
		// take its full content height.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
