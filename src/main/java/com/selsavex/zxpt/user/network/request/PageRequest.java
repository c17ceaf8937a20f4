/*
 * Base for paged requests; isReloading returns false unless a subclass overrides it.
 */
package com.selsavex.zxpt.user.network.request;

public abstract class PageRequest<T> extends BaseRequest<T> {

    public boolean isReloading() {
        return false;
    }
}
