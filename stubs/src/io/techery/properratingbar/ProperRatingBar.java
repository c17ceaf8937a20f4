// Stand-in for techery's ProperRatingBar (not served): a read-only row of five stars, drawn by the SimpleRatingBar stand-in.
package io.techery.properratingbar;

import android.content.Context;
import android.util.AttributeSet;

import com.willy.ratingbar.BaseRatingBar;

public class ProperRatingBar extends BaseRatingBar {

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always read-only here, whereas the library's bar can be made clickable through its
        // attributes.
        setTouchable(false);
    }
}
