/*
 * Subclasses supply the method, the path, optional path segments and query parameters, and a body.
 * execute builds the request, sends it through the shared client, reads the JSON envelope and then
 * posts, in order, a start event, an end event and either the model or a RequestFailure. Subclass
 * hooks run just before and just after that result post, and an optional toast follows. Any fields
 * the hooks read must be set before execute, for example through setParamsIntent.
 */
package com.selsavex.zxpt.user.network.request;

import android.content.Intent;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.poster.network.RequestResultEventPoster;
import com.selsavex.zxpt.user.model.business.eventbus.poster.network.RequestWhenEventPoster;
import com.selsavex.zxpt.user.model.business.eventbus.poster.toast.ToastPoster;
import com.selsavex.zxpt.user.network.RequestHeader;
import com.selsavex.zxpt.user.network.interceptor.AddCookiesInterceptor;
import com.selsavex.zxpt.user.network.interceptor.LogoutInterceptor;
import com.selsavex.zxpt.user.network.interceptor.ReceivedCookiesInterceptor;
import com.selsavex.zxpt.user.network.interceptor.SignatureInterceptor;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectBody;
import com.selsavex.zxpt.user.network.request_failure.LogoutRequestFailure;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.utils.EventBusUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求基类: 在调用线程同步发送, 解析{"status","message","result"}中的result为T,
 * 通过EventBus发出开始/结束和结果事件
 */
public abstract class BaseRequest<T> implements RequestMethod {

    /**
     * The envelope status that means success. Any other status takes the failure branch, including
     * a missing status on a 200 response, which becomes 200.
     */
    private static final int STATUS_SUCCESS = 1;

    private static final Gson GSON = new Gson();

    /**
     * Shared by every request. Application interceptors see the request in the order added and the
     * response in reverse, so ReceivedCookiesInterceptor stores cookies last. SignatureInterceptor
     * is a network interceptor and runs for each network attempt, including retries and redirects.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new ReceivedCookiesInterceptor())
            .addInterceptor(new AddCookiesInterceptor())
            .addInterceptor(new LogoutInterceptor())
            .addNetworkInterceptor(new SignatureInterceptor())
            .build();

    private final String mTag = getClass().getSimpleName();

    /**
     * A number set by the caller. The events carry this request, so subscribers can read the
     * number back to tell requests apart; it is also logged on failure.
     */
    private int mAction;

    private Intent mParamsIntent;

    public abstract String getMethod();

    protected abstract String getUrlPath();

    /**
     * Joined with getUrlPath by plain concatenation before parsing, so a path that starts with a
     * slash yields a double slash.
     */
    protected String getHost() {
        return BuildConfig.API_HOST + "mobile-user-service/";
    }

    protected void getPathParams(List<String> params) {
    }

    protected void getFilterParams(Map<String, String> params) {
    }

    public PostBody getPostBody() {
        return null;
    }

    public void getParamsIntent(Intent intent) {
    }

    /**
     * Returning false makes execute return at once, with no events posted and no hooks called.
     */
    protected boolean checkCanSend() {
        return true;
    }

    /**
     * The Before hooks run just before the result event is posted and the After hooks just after,
     * all on the thread that called execute.
     */
    protected void onResponseModelBefore(T responseModel) {
    }

    protected void onResponseModelAfter(T responseModel) {
    }

    protected void onRequestFailureBefore(RequestFailure requestFailure) {
    }

    protected void onRequestFailureAfter(RequestFailure requestFailure) {
    }

    public boolean isShowLoadingDialog() {
        return false;
    }

    public String getLoadingText() {
        return ResourceUtils.getString(R.string.dialog_loading);
    }

    public boolean isCancelableDialog() {
        return true;
    }

    public boolean isShowSuccessToast() {
        return false;
    }

    public boolean isShowFailureToast() {
        return false;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        mAction = action;
    }

    /**
     * Stores the intent first, so a getParamsIntent override can already call getParamsByIntent.
     */
    public void setParamsIntent(Intent intent) {
        mParamsIntent = intent;
        getParamsIntent(intent);
    }

    public String getParamsByIntent(String key) {
        return mParamsIntent == null ? null : mParamsIntent.getStringExtra(key);
    }

    /**
     * Blocks the calling thread for the whole call, with up to 30 seconds allowed for each of
     * connect, read and write, so it cannot run on Android's main thread.
     */
    public void execute() {
        if (!checkCanSend()) {
            return;
        }
        // Every start event is paired with the end event below, because every exception inside the
        // try is caught.
        EventBusUtils.post(new RequestWhenEventPoster(this, true));
        T model = null;
        String message = null;
        RequestFailure failure;
        try {
            Response response = CLIENT.newCall(buildRequest()).execute();
            String body = response.body() == null ? "" : response.body().string();
            JsonElement json = TextUtils.isEmpty(body) ? null : new JsonParser().parse(body);
            // Empty text or a non-object JSON value becomes an empty envelope, so the lookups
            // below fall back to defaults. Malformed JSON throws instead and is reported as a
            // network failure.
            JsonObject envelope = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            // Without a status key the HTTP code is used. For example, an empty 500 response gives
            // status 500, a null message and a RequestFailure(500, null).
            int status = envelope.has("status") ? envelope.get("status").getAsInt() : response.code();
            if (envelope.has("message") && !envelope.get("message").isJsonNull()) {
                message = envelope.get("message").getAsString();
            }
            // A 401 in either the HTTP code or the envelope status takes priority and yields a
            // LogoutRequestFailure, even when the body holds a result.
            if (response.code() == LogoutInterceptor.HTTP_CODE_LOGOUT || status == LogoutInterceptor.HTTP_CODE_LOGOUT) {
                failure = new LogoutRequestFailure();
            } else if (response.isSuccessful() && status == STATUS_SUCCESS) {
                // Parses only the result member into the type from getModelType. A missing result
                // gives a null model that still counts as success.
                model = GSON.fromJson(envelope.get("result"), getModelType());
                failure = null;
            } else {
                failure = new RequestFailure(status, message);
            }
        } catch (Exception e) {
            LogUtils.e(e, "%s action %d failed", mTag, mAction);
            // Any exception, whether from I/O, JSON parsing or a non-numeric status, is reported
            // with code -1 and the generic network error text.
            failure = new RequestFailure(-1, ResourceUtils.getString(R.string.error_network));
        }
        // Posted on both outcomes, always before the result event.
        EventBusUtils.post(new RequestWhenEventPoster(this, false));
        if (failure == null) {
            onResponseModelBefore(model);
            EventBusUtils.post(new RequestResultEventPoster(this, model, null));
            onResponseModelAfter(model);
            if (isShowSuccessToast() && !TextUtils.isEmpty(message)) {
                EventBusUtils.post(new ToastPoster(message));
            }
        } else {
            onRequestFailureBefore(failure);
            EventBusUtils.post(new RequestResultEventPoster(this, null, failure));
            onRequestFailureAfter(failure);
            if (isShowFailureToast() && !TextUtils.isEmpty(failure.getFriendlyMsg())) {
                EventBusUtils.post(new ToastPoster(failure.getFriendlyMsg()));
            }
        }
    }

    private Request buildRequest() {
        // HttpUrl.parse returns null for a URL it cannot parse. Calling newBuilder on that null
        // then throws inside execute's try and ends as a -1 failure.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(getHost() + getUrlPath()).newBuilder();
        List<String> pathParams = new ArrayList<>();
        getPathParams(pathParams);
        for (String pathParam : pathParams) {
            urlBuilder.addPathSegment(String.valueOf(pathParam));
        }
        Map<String, String> filterParams = new LinkedHashMap<>();
        getFilterParams(filterParams);
        for (Map.Entry<String, String> entry : filterParams.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> header : RequestHeader.getInstance().getHeaders().entrySet()) {
            // Null values are skipped because Request.Builder.header rejects them. header also
            // replaces any earlier value with the same name.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (GET.equals(getMethod())) {
            return builder.get().build();
        }
        PostBody postBody = getPostBody();
        // GET never calls getPostBody. Every other method gets a body, with a new PostObjectBody
        // used when getPostBody returns null, since OkHttp rejects a null body for POST or PUT.
        return builder.method(getMethod(), (postBody == null ? new PostObjectBody() : postBody).get()).build();
    }

    /**
     * 从泛型父类取T, 原始类型的请求按Object解析
     */
    private Type getModelType() {
        // Walks up from the runtime class so that a subclass of a subclass still resolves T. For
        // example, with A extends BaseRequest<UserModel> and B extends A, the loop for B moves
        // from A, a plain Class, to BaseRequest<UserModel> and yields UserModel.
        Type type = getClass().getGenericSuperclass();
        while (type instanceof Class && type != BaseRequest.class) {
            type = ((Class) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A type variable, as in C<X> extends BaseRequest<X>, cannot be resolved at run time
            // and falls back to Object. Gson then parses result into maps, lists and primitives.
            if (!(arg instanceof TypeVariable)) {
                return arg;
            }
        }
        return Object.class;
    }
}
