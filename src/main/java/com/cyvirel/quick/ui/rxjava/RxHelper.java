/*
 * Rx helpers. One builds a transformer that ends a stream when a lifecycle subject emits a chosen
 * event. The other, load, answers either from an in-memory map keyed by string or from a network
 * Observable. The map is static and concurrent, so cached values are shared across callers and
 * live as long as the process.
 */
package com.cyvirel.quick.ui.rxjava;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * RxJava辅助：生命周期绑定与简单的内存缓存
 */
public final class RxHelper {

    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private RxHelper() {}

    /**
     * 生命周期发出指定事件时结束数据流
     */
    public static <T> Observable.Transformer<T, T> createTakeUntilTransformer(final ActivityLifeCycleEvent event,
                                                                             final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                // takeFirst completes on the first matching event, and takeUntil then unsubscribes
                // from the source. Earlier events that do not match are ignored.
                return source.takeUntil(lifecycleSubject.takeFirst(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent e) {
                        return e == event;
                    }
                }));
            }
        };
    }

    /**
     * @param isInCache      是否把网络结果存入缓存
     * @param isForceRequest 是否跳过缓存直接请求
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> load(final String key, Observable<T> fromNetwork, boolean isInCache, boolean isForceRequest) {
        if (isInCache) {
            fromNetwork = fromNetwork.doOnNext(new Action1<T>() {
                @Override
                public void call(T t) {
                    // Only non-null items are stored, each replacing the previous value for the
                    // key. Storing happens as items pass through, so a stream that is never
                    // subscribed stores nothing.
                    if (t != null) CACHE.put(key, t);
                }
            });
        }
        // The cache is read now, when load is called, not at subscription. With isForceRequest
        // false and a value present, the network Observable is never used. The cast is unchecked,
        // so a key must always map to a single type.
        T cached = (T) CACHE.get(key);
        return isForceRequest || cached == null ? fromNetwork : Observable.just(cached);
    }
}
