/*
 * Lets the user drag out colored arrows over the view and keeps at most one finished arrow per
 * color picked by touch. A touch that starts inside one of four button ranges chooses that
 * button's color. It also anchors the arrow's start at the button's horizontal center on the
 * band's top edge. Moving the finger updates the end, and lifting it copies the arrow into
 * pointLists. pointBean is the single in-progress arrow shared by the touch handlers and onDraw,
 * and -1 coordinates mark it as unset. onDraw paints the stored arrows, then the in-progress one,
 * each as a line plus a triangular head from drawTriangle.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorrora.common.model.PointBean;
import com.dorrora.common.utils.DpUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description:画箭头
 */
public class ArrowView extends View {


    //箭头的高度
    private final static int height = DpUtil.dp2px(15);

    //箭头底边距离头的高度
    private final static int bottom = DpUtil.dp2px(3);

    /**
     * Finished arrows in drawing order. The list is public, so outside code can read or change it,
     * and onDraw paints whatever it holds.
     */
    public final List<PointBean> pointLists = new ArrayList<>();
    /**
     * The arrow being dragged; a -1 in any coordinate keeps onDraw from drawing it. After a drag
     * it keeps its coordinates and is still painted over its stored copy until it is overwritten
     * or clear resets it.
     */
    private PointBean pointBean = new PointBean(-1, -1, -1, -1);
    /**
     * One Paint is shared by all arrows, and onDraw sets its color per arrow. An arrow with an
     * empty color string is therefore drawn in whatever color the paint last held.
     */
    private final Paint paint = new Paint();

    //保存颜色按钮渐变范围
    private int buttonEndX1, buttonStartX2, buttonEndX2, buttonStartX3,
            buttonEndX3, buttonStartX4, buttonEndX4, buttonStartY, buttonEndY;

    /**
     * All ranges stay 0 until setButtonRange runs. No y can satisfy the band check then, so every
     * touch is treated as outside the buttons.
     */
    private int buttonStartX1;

    public ArrowView(Context context) {
        super(context);
        initPath();
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath();
    }

    private void initPath() {
        //黄
        paint.setColor(Color.YELLOW);
        paint.setAntiAlias(true);
        // This width sets the thickness of the shaft line. The head path is filled under Paint's
        // default FILL style, so the width does not change it.
        paint.setStrokeWidth(DpUtil.dp2px(2));

    }


    /**
     * 清除数据，重新绘制
     */
    public void clear() {
        if (pointLists != null && pointLists.size() > 0) pointLists.clear();
        // Replacing pointBean with -1 coordinates stops the in-progress arrow from being drawn.
        pointBean = new PointBean(-1, -1, -1, -1);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (pointLists != null && pointLists.size() > 0) {
            for (int i = 0; i < pointLists.size(); i++) {
                PointBean pointBean = pointLists.get(i);
                //设置paint的颜色
                if (!TextUtils.isEmpty(pointBean.getColor())) {
                    paint.setColor(Color.parseColor(pointBean.getColor()));
                }
                //绘制直线
                canvas.drawLine(pointBean.getStartX(),
                        pointBean.getStartY(), pointBean.getEndX(), pointBean.getEndY(), paint);
                //绘制三角形
                drawTriangle(canvas, paint,
                        pointBean.getStartX(), pointBean.getStartY(), pointBean.getEndX(), pointBean.getEndY());

            }
        }

        // Drawn after the stored arrows, so the live arrow appears on top of them.
        if (null != pointBean && pointBean.getStartX() != -1 && pointBean.getStartY() != -1 && pointBean.getEndX() != -1 && pointBean.getEndY() != -1) {
            if (!TextUtils.isEmpty(pointBean.getColor()))
                paint.setColor(Color.parseColor(pointBean.getColor()));

            canvas.drawLine(pointBean.getStartX(), pointBean.getStartY(), pointBean.getEndX(), pointBean.getEndY(), paint);
            drawTriangle(canvas, paint, pointBean.getStartX(), pointBean.getStartY(), pointBean.getEndX(), pointBean.getEndY());

        }


    }

    /**
     * 绘制三角形
     *
     * @param canvas
     * @param paint
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     */
    private void drawTriangle(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2) {
        float pX = x2 - x1;
        float pY = y2 - y1;
        // 三个点的坐标
        float a, b, c, d, x, y;
        // The head is built from the direction (pX, pY) divided by len. Its base center sits the
        // height constant back from the end point. Its tip is pushed 5 dp past the end, since pX /
        // param equals pX times (len + 5 dp) / len. Its two corners lie 2 * bottom either side
        // along the perpendicular (pY, -pX) / len. At density 1, a line from (0,0) to (100,0)
        // gives tip (105,0) and corners (85,-6) and (85,6).
        float len = (float) Math.sqrt(pX * pX + pY * pY);
        //根据高确定好底边的中点
        x = x2 - height / len * pX;
        y = y2 - height / len * pY;
        //让斜边的线更长一点点
        float param = len / (DpUtil.dp2px(5) + len);
        // 起始点坐标
        a = x1 + pX / param;
        b = y1 + pY / param;
        // 终点两点坐标
        c = x + bottom / len * pY * 2;
        d = y - bottom / len * pX * 2;
        x = x - bottom / len * pY * 2;
        y = y + bottom / len * pX * 2;
        //画三角形
        Path path = new Path();
        path.moveTo(a, b);
        path.lineTo(c, d);
        path.lineTo(x, y);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //触碰屏幕时
                float x = event.getX();
                float y = event.getY();

                // The band test uses strict bounds, so a touch exactly on an edge counts as
                // outside. Color starts as transparent, so a touch in the band but between buttons
                // also gives a transparent arrow. The button checks then override it, and the
                // later check wins if two ranges overlap.
                if (y > buttonStartY && y < buttonEndY) {
                    paint.setColor(Color.TRANSPARENT);
                    pointBean.setColor("#00000000");
                    //箭头颜色：红
                    if (x > buttonStartX1 && x < buttonEndX1) {
                        paint.setColor(Color.parseColor("#EF5A5A"));
                        pointBean.setColor("#EF5A5A");
                        // The start is the button's horizontal center on the band's top edge;
                        // ACTION_MOVE fills in the end.
                        startPoint((buttonStartX1 + (buttonEndX1 - buttonStartX1) / 2), buttonStartY);
                    }
                    //箭头颜色：深灰
                    if (x > buttonStartX2 && x < buttonEndX2) {
                        paint.setColor(Color.parseColor("#43494E"));
                        pointBean.setColor("#43494E");
                        startPoint((buttonStartX2 + (buttonEndX2 - buttonStartX2) / 2), buttonStartY);
                    }

                    //箭头颜色：橙
                    if (x > buttonStartX3 && x < buttonEndX3) {
                        paint.setColor(Color.parseColor("#F4AB4C"));
                        pointBean.setColor("#F4AB4C");
                        startPoint((buttonStartX3 + (buttonEndX3 - buttonStartX3) / 2), buttonStartY);
                    }
                    //箭头颜色：Yellow
                    if (x > buttonStartX4 && x < buttonEndX4) {
                        paint.setColor(Color.parseColor("#F7D914"));
                        pointBean.setColor("#F7D914");
                        startPoint((buttonStartX4 + (buttonEndX4 - buttonStartX4) / 2), buttonStartY);
                    }
                } else {
                    paint.setColor(Color.TRANSPARENT);
                    pointBean.setColor("#00000000");
                }
                //移除与当前颜色相同的已绘箭头
                if (pointLists != null && pointLists.size() > 0) {
                    Iterator<PointBean> i = pointLists.iterator();
                    while (i.hasNext()) {
                        PointBean tmp = i.next();
                        if (tmp != null) {
                            String color = pointBean.getColor();
                            if (!TextUtils.isEmpty(color) && color.equals(tmp.getColor())) {
                                i.remove();
                            }
                        }

                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE://滑动时
                actionMove(event);
                break;
            case MotionEvent.ACTION_UP://离开屏幕时
                actionUp(event);
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture,
        // including MOVE and UP.
        return true;

    }

    /**
     * 保存颜色按钮渐变范围
     *
     * @param startX1
     * @param endX1
     * @param startX2
     * @param endX2
     * @param startX3
     * @param endX3
     * @param startX4
     * @param endX4
     * @param startY
     * @param endY
     */
    public void setButtonRange(int startX1, int endX1, int startX2, int endX2, int startX3, int endX3, int startX4, int endX4, int startY, int endY) {
        // Ranges are in this view's coordinates, and only one vertical band is stored, shared by
        // all four buttons.
        this.buttonStartX1 = startX1;
        this.buttonEndX1 = endX1;
        this.buttonStartX2 = startX2;
        this.buttonEndX2 = endX2;
        this.buttonStartX3 = startX3;
        this.buttonEndX3 = endX3;
        this.buttonStartX4 = startX4;
        this.buttonEndX4 = endX4;
        this.buttonStartY = startY;
        this.buttonEndY = endY;
    }

    /**
     * Sets only the start point; onDraw still waits until actionMove or actionUp supplies end
     * coordinates.
     */
    public void startPoint(int startX, int startY) {
        try {
            if (pointBean == null) pointBean = new PointBean(-1, -1, -1, -1);
            pointBean.setStartX(startX);
            pointBean.setStartY(startY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();

    }


    private void actionMove(MotionEvent event) {
        try {
            if (pointBean != null) {
                // The end follows the finger, and the invalidate below redraws the live arrow on
                // each move.
                pointBean.setEndX((int) event.getX());
                pointBean.setEndY((int) event.getY());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();
    }

    private void actionUp(MotionEvent event) {
        // Transparent arrows, from touches outside any button, are not stored. The stored entry is
        // a fresh PointBean, so later edits to pointBean do not move the saved arrow.
        if (pointBean != null && pointLists != null && !"#00000000".equals(pointBean.getColor())) {
            pointBean.setEndX((int) event.getX());
            pointBean.setEndY((int) event.getY());
            PointBean tmp = new PointBean();
            tmp.setStartX(pointBean.getStartX());
            tmp.setStartY(pointBean.getStartY());
            tmp.setEndX(pointBean.getEndX());
            tmp.setEndY(pointBean.getEndY());
            tmp.setColor(pointBean.getColor());
            pointLists.add(tmp);
            invalidate();

        }

    }

    /**
     * 绘制箭头，直接设定两个端点的坐标值绘制
     * @param starP
     * @param endP
     * @param colorStr
     */
    public void actionUp(Point starP, Point endP, String colorStr) {
        // Unlike the touch path, this neither removes earlier arrows of the same color nor skips a
        // transparent color. pointBean also keeps this arrow, so onDraw paints it again over the
        // stored copy.
        if (pointBean != null && pointLists != null){
            pointBean.setStartX(starP.x);
            pointBean.setStartY(starP.y);
            pointBean.setColor(colorStr);
            pointBean.setEndX(endP.x);
            pointBean.setEndY(endP.y);
            PointBean tmp = new PointBean();
            tmp.setStartX(pointBean.getStartX());
            tmp.setStartY(pointBean.getStartY());
            tmp.setEndX(pointBean.getEndX());
            tmp.setEndY(pointBean.getEndY());
            tmp.setColor(pointBean.getColor());
            pointLists.add(tmp);
        }
        invalidate();

    }

}
