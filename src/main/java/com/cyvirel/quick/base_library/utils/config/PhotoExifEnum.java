/*
 * Names photo metadata fields and pairs each one with a lowercase string key that getKey returns.
 */
package com.cyvirel.quick.base_library.utils.config;

public enum PhotoExifEnum {
    TAG_LATLON("latlon"),
    TAG_CREATE_DATE("cerate_date"),
    TAG_MODEL("model"),
    TAG_SOFTWARE("software"),
    TAG_LENS_MODEL("lens_model"),
    TAG_MAKE("make");
    String mKey;

    PhotoExifEnum(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
}
