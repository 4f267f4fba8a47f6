package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView, for local runs. The wheels are not rebuilt:
 * show() opens an android.app.Dialog with one android.widget.NumberPicker per field (year, month,
 * day, hour, minute, second), limited to the range set; fields the type leaves out are GONE and
 * keep the value of the date set (setDate, else now). returnData() hands the chosen Date to the
 * OnTimeSelectListener.
 * <p>
 * Finding the fields in a run: each NumberPicker carries the tag "year", "month", "day", "hour",
 * "min" or "second" (View.findViewWithTag on the dialog's window), and the id R.id.year ... R.id.second
 * when the app defines an id of that name (the library's names). The values are the calendar
 * ones (month 1-12).
 * <p>
 * Without a custom layout the dialog has buttons "取消" (tag "btnCancel", dismisses) and "确定"
 * (tag "btnSubmit", returnData() then dismiss()). With setLayoutRes the custom layout is inflated
 * and given to the CustomListener, which wires its own buttons. In that layout, a view with the
 * id of a field name takes that field: a NumberPicker is used as it is, a ViewGroup receives the
 * picker, any other view is replaced by it; the remaining pickers go into the ViewGroup with the
 * id "timepicker", or into a row below the layout.
 * <p>
 * Labels follow each value. Line spacing, divider colour and centred labels are kept in the
 * options and not drawn.
 */
public class TimePickerView {

    private static final String[] FIELDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions options;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Dialog dialog;
    private View clickView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = copyOr(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = copyOr(options.endDate, 2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(date);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
        } else {
            root.addView(buttonBar(context));
        }
        ViewGroup row = null;
        String[] labels = labels();
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < FIELDS.length; i++) {
            int id = idOf(context, FIELDS[i]);
            View existing = custom != null && id != 0 ? custom.findViewById(id) : null;
            NumberPicker picker;
            View shown;
            if (existing instanceof NumberPicker) {
                picker = (NumberPicker) existing;
                shown = picker;
            } else if (existing instanceof ViewGroup) {
                picker = new NumberPicker(context);
                ((ViewGroup) existing).addView(picker);
                shown = existing;
            } else if (existing != null) {
                picker = new NumberPicker(context);
                ViewGroup parent = (ViewGroup) existing.getParent();
                int index = parent.indexOfChild(existing);
                parent.removeView(existing);
                picker.setId(id);
                parent.addView(picker, index, existing.getLayoutParams());
                shown = picker;
            } else {
                if (row == null) {
                    row = rowFor(context, custom, root);
                }
                picker = new NumberPicker(context);
                picker.setId(id != 0 ? id : View.generateViewId());
                row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                shown = picker;
            }
            picker.setTag(FIELDS[i]);
            final String label = labels[i];
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            // Before API 29 NumberPicker has no setTextSize, so there textSizeContent is ignored,
            // whereas the library's wheels always use it.
            if (Build.VERSION.SDK_INT >= 29) {
                picker.setTextSize(context.getResources().getDisplayMetrics().density * options.textSizeContent);
            }
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker view, int oldVal, int newVal) {
                    updateRanges();
                }
            });
            pickers[i] = picker;
            boolean[] type = options.type;
            if (type == null || i >= type.length || !type[i]) {
                shown.setVisibility(View.GONE);
            }
        }
        setRange(pickers[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        setRange(pickers[1], 1, 12);
        setRange(pickers[2], 1, 31);
        setRange(pickers[3], 0, 23);
        setRange(pickers[4], 0, 59);
        setRange(pickers[5], 0, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i].setValue(values[i]);
            updateRanges();
        }

        dialog = new Dialog(context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Hands the chosen date (within the range) to the OnTimeSelectListener.
     */
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1,
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp(chosen);
        options.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
    }

    /**
     * Keeps month and day within the range and the month's length after a field changed.
     */
    private void updateRanges() {
        int year = pickers[0].getValue();
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        setRange(pickers[1], startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12);
        int month = pickers[1].getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = startYear && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == end.get(Calendar.MONTH) + 1;
        setRange(pickers[2], startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
    }

    private void clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        if (picker == null) {
            return;
        }
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
    }

    private static Calendar copyOr(Calendar given, int year, int month, int day, int hour, int minute, int second) {
        if (given != null) {
            return (Calendar) given.clone();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private String[] labels() {
        String[] given = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        String[] defaults = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < given.length; i++) {
            if (given[i] == null) {
                given[i] = defaults[i];
            }
        }
        return given;
    }

    private static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static ViewGroup rowFor(Context context, View custom, LinearLayout root) {
        int id = idOf(context, "timepicker");
        View container = custom != null && id != 0 ? custom.findViewById(id) : null;
        if (container instanceof ViewGroup) {
            return (ViewGroup) container;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row);
        return row;
    }

    private View buttonBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTag("btnCancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setTag("btnSubmit");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }
}
