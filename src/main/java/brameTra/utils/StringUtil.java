/*
 * Pulls every "86" followed by 13 digits (15 digits in all) out of scanned text. One match is
 * returned as is; several are joined with newlines and end with one. With no match the result is
 * "" when arraysLength is 1, and otherwise the whole input text.
 */
package brameTra.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    public static String  getScanIntentString(String catInfo,int arraysLength){
         if(TextUtils.isEmpty(catInfo)){
             return "";
         }
         String regEx = "86\\d{13}";
         Pattern pattern = Pattern.compile(regEx);
         Matcher matcher = pattern.matcher(catInfo);
         String gzh = "";
         boolean isArray=false;
         while(matcher.find()) {
              if(TextUtils.isEmpty(gzh)){
                  gzh=  matcher.group();
              }else{
                  gzh = gzh+"\n"+ matcher.group();
                  isArray=true;
              }
         }
         if(gzh.length()>0){
             if(isArray) {
                 gzh = gzh + "\n";
             }
         }else if(arraysLength==1){
             return "";
         }else{
             gzh= catInfo;
         }
         return gzh;

    }
}
