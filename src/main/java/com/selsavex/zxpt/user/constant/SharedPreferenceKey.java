/*
 * Describes each stored preference as an enum constant that pairs its key string with the type of
 * value kept under it and, for a few constants, an explicit default. For constants built without a
 * default, getDefaultValue derives a zero-like value from the type on first call and writes it
 * back into the constant's field. Because enum constants are single shared instances, that cached
 * default is shared by every caller.
 */
package com.selsavex.zxpt.user.constant;

import com.selsavex.zxpt.user.manager.shared_preference.PreferenceOperator;

import java.util.HashSet;

public enum SharedPreferenceKey {
    /**
     * Constants built with two arguments leave the default null until getDefaultValue fills it in;
     * this one will yield false.
     */
    PREF_HOME_REQUIREMENT_FINISH_FLAG("pref.home_requirement.finish.flag", Boolean.class),
    PREF_HOME_REQUIREMENT_DESIGN_FLAG("pref.home_requirement.design.flag", Boolean.class),
    PREF_HOME_REQUIREMENT_TIPS_OPERATE("pref.home_requirement.tips.operate", Boolean.class),
    /**
     * Explicit default true, so this key reads as true by default rather than the false that other
     * Boolean keys get.
     */
    PREF_FIRST_HOME_PAGE("pref.first.home.page", Boolean.class, true),
    PREF_APPLY_DESIGNER_CHECK("pref.apply.designer.check", Boolean.class),
    PREF_QUOTATION_RED_CHECK("pref.quotation.red.check", Boolean.class),
    PREF_QUOTATION_CONSTR_CHECK("pref.constr.check", Boolean.class),
    PREF_GETUI_CLIENT_ID("pref.getui.client.id", String.class),
    PREF_GETUI_IS_BIND_USER("pref.is.bind.user", Boolean.class, false),
    PREF_GETUI_IS_BIND_DEVICE("pref.is.bind.device", Boolean.class, false),
    PREF_IS_LOGIN("pref.is.login", Boolean.class),
    PREF_CURRENT_USER_ID("pref.current.user.id", Integer.class),
    PREF_IS_FIRST_LAUNCH("pref.is.first.launch", Boolean.class),
    PREF_IS_FIRST_INSTALL("pref.is.first.install", Boolean.class),
    PREF_DECORATION_BROADCAST("pref.decoration_broadcast", Boolean.class, false),
    PREF_CURRENT_VERSION_CODE("pref.current.version.code", Integer.class),
    PREF_IS_CLICK_SERVICE_TAB("pref.is.click.service.tab", Boolean.class),
    PREF_CANCEL_DOWNLOAD_UPGRADE_VERSION_CODE("pref.cancel.download.upgrade.version.code", Integer.class),
    PREF_CANCEL_INSTALL_UPGRADE_VERSION_CODE("pref.cancel.install.upgrade.version.code", Integer.class),
    PREF_UPGRADE_FILE_VERSION_CODE("pref.upgrade.file.version.code", Integer.class),
    PREF_UPGRADE_FILE_IS_COMPLETE("pref.upgrade.file.is.complete", Boolean.class),
    PREF_LOCATION_CITY("pref.location.city", String.class),
    PREF_LOCATION_CANCELED_CITY_NAME("pref.location.canceled.city.name", String.class),
    PREF_ACCESS_TOKEN("pref.access.token", String.class),
    PREF_AUTHORIZATION_CODE("pref.authorization.code", String.class),
    PREF_H5_URL("pref.h5.url", String.class),
    PREF_IMAGE_URL("pref.image.url", String.class),
    PREF_IS_SHOW_MY_QUOTATION_GUIDE("pref.is.show.my.quotation.guide", Boolean.class),
    PREF_IS_SHOW_CONSTRUCTION_NO_LOGIN_GUIDE("pref.is.show.construction_no_login_guide", Boolean.class),
    PREF_IS_SHOW_DECORATION_NEED_GUIDE("pref.is.show.decoration.need.guide.1.2.0", Boolean.class),
    PREF_QIJIA_USER_ID("pref.qijia.user.id", String.class),
    PREF_RONG_USER_ID("pref.rong.user.id", String.class),
    PREF_RONG_CLOUD_TOKEN("pref.rong.cloud.token", String.class),
    PREF_RONG_CLOUD_UNREAD_COUNT("pref.rong.unread.count", Integer.class),
    PREF_STEWARD_RONG_USER_ID("pref.rong.steward.user.id", String.class),
    /**
     * Typed as raw HashSet; its default is the shared PreferenceOperator.DEFAULT_SET object rather
     * than a new set.
     */
    PREF_COOKIES("pref.cookies", HashSet.class),
    PREF_IS_BIND_SAFEGUARD("pref.is.bind.safeguard", Boolean.class),
    PREF_SAFEGUARD_CODE("pref.safeguard.code", String.class),
    PREF_SAFEGUARD_EXPIRY_DATE("pref.safeguard.expiry.date", Long.class),
    PREF_IS_GET_SAFEGUARD("pref.is.get.safeguard", Boolean.class),
    PREF_SESSION_ID("pref.session.id", String.class),
    PREF_DISCOVER_RED_CHECK("pref.discover.requirements.red.check", Boolean.class);

    /**
     * Fields are set only in the constructors, except mDefaultValue, which is not final because
     * getDefaultValue may assign it later.
     */
    private String mKey;
    private Class mClazz;
    private Object mDefaultValue;

    SharedPreferenceKey(String key, Class typeClazz) {
        this.mKey = key;
        this.mClazz = typeClazz;
    }

    SharedPreferenceKey(String key, Class typeClazz, Object defaultValue) {
        this.mKey = key;
        this.mClazz = typeClazz;
        this.mDefaultValue = defaultValue;
    }

    public String getKey() {
        return mKey;
    }

    public Class getClazz() {
        return mClazz;
    }

    public Object getDefaultValue() {
        // A non-null default, whether given to the constructor or cached by an earlier call, is
        // returned at once; e.g. PREF_GETUI_IS_BIND_USER returns its explicit false here.
        if (this.mDefaultValue != null) {
            return this.mDefaultValue;
        }
        // 未指定默认值时按类型取默认值并缓存
        if (this.getClazz() == Boolean.class) {
            this.mDefaultValue = false;
        } else if (this.getClazz() == Integer.class) {
            this.mDefaultValue = 0;
        } else if (this.getClazz() == String.class) {
            this.mDefaultValue = "";
        } else if (this.getClazz() == Long.class) {
            // The cast makes the boxed value a Long; a plain 0 would box to Integer and not match
            // the Long type, as PREF_SAFEGUARD_EXPIRY_DATE needs.
            this.mDefaultValue = (long) 0;
        } else if (this.getClazz() == Float.class) {
            // Cast to float for the same reason, so the value boxes to Float.
            this.mDefaultValue = (float) 0;
        } else if (this.getClazz() == HashSet.class) {
            this.mDefaultValue = PreferenceOperator.DEFAULT_SET;
        }
        // A type outside the listed ones leaves the field null, so null is returned and the type
        // checks run again on each call.
        return this.mDefaultValue;
    }
}
