/*
 * Shows a city picker list: cities from RegionCityTable are grouped and sorted by their spelling,
 * shown with sticky section headers under a header row for the located city, and reachable by
 * letter through a fast index bar. Choosing either a list row or the located city in the header
 * sends that city name back to the calling activity under "intent.extra.CITY_NAME" and closes it.
 * initData fills and reorders mCityListData, which initView hands to the adapter and which
 * onTouchingLetterChanged scans.
 */
package com.selsavex.zxpt.user.ui.fragment.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.database.table.RegionCityTable;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.model.json.account.RegionModel;
import com.selsavex.zxpt.user.ui.adapter.region.RegionListAdapter;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.region.RegionListHeaderView;
import com.selsavex.zxpt.user.ui.widget.list.FastIndexBarView;
import com.selsavex.zxpt.user.ui.widget.recycleview.CustomRecyclerItemClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

public class RegionListFragment extends BaseFragment implements FastIndexBarView.OnTouchingLetterChangedListener,
        CustomRecyclerItemClickListener.OnItemClickListener, RegionListHeaderView.OnRegionHeaderClickListener {
    private UltimateRecyclerView mRecyclerView;
    private FastIndexBarView mFastIndexBarView;
    private RegionListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ArrayList<RegionModel> mCityListData;
    /**
     * Keys are each city's full name spelling, not only its first letter; cities with the same
     * spelling share one list.
     */
    private TreeMap<String, ArrayList<RegionModel>> mLetterGroupFriends;
    /**
     * Plain String.compareTo order, so keys sort case-sensitively by character code.
     */
    private Comparator<String> mComparator = new Comparator<String>() {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    };

    public RegionListFragment() {
    }

    public static RegionListFragment getInstance() {
        return new RegionListFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_region_list;
    }

    @Override
    protected void initView(View parentView) {
        mFastIndexBarView = (FastIndexBarView) parentView.findViewById(R.id.fast_index_bar);
        TextView textDialog = (TextView) parentView.findViewById(R.id.letterToastDialog);
        mFastIndexBarView.setTextDialog(textDialog);
        mFastIndexBarView.setOnTouchingLetterChangedListener(this);

        mRecyclerView = (UltimateRecyclerView) parentView.findViewById(R.id.recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter gets mCityListData as it stands at this point, so the list has to be already
        // filled and sorted by initData for rows to appear.
        mAdapter = new RegionListAdapter(mCityListData);
        mRecyclerView.setAdapter(mAdapter);

        RegionListHeaderView headerView = new RegionListHeaderView(getContext());
        headerView.setLocationCity(LocationManager.getInstance().getCityName());
        headerView.setOnRegionHeaderClickListener(this);
        mRecyclerView.setNormalHeader(headerView);
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        mRecyclerView.addItemDecoration(headersDecor);
        mRecyclerView.addItemDividerDecoration(getContext());

        CustomRecyclerItemClickListener itemClickListener = new CustomRecyclerItemClickListener(getActivity(), this);
        // Tells the click listener that the list has a header row ahead of the city rows.
        itemClickListener.setHasHeader(true);
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // A fresh map on each call, so data from an earlier load is not mixed in.
        mLetterGroupFriends = new TreeMap<>(mComparator);
        mCityListData = RegionCityTable.query();
        if (mCityListData != null) {
            for (RegionModel model : mCityListData) {
                String firstLetter = model.getNameSpelling();
                ArrayList<RegionModel> letterArray = mLetterGroupFriends.get(firstLetter);
                if (letterArray == null) {
                    letterArray = new ArrayList<>();
                    mLetterGroupFriends.put(firstLetter, letterArray);
                }
                letterArray.add(model);
            }
            // The query result is cleared and refilled in map order, so this list ends up sorted
            // by spelling. For example, spellings "beijing", "anqing", "beijing" become anqing,
            // beijing, beijing.
            mCityListData.clear();
            for (ArrayList<RegionModel> list : mLetterGroupFriends.values()) {
                mCityListData.addAll(list);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        // The scan relies on the sorted order: the first city whose upper-cased first letter
        // matches is the top of that letter group.
        if (mCityListData != null) {
            for (RegionModel model : mCityListData) {
                char tmp = model.getNameSpelling().charAt(0);
                String firstLetter = String.valueOf(StringUtils.toUpper(tmp));
                // Case is ignored, so the letters "b" and "B" both match "beijing". When no city
                // matches, the list does not scroll.
                if(letter.equalsIgnoreCase(firstLetter)){
                    // indexOf returns the first equal element; with the sorted list that is the
                    // top of the letter group. The list header takes adapter position 0.
                    int index = mCityListData.indexOf(model);
                    mLinearLayoutManager.scrollToPosition(index + 1);
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A row that resolves to null does nothing, and the screen stays open.
        RegionModel regionModel = (RegionModel) mAdapter.get(position);
        if (regionModel != null){
            setReturnData(regionModel.getName());
        }
    }

    @Override
    public void onRegionHeaderClick(String city) {
        setReturnData(city);
    }

    /**
     * Both a list row and the header go through here, so every selection returns only the city
     * name under the same key.
     */
    private void setReturnData(String city) {
        Intent intent = new Intent();
        intent.putExtra("intent.extra.CITY_NAME", city);
        setResultOK(intent);
        finishActivity();
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

}
