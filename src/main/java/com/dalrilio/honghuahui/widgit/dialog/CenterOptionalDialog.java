/*
 * Centered dialog with two options. It inflates dialog_center_optional, binds the views, and sends
 * a tap on the first row to onActionClicked and on the second to onActionaClicked, both supplied
 * by a subclass.
 */
package com.dalrilio.honghuahui.widgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.honghuahui.R;

public abstract class CenterOptionalDialog extends CenterDialog {

    @Bind(R.id.mTvOka)
    TextView mTvOka;
    @Bind(R.id.mTvOkalay)
    LinearLayout mTvOkalay;
    @Bind(R.id.mTvOkb)
    TextView mTvOkb;
    @Bind(R.id.mTvOkblay)
    LinearLayout mTvOkblay;

    public CenterOptionalDialog(Context context) {
        super(context, false);
        setContentView(R.layout.dialog_center_optional);
        // Bind only after setContentView so the row views can be found.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mTvOkalay, R.id.mTvOkblay})
    public void onViewClicked(View view) {
        // Ids other than the two rows are ignored. Neither branch closes the dialog, so the
        // subclass callback decides whether to dismiss.
        switch (view.getId()) {
            case R.id.mTvOkalay:
                onActionClicked();
                break;
            case R.id.mTvOkblay:
                onActionaClicked();
                break;
        }
    }

    public void onDismissed() {
    }

    public abstract void onActionClicked();

    public abstract void onActionaClicked();
}
