/*
 * Provides geometry and timing helpers for moving a car marker along a track of Baidu LatLng
 * points. Slope is latitude change over longitude change, and Double.MAX_VALUE marks a segment
 * with equal longitudes; getAngle, getXMoveDistance and getStep all test for that value. getStep
 * counts animation steps of a fixed length, and getDistance sums segment lengths with
 * DistanceUtil. getMoveTime turns a distance into a delay, and getViewBitmap renders a View into a
 * Bitmap of a set size.
 */
package brameTra.carManger.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

/**
 * 车辆轨迹播放工具
 */
public class TrackMoveUtil {

    /**
     * 两点之间的距离
     */
    private static double DISTANCE = 0.0001;

    /**
     * 获取便宜的斜率
     */
    public static double getSlope(LatLng lastPoint, LatLng newPoint) { // 根据车运动的两个坐标点算出斜率
        if (lastPoint == null || newPoint == null) {
            return 0;
        }
        double slope;
        // Uses exact equality, so two identical points also count as vertical and return
        // MAX_VALUE.
        if (newPoint.longitude == lastPoint.longitude) {// 斜率不存在是时
            return Double.MAX_VALUE;
        } else {
            slope = ((newPoint.latitude - lastPoint.latitude) / (newPoint.longitude - lastPoint.longitude));
        }
        return slope;
    }

    /***
     * 获取移动的角度
     */
    public static double getAngle(LatLng lastPoint, LatLng newPoint) {
        if (lastPoint == null || newPoint == null) {
            return 0;
        }
        double slope = getSlope(lastPoint, newPoint);
        double smoothAngle = 0f;
        //上坐标更大
        if(slope == Double.MAX_VALUE){
            smoothAngle = (newPoint.latitude > lastPoint.latitude ) ? 0 : 180f;
            //上不变，x轴向最大值移动
        }else {
            // atan only covers -90 to 90 degrees. When latitude changes, this product is negative
            // exactly when longitude decreases, so 180 is added for westward moves.
            if( (newPoint.latitude - lastPoint.latitude) * slope < 0){
                smoothAngle =  180f;
            }
            // With slope 1, a move north-east gives 45 - 90 = -45. A move south-west has the same
            // slope 1 but gets the 180, giving 45 + 180 - 90 = 135.
            smoothAngle = Math.atan(slope)/Math.PI*180.0 + smoothAngle - 90;
        }
        return smoothAngle;
    }

    /**
     * 根据点和斜率算出截距
     * @param k 斜率
     * @param latLng 当前点
     */
    public static double getInterception(double k, LatLng latLng) {
        if(latLng == null){
            return 0.0;
        }
        // Gives b in latitude = k * longitude + b; for example, k 2 at latitude 5 and longitude 1
        // gives 3.
        return latLng.latitude - k * latLng.longitude;
    }

    /**
     * 根据斜率计算每步在纬度方向的移动距离
     */
    public static double getXMoveDistance(double slope) {

        if (slope == Double.MAX_VALUE) {
            return DISTANCE;
        }
        // Gives the latitude share of a step of length DISTANCE along the line: DISTANCE * |k| /
        // sqrt(1 + k²). Slope 1 gives about 0.0000707, a vertical segment the full 0.0001, and
        // slope 0 gives 0.
        return Math.abs((DISTANCE * slope) / Math.sqrt(1 + slope * slope));
    }



    /***
     * 获取动画播放的步数
     */
    public static int getStep(List<LatLng> points){
        int step = 0;
        if(points != null && points.size() > 1){
            for(int i = 0 ; i < points.size() -1 ; i ++){
                try {
                    LatLng cur = points.get(i);
                    LatLng next = points.get(i + 1);
                    double slope = getSlope(cur, next);
                    // True when the next point lies south, so moveDistance is positive and j falls
                    // towards the target.
                    boolean foward = cur.latitude - next.latitude > 0 ? true : false;
                    double moveDistance = foward ? getXMoveDistance(slope) : (-1 * getXMoveDistance(slope));
                    // < binds tighter than ^, so the loop runs while j has not yet passed
                    // next.latitude in the direction of travel. A vertical segment from 0.0003 to
                    // 0.0 counts j at about 0.0003, 0.0002, 0.0001 and 0.0, so about four steps.
                    // Equal latitudes give zero steps.
                    for (double j = cur.latitude; (foward ^ j < next.latitude); j = j - moveDistance) {
                        step ++;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return step;
    }

    /***
     * 获取移动的总距离
     */
    public static float getDistance(List<LatLng> points){
        float distance = 0;
        if(points != null && points.size() > 1){
            for(int i = 0 ; i < points.size() -1 ; i ++){
                try {
                    // Sums each consecutive pair as returned by DistanceUtil.getDistance, so a
                    // list with fewer than two points gives 0.
                    distance += DistanceUtil.getDistance(points.get(i), points.get(i + 1));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return distance;
    }




    /**
     * 生成view 的bitmap
     * @param view view
     * @param w bitmap 大小
     * @param h bitmap 大小
     */
    public static Bitmap getViewBitmap(View view ,int w , int h){
        view.setDrawingCacheEnabled(true);
        //测量使得view指定大小
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs let the view take its natural size, and layout must follow measure so
        // the drawing cache has real bounds to draw.
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //调用下面这个方法后才能获取到正确写入的newBitMap
        view.buildDrawingCache();
        // The cache is copied before scaling; the scale factors stretch it to exactly w by h, so
        // 60 px wide into 30 gives 0.5.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建操作图片是用的Matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) w / width);
        float sy = ((float) h / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的 bitmap ，其内容是对原 bitmap 的缩放后的图
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 计算延时
     */
    public static double getMoveTime(float distance,int baseTime){
        double time = 0 ;
        // The negated test also turns away NaN, zero and negative distances, returning 0.
        if(!(distance > 0)){
            return time;
        }
        // Scaled by 1000 before banding. With baseTime 10, 0.3 gives 100, 2 gives 2 * 2000 / 10 =
        // 400, and 10 gives 1500. The bands meet at 500 and 7500, so the result has no jump at
        // either edge.
        distance = distance * 1000;
        if(distance <= 500){
            time = 1000.0 / baseTime;
        }else if(distance > 500 && distance <= 1000 * 7.5f){
            time = 2.0 * distance / baseTime;
        }else {
            time = 15000.0 / baseTime;
        }
        return time;
    }
}
