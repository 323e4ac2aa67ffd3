/*
 * Number helpers: a check for digits only, and rounding with BigDecimal HALF_UP, mostly to two
 * decimals, returned as float, double or String.
 */
package brameTra.utils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class NumUtil {
    public static boolean isNumeric(String str){
        if(str==null||str.equals("")){
            return false;
        }
        // matches() needs the whole string to be ASCII digits, so "123" passes while "12a", "-1"
        // and "1.5" fail.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
    public static float getFloat(float f){
          // new BigDecimal(float) takes the exact binary value of f. For example 2.675f is stored
          // as 2.67499995..., so it rounds to 2.67.
          BigDecimal b = new BigDecimal(f);
          return  b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }
    public static String getFloat(String f){
          // parseDouble throws NumberFormatException for non-numeric text. valueOf uses the
          // double's shortest decimal string, so "2.675" rounds to 2.68.
          BigDecimal b = BigDecimal.valueOf(Double.parseDouble(f));
            float f1 = (float) b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

          return  f1+"";
    }
    public static double getDouble(Double f){
          BigDecimal b = BigDecimal.valueOf(f);
          return  b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static double getDouble(double f,int bit){
          BigDecimal b = BigDecimal.valueOf(f);
          return  b.setScale(bit, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static String getDouble(String f){
          BigDecimal b = BigDecimal.valueOf(Double.parseDouble(f));
          return  b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"";
    }

    public static double getDouble1Bit(Double f){
        BigDecimal b = BigDecimal.valueOf(f);
        return  b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float  divide(double a,double b){
            BigDecimal a1 = new BigDecimal(Double.toString(a));
            BigDecimal b1 = new BigDecimal(Double.toString(b));
            // The operands go through Double.toString, so 0.1 is divided as exactly 0.1. For
            // example divide(1, 3) gives 0.33, and a zero divisor throws ArithmeticException.
            double rs= a1.divide(b1,2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return  (float)rs;
    }

}
