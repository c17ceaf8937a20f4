// Stand-in for bigkoo Android-PickerView (not served): picks one option, or linked options on up to three wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1 = addWheel(), mWheel2 = addWheel(), mWheel3 = addWheel();
    private ArrayList<ArrayList<T>> mOptions2;
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3;
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill2());
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fill3());
    }

    public void setPicker(ArrayList<T> options) {
        setPicker(options, null, null, false);
    }

    /** The second and third lists are indexed by the choices on the wheels before them. */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        // The linkage flag is ignored in this stub, so the later wheels are always linked to the
        // earlier choices. In the library, this flag decides whether they are linked.
        mOptions2 = options2;
        mOptions3 = options3;
        mWheel1.setAdapter(adapter(options1));
        mWheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill2();
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        mOnOptionsSelectListener = onOptionsSelectListener;
    }

    private void fill2() {
        mWheel2.setAdapter(adapter(at(mOptions2, mWheel1.getCurrentItem())));
        fill3();
    }

    private void fill3() {
        mWheel3.setAdapter(adapter(at(at(mOptions3, mWheel1.getCurrentItem()), mWheel2.getCurrentItem())));
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static <E> WheelAdapter<E> adapter(final List<E> items) {
        return new WheelAdapter<E>() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public E getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(E o) {
                return items.indexOf(o);
            }
        };
    }

    @Override
    void onSubmit() {
        if (mOnOptionsSelectListener != null) {
            mOnOptionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(),
                    mOptions2 == null ? 0 : mWheel2.getCurrentItem(), mOptions3 == null ? 0 : mWheel3.getCurrentItem());
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
