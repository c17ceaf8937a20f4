/*
 * Shows a six-page image walkthrough and then the main scrollable content. While the walkthrough
 * is on screen, tapping a page moves to the next one. Tapping the last page hides the pager, shows
 * the scroll view and opens DecorationBroadcastDialogFragment. If the stored preference flag is
 * already true, the walkthrough adapter is never set, the content appears at once and no dialog
 * opens. This code only reads that flag and never writes it.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.adapter.SingleImageAdapter;
import com.selsavex.zxpt.user.ui.dialog.DecorationBroadcastDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.decoration_broadcast.NoScrollViewPager;

import java.util.Arrays;

public class DecorationBroadcastFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Drawable ids in display order; the array length bounds the paging done in onItemClick.
     */
    private static final Integer[] DECORATE_SECURITY_PAGES = new Integer[]{
            R.drawable.decoration_broadcast_step0,
            R.drawable.decoration_broadcast_step1,
            R.drawable.decoration_broadcast_step2,
            R.drawable.decoration_broadcast_step3,
            R.drawable.decoration_broadcast_step4,
            R.drawable.decoration_broadcast_step5,
    };

    private NoScrollViewPager mRecyclerViewPager;
    private ScrollView mScrollView;

    public static DecorationBroadcastFragment getInstance() {
        return new DecorationBroadcastFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_decoration_broadcast;
    }

    @Override
    protected void initView(View parentView) {
        mScrollView = (ScrollView) parentView.findViewById(R.id.scrollView);
        mRecyclerViewPager = (NoScrollViewPager) parentView.findViewById(R.id.recycler_view);
        //布局的管理器。
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        //设置布局管理器
        mRecyclerViewPager.setLayoutManager(layout);

        // When the flag is true, the pager receives no adapter and the content is shown without
        // the dialog.
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_DECORATION_BROADCAST)) {
            showDecorationBroadcast(false);
        } else {
            SingleImageAdapter singleImageAdapter = new SingleImageAdapter(Arrays.asList(DECORATE_SECURITY_PAGES));
            singleImageAdapter.setOnItemClickListener(this);
            mRecyclerViewPager.setAdapter(singleImageAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With six pages, taps at positions 0 through 4 scroll to positions 1 through 5, and a tap
        // at position 5 ends the walkthrough.
        if (position < DECORATE_SECURITY_PAGES.length - 1) {
            ++position;
            mRecyclerViewPager.scrollToPosition(position);
        } else {
            showDecorationBroadcast(true);
        }

    }

    private void showDecorationBroadcast(boolean showDialog) {
        // Swaps visibility so that only the content scroll view remains on screen.
        mRecyclerViewPager.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        if (showDialog) {
            showDialog(new DecorationBroadcastDialogFragment());
        }
    }
}
