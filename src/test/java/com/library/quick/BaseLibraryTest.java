/*
 * Robolectric tests that run the library's API calls against a StandInServer, which is started
 * before each test and stopped after it, plus checks of price formatting. await subscribes with a
 * BaseSubscriber and returns whatever arrived, either the response or the ErrorResponse. Each test
 * then casts the result to the type it expects.
 */
package com.library.quick;

import com.cyvirel.quick.base_library.utils.java.DecimalUtils;
import com.library.quick.activity.pay_recorder.PaylistResponse;
import com.library.quick.activity.pay_support.PaySupportBody;
import com.library.quick.http.model.ErrorResponse;
import com.library.quick.http.net.Api;
import com.library.quick.http.subscriber.BaseSubscriber;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The base libraries' rules that the wallet, payment and contract jobs (62, 76-78) rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static <T> Object await(Observable<T> observable) {
        // A one-element array is used because the anonymous subscriber can only write through an
        // effectively final variable.
        final Object[] out = new Object[1];
        observable.subscribe(new BaseSubscriber<T>() {
            @Override
            protected void _onNext(T t) {
                out[0] = t;
            }

            @Override
            protected void _onError(ErrorResponse errorResponse) {
                out[0] = errorResponse;
            }

            @Override
            protected void _onCompleted() {
            }
        });
        // The value is read as soon as subscribe returns, so only results delivered synchronously
        // are seen; otherwise this returns null.
        return out[0];
    }

    @Test
    public void retrofitClientSeparatesSuccessServerFailureAndLoggedOut() {
        // Before login, the record request is expected to come back as an error with status 401.
        ErrorResponse loggedOut = (ErrorResponse) await(Api.getPayAccountRecord());
        assertEquals(401, loggedOut.getStatus());

        AppHost.login("13800138000");
        // After login, an empty body is expected to be refused with status 0 and a message,
        // delivered as an ErrorResponse rather than a response.
        ErrorResponse refused = (ErrorResponse) await(Api.submitPaySupport(new PaySupportBody()));
        assertEquals(0, refused.getStatus());
        assertEquals("请填写转账信息", refused.getMessage());

        // The pay list is expected to succeed with status 1 and at least one entry.
        PaylistResponse paylist = (PaylistResponse) await(Api.getPaylist());
        assertEquals(1, paylist.getStatus());
        assertFalse(paylist.getMobileUserPaymentDetailInfoList().isEmpty());
    }

    @Test
    public void pricesGroupThousandsWithTwoDecimalsAndNonNumbersGiveError() {
        assertEquals("1,234.50", DecimalUtils.getDoublePriceFormat(1234.5));
        assertEquals("error", DecimalUtils.format("12", DecimalUtils.DecimalFormatEnum.FORMAT_1));
    }
}
