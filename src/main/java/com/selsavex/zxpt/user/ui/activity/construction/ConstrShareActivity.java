/*
 * Shows a construction-progress share page: a header with title, address and cover background sits
 * above a list fragment, with share and cover buttons. The list fragment reports its model through
 * onChangeTitle. That call fills the header, stores the model and cover, and swaps in an
 * empty-state fragment when the model has no process list. The share and cover clicks both depend
 * on the stored model and do nothing until it arrives. Returning from the cover editor with
 * REQUEST_CODE makes the list fragment refresh.
 */
package com.selsavex.zxpt.user.ui.activity.construction;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.share.ShareCallback;
import com.selsavex.share.ShareClient;
import com.selsavex.share.content.WebContent;
import com.selsavex.share.platform.QQ;
import com.selsavex.share.platform.QZone;
import com.selsavex.share.platform.SinaMicroBlog;
import com.selsavex.share.platform.WeChatFriend;
import com.selsavex.share.platform.WeChatMoment;
import com.selsavex.share.result.ShareResult;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.model.json.construction.ConstrShareModel;
import com.selsavex.zxpt.user.model.json.experience.ExperienceCoverModel;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.construction.ConstrShareEditEmptyFragment;
import com.selsavex.zxpt.user.ui.fragment.construction.ConstrShareListFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ConstrShareActivity extends BaseActivity implements ConstrShareListFragment.OnChangeTitleListener {

    /**
     * Request code passed when opening the cover editor; onActivityResult compares against it to
     * decide whether to refresh the list.
     */
    public static final int REQUEST_CODE = 200;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.layout_cover)
    View mLayoutCover;
    @BindView(R.id.iv_share)
    ImageView mIvShare;

    /**
     * Created in initView and kept so onActivityResult can ask it to refresh.
     */
    private ConstrShareListFragment mFragment;
    /**
     * Latest model reported by the list fragment. It is null until the first onChangeTitle call,
     * and both click handlers test it before acting.
     */
    private ConstrShareModel mConstrShare;

    /**
     * Built from the model's cover id in onChangeTitle. It is assigned in the same call as
     * mConstrShare, so a non-null mConstrShare means this is set too, which clickShare relies on.
     */
    private ExperienceCoverModel mExperienceCover;
    private String mCustomerId;

    public static Intent getCallingIntent(Context context, String customerId) {
        Intent intent = new Intent(context, ConstrShareActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_constr_share;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    protected void initView() {
        // The activity registers itself as the title listener before showing the fragment, so the
        // fragment's reports can reach onChangeTitle.
        mFragment = ConstrShareListFragment.getInstance(mCustomerId);
        mFragment.setListener(this);
        showFragment(mFragment);
    }

    @Override
    public void onChangeTitle(ConstrShareModel model) {
        // A null model is ignored, leaving the header and the stored model unchanged.
        if (model == null) {
            return;
        }
        mTvTitle.setText(model.getTitle());
        mTvContent.setText(model.getHouseAddress());
        mExperienceCover = new ExperienceCoverModel();
        mExperienceCover.setCoverId(model.getCover());
        // The background resource comes from the cover id through ExperienceCoverModel; the same
        // resource is later used as the share thumbnail.
        mLayoutCover.setBackgroundResource(mExperienceCover.getCoverResId());
        mConstrShare = model;
        // With no process list, the share button is hidden and the list fragment is replaced by
        // the empty-edit fragment. The model is still stored just above.
        if (model.getConstrProcessList() == null) {
            mIvShare.setVisibility(View.GONE);
            showFragment(new ConstrShareEditEmptyFragment());
        }
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.iv_share)
    void clickShare() {
        if (mConstrShare == null) {
            return;
        }
        // Share setup on the application is run on every click, before the client is built.
        UserApplication.getApplication().initShare();
        // The client offers five platforms. Each gets its own WebContent with the same URL, title,
        // fixed description and cover resource, and the dialog hides button text and shows toasts.
        ShareClient client = new ShareClient.Builder()
                .dialogTitle("\u5206\u4eab")
                .dialogBtnTextShown(false)
                .platform(new WeChatFriend(new WebContent(mConstrShare.getUrl(), mConstrShare.getTitle(),
                        "\u6765\u770b\u770b\u6211\u5bb6\u5728\u9f50\u5bb6\u7f51\u7684\u88c5\u4fee\u5386\u7a0b", mExperienceCover.getCoverResId(), "")))
                .platform(new WeChatMoment(new WebContent(mConstrShare.getUrl(), mConstrShare.getTitle(),
                        "\u6765\u770b\u770b\u6211\u5bb6\u5728\u9f50\u5bb6\u7f51\u7684\u88c5\u4fee\u5386\u7a0b", mExperienceCover.getCoverResId(), "")))
                .platform(new QQ(new WebContent(mConstrShare.getUrl(), mConstrShare.getTitle(),
                        "\u6765\u770b\u770b\u6211\u5bb6\u5728\u9f50\u5bb6\u7f51\u7684\u88c5\u4fee\u5386\u7a0b", mExperienceCover.getCoverResId(), "")))
                .platform(new QZone(new WebContent(mConstrShare.getUrl(), mConstrShare.getTitle(),
                        "\u6765\u770b\u770b\u6211\u5bb6\u5728\u9f50\u5bb6\u7f51\u7684\u88c5\u4fee\u5386\u7a0b", mExperienceCover.getCoverResId(), "")))
                .platform(new SinaMicroBlog(new WebContent(mConstrShare.getUrl(), mConstrShare.getTitle(),
                        "\u6765\u770b\u770b\u6211\u5bb6\u5728\u9f50\u5bb6\u7f51\u7684\u88c5\u4fee\u5386\u7a0b", mExperienceCover.getCoverResId(), "")))
                .showToast(true)
                .callback(new ShareCallback() {
                    @Override
                    public void onShareSuccess(ShareResult shareResult) {
                        // Only a successful share is logged, with the result's title used as the
                        // type.
                        LogManager.onClickEvent("\u5206\u4eab", "type:" + shareResult.getTitle() + ",from:\u88c5\u4fee\u5386\u7a0b");
                    }

                    @Override
                    public void onShareCancel(ShareResult shareResult) {

                    }

                    @Override
                    public void onShareFailed(ShareResult shareResult) {

                    }
                })
                .build();
        client.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on this request code whatever the result code is, so a cancelled cover edit
        // still reloads the list.
        if (requestCode == REQUEST_CODE) {
            mFragment.refresh();
        }
    }

    @OnClick(R.id.layout_cover)
    void navToEdit() {
        // Guards against a cover click before onChangeTitle has delivered a model.
        if (mConstrShare == null) {
            return;
        }
        // Passes the header title as currently displayed and the stored model's cover id.
        // REQUEST_CODE is passed along so the return can be matched in onActivityResult.
        NavUtils.get().navToExperienceEditCover(this, REQUEST_CODE,
                mTvTitle.getText().toString(), mConstrShare.getCover());
    }
}
