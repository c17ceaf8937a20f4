/*
 * Connects DesignerInfoFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each required view in source by id, assigns it to the fragment field, and
 * wraps five clickable views in DebouncingOnClickListener instances that forward to the fragment's
 * handlers. unbind reverses this by clearing every field and removing those listeners. It must be
 * constructed after the layout exists and unbound at most once.
 */
package com.selsavex.zxpt.user.ui.fragment.designer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.view.scrollview.MyScrollView;
import com.selsavex.zxpt.user.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class DesignerInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; clearing it marks the bindings as released.
   */
  private DesignerInfoFragment target;

  /**
   * The five view fields hold the clickable views so that unbind can detach their listeners; they
   * are used by name as they stand.
   */
  private View view2131689951;

  private View view2131689753;

  private View view2131689952;

  private View view2131689935;

  private View view2131689949;

  @UiThread
  public DesignerInfoFragment_ViewBinding(final DesignerInfoFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw instead of leaving a null field when an id is missing from source or
    // the view has the wrong type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mRecyclerViewPager = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerViewPager'", RecyclerViewPager.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesignConcept = Utils.findRequiredViewAsType(source, R.id.tv_design_concept, "field 'mTvDesignConcept'", TextView.class);
    target.mTvGoodAtStyle = Utils.findRequiredViewAsType(source, R.id.tv_good_at_style, "field 'mTvGoodAtStyle'", TextView.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", CircleImageView.class);
    target.mIvBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'mIvBlur'", ImageView.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_case_empty, "field 'mLayoutEmpty'");
    target.mIvCaseArrow = Utils.findRequiredViewAsType(source, R.id.iv_case_arrow, "field 'mIvCaseArrow'", ImageView.class);
    target.mIvEvaluateArrow = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_arrow, "field 'mIvEvaluateArrow'", ImageView.class);
    target.mLayoutCase = Utils.findRequiredView(source, R.id.layout_case, "field 'mLayoutCase'");
    target.mLayoutEvaluate = Utils.findRequiredView(source, R.id.layout_evaluate, "field 'mLayoutEvaluate'");
    // iv_back is both a field and a click target, so one lookup serves the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'backOnClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131689753 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutHideToolbar = Utils.findRequiredView(source, R.id.layout_hide_toolbar, "field 'mLayoutHideToolbar'");
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    // iv_hide_back has no field; it is looked up only for its click, which calls the same
    // backOnClick as iv_back.
    view = Utils.findRequiredView(source, R.id.iv_hide_back, "method 'backOnClick'");
    view2131689951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_call, "method 'callOnClick'");
    view2131689952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_question, "method 'questionOnClick'");
    view2131689935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_designer_cases, "method 'designerCasesOnClick'");
    view2131689949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.designerCasesOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerInfoFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mRatingBar = null;
    target.mTvScore = null;
    target.mRecyclerViewPager = null;
    target.mTvName = null;
    target.mTvDesignConcept = null;
    target.mTvGoodAtStyle = null;
    target.mIvPortrait = null;
    target.mIvBlur = null;
    target.mLayoutEmpty = null;
    target.mIvCaseArrow = null;
    target.mIvEvaluateArrow = null;
    target.mLayoutCase = null;
    target.mLayoutEvaluate = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLayoutHideToolbar = null;
    target.mTvIndex = null;

    // Listeners are removed so that these views can no longer call into the released fragment.
    view2131689753.setOnClickListener(null);
    view2131689753 = null;
    view2131689951.setOnClickListener(null);
    view2131689951 = null;
    view2131689952.setOnClickListener(null);
    view2131689952 = null;
    view2131689935.setOnClickListener(null);
    view2131689935 = null;
    view2131689949.setOnClickListener(null);
    view2131689949 = null;
  }
}
