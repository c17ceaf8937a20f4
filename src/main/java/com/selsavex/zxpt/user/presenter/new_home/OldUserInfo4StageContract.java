/*
 * Contract for a per-stage project info page. The presenter sends stage, acceptance, payment and
 * count requests. The view receives the page model and the results of the billing, supervision,
 * settlement and unconfirmed-stage checks.
 */
package com.selsavex.zxpt.user.presenter.new_home;

import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceUnconfimResultModel;
import com.selsavex.zxpt.user.model.json.new_home.PayListResponse;
import com.selsavex.zxpt.user.model.json.new_home.SupervisionCheckResponse;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class OldUserInfo4StageContract {

    public interface View extends MvpView {
        void refreshPage(Object model);

        void unConfirmStageCount(AcceptanceUnconfimResultModel model);

        /**
         * payablePhase is the phase sent with the billing check, handed back together with its
         * result.
         */
        void checkBillingResult(PayListResponse model, String payablePhase);

        void checkSupervisionResult(SupervisionCheckResponse model);

        void checkPayableSettle(BaseModel model);

    }

    /**
     * This interface is package-private, so only this package can refer to it.
     */
    interface Presenter extends MvpRequestPagePresenter {
        void reqInfo4Stage(String projectId, String stageId);

        void postAcceptanceFail(String customerId, String stageCode, String stageName, String result_flag, String remark);

        void giveUpPingan();

        void postPayment(String customerId, String payableStage);

        void getUnConfirmStageCount(String customerId,String phase);
    }
}
