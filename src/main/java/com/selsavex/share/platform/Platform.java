/*
 * Base for share targets. A subclass fixes a display title, a target package, optionally one
 * activity class, and the content. getShareIntent builds a text/plain ACTION_SEND intent with the
 * content's title as the subject and its formatted text as the body.
 */
package com.selsavex.share.platform;

import android.content.Intent;

import com.selsavex.share.content.WebContent;

/**
 * 分享平台: 通过ACTION_SEND把内容交给平台的应用, 不需要平台SDK
 */
public abstract class Platform {

    private final String mTitle;
    private final String mPackageName;
    private final String mClassName;
    private final WebContent mContent;

    protected Platform(String title, String packageName, String className, WebContent content) {
        mTitle = title;
        mPackageName = packageName;
        mClassName = className;
        mContent = content;
    }

    public String getTitle() {
        return mTitle;
    }

    public Intent getShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mContent.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, mContent.getText());
        // With a class name the intent goes straight to that activity. Without one it is limited
        // to the package, and the system chooses among that package's matching activities.
        if (mClassName != null) {
            intent.setClassName(mPackageName, mClassName);
        } else {
            intent.setPackage(mPackageName);
        }
        return intent;
    }
}
