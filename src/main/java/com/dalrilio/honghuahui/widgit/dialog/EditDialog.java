/*
 * Bottom dialog with a title, one text field and Cancel and OK buttons. Cancel runs the onDismiss
 * hook and then closes the dialog. OK checks the trimmed text with checked() and, when it is not
 * empty, passes it to the abstract onok. The field is cleared each time the dialog is shown, and
 * setHint sets both the field's hint and the message shown when the field is left empty.
 */
package com.dalrilio.honghuahui.widgit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrilio.honghuahui.R;

/**
 * 通用的编辑框BottomDialog
 *
 */
public abstract class EditDialog extends BottomDialog implements View.OnClickListener {
    /**
     * Picks the mEtFirst branch in show and checked. While it is false, those methods use mEtName.
     */
    private boolean isTwoLine = false;
    EditText mEtFirst;
    EditText mEtName;
    TextView mTvCancel;
    TextView mTvOk;
    TextView title;
    String hint;
    public EditText getEditText() {
        return isTwoLine ? null : mEtName;
    }

    @Override
    public void show() {
        // Clearing happens after super.show, so text typed before the last dismissal does not show
        // up again.
        super.show();
        if (isTwoLine) {
            mEtFirst.setText("");
        }else
            mEtName.setText("");
    }

    public void onOkClicked(String content) throws Exception {
    }

    public void onOkClicked(String content1, String content2) {
    }
    public EditDialog(Context context, boolean close) {
        super(context, close);
        setContentView(R.layout.dialog_edit);
        title = (TextView) findViewById(R.id.title);
        mEtName = (EditText) findViewById(R.id.mEtName);
        mTvCancel = (TextView) findViewById(R.id.mTvCancel);
        mTvOk = (TextView) findViewById(R.id.mTvOk);
        mTvCancel.setOnClickListener(this);
        mTvOk.setOnClickListener(this);

    }

    public EditDialog(Context context) {
        this(context, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                onDismiss();
                dismiss();
                break;
            case R.id.mTvOk:
                // OK does not dismiss the dialog, so onok must close it if wanted. For empty input
                // checked shows a toast and onok is not called. For example, three spaces trim to
                // an empty string and are rejected.
                if(checked()) {
                    onok(mEtName.getText().toString().trim());
                }
                break;

        }
    }

    public abstract void onok(String s);

    public void onDismiss() {

    }

    public void setHint(String hint){
        // The hint is stored because checked uses it as the toast text when the field is empty.
        this.hint = hint;
        mEtName.setHint(hint);
    }

    public void setTitle(String s) {
        title.setText(s);
    }

    public boolean checked(){
        boolean result;
        if (isTwoLine) {
            String first = mEtFirst.getText().toString().trim();
            if (TextUtils.isEmpty(first)){
                result = false;
                Toast.makeText(getContext(),mEtFirst.getHint().toString(),Toast.LENGTH_SHORT).show();
            }else
                result = true;
        } else {
            String content =  mEtName.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                result = true;
            }
            else {
                result = false;
                Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }
}
