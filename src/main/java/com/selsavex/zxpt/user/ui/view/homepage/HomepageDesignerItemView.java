/*
 * Shows one designer as a horizontal row with a round icon and a name, and opens that designer's
 * info screen when the row is tapped. bindView stores the model, loads the icon through ImageUtils
 * and sets a styled name. onClick reads the stored model, so a tap before the first non-null bind
 * does nothing.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerRongCloudModel;
import com.selsavex.zxpt.user.utils.ImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomepageDesignerItemView extends LinearLayout implements View.OnClickListener {
    /**
     * Passed as the keyword argument to getMatchKeywordColorStr along with the designer name.
     */
    private static final String NAME_TITLE = "设计师-";

    @BindView(R.id.iv_designer_icon)
    CircleImageView mIvDesignerIcon;
    @BindView(R.id.tv_designer_name)
    TextView        mTvDesignerName;

    /**
     * Set only by bindView with a non-null model and read by onClick; it holds the most recently
     * bound designer.
     */
    private DesignerRongCloudModel mModel;

    public HomepageDesignerItemView(Context context) {
        super(context);
        init(context);
    }

    public HomepageDesignerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.homepage_designer_item, this);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        // The whole row is the click target, not just the icon or the name.
        setOnClickListener(this);
        ButterKnife.bind(this);
    }

    public void bindView(DesignerRongCloudModel rongCloudModel) {
        // A null model leaves the earlier model, icon and name in place.
        if (rongCloudModel == null) return;

        mModel = rongCloudModel;

        ImageUtils.getInstance().displayDesignerIcon(rongCloudModel.getIconUrl(), mIvDesignerIcon);
        // When the name is null or empty the text is not cleared, so any name from an earlier bind
        // stays visible.
        if (!TextUtils.isEmpty(rongCloudModel.getName())) {
            SpannableStringBuilder builder = StringUtils
                .getMatchKeywordColorStr(rongCloudModel.getName(), NAME_TITLE, 0,
                    R.color.black_333333);
            mTvDesignerName.setText(builder);
        }
    }

    @Override
    public void onClick(View v) {
        if (mModel != null) {
            // Uses the id of the last bound model, not the one current when the view was built.
            NavUtils.get().navToDesignerInfo(getContext(), mModel.getId());
        }
    }
}
