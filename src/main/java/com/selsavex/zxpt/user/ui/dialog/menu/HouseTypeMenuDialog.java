/*
 * Bottom menu dialog that lets the user pick a house type on a wheel view. When the user confirms,
 * it passes the string the wheel builds to a registered listener. The host creates it with
 * newInstance and sets the listener; the base class then inflates the layout and calls initView,
 * which finds the wheel and wires both buttons to onClick.
 */
package com.selsavex.zxpt.user.ui.dialog.menu;

import android.view.View;

import com.selsavex.view.dialog.menu.BaseMenuDialogFragment;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.my_home.HouseZoneWheelView;

public class HouseTypeMenuDialog extends BaseMenuDialogFragment implements View.OnClickListener {
  private HouseZoneWheelView mHouseZoneWheelView; // 户型选择滚轮

  private OnHouseTypeMenuConfirmListener mOnHouseTypeMenuConfirmListener;

  public static HouseTypeMenuDialog newInstance() {
    return new HouseTypeMenuDialog();
  }

  public void setOnHouseTypeMenuConfirmListener(
      OnHouseTypeMenuConfirmListener onHouseTypeMenuConfirmListener) {
    mOnHouseTypeMenuConfirmListener = onHouseTypeMenuConfirmListener;
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.dialog_menu_house_type;
  }

  @Override
  protected void initView(View parentView) {
    mHouseZoneWheelView = (HouseZoneWheelView) parentView.findViewById(R.id.house_zone_wheel_view);
    parentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    parentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        dismissDialog();
        break;
      case R.id.tv_confirm:
        // The dismiss is requested before the listener runs, so confirm always closes the dialog;
        // with no listener set, confirm behaves like cancel.
        dismissDialog();
        if (mOnHouseTypeMenuConfirmListener != null) {
          // The wheel is read after dismissDialog, so it must still hold its selection at this
          // point.
          mOnHouseTypeMenuConfirmListener.onHouseTypeMenuConfirm(mHouseZoneWheelView.buildHouseZoneInfo());
        }
        break;
    }
  }

  public interface OnHouseTypeMenuConfirmListener {
    /** 户型筛选确定的响应事件 */
    void onHouseTypeMenuConfirm(String houseTypeInfo);
  }
}
