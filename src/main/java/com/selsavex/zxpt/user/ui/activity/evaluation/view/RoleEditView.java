/*
 * Shows one role with an optional shop name and lets the user enter a new name and phone. A click
 * on the edit button toggles the input area. getBindData copies the trimmed inputs into the bound
 * body and returns it.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.evaluation.EditRoleBody;

/**
 * 被评价角色的信息; 点击"修改"展开姓名和手机号的输入, 提交时由 getBindData 带回.
 */
public class RoleEditView extends LinearLayout {
    private EditRoleBody mBody;
    private TextView mTvRoleInfo;
    private View mLayoutEdit;
    private EditText mEditName;
    private EditText mEditPhone;

    public RoleEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_role_edit, this);
        mTvRoleInfo = findViewById(R.id.tv_role_info);
        mLayoutEdit = findViewById(R.id.layout_edit);
        mEditName = findViewById(R.id.edit_name);
        mEditPhone = findViewById(R.id.edit_phone);
        // The area's visibility is the only edit-state flag, so each tap flips it.
        findViewById(R.id.tv_edit).setOnClickListener(v -> mLayoutEdit.setVisibility(isEditState() ? GONE : VISIBLE));
    }

    public void bindData(EditRoleBody body) {
        mBody = body;
        // The shop name is appended after two spaces only when it is non-empty, so role Designer
        // with shop A gives "Designer  A".
        mTvRoleInfo.setText(TextUtils.isEmpty(body.getShop_name()) ? body.getRole_name()
                : body.getRole_name() + "  " + body.getShop_name());
    }

    public EditRoleBody getBindData() {
        // Inputs are copied whether or not the edit area is open. bindData must have run first, or
        // mBody is null.
        mBody.setEmployee_name(getTvName());
        mBody.setEmployee_phone(getTvPhone());
        return mBody;
    }

    public boolean isEditState() {
        return mLayoutEdit.getVisibility() == VISIBLE;
    }

    public String getTvName() {
        return mEditName.getText().toString().trim();
    }

    public String getTvPhone() {
        return mEditPhone.getText().toString().trim();
    }
}
