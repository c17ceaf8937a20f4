/*
 * Asks the user whether to switch to a city named in the arguments. The title and content are
 * built from format strings that contain the city name, and the name is highlighted inside the
 * content. Either button closes the dialog and reports the answer to the LocationManager
 * singleton: cancel records the city as a declined change, and confirm makes it the manually
 * chosen city.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.location.LocationManager;

public class LocationChangeDialog extends MyBaseDialogFragment {

  @BindView(R.id.tv_alert_title)
  TextView mTvTitle;

  @BindView(R.id.tv_alert_content)
  TextView mTvContent;

  private String mCityName;

  public static LocationChangeDialog newInstance(String cityName) {
    LocationChangeDialog f = new LocationChangeDialog();
    Bundle args = new Bundle();
    args.putString("intent.extra.CITY_NAME", cityName);
    f.setArguments(args);
    return f;
  }

  @OnClick(R.id.btn_cancel)
  public void clickCancel() {
    dismissDialog();
    // Stores the declined city in LocationManager as the canceled change.
    LocationManager.getInstance().setCanceledChangedCityName(mCityName);
  }

  @OnClick(R.id.btn_confirm)
  public void clickConfirm() {
    dismissDialog();
    // Makes the offered city the manual choice in LocationManager.
    LocationManager.getInstance().setManualCityName(mCityName);
  }

  @Override
  protected void initArgumentsData(Bundle bundle) {
    mCityName = bundle.getString("intent.extra.CITY_NAME");
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.dialog_change_location;
  }

  @Override
  protected void initView(View parentView) {
    // The bound fields mTvTitle and mTvContent must already be set when this runs.
    mTvTitle.setText(ResourceUtils.getString(R.string.dialog_location_at, mCityName));
    String contentStr = ResourceUtils.getString(R.string.dialog_location_change_to, mCityName);
    // Colors only the occurrences of the city name inside the content string, using the yellow
    // color resource.
    SpannableStringBuilder spanStr = StringUtils.getMatchKeywordColorStr(contentStr, mCityName, 0, R.color.yellow_FFAE00);
    mTvContent.setText(spanStr);

  }
}
