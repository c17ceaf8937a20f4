/*
 * Static entry point for the billing and payment calls: each method builds or forwards its
 * arguments and calls a lazily built ApiService. getDefault assembles one OkHttp client with
 * header, cookie, logout and signature interceptors, plus mocking and body logging in debug
 * builds. It binds that client to Retrofit with Gson and RxJava adapters. The returned Observables
 * are cold, so no request goes out until one is subscribed.
 */
package com.library.quick.http.net;

import com.selsavex.zxpt.user.network.interceptor.AddCookiesInterceptor;
import com.selsavex.zxpt.user.network.interceptor.LogoutInterceptor;
import com.selsavex.zxpt.user.network.interceptor.ReceivedCookiesInterceptor;
import com.selsavex.zxpt.user.network.interceptor.SignatureInterceptor;
import com.library.quick.activity.pay_account_recorder.PayAccountRecordResponse;
import com.library.quick.activity.pay_recorder.PaylistResponse;
import com.library.quick.activity.pay_support.PaySupportBody;
import com.library.quick.http.model.EmptyResponse;
import com.library.quick.http.okhttp.HeaderInterceptor;
import com.library.quick.http.okhttp.LoggerInterceptor;
import com.library.quick.http.okhttp.MockInterceptor;
import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

public class Api {

  /**
   * Cached Retrofit proxy, created on the first getDefault call and reused afterwards.
   */
  private static ApiService SERVICE;

  public static Observable<EmptyResponse> submitBilling(String customerId, String payable_phase) {
    // Gson writes the map as one JSON object, e.g. {"payable_phase":"2","customer_id":"c1"}, with
    // key order left to the HashMap.
    Map<String, String> paramas = new HashMap<>();
    paramas.put("payable_phase", payable_phase);
    paramas.put("customer_id", customerId);
    return getDefault().submitBilling(paramas);
  }

  public static Observable<PaylistResponse> getPaylist() {
    // Every parsed list response has its status overwritten to 1 before subscribers see it,
    // whatever the server sent.
    return getDefault().getPaylist().map(new Func1<PaylistResponse, PaylistResponse>() {
      @Override
      public PaylistResponse call(PaylistResponse paylistResponse) {
        paylistResponse.setStatus(1);
        return paylistResponse;
      }
    });
  }

  public static Observable<EmptyResponse> submitPaySupport(PaySupportBody body) {
    return getDefault().submitPaySupport(body);
  }

  public static Observable<PayAccountRecordResponse> getPayAccountRecord() {
    return getDefault().getPayAccountRecord();
  }

  public static ApiService getDefault() {
    if (SERVICE == null) {
      // Application interceptors run in the order added, so in debug MockInterceptor sees the
      // request after header, cookie and logout handling. Network interceptors run Signature then
      // Logger, so the logged request is the signed one.
      OkHttpClient.Builder clientBuild = new OkHttpClient.Builder().retryOnConnectionFailure(true)
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .addInterceptor(new HeaderInterceptor())
      .addInterceptor(new ReceivedCookiesInterceptor())
      .addInterceptor(new AddCookiesInterceptor())
      .addInterceptor(new LogoutInterceptor())
      .addNetworkInterceptor(new SignatureInterceptor());
      if (ContextHolder.DEBUG) {
        clientBuild.addInterceptor(new MockInterceptor())
                .addNetworkInterceptor(new LoggerInterceptor()
                        .setLevel(LoggerInterceptor.Level.BODY));
      }
      // ApiService paths have no leading slash, so they resolve under this base;
      // customer/billing-submit becomes API_HOST + mobile-user-service/customer/billing-submit.
      SERVICE = new Retrofit.Builder()
              .client(clientBuild.build())
              .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
              .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
              .baseUrl(com.selsavex.zxpt.user.BuildConfig.API_HOST + "mobile-user-service/")
              .build()
              .create(ApiService.class);
    }
    return SERVICE;
  }
}
