// Stand-in for bigkoo Android-PickerView (not served): a wheel of adapter items, built on NumberPicker.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.lang.reflect.Method;

public class WheelView extends NumberPicker {

    private WheelAdapter<?> mAdapter;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        String[] texts = new String[Math.max(1, adapter.getItemsCount())];
        texts[0] = "";
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            texts[i] = text(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    /** Items show their getPickerViewText() when they have one, else toString(). */
    private static String text(Object item) {
        try {
            // This stub uses the public getPickerViewText() of any class, found by reflection. The
            // library uses it only for items that implement its IPickerViewData interface.
            Method method = item.getClass().getMethod("getPickerViewText");
            method.setAccessible(true);
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
