/*
 * Shows one construction stage of a customer's project as a list built by a multi-type adapter. It
 * routes each button or row tap from that list to a screen, a dialog or a presenter request.
 * getInstance packs the project parameters and house address into arguments, and initArgumentsData
 * reads them back; createPresenter then hands the customer and stage ids to the presenter, so the
 * arguments must be read before the presenter is made. Presenter results come back through the
 * contract's View methods: page data fills the adapter, and billing, supervision and acceptance
 * results open web pages, dialogs or reloads. Two fields carry state between calls: needRefresh
 * asks for one reload when the fragment resumes, and currentItem keeps the stage item that the
 * completion acceptance dialog acts on.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selsavex.utils.IntentUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceUnconfimResultModel;
import com.selsavex.zxpt.user.model.json.new_home.PayListResponse;
import com.selsavex.zxpt.user.model.json.new_home.ProjectInfoParamater;
import com.selsavex.zxpt.user.model.json.new_home.SupervisionCheckResponse;
import com.selsavex.zxpt.user.model.json.new_home.old_user.ProjectInfo4StageModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.new_home.OldUserInfo4StageContract;
import com.selsavex.zxpt.user.presenter.new_home.OldUserInfo4StagePresenter;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.agreement.ThirdPartyAgreementActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.AddStageEvaluationActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.adapter_2.MultiAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.new_home.OldUserInfoLayoutItem1;
import com.selsavex.zxpt.user.ui.adapter_2.new_home.OldUserInfoLayoutItem2;
import com.selsavex.zxpt.user.ui.adapter_2.new_home.OldUserInfoLayoutItem3;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.dialog.PriceDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.ui.widget.webview.Header;
import com.selsavex.zxpt.user.utils.DialogUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.cyvirel.quick.base_library.utils.action.Action;

import java.util.ArrayList;
import java.util.List;

public class OldUserInfo4StageFragment extends SwipeRefreshFragment implements OldUserInfo4StageContract.View,
        OldUserInfoLayoutItem2.OpearListener {

    /**
     * Holds every row of the stage page; the generated view binding fills it from the layout.
     */
    @BindView(R.id.price_recycler_view)
    RecyclerView mPriceRecyclerView;


    /**
     * Has three item types, registered in initView; each page load replaces its whole data source.
     */
    private MultiAdapter mMultiAdapter;
    private OldUserInfo4StagePresenter mPresenter;
    /**
     * Customer id, stage id and stage name for this page, read from the arguments; nearly every
     * action and navigation call uses them.
     */
    private ProjectInfoParamater mProjectInfo;
    /**
     * Passed through unchanged to the complaint screen.
     */
    private String mHouseAddress;

    /**
     * Stores the parameters as a Serializable and the address as a string, under the same keys
     * that initArgumentsData reads.
     */
    public static OldUserInfo4StageFragment getInstance(ProjectInfoParamater projectInfo, String houseAddress) {
        OldUserInfo4StageFragment fragment = new OldUserInfo4StageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent.extra.PROJECT_INFO", projectInfo);
        bundle.putString("houseAddress", houseAddress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        super.initArgumentsData(arguments);
        // The cast holds because getInstance stored a ProjectInfoParamater under this key; without
        // that argument the field stays null, and createPresenter needs it.
        mProjectInfo = (ProjectInfoParamater) arguments.getSerializable("intent.extra.PROJECT_INFO");
        mHouseAddress = arguments.getString("houseAddress");
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new OldUserInfo4StagePresenter();
        // Reads mProjectInfo, so this relies on initArgumentsData having run first; the presenter
        // keeps these ids as its request parameters.
        mPresenter.setReqParamer(mProjectInfo.getCustomerId(), mProjectInfo.getStageId());
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_old_user_info4stage;
    }

    @Override
    protected void initView(View parentView) {
        // The adapter starts with no data, and the three item types are appended in this order.
        // The second item type reports taps back to this fragment through OpearListener, and the
        // third gets the customer and stage ids directly.
        mMultiAdapter = new MultiAdapter(getActivity(), null)
                .append(new OldUserInfoLayoutItem1(getActivity()))
                .append(new OldUserInfoLayoutItem2().setOpearListener(this))
                .append(new OldUserInfoLayoutItem3(getActivity(),mProjectInfo.getCustomerId(),mProjectInfo.getStageId()));

        mPriceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPriceRecyclerView.setAdapter(mMultiAdapter.getRecyclerAdapter());
    }

    @Override
    public void refreshPage(Object result) {
        // Pull-to-refresh results are drawn the same way as a first load.
        showPageView(result);
    }

    @Override
    public void showPageView(Object result) {
        // Results of any other type are ignored, and the list stays as it was.
        if (result instanceof ProjectInfo4StageModel) {
            ProjectInfo4StageModel stageModel = (ProjectInfo4StageModel) result;
            mMultiAdapter.setDataSource(stageModel.getComentList());
        }
    }
    /**
     * Set just before a web page opens, so that onResume reloads the stage once on return. It is
     * cleared before the reload so that later resumes do not reload again.
     */
    boolean needRefresh = false;
    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh){
            needRefresh = false;
            mPresenter.load();
        }
    }

    @Override
    public void checkBillingResult(PayListResponse response, final String payable_phase) {

        if (response.isGo_to_billing_init()) {
            NavUtils.get().navToBillingActivity(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId(), payable_phase);
        } else if (response.isTip_prepay_deduction()) {
            // When the dialog's action fires, the stage info is requested again after 3000 ms; the
            // getActivity check skips that request if the fragment has been detached by then.
            showDialog(PriceDialogFragment.newInstance(mProjectInfo.getCustomerId(), response.getBilling_check_prepay_info()).setAction(new Action<String>() {
                @Override
                public void onCall(String obj) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                mPresenter.reqInfo4Stage(mProjectInfo.getCustomerId(), mProjectInfo.getStageId());
                            }
                        }
                    }, 3000);
                }
            }));
        } else {
            // Set before the page opens, so the stage reloads when the user comes back. A method
            // other than GET or POST opens nothing but still marks the reload.
            needRefresh = true;
            if ("GET".equals(response.getSyt_method())) {
                WebViewActivity.openGet(getContext(), response.getSyt_url(),null);
            } else if ("POST".equals(response.getSyt_method())) {
                List<Header> headers = new ArrayList<>();
                // The POST path sends the response's content type as the only header, together
                // with its body.
                headers.add(new Header().put("Content-Type", response.getSyt_content_type()));
                WebViewActivity.openPost(getContext(), response.getSyt_url(),null
                        , headers, response.getSyt_body());
            }
        }
    }

    @Override
    public void checkSupervisionResult(SupervisionCheckResponse response) {
        // Follows the same pattern as the payment page in checkBillingResult: mark a reload, then
        // open the page by GET or POST.
        needRefresh = true;
        if ("GET".equals(response.getTodo_method())) {
            WebViewActivity.openGet(getContext(), response.getTodo_url(),null);
        } else if ("POST".equals(response.getTodo_method())) {
            List<Header> headers = new ArrayList<>();
            headers.add(new Header().put("Content-Type", response.getTodo_content_type()));
            WebViewActivity.openPost(getContext(), response.getTodo_url(),null,headers, response.getTodo_param());
        }
    }

    @Override
    public void checkPayableSettle(BaseModel model) {
        // Reloads the whole stage page.
        mPresenter.load();
    }

    /**
     * Only assigned by the acceptance-pass case of onActionClick; the confirm handler in
     * unConfirmStageCount reads its payable phases.
     */
    private ProjectInfo4StageModel.StageContentModel currentItem;

    @Override
    public void unConfirmStageCount(AcceptanceUnconfimResultModel model) {
        if (model == null) {
            return;
        }
        int count = model.getUn_confirm_stage_count();
        String title = "";
        String content = "";
        if (count > 0) {
            title = "确认竣工验收通过？";
            content = String.format("您的新家还有%s个节点未通过您的验收确认。确认竣工验收通过后，之前未通过的节点也将自动确认通过。", count + "");
        } else if (count == 0) {
            title = "";
            content = "确认竣工验收通过？";
        }

        showDialog(ConfirmCancelDialog.newInstance(title, content, "验收通过", "取消")
                .setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
                    @Override
                    public void onClickDialogCancel() {

                    }

                    @Override
                    public void onClickDialogConfirm() {
                        // Takes the phases from currentItem rather than from a parameter, so it
                        // depends on the acceptance-pass tap in onActionClick having stored that
                        // item.
                        mPresenter.postAcceptanceFail(mProjectInfo.getCustomerId(), mProjectInfo.getStageId(), mProjectInfo.getStageName(),
                                currentItem.getPayablePhase(), currentItem.getUserPayablePhase());
                    }
                }));

    }

    @Override
    public void onActionClick(String action, final ProjectInfo4StageModel.StageContentModel model) {
        switch (action) {
            case "去评价":
                ParameterModel parmeter = new ParameterModel();
                parmeter.setStageId(mProjectInfo.getStageId());
                parmeter.setStageName(mProjectInfo.getStageName());
                parmeter.setCustomerId(mProjectInfo.getCustomerId());

                // The stage name picks the screen: the completion stage opens
                // AddStageEvaluationActivity directly, and every other stage goes through
                // NavUtils.
                if("竣工".equals(mProjectInfo.getStageName())){
                    AddStageEvaluationActivity.open(getActivity(),parmeter);
                }else{
                    NavUtils.get().navToAddEvaluation(getActivity(),parmeter);
                }
                break;

            case "申请齐家保":
                NavUtils.get().navToApply4QJB(getActivity());
                break;
            case "确认监理服务协议":
                ThirdPartyAgreementActivity.open(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId());
                break;
            case "确认齐家保三方协议":
                NavUtils.get().navToThridPartyAgreement(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId());
                break;
            case "验收不通过":

                // Passes both payable phases of the tapped item to the acceptance-fail screen.
                NavUtils.get().navToAcceptanceFail(getActivity(), mProjectInfo.getCustomerId(),
                        mProjectInfo.getStageId(), mProjectInfo.getStageName(),
                        model.getPayablePhase(), model.getUserPayablePhase());

                break;
            case "验收通过":
                // For the completion stage, no dialog is shown here; the presenter is asked for
                // the count of unconfirmed stages instead. Other stages confirm in place and
                // submit with the tapped item's phases.
                if ("竣工".equals(model.getStage_name())) {
                    mPresenter.getUnConfirmStageCount(mProjectInfo.getCustomerId(), mProjectInfo.getStageId());

                } else {

                    showDialog(ConfirmCancelDialog.newInstance("确认是否验收通过？", "确认", "取消")
                            .setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
                                @Override
                                public void onClickDialogCancel() {

                                }

                                @Override
                                public void onClickDialogConfirm() {
                                    mPresenter.postAcceptanceFail(mProjectInfo.getCustomerId(), mProjectInfo.getStageId(), mProjectInfo.getStageName(),
                                            model.getPayablePhase(), model.getUserPayablePhase());
                                }
                            }));
                }
                // Stored in both branches, so a dialog shown after this method returns can still
                // reach the tapped item.
                currentItem = model;
                break;
            case "托管到齐家":
                mPresenter.postBillingCheck(model.getPayablePhase());
                break;
            case "解冻付款":
                showDialog(ConfirmCancelDialog.newInstance("确认是否解冻付款？", "确认", "取消")
                        .setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
                            @Override
                            public void onClickDialogCancel() {

                            }

                            @Override
                            public void onClickDialogConfirm() {
                                mPresenter.postPayment(mProjectInfo.getCustomerId(), model.getPayablePhase());
                            }
                        }));
                break;
            case "冻结付款":
                NavUtils.get().navToPaymentActivity(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId(), model.getPayablePhase());
                break;
            case "去付款":
                mPresenter.postSupervisionCheck();
                break;
            case "免费投保":
                NavUtils.get().navToPinganActivity(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId());
                break;
            case "放弃投保":
                showDialog(ConfirmCancelDialog.newInstance("请确认是否要放弃免费赠送的齐家装修综合险？", "确认", "取消")
                        .setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {

                            @Override
                            public void onClickDialogCancel() {

                            }

                            @Override
                            public void onClickDialogConfirm() {
                                mPresenter.giveUpPingan();
                            }
                        }));
                break;
            case "提前支付担保款":
                // The model decides whether advance settlement is allowed, and its message is
                // shown either way. If allowed, it appears in a confirm dialog that requests
                // settlement; otherwise it appears in a single-button notice.
                if (model.isCanAdvanceSettlement()) {
                    ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(model.getAdvanceSettlementMessage(), "确定", "返回");
                    dialog.setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
                        @Override
                        public void onClickDialogCancel() {

                        }

                        @Override
                        public void onClickDialogConfirm() {
                            mPresenter.getPayAbleSettle();
                        }
                    });
                    // Text size is set before showDialog, so the dialog opens with it.
                    dialog.setContentTextSize(15);
                    showDialog(dialog);

                } else {
                    DialogUtils.OneButtonShowMessageDialog(getContext(), "", model.getAdvanceSettlementMessage(),
                            "我知道了",
                            null, true);
                }
                break;
        }

    }

    @Override
    public void onLayoutClick(int layoutType, ProjectInfo4StageModel.StageContentModel model) {
        switch (layoutType) {
            case 3:
                NavUtils.get().navToConstract(getActivity(), mProjectInfo.getCustomerId());

                break;
            case 7:
                NavUtils.get().navToMyComplaint(getActivity(), mProjectInfo.getCustomerId(), mHouseAddress);

                break;
            case 6:
                NavUtils.get().navToEvaluationList(getActivity(), mProjectInfo.getCustomerId());

                break;
            case 2:
                NavUtils.get().navToThridPartyAgreement(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId());

                break;
            case 10:
                ThirdPartyAgreementActivity.open(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId());
                break;
            case 9:
                // A completed value of 2 shows the row's message instead of opening the insurance
                // screen.
                if (model.getmCompleted() == 2) {
                    DialogUtils.OneButtonShowMessageDialog(getContext(), "", model.getmMessage(),
                            "我知道了", null, true);
                } else {
                    //免费投保
                    NavUtils.get().navToPinganActivity(getActivity(), mProjectInfo.getCustomerId(), mProjectInfo.getStageId());
                }
                break;
            case 8:
                // Opens the row's file URL in an external browser.
                IntentUtils.callBrowser(getActivity(),model.getFileUrl());
                break;
        }
    }
}
