/*
 * A row with text, an image and a divider, inflated from view_left_image_text and configured from
 * LeftImageTextLayout styleable attributes. All three constructors run init, but the one-argument
 * form passes null attributes, which skips every attribute step. The divider stays, is hidden, or
 * is replaced by a line inflated from a ViewStub. setIcon can later replace the decoded bitmap
 * with a font icon drawable.
 */
package com.selsavex.zxpt.user.ui.view.me;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.font.FontManager;
import com.mikepenz.iconics.typeface.IIcon;

public class LeftImageTextLayout extends FrameLayout {
    private ImageView mIvIcon;

    public LeftImageTextLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LeftImageTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LeftImageTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_left_image_text, this);

        TextView textView = (TextView) findViewById(R.id.tv_id);
        mIvIcon = (ImageView) findViewById(R.id.iv_img);
        final View viewLine = findViewById(R.id.view_line);
        viewLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LeftImageTextLayout, defStyleAttr, 0);

            // Index 0 is read as the row text and index 1 as a drawable resource id decoded to a
            // bitmap.
            String text = ta.getString(0);
            textView.setText(text);

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), ta.getResourceId(1, 0));
            mIvIcon.setImageBitmap(bitmap);

            // Divider rules: index 4 false hides it regardless of index 2. Index 4 true (the
            // default) plus index 2 true hides it and inflates the vs_line stub instead. Both
            // defaults leave the original divider showing.
            boolean isShowLine = ta.getBoolean(4, true);
            if (!isShowLine) {
                viewLine.setVisibility(GONE);
            } else {
                boolean isExpand = ta.getBoolean(2, false);
                if (isExpand) {
                    viewLine.setVisibility(GONE);

                    ViewStub viewStubButtom = (ViewStub) findViewById(R.id.vs_line);
                    viewStubButtom.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // Inflating replaces the stub in the hierarchy, so it can run only once per
                    // view; init is the only caller here.
                    viewStubButtom.inflate();
                }
            }
            // Returns the TypedArray to the framework, so no reads from ta may follow this line.
            ta.recycle();
        }
    }

    public void setIcon(IIcon icon, @ColorRes int colorRes) {
        mIvIcon.setImageDrawable(FontManager.getInstance().getDrawable(icon, colorRes));
    }
}
