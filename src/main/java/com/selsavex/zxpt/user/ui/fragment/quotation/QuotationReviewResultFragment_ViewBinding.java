/*
 * Binds the quotation review result page. The recycler list, the empty text and the header view
 * become fragment fields, and each is checked against its expected type when found. unbind nulls
 * all three and can run only once.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.quotation.QuotationReviewResultHeaderView;

public class QuotationReviewResultFragment_ViewBinding implements Unbinder {
    private QuotationReviewResultFragment target;

    @UiThread
    public QuotationReviewResultFragment_ViewBinding(QuotationReviewResultFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", UltimateRecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        // A view of the wrong class under this id fails here, with the field name in the message,
        // rather than later at first use.
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", QuotationReviewResultHeaderView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationReviewResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mTvEmpty = null;
        target.mHeaderView = null;
    }
}
