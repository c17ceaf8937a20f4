/*
 * Subscribes a BaseSubscriber to a request Observable. The work runs on the IO scheduler, results
 * arrive on the Android main thread, and _doOnStart is called at subscription. The overloads add,
 * step by step, a stop at an activity lifecycle event taken from a PublishSubject (DESTROY by
 * default) and a cache layer from RxHelper.load. The first overload returns nothing, so its caller
 * cannot unsubscribe.
 */
package com.library.quick.http;

import com.library.quick.http.subscriber.BaseSubscriber;
import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;
import com.cyvirel.quick.ui.rxjava.RxHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class HttpUtil {

    public  static <T> void request(Observable<T> ob , final BaseSubscriber<T> subscriber){
        ob
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        subscriber._doOnStart();
                    }
                })
                .subscribe(subscriber);
    }
    public  static  <T> Subscription request(Observable<T> ob , final BaseSubscriber<T> subscriber, PublishSubject<ActivityLifeCycleEvent> publishSubjectActivityLifeCycle){
      // Uses DESTROY as the event that ends the request.
      return request(ob,subscriber,ActivityLifeCycleEvent.DESTROY,publishSubjectActivityLifeCycle);
    }

    public  static  <T> Subscription request(Observable<T> ob , final BaseSubscriber<T> subscriber
            , ActivityLifeCycleEvent activityLifeCycleEvent, PublishSubject<ActivityLifeCycleEvent> publishSubjectActivityLifeCycle){

        // The lifecycle transformer wraps the raw request before scheduling is applied.
        Observable.Transformer<T,T> transformer =  RxHelper.createTakeUntilTransformer(activityLifeCycleEvent,publishSubjectActivityLifeCycle);
        return ob.compose(transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        subscriber._doOnStart();
                    }
                }).subscribe(subscriber);
    }

    public static  <T> Subscription request(Observable<T> ob
            , final BaseSubscriber<T> subscriber
            , String key_cache
            , ActivityLifeCycleEvent activityLifeCycleEvent,
                                            PublishSubject<ActivityLifeCycleEvent> publishSubjectActivityLifeCycle
            , boolean isInCache
            , boolean isForceRequest
    ){

        Observable.Transformer<T,T> transformer =  RxHelper.createTakeUntilTransformer(activityLifeCycleEvent,publishSubjectActivityLifeCycle);
        // The transformer is composed onto ob before ob goes to RxHelper.load, so the lifecycle
        // stop applies to the network source. The cache flags are handled by RxHelper.load.
        return RxHelper.load(key_cache,ob.compose(transformer),isInCache,isForceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        subscriber._doOnStart();
                    }
                }).subscribe(subscriber);
    }

}
