/*
 * Hosts the complaint list for one house: it shows the address text and embeds a
 * MyComplaintListFragment inside layout_my_complaint_list. The customer id and address are read
 * from the hosting activity's Intent extras in initData. initData must run before initView for the
 * address to appear.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class MyComplaintContainerFragment extends BaseFragment {

  @BindView(R.id.tv_house_address)
  TextView tvHouseAddress;
  private String mCustomId;
  private String mAddress;

  public static MyComplaintContainerFragment getInstance(String customId, String address) {
    Bundle bundle = new Bundle();
    bundle.putString("intent.extra.CUSTOMER_ID", customId);
    bundle.putString("intent.extra.CUSTOMER_ADDRESS", address);
    MyComplaintContainerFragment fragment = new MyComplaintContainerFragment();
    return fragment;
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.fragment_my_complaint;
  }

  @Override
  protected void initData(Intent intent) {
    super.initData(intent);
    mCustomId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    mAddress = intent.getStringExtra("intent.extra.CUSTOMER_ADDRESS");
  }

  @Override
  protected void initView(View view) {
    tvHouseAddress.setText(mAddress);
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.layout_my_complaint_list, MyComplaintListFragment.getInstance());
    // commitAllowingStateLoss lets the transaction go through even after the state has been saved;
    // in that case it may be lost on restore instead of throwing.
    fragmentTransaction.commitAllowingStateLoss();
  }

  @Override
  protected boolean isOpenUmengPageStatistics() {
    return true;
  }
}
