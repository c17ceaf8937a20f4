/*
 * Builds a vertical input panel entirely in code: a multi-line text field sits above a row holding
 * the picked-image label and a submit button. Picked file paths accumulate in a list that drives
 * the label's count. Submit hands trimmed text and a copy of that list to the listener.
 */
package com.selsavex.view.dialog.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部输入栏: 文字输入框、已选图片数("添加图片")和提交按钮, 视图在代码里创建
 */
public class BottomInputView extends LinearLayout {

    private final EditText mEtContent;
    private final TextView mTvPickImage;
    /**
     * The list grows only through addPickedImage, and nothing in this class clears it, so the
     * count keeps rising across submissions.
     */
    private final List<String> mPickedImageList = new ArrayList<>();
    private OnClickSubmitListener mOnClickSubmitListener;

    public BottomInputView(Context context) {
        this(context, null);
    }

    public BottomInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Converts 12 dp to pixels. At density 2.0 this gives 24 px, and the int cast truncates,
        // so density 2.625 gives 31 rather than 31.5.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mEtContent = new EditText(context);
        mEtContent.setMinLines(3);
        mEtContent.setGravity(Gravity.TOP);
        mEtContent.setHint("请输入内容");
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mTvPickImage = new TextView(context);
        // Zero width with weight 1 lets the label take all the space the button leaves.
        bar.addView(mTvPickImage, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button submit = new Button(context);
        submit.setText("提交");
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                submit();
            }
        });
        bar.addView(submit);
        addView(bar);
        // Sets the label to a count of 0 before any image is added.
        updatePickedCount();
    }

    public void setOnClickSubmitListener(OnClickSubmitListener onClickSubmitListener) {
        mOnClickSubmitListener = onClickSubmitListener;
    }

    public void setOnClickPickImageListener(OnClickListener listener) {
        mTvPickImage.setOnClickListener(listener);
    }

    public void addPickedImage(String filePath) {
        mPickedImageList.add(filePath);
        updatePickedCount();
    }

    private void updatePickedCount() {
        mTvPickImage.setText("添加图片(" + mPickedImageList.size() + ")");
    }

    /**
     * 没有文字也没有图片时不提交
     */
    private void submit() {
        String content = mEtContent.getText().toString().trim();
        // Submitting needs a listener and either non-blank text or at least one image. Text made
        // only of spaces, with no images, does nothing because of the trim.
        if (mOnClickSubmitListener != null && (content.length() > 0 || !mPickedImageList.isEmpty())) {
            // A copy is passed so the listener can keep or change it without touching the view's
            // list, and later picks do not alter what was already delivered.
            mOnClickSubmitListener.onClickSubmit(content, new ArrayList<>(mPickedImageList));
        }
    }

    /**
     * The content is already trimmed and may be empty when only images were picked.
     */
    public interface OnClickSubmitListener {
        void onClickSubmit(String content, List<String> pickedImageList);
    }
}
