/*
 * Contract for model objects, requiring a single clear method.
 */
package com.selsavex.zxpt.user.model;

public interface BaseModel {
    void clear();
}
