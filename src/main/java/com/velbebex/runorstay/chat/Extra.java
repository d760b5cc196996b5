/*
 * Static helpers used across the app: email validation, an anchored Snackbar, Base64 encoding,
 * theme attribute lookup, date conversion, duration text, dp/pixel and km/mile conversion,
 * drawable-to-bitmap drawing and a foreground check. Dates move between three forms: device millis
 * or Date values, the server's "yyyy-MM-dd" day strings and chat display text. Incoming chat
 * timestamps go from serverToChatMessageBean to serverToChatMessage, which parses the UTC server
 * string with the shared formatters on RunStayApp.instance. It then re-formats the result in the
 * device time zone as a DateFormatBean, and falls back to the current time when parsing fails.
 */
package com.velbebex.runorstay.chat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.velbebex.runorstay.app.RunStayApp;
import com.velbebex.runorstay.chat.socket.DateFormatBean;
import com.velbebex.runorstay.chat.socket.MessageBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Extra {
    
    /**
     * The looking-for codes use the same letters as the gender codes below, so "F", "M" and "B"
     * can be compared directly across the two sets.
     */
    public static final String LOOKING_FOR_FEMALE = "F";
    public static final String LOOKING_FOR_MAN = "M";
    public static final String LOOKING_FOR_BOTH = "B";

    
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_MAN = "M";
    public static final String GENDER_BINARY = "B";

    
    
    
    /**
     * False for null or empty input, and otherwise true only when the whole text matches the
     * platform email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    public static void snackWithAnchor(Activity activity, View ancherView, String msg){
        Snackbar snackbar = Snackbar
                .make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT);
        // Anchoring places the bar above the given view rather than at the bottom edge of the
        // content view.
        snackbar.setAnchorView(ancherView);
        snackbar.show();
    }
    /**
     * With Base64.DEFAULT the output is wrapped and ends with a newline, so "ab" encodes to "YWI="
     * followed by a newline character.
     */
    public static String encode(String key){
        byte[] data = key.getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
    /**
     * Returns the raw data of the resolved attribute, such as a packed color int. If the current
     * theme does not define the attribute, it throws with the attribute's resource name.
     */
    public static  int resolveOrThrow(Context context, int attributeResId) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, outValue, true)) {
            return outValue.data;
        }
        throw new IllegalArgumentException(
                context.getResources().getResourceName(attributeResId));
    }
    
    /**
     * Formats the millis in the device time zone as yyyy-MM-dd and logs the result at error level
     * before returning it.
     */
    public static String parseSelecterDateToServer(Long selecterDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selecterDate);
        Log.e("date", formatter.format(calendar.getTime()));
        return formatter.format(calendar.getTime());
    }
    
    /**
     * Returns "" for null input and null when the text does not parse. The parsing formatter uses
     * the device locale, so month names must be written in that locale: in English, "Mar 05, 2024"
     * becomes "2024-03-05".
     */
    public static String parseSelectorDateStringToServer(String display) {
        if (display == null) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date myDate = formatter.parse(display);
            return formatter2.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Subtracts whole years from today, so 18 gives the same month and day eighteen years back,
     * formatted as yyyy-MM-dd.
     */
    public static String getDateFromYear(int year) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(cal.getTime());
        cal.add(Calendar.YEAR, -year);
        Date date = cal.getTime();
        SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return formatter3.format(date);
    }
    
    /**
     * The age comes from the two year fields alone, so a birthdate 30 calendar years back gives 30
     * whatever its month and day. Null or unparsable input gives 0.
     */
    public static int getAgeFromDate(String date) {
        if (date == null) return 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH); // User's birthdate.
        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        try {
            dob.setTime(simpleDateFormat.parse(date));
            return now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        
    }
    
    /**
     * Picks the label by comparing year and day-of-year: today gives "Today h:mm aa", the previous
     * day gives "Yesterday h:mm aa", the same year gives "MMM d, h:mm aa" and anything else also
     * shows the year. Null input or any exception gives "".
     */
    public static String getFormattedDate(Date smsTimeInMilis) {
        if (smsTimeInMilis == null) return "";
        try {
            
            Calendar smsTime = Calendar.getInstance();
            smsTime.setTimeInMillis(smsTimeInMilis.getTime());
            
            Calendar now = Calendar.getInstance();
            Calendar yesterday = (Calendar) now.clone();
            // Moving a cloned calendar back one day means that on the first day of a year,
            // "yesterday" falls in the previous year, so both the year and day fields are
            // compared.
            yesterday.add(Calendar.DATE, -1);
            
            
            if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)) {
                return "Today " + DateFormat.format("h:mm aa", smsTime);
            } else if (yesterday.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)
                    && yesterday.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)) {
                return "Yesterday " + DateFormat.format("h:mm aa", smsTime);
            } else if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)) {
                return DateFormat.format("MMM d, h:mm aa", smsTime).toString();
            } else {
                return DateFormat.format("MMM dd yyyy, h:mm aa", smsTime).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    /**
     * The argument must be non-null, because it is unboxed into a Date before it is formatted.
     */
    public static String serverToDisplay(Long miliseconds) {
        Date date = new Date(miliseconds);
        return getFormattedDate(date);
    }
    
    /**
     * Formats the current moment with the shared formatters after resetting them to the device
     * zone. serverToChatMessage changes the same formatter instances, so the zone is set again on
     * every call. Returns null if anything throws.
     */
    public static DateFormatBean currentChatMessage() {
        try {
            Date date = Calendar.getInstance().getTime();
            
            RunStayApp.instance.dayFormatter.setTimeZone(TimeZone.getDefault());
            RunStayApp.instance.dateFormatter.setTimeZone(TimeZone.getDefault());
            return new DateFormatBean(RunStayApp.instance.dayFormatter.format(date), RunStayApp.instance.dateFormatter.format(date), date.getTime());
            
        } catch (Exception e) {
            return null;
        }
        
    }
    
    /**
     * The server string is read as UTC and shown in the device zone. Null or unparsable input
     * falls through to the current time instead of failing.
     */
    public static DateFormatBean serverToChatMessage(String ourDate) {
        if (ourDate != null)
            try {
                
                RunStayApp.instance.serverFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = RunStayApp.instance.serverFormatter.parse(ourDate);
                
                RunStayApp.instance.dayFormatter.setTimeZone(TimeZone.getDefault());
                RunStayApp.instance.dateFormatter.setTimeZone(TimeZone.getDefault());
                
                return new DateFormatBean(RunStayApp.instance.dayFormatter.format(date), RunStayApp.instance.dateFormatter.format(date), date.getTime());
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        return currentChatMessage();
    }
    
    /**
     * Overwrites the display time, date and seconds timestamp on the given bean in place, and
     * returns that same bean.
     */
    public static MessageBean serverToChatMessageBean(MessageBean msgBean) {
        DateFormatBean dateFormatBean = serverToChatMessage(msgBean.getTimestamp());
        msgBean.setTime(dateFormatBean.getTime());
        msgBean.setDate(dateFormatBean.getDate());
        msgBean.setTimestampSec(dateFormatBean.getTimestampSec());
        return msgBean;
    }
    
    /**
     * Only builds the path: a millisecond-based name with a .jpeg suffix in the app's external
     * Pictures directory. The file itself is not created here.
     */
    public static File getFileName(Context context) {
        File path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        
        File nfile = new File(path, System.currentTimeMillis() + ".jpeg");
        return nfile;
    }
    
    
    /**
     * Minutes are not capped at 60, so 125 gives "02:05" and 3725 gives "62:05". Zero or negative
     * input gives "".
     */
    public static String getDurationFromSec(int sec) {
        if (sec>0){
            int minutes = sec / 60;
            int seconds = sec % 60;
            return pad(minutes)+":"+pad(seconds);
            
        }else {
            return "";
        }
       
    }
    
    /**
     * Adds a leading zero below 10, so 7 becomes "07" while 10 stays "10".
     */
    public static String pad(int c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }
    
    /**
     * Uses the resource ID that the theme attribute points to. If no drawable exists for it, the
     * method logs and returns null.
     */
    public static Drawable getAttributeDrawable(Context context, int resId) {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme currentTheme = context.getTheme();
        currentTheme.resolveAttribute(resId, typedValue, true);
        final int drawableRes = typedValue.resourceId;
    
        try {
            return context.getResources().getDrawable(drawableRes);
        } catch (Resources.NotFoundException e) {
            Log.e("Extra", "Not found drawable resource by id: " + drawableRes);
            return null;
        }
    }
    
    /**
     * If the attribute does not resolve to a color resource, the method logs and returns white
     * instead of throwing.
     */
    public static int getAttributeColor(Context context, int colorResId) {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme currentTheme = context.getTheme();
        currentTheme.resolveAttribute(colorResId, typedValue, true);
        final int colorRes = typedValue.resourceId;
    
        try {
            return ContextCompat.getColor(context, colorRes);
        } catch (Resources.NotFoundException e) {
            Log.e("TAG", "Not found color resource by id: " + colorRes);
            return Color.WHITE;
        }
    }
    
   /**
    * Scales by densityDpi / 160, so 10 dp on a 480 dpi screen is 30 px. convertPixelsToDp divides
    * by the same factor.
    */
   public static float convertDpToPixel(float dp, Context context){
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
    
    public static float convertPixelsToDp(float px, Context context){
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
    
       /**
        * Draws at the drawable's intrinsic size. Drawables without a positive intrinsic width and
        * height make createBitmap throw.
        */
       public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
    
        return bitmap;
    }
    
       /**
        * Uses the system display metrics instead of a Context, and the int cast truncates the
        * result: 1.5 px becomes 1.
        */
       public static int dp2px(int dp) {
        return  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
    
      /**
       * True only when a running process with this package's name has foreground importance. A
       * null process list counts as not in the foreground.
       */
      public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
      
      /**
       * Multiplies by 0.621371, so 10 km gives 6.21371 miles.
       */
      public static double convertKmsToMiles(float km){
        return km *0.621371;
    }
    
}
