/*
 * Connects AssessmentDetailFragment's twelve view fields to their layout ids, wires btn_commit to
 * clickCommit, and reverses all of it on unbind. The constructor must run before the fragment
 * touches any of these fields, since they stay null until they are assigned here.
 */
package com.selsavex.zxpt.user.ui.fragment.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AssessmentDetailFragment_ViewBinding implements Unbinder {
  private AssessmentDetailFragment target;

  /**
   * The commit button, held so that unbind can remove the click listener set on it.
   */
  private View btnCommitView;

  @UiThread
  public AssessmentDetailFragment_ViewBinding(final AssessmentDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a layout that lacks one of these ids, or has a view of another
    // class, makes the lookup throw rather than leave a null field.
    target.mIvToIcon = Utils.findRequiredViewAsType(source, R.id.iv_to_icon, "field 'mIvToIcon'", ImageView.class);
    target.mTvToName = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'mTvToName'", TextView.class);
    target.mTvToTitle = Utils.findRequiredViewAsType(source, R.id.tv_to_title, "field 'mTvToTitle'", TextView.class);
    target.mRatingBarTo = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBarTo'", RatingBar.class);
    target.mTvRatingTo = Utils.findRequiredViewAsType(source, R.id.tv_rating_to, "field 'mTvRatingTo'", TextView.class);
    target.mTvAssessmentName = Utils.findRequiredViewAsType(source, R.id.tv_assessment_name, "field 'mTvAssessmentName'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRatingBarAssessment = Utils.findRequiredViewAsType(source, R.id.ratingbar_assessment, "field 'mRatingBarAssessment'", RatingBar.class);
    View view;
    // The commit button is found once and then cast, so the same view object serves both the
    // mBtnCommit field and the click wiring.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'clickCommit'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    // Taps go through a debouncing listener, which drops taps that follow too quickly and so
    // reduces duplicate assessment posts from clickCommit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit();
      }
    });
    target.mLayoutAssessment = Utils.findRequiredViewAsType(source, R.id.layout_assessment, "field 'mLayoutAssessment'", LinearLayout.class);
  }

  /**
   * Clears the target first, so a repeated call throws IllegalStateException. Every view field is
   * then nulled and the commit listener detached, so the released fragment is no longer reachable
   * from its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssessmentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToIcon = null;
    target.mTvToName = null;
    target.mTvToTitle = null;
    target.mRatingBarTo = null;
    target.mTvRatingTo = null;
    target.mTvAssessmentName = null;
    target.mTagFlowLayout = null;
    target.mEtContent = null;
    target.mTvContent = null;
    target.mRatingBarAssessment = null;
    target.mBtnCommit = null;
    target.mLayoutAssessment = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
