/*
 * Builds a fixed list of four cover choices, each marked against the current cover id. It also
 * sends an edit request with a title and the chosen ids, and on success hands both back to the
 * calling activity as its result. save stores the title and the first chosen id in fields, and
 * onRequestResultSuccess later reads them. So save has to run before the success callback for
 * those extras to hold the new values.
 */
package com.selsavex.zxpt.user.presenter.experience;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.experience.ExperienceCoverModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.ui.adapter.image.Selectable;

import java.util.ArrayList;
import java.util.List;

public class ExperienceEditCoverPresenter extends BasePresenter<ExperienceEditCoverContract.View> implements ExperienceEditCoverContract.Presenter {

    /**
     * Id of the chosen cover. It is set from outside by setCoverId, defaulted by getData and
     * overwritten by save.
     */
    private String mCoverId;
    private CharSequence mTitle;

    public void setCoverId(String id) {
        mCoverId = id;
    }

    @Override
    public List<Selectable> getData() {
        List<Selectable> list = new ArrayList<>();
        // A null or empty id falls back to the first cover, so every entry gets a non-empty
        // selection id.
        if (TextUtils.isEmpty(mCoverId)) {
            mCoverId = "cover_image_name_1";
        }
        // Each entry gets its own cover id plus the shared selected id. For example, with mCoverId
        // "cover_image_name_3" only the third entry has two equal ids.
        list.add(getExperienceCoverModel("cover_image_name_1", mCoverId));
        list.add(getExperienceCoverModel("cover_image_name_2", mCoverId));
        list.add(getExperienceCoverModel("cover_image_name_3", mCoverId));
        list.add(getExperienceCoverModel("cover_image_name_4", mCoverId));
        return list;
    }

    @Override
    public void save(CharSequence content, List<Selectable> selectableList) {
        mTitle = content;
        // A null or empty list sends no request, though the title is still stored in mTitle.
        if (selectableList != null && selectableList.size() > 0) {
            ArrayList<String> idList = new ArrayList<>();
            for (Selectable selectable : selectableList) {
                idList.add(selectable.getId());
            }
            // Only the first id is kept locally, even when several ids are sent in the request.
            mCoverId = idList.get(0);
            sendRequest(RequestIntentFactory.getExperienceEditCover(content, idList));
        }
    }

    private ExperienceCoverModel getExperienceCoverModel(String coverId, String selectCoverId) {
        ExperienceCoverModel experienceCoverModel = new ExperienceCoverModel();
        experienceCoverModel.setCoverId(coverId);
        experienceCoverModel.setSelectCoverId(selectCoverId);

        return experienceCoverModel;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Only the edit-cover action produces a result. A null activity skips both setResult and
        // finish.
        if (request.getAction() == RequestActionKey.ACTION_EXPERIENCE_EDIT_COVER) {

            if(getActivity()!=null) {
                Intent i = new Intent();
                i.putExtra("intent.extra.EXPERIENCE_TITLE", mTitle);
                // The returned cover id is the value stored in the field, which save sets to the
                // first id it sent.
                i.putExtra("intent.extra.EXPERIENCE_COVER_ID", mCoverId);
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            }
        }
    }
}
