/*
 * Picks car map-marker icons through CarIcon.getCarIcon, using the state codes given in the class
 * comment. The inputs are speed, speed limit, status, and an offline or trouble flag. Results come
 * back as a resource id, a rotated Bitmap or an inflated View. getCarMarkBitmap keeps decoded,
 * rotated bitmaps in a shared static cache keyed by icon id and angle. addBaiduMark and
 * getBaiduMark pack marker details into a JSON string and parse it back.
 */
package brameTra.carManger.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dorrora.common.utils.JsonUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import brameTra.carManger.model.BaiduMark;
import brameTra.utils.CarIcon;

import net.peldevia.bsms.R;

/**
 * Icon states passed to CarIcon.getCarIcon:
 * 0 device error, 1 over speed, 2 stay, 3 running, 4 offline.
 */
public class CarUtil {
    /**
     * Shared across all callers and threads; entries are only added here, never removed. The key
     * is the drawable id followed by the angle as decimal text, such as id 2131 with angle 45
     * giving "213145".
     */
    private static Map<String, Bitmap> carIcons = new ConcurrentHashMap<>() ;



    /***
     * Set rotation angle
     * @param bitmap original drawing
     * @param degrees Angle to rotate
     */
    private static Bitmap rotateBitmap(Bitmap bitmap , int degrees) {
        // A zero angle or null bitmap skips the work and returns the input unchanged.
        if(degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            try {
                // Pivoting at the centre turns the icon in place instead of about its corner.
                m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
                Bitmap bitmap1 =  Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                // If createBitmap hands back the same instance, or an exception is caught, the
                // original bitmap is returned.
                if (bitmap != bitmap1) {
                    return bitmap1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public static Bitmap getCarMarkBitmap( Context context,int carAngle, int carSpeed,int maxSpeed, int carStatus, int carType) {
        int drawable;
        // Status 0 wins over speed, and overspeed needs a positive limit. For example, speed 90
        // with limit 80 gives state 1, while speed 90 with limit 0 gives state 3.
        if (carStatus == 0) {
            drawable = CarIcon.getCarIcon(carType, 0);
        } else if (maxSpeed > 0 && carSpeed > maxSpeed){
            drawable =CarIcon.getCarIcon(carType, 1);
        }else if (carSpeed == 0) {
            drawable = CarIcon.getCarIcon(carType, 2);
        } else {
            drawable = CarIcon.getCarIcon(carType, 3);
        }
        // The key is built before the 0 fallback below, so the car_select bitmap is cached under
        // the id 0 key.
        String key = ""+drawable+carAngle;
        if(carIcons.containsKey(key)){
            return carIcons.get(key);
        }
        // An id of 0 from CarIcon means no icon, so the car_select drawable is decoded in its
        // place.
        drawable = drawable == 0 ? R.drawable.car_select :drawable;
        Bitmap bmpCarShow = rotateBitmap(BitmapFactory.decodeResource(context.getResources(), drawable), carAngle);
        carIcons.put(key,bmpCarShow);
        return bmpCarShow;
    }

    public static int getCarMarkDrawable( int carSpeed,int maxSpeed, int carStatus, int carType, int carAngle,boolean isOffLine) {
        int drawable;
        // Offline is checked first, so it overrides status and speed.
        if ( isOffLine) {
            drawable = CarIcon.getCarIcon(carType, 4);
        } else if (carStatus == 0) {
            drawable = CarIcon.getCarIcon(carType, 0);
        } else if (maxSpeed > 0 && carSpeed > maxSpeed){
            drawable =CarIcon.getCarIcon(carType, 1);
        }else if (carSpeed == 0) {
            drawable = CarIcon.getCarIcon(carType, 2);
        } else {
            drawable = CarIcon.getCarIcon(carType, 3);
        }
        return drawable;
    }



    /**
     * Same order as above, except that a troubleExist of exactly 1 picks state 1 instead of a
     * speed-limit comparison.
     */
    public static int getCarMarkDrawable( int carSpeed, int troubleExist, int carStatus, int carType,boolean isOffLine) {
        int drawable;
        if(isOffLine){
            drawable = CarIcon.getCarIcon(carType, 4);
        }else if (carStatus == 0) {
            drawable = CarIcon.getCarIcon(carType, 0);
        }else if (troubleExist == 1){
            drawable =CarIcon.getCarIcon(carType, 1);
        }else if (carSpeed == 0) {
            drawable = CarIcon.getCarIcon(carType, 2);
        } else {
            drawable = CarIcon.getCarIcon(carType, 3);
        }
        return drawable;
    }

    /**
     * Rotation is applied to the ImageView with setRotation instead of by making a rotated bitmap,
     * and status 0 returns early with the state 0 icon.
     */
    public static View getCarMarkView(Context context,int carAngle, int carSpeed,int maxSpeeed, int carStatus, int carType) {
        View view = LayoutInflater.from(context).inflate(R.layout.marker_car_icon,null);
        ImageView car_icon = view.findViewById(R.id.iv_car);
        if (carStatus == 0) {
            car_icon.setBackgroundResource( CarIcon.getCarIcon(carType, 0));
            car_icon.setRotation(carAngle);
            return view;
        }
        if (carSpeed == 0) {
            car_icon.setBackgroundResource( CarIcon.getCarIcon(carType, 2));

        } else if ( maxSpeeed > 0 && carSpeed > maxSpeeed){
            car_icon.setBackgroundResource( CarIcon.getCarIcon(carType, 1));

        } else {
            car_icon.setBackgroundResource( CarIcon.getCarIcon(carType, 3));
        }
        car_icon.setRotation(carAngle);
        return view;
    }

    /**
     * Overspeed is checked last, so it overrides the stopped or running icon, but status 0 returns
     * before that check.
     */
    public static int getCarMark(int carAngle, int carSpeed,int maxSpeed, int carStatus, int carType) {
        int drawable;
        if (carStatus == 0) {
            return CarIcon.getCarIcon(carType, 0);
        } else if (carSpeed == 0) {
            drawable = CarIcon.getCarIcon(carType, 2);
        } else {
            drawable = CarIcon.getCarIcon(carType, 3);
        }
        if(maxSpeed > 0 && carSpeed > maxSpeed){
            drawable = CarIcon.getCarIcon(carType, 1);
        }
        return drawable;
    }

    /**
     * 添加标记
     * @param type 标记
     * @param postion 列表 索引
     * @param vkey 车辆id
     * @param object 数据
     */
    public static String addBaiduMark(int type, int postion,String vkey, Object object){
        // The JSON string is meant as a map-marker tag; getBaiduMark below reads it back into a
        // BaiduMark.
        BaiduMark m = new BaiduMark();
        m.type = type;
        m.postion = postion;
        m.object = object;
        m.vkey = vkey;
        return JsonUtil.toJson(m);
    }


    /***
     * 获取百度地图标记的tag
     */
    public static BaiduMark getBaiduMark(String json){
        BaiduMark mark = JsonUtil.getModelData(json,BaiduMark.class);
        return mark;
    }
}
