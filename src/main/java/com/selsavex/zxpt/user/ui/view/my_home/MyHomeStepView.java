/*
 * A horizontal step indicator: each constructor inflates the step layout into this view, sets the
 * background drawable and caches three text views, which the setters then fill with an index, a
 * count and a title.
 */
package com.selsavex.zxpt.user.ui.view.my_home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

/**
 * <p>我的家view</p>
 */
public class MyHomeStepView extends LinearLayout {

	private TextView mTvCount;
	private TextView mTvIndex;
	private TextView mTvTitle;

	public MyHomeStepView(Context context) {
		super(context);
		init(context);
	}

	public MyHomeStepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyHomeStepView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Every constructor runs this before returning, so the cached text views are set before any
	 * setter can be called.
	 */
	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setBackgroundResource(R.drawable.shape_bg_my_home_step);
		LayoutInflater.from(context).inflate(R.layout.view_my_home_step, this);
		mTvCount = (TextView) findViewById(R.id.tv_count);
		mTvIndex = (TextView) findViewById(R.id.tv_index);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
	}

	public void setTvCount(String strCount) {
		// A slash is put in front, so passing "5" shows "/5". A null argument shows "/null",
		// because of string concatenation.
		mTvCount.setText("/" + strCount);
	}

	public void setTvIndex(String strIndex) {
		mTvIndex.setText(strIndex);
	}

	public void setTvTitle(String strTitle) {
		mTvTitle.setText(strTitle);
	}

}
