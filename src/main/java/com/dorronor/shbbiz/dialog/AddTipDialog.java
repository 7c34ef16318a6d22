/*
 * Shows a tip entry dialog. The caller sets the title resource, price text and the confirm and
 * cancel listeners, then shows it; onCreate inflates the layout, binds the views through
 * ButterKnife and copies the title and price into them. Confirm hands the entered text to the
 * positive listener and cancel notifies the negative listener, both through OnButtonClickListener.
 * Title and price are read only in onCreate, which a Dialog runs on its first show, so setting
 * them afterwards does not change the views.
 */
package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorronor.shbbiz.R;

public class AddTipDialog  extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.caihong.waimaibiz.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private OnButtonClickListener negativeListener;
    private OnButtonClickListener positiveListener;
    /**
     * Default title, used unless setTitleText replaces it before the first show.
     */
    private int titleRes = R.string.追加小费2;
    private String priceStr;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public AddTipDialog(Context context) {
        this(context,0);
    }

    public AddTipDialog(final Context context, int def) {
        super(context, R.style.custom_dialog2);
    }
    public void setTitleText(int res){
        titleRes= res;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_tip_layout);
        // Stretches the window to full width, with a height that fits its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and the two setText calls below depend on it.
        ButterKnife.bind(this);
        tvTitle.setText(titleRes);
        // A null priceStr leaves the price view empty.
        tvPrice.setText(priceStr);
    }

    @OnClick({R.id.tv_confirm, com.caihong.waimaibiz.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String msg = etMsg.getText().toString();
                // Empty input shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(msg)){
                    Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (positiveListener != null) {
                    // The listener receives the raw entered text as its Object argument.
                    positiveListener.onClick(view, msg);
                    dismiss();
                }
                break;
            case com.caihong.waimaibiz.R.id.tv_cancel:
                if (negativeListener != null) {
                    // Cancel passes null as the second argument and dismisses whether or not a
                    // listener is set.
                    negativeListener.onClick(view,null);
                }
                dismiss();
                break;
        }
    }

    /**
     * The second argument is the entered text on confirm and null on cancel.
     */
    public interface OnButtonClickListener {
        void onClick(View view, Object o);
    }
}
