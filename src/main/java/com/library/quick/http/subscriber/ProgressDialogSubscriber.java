/*
 * Subscriber that shows a progress component when started and hides it on completion or error. It
 * lets the component cancel the request by unsubscribing.
 */
package com.library.quick.http.subscriber;

import android.support.annotation.CallSuper;

import com.library.quick.http.model.ErrorResponse;
import com.library.quick.http.ui.ProgressComponent;

public abstract class ProgressDialogSubscriber<T> extends BaseSubscriber<T> implements ProgressComponent.RequestControll {


  private ProgressComponent mProgressComponent;

  public ProgressDialogSubscriber(ProgressComponent component) {
    mProgressComponent = component;
    if (mProgressComponent != null) {
      // Registering itself lets cancelling or dismissing the dialog unsubscribe this subscriber.
      mProgressComponent.setRequestControll(this);
    }
  }

  @Override
  @CallSuper
  public void _doOnStart() {
    super._doOnStart();
    showProgressDilaog();
  }

  @Override
  @CallSuper
  protected void _onCompleted() {
    dismissProgressDialog();
  }

  @Override
  @CallSuper
  protected void _onError(ErrorResponse errorResponse) {
    dismissProgressDialog();
  }

  @Override
  public void cancelRequest() {
    cancle();
  }

  public void showProgressDilaog() {
    if (mProgressComponent != null) {
      mProgressComponent.onStartProgress();
    }
  }

  public void dismissProgressDialog() {
    if (mProgressComponent != null) {
      mProgressComponent.onEndProgress();
      // Dropping the reference makes later show and dismiss calls no-ops, so each subscriber ends
      // its component once.
      mProgressComponent = null;
    }
  }
}
