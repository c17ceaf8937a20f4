/*
 * Home-page card that shows the user's designers in one of three states: a login prompt when
 * logged out, a "no designer" panel when the list is empty, or up to two designer entries.
 * initData picks the state from the stored login flag and the list. It keeps the list so the click
 * handlers can read entries 0 and 1 later. Construction binds the fields and click methods through
 * ViewInjectionUtils. Requests to show a dialog go to the DesignerViewListener that the host sets.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.designer.DesignerRongCloudModel;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HomepageDesignerView extends LinearLayout {

    /**
     * Callbacks the host implements to show the apply-for-designer dialog and the designer dialog.
     */
    public interface DesignerViewListener {
        void showApplyDesignerDialog();

        void showDesignerDialog();
    }

    private DesignerViewListener mDesignerViewListener;
    @BindView(R.id.layout_no_login)
    View mLayoutNoLogin;
    @BindView(R.id.layout_have_designer)
    View mLayoutHaveDesigner;
    @BindView(R.id.layout_no_designer)
    View mLayoutNoDesigner;
    @BindView(R.id.tv_no_second_designer)
    TextView mTvNoSecondDesigner;
    @BindView(R.id.layout_second_designer)
    View mLayoutSecondDesigner;
    @BindView(R.id.tv_first_designer_name)
    TextView mTvFirstDesignerName;
    @BindView(R.id.tv_first_designer_title)
    TextView mTvFirstDesignerTitle;
    @BindView(R.id.iv_first_designer)
    CircleImageView mIvFirstDesigner;
    @BindView(R.id.tv_second_designer_name)
    TextView mTvSecondDesignerName;
    @BindView(R.id.tv_second_designer_title)
    TextView mTvSecondDesignerTitle;
    @BindView(R.id.iv_second_designer)
    CircleImageView mIvSecondDesigner;
    /**
     * Assigned only in initData's logged-in branch. The first and second designer handlers read
     * indexes 0 and 1 from it.
     */
    private ArrayList<DesignerRongCloudModel> mDesignerList;

    @OnClick(R.id.layout_no_login)
    void clickLogin(){
        // Opens the login screen with a title string resource that describes this card's purpose.
        NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_look_at_my_designer));
    }

    @OnClick(R.id.layout_no_designer)
    void clickNoDesigner(){
        // Logs the click event first. With no listener set, the log entry is the only effect.
        LogManager.onClickEvent("选择设计师服务");
        if(mDesignerViewListener != null){
            mDesignerViewListener.showApplyDesignerDialog();
        }
    }


    @OnClick(R.id.layout_first_designer)
    void clickFirstDesigner(){
        navToDesigner(mDesignerList.get(0).getId());
    }

    @OnClick(R.id.layout_second_designer)
    void clickSecondDesigner(){
        navToDesigner(mDesignerList.get(1).getId());
    }

    /**
     * Checks the login flag again at click time, because it may have changed since initData. When
     * logged out it sends the user to login; otherwise it opens the designer-info screen for the
     * id.
     */
    private void navToDesigner(String id){
        if(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)){
            clickLogin();
        }else{
            NavUtils.get().navToDesignerInfo(getContext(), id);
        }
    }

    @OnClick(R.id.tv_my_designer_title)
    void clickShowDialog(){
        mDesignerViewListener.showDesignerDialog();
    }

    public void setApplyDesignerListener(DesignerViewListener applyDesignerListener) {
        this.mDesignerViewListener = applyDesignerListener;
    }

    public HomepageDesignerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomepageDesignerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomepageDesignerView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the parent attaches the layout to this LinearLayout. The bind
        // call then fills the @BindView fields and wires the @OnClick methods.
        View rootView = HomepageDesignerView.inflate(context, R.layout.view_homepage_designer, this);
        ViewInjectionUtils.bind(rootView);
    }

    /**
     * When logged out, the list is neither read nor stored. When logged in, the list must be
     * non-null because isEmpty is called on it. Example: with one designer, entry 0 is filled, the
     * "no second designer" text shows and the second row is gone. With three designers, entries 0
     * and 1 show and entry 2 is ignored.
     */
    public void initData(ArrayList<DesignerRongCloudModel> list) {
        if(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)){
            mLayoutNoLogin.setVisibility(VISIBLE);
            mLayoutHaveDesigner.setVisibility(GONE);
            mLayoutNoDesigner.setVisibility(GONE);
        } else{
            mDesignerList = list;
            if(list.isEmpty()){
                mLayoutNoLogin.setVisibility(GONE);
                mLayoutHaveDesigner.setVisibility(GONE);
                mLayoutNoDesigner.setVisibility(VISIBLE);
            } else {
                showHaveDesignerLayout();
                setFirstDesignerInfo();
                if(list.size()==1){
                    mTvNoSecondDesigner.setVisibility(VISIBLE);
                    mLayoutSecondDesigner.setVisibility(GONE);
                } else {
                    mTvNoSecondDesigner.setVisibility(GONE);
                    mLayoutSecondDesigner.setVisibility(VISIBLE);
                    setSecondDesignerInfo();
                }
            }
        }
    }

    /**
     * Called only when the list is non-empty, so index 0 exists.
     */
    private void setFirstDesignerInfo(){
        DesignerRongCloudModel designerRongCloudModel = mDesignerList.get(0);
        mTvFirstDesignerName.setText(designerRongCloudModel.getName());
        mTvFirstDesignerTitle.setText(designerRongCloudModel.getDesignerTitle());
        MyImageUtils.displayDesignerIcon(designerRongCloudModel.getIconUrl(), mIvFirstDesigner);
    }

    /**
     * Called only when the list holds at least two entries.
     */
    private void setSecondDesignerInfo(){
        DesignerRongCloudModel designerRongCloudModel = mDesignerList.get(1);
        mTvSecondDesignerName.setText(designerRongCloudModel.getName());
        mTvSecondDesignerTitle.setText(designerRongCloudModel.getDesignerTitle());
        MyImageUtils.displayDesignerIcon(designerRongCloudModel.getIconUrl(), mIvSecondDesigner);
    }

    /**
     * Shows the designer layout and hides the other two state layouts, so exactly one state is
     * visible.
     */
    private void showHaveDesignerLayout(){
        mLayoutNoLogin.setVisibility(GONE);
        mLayoutHaveDesigner.setVisibility(VISIBLE);
        mLayoutNoDesigner.setVisibility(GONE);
    }

}
