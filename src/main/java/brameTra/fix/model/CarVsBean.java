/*
 * Per-car entry for a track comparison. It holds the track data (a JobLocation list, a CarLbsLog
 * list, total distance and an average) next to the map objects drawn for that car: a Baidu Overlay
 * and a Google Maps Polyline. The bean only stores these references and never creates, draws or
 * removes them. Both stay null until set.
 */
package brameTra.fix.model;

import com.baidu.mapapi.map.Overlay;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;

/**
 * 车轨迹对比实体
 */
public class CarVsBean
{
    /**
     * Null until setOverlay is called. It is separate from polyline, so a caller may fill either
     * one, both or neither.
     */
    private Overlay mOverlay;
    private Polyline polyline;


    /**
     * 是否选中
     */
    private boolean  isChecked;
    /**
     * 车轨迹数据
     */
    private List<JobLocation> mList;

    /**
     * Set independently of mList. Either list, or both, may be null when read.
     */
    private List<CarLbsLog> carLbsLogs;

    /**
     * 车轨迹颜色
     */
    private int color;
    private String carKey;
    private String carNum;
    /**
     * Stored as given, with no unit conversion or rounding here.
     */
    private double totalKm;

    public List<CarLbsLog> getCarLbsLogs() {
        return carLbsLogs;
    }

    public void setCarLbsLogs(List<CarLbsLog> carLbsLogs) {
        this.carLbsLogs = carLbsLogs;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarKey() {
        return carKey;
    }

    public void setCarKey(String carKey) {
        this.carKey = carKey;
    }

    public double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    /**
     * Declared after its accessors, which Java allows. It reads 0.0 until setAvg is called.
     */
    private double avg;





    public Overlay getOverlay() {
        return mOverlay;
    }

    public void setOverlay(Overlay overlay) {
        mOverlay = overlay;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public void setPolyline(Polyline polyline) {
        this.polyline = polyline;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }


    /**
     * Returns the stored list object itself, so adding to or removing from it changes this bean's
     * data.
     */
    public List<JobLocation> getList() {
        return mList;
    }

    public void setList(List<JobLocation> list) {
        mList = list;
    }
}
