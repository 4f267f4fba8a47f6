/*
 * Date dialog fragment that opens on today, formats the chosen day and can follow it with a
 * 24-hour time dialog. The resulting text goes either to a given TextView or to a host that
 * implements AddressCallback.
 */
package com.azhon.basic.view.time;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.azhon.basic.base.AddressCallback;

import java.util.Calendar;
import java.util.Locale;

/**
 * desc    : 日期选择. 有目标控件时把日期写入控件, 否则交给实现 AddressCallback 的父Fragment(或Activity)
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private TextView targetView;
    //只选日期 (否则再选时间: yyyy-MM-dd HH:mm)
    private boolean dateOnly;

    /**
     * The no-argument constructor lets the system recreate the fragment. It picks date only with
     * no target view, so results go to the callback host.
     */
    public DatePickerFragment() {
        this.dateOnly = true;
    }

    public DatePickerFragment(TextView targetView, boolean dateOnly) {
        this.targetView = targetView;
        this.dateOnly = dateOnly;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog expects.
        return new DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month arrives zero-based, hence the + 1: month 8 and day 3 print as -09-03 after the
        // four-digit year.
        final String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        // Taken now: once this dialog is gone, the time picker's answer finds no parent.
        final Object receiver = getParentFragment() instanceof AddressCallback ? getParentFragment() : getActivity();
        if (dateOnly) {
            deliver(receiver, date);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // The time dialog is a plain dialog shown from the picker's context, not a fragment. Its
        // answer appends HH:mm to the date, so hour 9 and minute 5 add 09:05.
        new TimePickerDialog(view.getContext(), (timePicker, hourOfDay, minute) ->
                deliver(receiver, String.format(Locale.CHINA, "%s %02d:%02d", date, hourOfDay, minute)),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private void deliver(Object receiver, String text) {
        // A target view takes priority. Otherwise the receiver must implement AddressCallback; any
        // other receiver, such as an activity without it, gets nothing.
        if (targetView != null) {
            targetView.setText(text);
        } else if (receiver instanceof AddressCallback) {
            ((AddressCallback) receiver).onAddressSelected(text);
        }
    }
}
