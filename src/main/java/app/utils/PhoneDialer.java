/*
 * Small Android helpers that open the dialer, copy text, format a date some days from now and show
 * a date picker. dateAfterDays and showDatePicker share the static calendar: dateAfterDays moves
 * it, and the picker opens at, and is capped by, whatever time it holds.
 */
package app.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.TextView;

import app.ui.callback.DataCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PhoneDialer {
    public static Calendar calendar = Calendar.getInstance(Locale.CHINA);

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public static void dial(Context context,String number){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        context.startActivity(intent);
    }

    public static void copyToClipboard(Context context,String text){
        ClipboardManager manager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(text);
    }

    public static String dateAfterDays(int days) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        calendar.setTime(new Date());
        // Adding to DAY_OF_MONTH rolls over month and year, e.g. 3 days from the 30th of a 31-day
        // month gives the 2nd of the next month; negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH,days);
        return df.format(calendar.getTime());
    }

    public static void showDatePicker(Activity activity, int style, final TextView textView, final DataCallback<String> callback){
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,style,new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is zero-based, so month 0 and day 5 give -01-05 after the year.
                String dateString = String.format("%d-%02d-%02d",year,month + 1,dayOfMonth);
                textView.setText(dateString);
                callback.onDataLoaded(dateString);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }
}
