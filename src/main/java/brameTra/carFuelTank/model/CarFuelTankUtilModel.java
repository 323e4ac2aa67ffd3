/*
 * Holds one tank shape's form settings plus the entered dimensions, and computes volume in litres
 * from them.
 */
package brameTra.carFuelTank.model;

import net.peldevia.bsms.R;

/**
 * 文件名：CarFuelTankUtilModel
 */

public class CarFuelTankUtilModel {
    public int type;
    public String name;
    public int lengthIsShow;
    public int heightIsShow;
    public int widthIsShow;
    public int rectangleIsShow;
    public int cylinderIsShow;
    public int dRectangleIsShow;
    public double length;
    public double height;
    public double width;
    /**
     * getLitre switches this to another colour once every dimension its shape needs is positive;
     * nothing here switches it back.
     */
    public int color = R.color.color_FFA9B0B6;


    public double getLitre() {
        double litre = 0;
        switch (type) {
            case 1:
                if(height > 0 && length > 0 && width > 0) {
                    color = R.color.color_FF3AA7FF;
                }
                // Cubic centimetres divided by 1000 give litres: 100 × 50 × 40 = 200000, so 200 L.
                litre = length * width * height / 1000;
                break;
            case 2:
                if(height > 0 && length > 0) {
                    color = R.color.color_FF3AA7FF;
                }
                // Height is the diameter: height 40 and length 100 give 20² × 100 × π / 1000 ≈
                // 125.66 L.
                litre = Math.pow(height / 2, 2) * length * Math.PI / 1000;
                break;
            case 3:
                if(height > 0 && length > 0 && width > 0) {
                    color = R.color.color_FF3AA7FF;
                }
                // Half a cylinder of diameter height, plus a box of length, width and height.
                litre = ( Math.pow(height / 2, 2) * length * Math.PI / 2 + length * width * height )/ 1000;
                break;
        }
        return litre;
    }

}
