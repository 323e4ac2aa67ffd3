package brameTra.monthlyIncome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class MyPieChart extends PieRadarChartBase<PieData>
{

	public MyPieChart(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	public MyPieChart(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	@Override
	protected float getRequiredLegendOffset()
	{
		// The legend space is twice the legend label text size.
		return mLegendRenderer.getLabelPaint().getTextSize() * 2.f;
	}


	@Override
	protected float getRequiredBaseOffset()
	{
		return 0f;
	}

	private RectF circleBox = new RectF();

	private boolean drawEntryLabels = true;

	private float[] drawAngles = new float[1];

	private float[] absoluteAngles = new float[1];

	private boolean drawSlices = true;

	private boolean drawSlicesUnderHole = false;

	private boolean highlightEnabled = false;

	private CharSequence centerText = "";

	private MPPointF centerTextOffset = MPPointF.getInstance(0, 0);

	private float holeRadius = 50f;

	private boolean rotationEnabled = true;

	private float centerTextRadiusPercent = 100.f;

	protected float maxAngle = 360f;

	/**
	 * Fixed at 55 at construction. Later calls to setHoleRadius do not move it.
	 */
	protected float transparentCircleRadius = holeRadius + 5f;


	@Override
	protected void init()
	{
		super.init();

		// The setters cast mRenderer to MyPieChartRenderer, so the renderer must stay of that
		// type.
		mRenderer = new MyPieChartRenderer(this, mAnimator, mViewPortHandler);

		// A pie has no x axis; getXAxis throws instead of returning null.
		mXAxis = null;

		// Touches resolve through PieChartHighlighter, which writes the entry index into Highlight
		// x.
		mHighlighter = new PieChartHighlighter(this);
	}


	@Override
	protected void calcMinMax()
	{
		calcAngles();
	}


	/**
	 * calculates the needed angles for the chart slices
	 */
	private void calcAngles()
	{
		// The angle arrays are reused when the entry count is unchanged and only zeroed; otherwise
		// they are reallocated. Entries of all data sets share one flat index, so slice i is the
		// i-th entry across sets in order.
		int entryCount = mData.getEntryCount();

		if (drawAngles.length != entryCount)
			drawAngles = new float[entryCount];
		else
			for (int i = 0; i < entryCount; i++)
				drawAngles[i] = 0;

		if (absoluteAngles.length != entryCount)
			absoluteAngles = new float[entryCount];
		else
			for (int i = 0; i < entryCount; i++)
				absoluteAngles[i] = 0;

		float yValueSum = mData.getYValueSum();

		List<IPieDataSet> dataSets = ((PieData) mData).getDataSets();

		int cnt = 0;

		for (int i = 0; i < mData.getDataSetCount(); i++)
		{

			IDataSet set = dataSets.get(i);
			for (int j = 0; j < set.getEntryCount(); j++)
			{
				// Each slice gets |y| / yValueSum of maxAngle. Example: values 30 and 10, sum 40,
				// maxAngle 360 give draw angles 270 and 90, and absolute angles 270 and 360.
				drawAngles[cnt] = valueToAngle(Math.abs(set.getEntryForIndex(j).getY()), yValueSum);
				if (cnt == 0)
				{
					// Each absolute angle is where its slice ends, so absoluteAngles must stay
					// ascending for getIndexForAngle.
					absoluteAngles[cnt] = drawAngles[cnt];
				}
				else
				{
					absoluteAngles[cnt] = absoluteAngles[cnt - 1] + drawAngles[cnt];
				}
				cnt++;
			}
		}
	}


	/**
	 * Checks if the given index is set to be highlighted.
	 */
	public boolean isIndexHighlighted(int index)
	{
		if (!valuesToHighlight())
			return false;

		for (int i = 0; i < mIndicesToHighlight.length; i++)
			if ((int) mIndicesToHighlight[i].getX() == index)
				return true;

		return false;
	}


	/**
	 * calculates the needed angle for a given value
	 */
	private float valueToAngle(float value, float yValueSum)
	{
		// If yValueSum is 0, float division gives NaN or Infinity rather than throwing.
		return value / yValueSum * maxAngle;
	}


	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (mData == null)
			return;

		mRenderer.drawData(canvas);

		if (valuesToHighlight())
			mRenderer.drawHighlighted(canvas, mIndicesToHighlight);

		mRenderer.drawExtras(canvas);

		mRenderer.drawValues(canvas);

		mLegendRenderer.renderLegend(canvas);

		drawDescription(canvas);
		drawMarkers(canvas);
	}


	@Override
	protected void onDetachedFromWindow()
	{
		// The renderer's bitmap is released before the view detaches.
		DataRenderer renderer = mRenderer;
		if (renderer != null && renderer instanceof MyPieChartRenderer)
			((MyPieChartRenderer) renderer).releaseBitmap();
		super.onDetachedFromWindow();
	}


	/**
	 * returns an array of all the different angles the chart slices have;
	 * the angles in the returned array determine how much space each slice
	 * takes
	 */
	public float[] getDrawAngles()
	{
		// The field array itself is returned, so changes by the caller alter the chart's angles.
		return drawAngles;
	}


	/**
	 * returns the absolute angles of the different chart slices (where the
	 * slices end)
	 */
	public float[] getAbsoluteAngles()
	{
		return absoluteAngles;
	}


	/**
	 * Sets the color for the center hole of the pie chart
	 */
	public void setHoleColor(int color)
	{
		((MyPieChartRenderer) mRenderer).getPaintHole().setColor(color);
	}


	/**
	 * Returns the circlebox, the boundingbox of the pie-chart slices
	 */
	public RectF getCircleBox()
	{
		return circleBox;
	}


	/**
	 * Returns the center of the circlebox for the pie-chart slices
	 */
	public MPPointF getCenterCircleBox()
	{
		// This is a pooled instance; callers hand it back with MPPointF.recycleInstance.
		return MPPointF.getInstance(circleBox.centerX(), circleBox.centerY());
	}


	/**
	 * Sets the text String that is displayed in the center of the PieChart.
	 */
	public void setCenterText(CharSequence text)
	{
		if (text == null)
		{
			centerText = "";
		}
		else
		{
			centerText = text;
		}
	}


	/**
	 * returns the text that is drawn in the center of the pie-chart
	 */
	public CharSequence getCenterText()
	{
		return centerText;
	}


	/**
	 * set this to true to draw the entry labels
	 * 
	 * @deprecated use @link {@link #setDrawEntryLabels(boolean)} instead.
	 */
	@Deprecated
	public void setDrawSliceText(boolean enabled)
	{
		drawEntryLabels = enabled;
	}


	/**
	 * set this to true to draw the entry labels
	 */
	public void setDrawEntryLabels(boolean enabled)
	{
		drawEntryLabels = enabled;
	}


	/**
	 * returns true if drawing the entry labels is enabled, false if not
	 */
	public boolean isDrawEntryLabelsEnabled()
	{
		return drawEntryLabels;
	}


	/**
	 * returns a copy of the offset of the text in the center of the pie-chart
	 */
	public MPPointF getCenterTextOffset()
	{
		// A new instance is returned, so changes by the caller leave the stored offset untouched.
		return MPPointF.getInstance(centerTextOffset.x, centerTextOffset.y);
	}


	/**
	 * Does nothing; the color of the entry labels is not changed.
	 */
	public void setEntryLabelColor(int color)
	{
	}


	/**
	 * Sets a custom Typeface for the drawing of the entry labels.
	 */
	public void setEntryLabelTypeface(Typeface t)
	{
		((MyPieChartRenderer) mRenderer).getPaintEntryLabels().setTypeface(t);
	}


	/**
	 * Sets the size of the entry labels in dp.
	 */
	public void setEntryLabelTextSize(float size)
	{
		((MyPieChartRenderer) mRenderer).getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(size));
	}


	/**
	 * sets the radius of the hole in the center of the piechart in percent of
	 * the maximum radius (max = the radius of the whole chart) default 50%
	 */
	public void setHoleRadius(final float percent)
	{

		holeRadius = percent;
	}


	/**
	 * Returns the holeradius in percent of the maximum radius.
	 */
	public float getHoleRadius()
	{
		return holeRadius;
	}


	/**
	 * sets the radius of the transparent circle that is drawn next to the hole
	 * in the piechart in percent of the maximum radius (max = the radius of the
	 * whole chart) default 55% -> means 5% larger than the center-hole by
	 * default
	 */
	public void setTransparentCircleRadius(float radius)
	{

		transparentCircleRadius = radius;
	}


	/**
	 * Returns the radius of the transparent circle that is drawn next to the
	 * hole in the piechart in percent of the maximum radius.
	 */
	public float getTransparentCircleRadius()
	{
		return transparentCircleRadius;
	}


	/**
	 * set this to true to draw the slices under the hole
	 */
	public void setDrawSlicesUnderHole(boolean enabled)
	{
		drawSlicesUnderHole = enabled;
	}


	/**
	 * returns true if the slices are drawn under the hole
	 */
	public boolean isDrawSlicesUnderHoleEnabled()
	{
		return drawSlicesUnderHole;
	}


	/**
	 * Sets the typeface of the text that is displayed in the center of the
	 * PieChart.
	 */
	public void setCenterTextTypeface(Typeface t)
	{
		((MyPieChartRenderer) mRenderer).getPaintCenterText().setTypeface(t);
	}


	/**
	 * Sets the size of the centertext of the piechart in dp
	 */
	public void setCenterTextSize(float sizeDp)
	{
		((MyPieChartRenderer) mRenderer).getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
	}


	/**
	 * Sets the size of the centertext of the piechart in pixels
	 */
	public void setCenterTextSizePixels(float sizePixels)
	{
		((MyPieChartRenderer) mRenderer).getPaintCenterText().setTextSize(sizePixels);
	}


	/**
	 * sets the color of the text that is drawn in the center of the piechart
	 */
	public void setCenterTextColor(int color)
	{
		((PieChartRenderer) mRenderer).getPaintCenterText().setColor(color);
	}


	/**
	 * sets the color of the transparent circle, keeping its alpha value
	 */
	public void setTransparentCircleColor(int color)
	{

		Paint p = ((MyPieChartRenderer) mRenderer).getPaintTransparentCircle();
		// setColor also replaces alpha, so the previous alpha is restored afterwards.
		int alpha = p.getAlpha();

		p.setColor(color);
		p.setAlpha(alpha);
	}


	/**
	 * sets the alpha value for the inner transparent circle (the hole is
	 * transparent, in which color the circle has)
	 * 
	 * @param alpha
	 *            ranging from 0-255 (0 == fully transparent, 255 = fully
	 *            opaque)
	 */
	public void setTransparentCircleAlpha(int alpha)
	{
		((MyPieChartRenderer) mRenderer).getPaintTransparentCircle().setAlpha(alpha);
	}


	@Override
	public float getRadius()
	{
		if (circleBox == null)
			return 0;
		else
			return Math.min(circleBox.width() / 2f, circleBox.height() / 2f);
	}


	@Override
	@Deprecated
	public XAxis getXAxis()
	{
		throw new RuntimeException("PieChart has no XAxis");
	}


	/**
	 * Returns the circleoffset for the circletext in percent to the radius
	 */
	public float getCenterTextRadiusPercent()
	{
		return centerTextRadiusPercent;
	}


	/**
	 * Sets the circleoffset for the circletext in percent to the radius
	 */
	public void setCenterTextRadiusPercent(float percent)
	{
		centerTextRadiusPercent = percent;
	}


	/**
	 * returns the index of the slice at the given angle, or -1 if there is none
	 */
	@Override
	public int getIndexForAngle(float angle)
	{
		// The angle is measured from the current rotation. The first slice whose end angle lies
		// past it is returned. Example: ends 270 and 360 with a = 300 give index 1. With maxAngle
		// below 360, angles past the last end give -1.
		float a = Utils.getNormalizedAngle(angle - getRotationAngle());
		for (int i = 0; i < absoluteAngles.length; i++)
		{
			if (absoluteAngles[i] > a)
				return i;
		}
		return -1;
	}


	/**
	 * Returns the total angle value (default 360f) that is currently used to
	 * draw the chart.
	 */
	public float getMaxAngle()
	{
		return maxAngle;
	}


	/**
	 * Sets the maximum angle that is used for one full chart.
	 * 
	 * @param value
	 *            (clamped to 90f - 360f)
	 */
	public void setMaxAngle(float value)
	{
		if (value > 360f)
		{
			value = 360f;
		}
		// Values are clamped to the range 90 to 360. Example: 45 becomes 90, and 400 becomes 360.
		value = value < 90f ? 90f : value;
		this.maxAngle = value;
	}


	/**
	 * Enables the rotation of the chart.
	 */
	public void enableChartRotation()
	{
		rotationEnabled = true;
	}


	/**
	 * Returns true if the rotation of the chart is enabled, false if not.
	 */
	public boolean isChartRotationEnabled()
	{
		return rotationEnabled;
	}


	/**
	 * Returns true if drawing the slices is enabled, false if not.
	 */
	public boolean isDrawSlices()
	{
		return drawSlices;
	}


	/**
	 * disables the highlighting
	 */
	public void disableHighlight()
	{
		highlightEnabled = false;
	}


	/**
	 * Returns true if highlighting is enabled.
	 */
	public boolean isHighlightEnabled()
	{
		return highlightEnabled;
	}


	/**
	 * enables drawing the pie-slices
	 */
	public void enableDrawSlices()
	{
		drawSlices = true;
	}


	/**
	 * calculates the bounding box of the pie-chart slices
	 */
	@Override
	public void calculateOffsets()
	{
		super.calculateOffsets();

		if (mData == null)
			return;

		float diameter = getDiameter();
		float radius = diameter / 2f;
		MPPointF c = getCenterOffsets();
		float shift = mData.getDataSet().getSelectionShift();

		// The box is inset by the selection shift on every side, leaving room for a highlighted
		// slice pushed outward. Only the single data set's shift is read.
		circleBox.set(c.x - radius + shift, c.y - radius + shift, c.x + radius - shift, c.y + radius - shift);

		MPPointF.recycleInstance(c);
	}


	@Override
	protected float[] getMarkerPosition(Highlight high)
	{

		MPPointF center = getCenterCircleBox();
		float r = getRadius();

		// The default inset is 0.36 of the radius.
		float off = r / 10f * 3.6f;

		if (isDrawSlices())
		{
			// With slices drawn, the marker sits midway across the ring between hole and edge.
			// Example: r 100 and hole 50% give off 25, so r becomes 75.
			off = (r - (r / 100f * getHoleRadius())) / 2f;
		}

		r -= off; // offset to keep things inside the chart

		float rotationAngle = getRotationAngle();

		// The highlight's x holds the flat entry index set by PieChartHighlighter, so it indexes
		// drawAngles directly.
		int entryIndex = (int) high.getX();

		float offset = drawAngles[entryIndex] / 2;

		// add the offset on the position around the circle
		float x = (float) (r * Math.cos(Math.toRadians((rotationAngle + absoluteAngles[entryIndex] - offset) * mAnimator.getPhaseY())) + center.x);
		float y = (float) (r * Math.sin(Math.toRadians((rotationAngle + absoluteAngles[entryIndex] - offset) * mAnimator.getPhaseY())) + center.y);
		// The center came from the pool in getCenterCircleBox and goes back after use.
		MPPointF.recycleInstance(center);

		return new float[] { x, y };
	}
}
