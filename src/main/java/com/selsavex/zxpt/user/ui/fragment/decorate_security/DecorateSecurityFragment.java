/*
 * Shows five fixed decoration-security images as vertically paged screens and reports each page
 * change to the hosting activity. initView sets a vertical LinearLayoutManager on the
 * RecyclerViewPager, fills it from the drawable table through a SingleImageAdapter and registers
 * the fragment as its page listener. onAttach takes the host context as the
 * DecorateSecurityPageChangedListener, and OnPageChanged forwards the new index to it.
 */
package com.selsavex.zxpt.user.ui.fragment.decorate_security;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.SingleImageAdapter;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.Arrays;

public class DecorateSecurityFragment extends BaseFragment implements RecyclerViewPager.OnPageChangedListener {

    private DecorateSecurityPageChangedListener mDecorateSecurityListener;
    private RecyclerViewPager mRecyclerViewPager;

    /**
     * Held as boxed Integers because Arrays.asList on an int array would give a one-element list
     * containing the array itself.
     */
    private static final Integer[] DECORATE_SECURITY_PAGES = {
            R.drawable.decorate_security_page1,
            R.drawable.decorate_security_page2,
            R.drawable.decorate_security_page3,
            R.drawable.decorate_security_page4,
            R.drawable.decorate_security_page5,
    };

    public static DecorateSecurityFragment getInstance() {
        return new DecorateSecurityFragment();
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_decorate_security;
    }

    @Override
    protected void initView(View parentView) {
        mRecyclerViewPager = (RecyclerViewPager) parentView.findViewById(R.id.recycler_view);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mRecyclerViewPager.setLayoutManager(layout);
        mRecyclerViewPager.setAdapter(new SingleImageAdapter(Arrays.asList(DECORATE_SECURITY_PAGES)));
        mRecyclerViewPager.addOnPageChangedListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting context must implement DecorateSecurityPageChangedListener, or this cast
        // fails when the fragment attaches.
        mDecorateSecurityListener = ((DecorateSecurityPageChangedListener) context);
        if (mDecorateSecurityListener == null) {
            throw new IllegalArgumentException("DecorateSecurityListener is not null");
        }
    }

    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        // Only the new index reaches the host; for example, swiping from the first image to the
        // second reports 1.
        mDecorateSecurityListener.onPageChanged(newPosition);
    }

    public interface DecorateSecurityPageChangedListener {
        void onPageChanged(int currentPageIndex);
    }
}
