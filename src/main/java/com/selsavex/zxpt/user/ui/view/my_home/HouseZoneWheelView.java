/*
 * A horizontal strip of five wheel pickers, each offering the counts 0 to 9, that turns the
 * current selections into one text such as "3房2厅1卫". All five wheels share one adapter, which
 * reads from one list of ten items built in init. buildHouseZoneInfo reads each wheel's selected
 * value through getWheelViewItem and appends only the non-zero counts, each followed by its own
 * suffix. It returns an empty string when isEmpty finds every wheel at 0.
 */
package com.selsavex.zxpt.user.ui.view.my_home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.selsavex.zxpt.user.R;

import java.util.ArrayList;
import java.util.List;

public class HouseZoneWheelView extends LinearLayout {

    /**
     * Each wheel maps a position to a value through the same adapter, so a given position means
     * the same count on every wheel.
     */
    private WheelView mWvHouse;
    private WheelView mWvLobby;
    private WheelView mWvToilet;
    private WheelView mWvKitchen;
    private WheelView mWvBalcony;

    /**
     * Filled in init before any adapter is set, with the item for value i stored at index i;
     * MyWheelAdapter depends on that ordering.
     */
    private List<HouseZoneItem> mHouseZoneItems = new ArrayList<>();

    public HouseZoneWheelView(Context context) {
        super(context);
        init(context);
    }

    public HouseZoneWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public HouseZoneWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * The layout must be inflated before the findViewById calls, and the list must be filled
     * before the shared adapter is attached, since the adapter reads from it.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_house_zone_wheelview, this);
        mWvHouse = (WheelView) findViewById(R.id.wv_house);
        mWvLobby = (WheelView) findViewById(R.id.wv_lobby);
        mWvToilet = (WheelView) findViewById(R.id.wv_toilet);
        mWvKitchen = (WheelView) findViewById(R.id.wv_kitchen);
        mWvBalcony = (WheelView) findViewById(R.id.wv_balcony);

        //设置初始值
        mWvHouse.setCurrentItem(0);
        mWvLobby.setCurrentItem(0);
        mWvToilet.setCurrentItem(0);
        mWvKitchen.setCurrentItem(0);
        mWvBalcony.setCurrentItem(0);

        // Adds ten items, 0 through 9 inclusive, which must match the 10 returned by
        // getItemsCount.
        for (int i = 0; i <= 9; i++) {
            mHouseZoneItems.add(new HouseZoneItem(i));
        }

        // A single adapter instance can serve all five wheels because it keeps no per-wheel state
        // and only reads mHouseZoneItems.
        MyWheelAdapter adapter = new MyWheelAdapter();
        mWvHouse.setAdapter(adapter);
        mWvLobby.setAdapter(adapter);
        mWvToilet.setAdapter(adapter);
        mWvKitchen.setAdapter(adapter);
        mWvBalcony.setAdapter(adapter);
    }

    /**
     * True only when all five wheels select value 0; for example, house 2 with the rest at 0 gives
     * false.
     */
    public boolean isEmpty() {
        return getWheelViewItem(mWvHouse)==0 && getWheelViewItem(mWvLobby)==0 && getWheelViewItem(mWvToilet)==0
                && getWheelViewItem(mWvKitchen)==0 && getWheelViewItem(mWvBalcony)==0;
    }

    /**
     * Fetches the item at the wheel's current position through its adapter; because index i holds
     * value i, the result equals that position and lies in 0 to 9.
     */
    private int getWheelViewItem(WheelView wvView) {
        HouseZoneItem houseZoneItem = (HouseZoneItem) wvView.getAdapter().getItem(wvView.getCurrentItem());
        return houseZoneItem.getItem();
    }

    /**
     * The order is fixed: house, lobby, toilet, kitchen, balcony. For example, selections 3, 2, 1,
     * 0, 1 skip the kitchen count and give "3房2厅1卫1阳台".
     */
    public String buildHouseZoneInfo() {
        if(isEmpty()) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            if (getWheelViewItem(mWvHouse)!=0) {
                builder.append(getWheelViewItem(mWvHouse)).append("房");
            }
            if (getWheelViewItem(mWvLobby)!=0) {
                builder.append(getWheelViewItem(mWvLobby)).append("厅");
            }
            if (getWheelViewItem(mWvToilet)!=0) {
                builder.append(getWheelViewItem(mWvToilet)).append("卫");
            }
            if (getWheelViewItem(mWvKitchen)!=0) {
                builder.append(getWheelViewItem(mWvKitchen)).append("厨");
            }
            if (getWheelViewItem(mWvBalcony)!=0) {
                builder.append(getWheelViewItem(mWvBalcony)).append("阳台");
            }
            return builder.toString();
        }
    }

    /**
     * Bridges the wheels to mHouseZoneItems; the count, index and value all line up because the
     * list is built in order from 0.
     */
    private class MyWheelAdapter implements WheelAdapter<HouseZoneItem> {

        @Override
        public int getItemsCount() {
            // Must equal the list size built in init; a larger count would make getItem read past
            // the end of the list.
            return 10;
        }

        @Override
        public HouseZoneItem getItem(int index) {
            return mHouseZoneItems.get(index);
        }

        @Override
        public int indexOf(HouseZoneItem o) {
            // An item's value equals its index in the list, so the value doubles as the position.
            return o.getItem();
        }
    }

    /**
     * Holds one count from 0 to 9; getPickerViewText returns it as a decimal string.
     */
    private class HouseZoneItem {
        private int mItem;

        public HouseZoneItem(int item) {
            mItem = item;
        }

        public int getItem() {
            return mItem;
        }

        public String getPickerViewText() {
            return String.valueOf(mItem);
        }

    }

}
