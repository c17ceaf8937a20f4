/*
 * Connects ComplaintDetailFragment to its layout. The name, status, content, date and
 * house-address texts, an ImageGridLayout, a FixListView, the line and layout_dispose views, and
 * three TextView buttons all go into the fragment's fields. Through debouncing listeners,
 * btn_complaint calls disponse, btn_record calls record and btn_evaluation calls navToEvaluation.
 * The buttons are also held here so that unbind, which may run once, can clear their listeners
 * after nulling all twelve fields.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.widget.list.FixListView;

public class ComplaintDetailFragment_ViewBinding implements Unbinder {
    private ComplaintDetailFragment target;

    /**
     * Held only so unbind can remove the buttons' listeners.
     */
    private View viewBtnComplaint;
    private View viewBtnRecord;
    private View viewBtnEvaluation;

    @UiThread
    public ComplaintDetailFragment_ViewBinding(final ComplaintDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mImageGridLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_grid, "field 'mImageGridLayout'", ImageGridLayout.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        // Found as a View so it can take the listener, then cast to TextView for the field;
        // castView throws IllegalStateException if the view has another type.
        view = Utils.findRequiredView(source, R.id.btn_complaint, "field 'mBtnComplaint' and method 'disponse'");
        target.mBtnComplaint = Utils.castView(view, R.id.btn_complaint, "field 'mBtnComplaint'", TextView.class);
        viewBtnComplaint = view;
        // The listener keeps the final target, which is why unbind removes it; debouncing drops a
        // repeat tap that comes before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disponse();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'record'");
        target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", TextView.class);
        viewBtnRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.record();
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", FixListView.class);
        view = Utils.findRequiredView(source, R.id.btn_evaluation, "field 'mBtnEvaluation' and method 'navToEvaluation'");
        target.mBtnEvaluation = Utils.castView(view, R.id.btn_evaluation, "field 'mBtnEvaluation'", TextView.class);
        viewBtnEvaluation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navToEvaluation();
            }
        });
        target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
        // mLine and mLayoutDispose are plain View fields, so no cast is made.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mLayoutDispose = Utils.findRequiredView(source, R.id.layout_dispose, "field 'mLayoutDispose'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail at the check above.
        this.target = null;

        target.mTvName = null;
        target.mTvStatus = null;
        target.mTvContent = null;
        target.mImageGridLayout = null;
        target.mTvDate = null;
        target.mBtnComplaint = null;
        target.mBtnRecord = null;
        target.mListView = null;
        target.mBtnEvaluation = null;
        target.tvHouseAddress = null;
        target.mLine = null;
        target.mLayoutDispose = null;

        // Clearing the listeners is what lets the views drop their hold on the fragment.
        viewBtnComplaint.setOnClickListener(null);
        viewBtnComplaint = null;
        viewBtnRecord.setOnClickListener(null);
        viewBtnRecord = null;
        viewBtnEvaluation.setOnClickListener(null);
        viewBtnEvaluation = null;
    }
}
