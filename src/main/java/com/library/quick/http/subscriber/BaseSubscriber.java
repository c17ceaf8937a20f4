/*
 * Base RxJava subscriber that reduces every outcome to three callbacks for subclasses. onNext
 * rejects an unsuccessful ErrorResponse payload by throwing its ApiException. onError maps any
 * failure to an ErrorResponse. Exceptions thrown by _onCompleted and _onError are logged, not
 * propagated, and a tag object can travel with the subscriber for the caller's use.
 */
package com.library.quick.http.subscriber;

import android.support.annotation.CallSuper;

import com.library.quick.http.exception.ApiException;
import com.library.quick.http.model.ErrorResponse;
import com.library.quick.utils.FabricUtils;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

  private Object mTagObj;

  @SuppressWarnings("unchecked")
  public <V> V getTagObj() {
    // Unchecked cast to whatever type the caller assigns; a mismatch shows up as a
    // ClassCastException at the call site.
    return (V) mTagObj;
  }

  public void setTagObj(Object tagObj) {
    mTagObj = tagObj;
  }

  @Override
  public final void onNext(T t) {
    try {
      if (t instanceof ErrorResponse) {
        ErrorResponse result = (ErrorResponse) t;
        // A payload that reports failure is thrown. RxJava's subscribe wrapper routes it to
        // onError, where the ApiException yields its ErrorResponse again.
        if (!result.isSuccessful()) {
          throw result.getApiException();
        }
      }
      _onNext(t);
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public final void onCompleted() {
    try {
      _onCompleted();
    } catch (Exception e) {
      FabricUtils.log(e);
    }
  }

  @Override
  public final void onError(Throwable e) {
    FabricUtils.log(e);
    ErrorResponse errorResponse = null;
    if (e instanceof ApiException) {
      errorResponse = ((ApiException) e).getErrorResponse();
    } else if (e instanceof HttpException) {
      HttpException httpException = (HttpException) e;
      //通过http status code 返回我们自己的ErrorResponse,通过JsonUtils转换会获得不到http status code,所以这里手动去拿errorbody然后转换
      try {
        // The error body can be read only once. Any failure here, including a null body or
        // unparseable JSON, falls back to ERROR_UNKNOW.
        String errorJson = httpException.response().errorBody().string();
        errorResponse = JsonUtils.read(errorJson, ErrorResponse.class);
        errorResponse.setStatus(httpException.code());
      } catch (Exception e1) {
        errorResponse = ErrorResponse.ErrorConstant.ERROR_UNKNOW.getErrorResponse();
      }
    } else if (e instanceof SocketException) {
      errorResponse = ErrorResponse.ErrorConstant.ERROR_NETWORK.getErrorResponse();
    } else if (e instanceof SocketTimeoutException) {
      errorResponse = ErrorResponse.ErrorConstant.ERROR_NETWORK.getErrorResponse();
    } else if (e instanceof UnknownHostException) {
      errorResponse = ErrorResponse.ErrorConstant.ERROR_NETWORK.getErrorResponse();
    }
    // Any other throwable, or an ApiException with no response, ends as ERROR_UNKNOW.
    if (errorResponse == null) {
      errorResponse = ErrorResponse.ErrorConstant.ERROR_UNKNOW.getErrorResponse();
    }

    try {
      _onError(errorResponse);
    } catch (Exception e1) {
      FabricUtils.log(e1);
    }
  }

  @CallSuper
  public void _doOnStart() {

  }

  protected abstract void _onNext(T t);

  protected abstract void _onError(ErrorResponse errorResponse);

  protected abstract void _onCompleted();

  @CallSuper
  public final void cancle() {
    if (!this.isUnsubscribed()) {
      this.unsubscribe();
    }
  }

}
