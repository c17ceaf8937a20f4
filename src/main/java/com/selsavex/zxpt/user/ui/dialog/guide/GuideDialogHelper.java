package com.selsavex.zxpt.user.ui.dialog.guide;

import com.selsavex.view.dialog.BaseDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.MyBaseDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the added guide dialogs one after another, each when the previous one is dismissed.
 */
public class GuideDialogHelper implements BaseDialogFragment.OnDialogDismissListener {

    private BaseFragment mBaseFragment;
    private List<BaseDialogFragment> mDialogList = new ArrayList<>();
    /**
     * Index of the next dialog to show; it only grows, so each dialog is shown at most once.
     */
    private int mIndex;

    public GuideDialogHelper(BaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }

    public void addGuideDialog(MyBaseDialogFragment guideDialog) {
        mDialogList.add(guideDialog);
    }

    public void show() {
        // An empty list shows nothing and never registers a dismiss listener.
        if (mDialogList != null && mDialogList.size() > 0) {
            showSingle();
        }
    }

    private void showSingle() {
        // Past the end of the list, dismissals are ignored and the sequence stops.
        if (mIndex < mDialogList.size()) {
            BaseDialogFragment baseDialogFragment = mDialogList.get(mIndex);
            // The listener is registered before showing, so this dialog's dismissal starts the
            // next one.
            baseDialogFragment.setOnDialogDismissListener(this);
            mBaseFragment.showDialog(baseDialogFragment);
            // Incremented after showing; with three dialogs the index goes 0, 1, 2, 3 and the
            // sequence then ends.
            mIndex++;
        }
    }

    @Override
    public void onDialogDismissListener() {
        showSingle();
    }
}
