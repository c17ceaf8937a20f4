/*
 * A group block that shows a group name, an optional action label, and one rating row per
 * EvaluateTypeModel, built by RecyclerList inside the rating container. In indicator mode, the
 * default, each bar shows the stored score and ignores touch. Otherwise the bars are touchable and
 * write every change back into the model tagged on them, so the caller reads edited scores from
 * the same list it bound. The action label shows only if an AppendListener was set before
 * bindData, and tapping it hands the setParamater value to that listener.
 */
package com.selsavex.zxpt.user.ui.view.evaluation;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.evaluation.EvaluateGroupModel;
import com.selsavex.zxpt.user.model.json.evaluation.EvaluateTypeModel;
import com.selsavex.zxpt.user.ui.adapter_2.RecyclerList;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.willy.ratingbar.BaseRatingBar;

public class EvaluationGroupView extends LinearLayout implements BaseRatingBar.OnRatingChangeListener, View.OnClickListener, RecyclerList.FillListener<ViewHolder, EvaluateTypeModel> {

    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;

    @BindView(R.id.layout_ratingbar)
    LinearLayout mLayoutRatingBra;

    @BindView(R.id.tv_action)
    TextView mTvAction;

    EvaluateGroupModel mBindData;

    /**
     * Read while the rows are filled, so it must be set before bindData to take effect.
     */
    boolean mIsIndicator = true;

    public EvaluationGroupView(Context context) {
        super(context);
        init(context);
    }

    public EvaluationGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EvaluationGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EvaluationGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Handed to the append listener unchanged on each click; it stays null unless set.
     */
    private Object mParamater;

    public void setParamater(Object paramater) {
        mParamater = paramater;
    }

    public void setIndicator(boolean indicator) {
        this.mIsIndicator = indicator;
    }

    private RecyclerList<ViewHolder, EvaluateTypeModel> mRecycler;

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_evaluation_group, this);

        // The views are looked up directly after inflating, so they are available as soon as the
        // constructor ends.
        mTvGroupName = (TextView) view.findViewById(R.id.tv_group_name);

        mLayoutRatingBra = (LinearLayout) view.findViewById(R.id.layout_ratingbar);

        mTvAction = (TextView) view.findViewById(R.id.tv_action);

        // Each rating row is inflated from its own item layout, and this view is the fill listener
        // for the rows.
        mRecycler = new RecyclerList<>(context, R.layout.view_evaluation_item);
        mRecycler.setFillListener(this);
    }

    public void bindData(EvaluateGroupModel data) {
        this.mBindData = data;

        mTvGroupName.setText(data.getGroupName());

        // The listener is checked only here. Setting it after bindData does not show the label
        // until bindData runs again.
        if (mAppendListener != null) {
            mTvAction.setVisibility(VISIBLE);
            mTvAction.setOnClickListener(this);
        } else {
            mTvAction.setVisibility(View.GONE);
        }

        mRecycler.dynamicFill(mLayoutRatingBra, data.getEvaluateResultList());

    }

    @Override
    public void fillData2View(int position, ViewHolder viewHolder, EvaluateTypeModel item, Object... params) {
        viewHolder.setText(R.id.tv_name, item.getType());

        BaseRatingBar ratingBar = (BaseRatingBar) viewHolder.getView(R.id.scaleratingbar);
        // In indicator mode the bar shows the model's score and cannot be touched. In edit mode
        // the score is not copied into the bar; instead the model rides in the bar's tag so that
        // onRatingChange knows which item to update.
        if (mIsIndicator) {
            ratingBar.setRating(item.getScore());
            ratingBar.setTouchable(false);
        } else {
            ratingBar.setTouchable(true);
            ratingBar.setTag(item);
            ratingBar.setOnRatingChangeListener(this);

        }
    }

    @Override
    public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
        EvaluateTypeModel item = (EvaluateTypeModel) baseRatingBar.getTag();
        if (item != null) {
            // The value is read back from the bar and truncated, so a rating of 3.5 is stored as
            // 3.
            item.setScore((int) baseRatingBar.getRating());
        }
    }

    AppendListener mAppendListener;

    public void setAppendListener(AppendListener appendListener) {
        this.mAppendListener = appendListener;
    }

    @Override
    public void onClick(View v) {
        // Reached only through the action label, whose click handler bindData sets only when a
        // listener exists.
        mAppendListener.appendOnclick(mParamater);
    }


    /**
     * Generic in its payload, but the view keeps the listener as a raw type, so whatever object
     * setParamater received is passed through unchecked.
     */
    public interface AppendListener<T> {
        void appendOnclick(T data);

    }
}
