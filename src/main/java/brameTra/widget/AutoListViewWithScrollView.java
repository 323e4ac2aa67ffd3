/*
 * AutoListView that always measures its height against a huge AT_MOST limit, so it sizes to all
 * its rows; a maxHeight set on AutoListView still caps that size.
 */
package brameTra.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AutoListViewWithScrollView extends AutoListView {

	public AutoListViewWithScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoListViewWithScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
