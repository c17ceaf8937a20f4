// Stand-in for bigkoo Android-PickerView (not served): picks a date and time on year/month/day/hour/minute wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type { ALL }

    private final WheelView mYear = wheel(1900, 2100), mMonth = wheel(1, 12), mDay = wheel(1, 31),
            mHour = wheel(0, 23), mMinute = wheel(0, 59);
    private OnTimeSelectListener mOnTimeSelectListener;

    /**
     * The type is ignored in this stub, so all five wheels always show. In the library, the Type
     * chooses which wheels appear.
     */
    public TimePickerView(Context context, Type type) {
        super(context);
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> fixDays();
        mYear.setOnValueChangedListener(fixDays);
        mMonth.setOnValueChangedListener(fixDays);
        setTime(new Date());
    }

    private WheelView wheel(int min, int max) {
        WheelView wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        return wheel;
    }

    private void fixDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mYear.setValue(calendar.get(Calendar.YEAR));
        mMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        fixDays();
        mDay.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(calendar.get(Calendar.MINUTE));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        mOnTimeSelectListener = onTimeSelectListener;
    }

    @Override
    void onSubmit() {
        if (mOnTimeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue());
            mOnTimeSelectListener.onTimeSelect(calendar.getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
