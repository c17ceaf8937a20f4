/*
 * Retrofit interface for the four billing and wallet endpoints, relative to the base URL set in
 * Api; each returns an RxJava 1 Observable of the Gson-parsed body.
 */
package com.library.quick.http.net;

import com.library.quick.activity.pay_account_recorder.PayAccountRecordResponse;
import com.library.quick.activity.pay_recorder.PaylistResponse;
import com.library.quick.activity.pay_support.PaySupportBody;
import com.library.quick.http.model.EmptyResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {
  /**
   * The whole map is sent as the JSON request body, not as form fields.
   */
  @POST("customer/billing-submit")
  Observable<EmptyResponse> submitBilling(@Body Map<String, String> params);

  @GET("user/payment-list")
  Observable<PaylistResponse> getPaylist();

  @POST("user/qijia-wallet/transfer-info")
  Observable<EmptyResponse> submitPaySupport(@Body PaySupportBody body);

  @GET("user/qijia-wallet/account-detail")
  Observable<PayAccountRecordResponse> getPayAccountRecord();
}
