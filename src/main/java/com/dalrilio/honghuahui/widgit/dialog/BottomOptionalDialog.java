/*
 * Bottom dialog that offers two choices. The constructor inflates dialog_bottom_optional and binds
 * its views, and a tap on either row is passed to one of two abstract callbacks that a subclass
 * supplies.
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

public abstract class BottomOptionalDialog extends BottomDialog {

    @Bind(R.id.mTvOka)
    TextView mTvOka;
    @Bind(R.id.mTvOkalay)
    LinearLayout mTvOkalay;
    @Bind(R.id.mTvOkb)
    TextView mTvOkb;
    @Bind(R.id.mTvOkblay)
    LinearLayout mTvOkblay;

    public BottomOptionalDialog(Context context) {
        super(context, false);
        setContentView(R.layout.dialog_bottom_optional);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mTvOkalay, R.id.mTvOkblay})
    public void onViewClicked(View view) {
        // Any other id does nothing. The dialog is not dismissed here, so a callback must close it
        // if needed.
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
