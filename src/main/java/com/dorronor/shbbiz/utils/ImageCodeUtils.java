/*
 * Shows a centred popup with an image fetched from magic/imgcode and a text field. Confirming
 * closes the popup and passes the trimmed entry to the listener given at construction. The popup
 * holds no state beyond one call.
 */
package com.dorronor.shbbiz.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.Api;

/**
 * Popup asking for the image code (magic/imgcode) before another SMS code is sent.
 */
public class ImageCodeUtils {
    private final Context context;
    private final SandSmsCodeListener listener;

    public ImageCodeUtils(Context context, SandSmsCodeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each call inflates a new popup and fetches a fresh image.
     */
    public void ShowImageCodePoouWindow(View anchor) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_image_code, null);
        // The last argument makes the popup focusable, so the text field can take typing.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView ivImageCode = view.findViewById(R.id.iv_image_code);
        final EditText etImageCode = view.findViewById(R.id.et_image_code);
        // The image loads asynchronously through Utils.setImg, so the popup is shown before the
        // image arrives.
        Utils.setImg(context, ivImageCode, "http://" + Api.BASE_URL_NOHTTP + "/magic/imgcode");
        view.findViewById(R.id.bt_image_confirm).setOnClickListener(v -> {
            popupWindow.dismiss();
            // The entry is trimmed but not checked here, so an empty string is still passed on.
            listener.SendSmsCode(etImageCode.getText().toString().trim());
        });
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Callback that receives the entered image code.
     */
    public interface SandSmsCodeListener {
        void SendSmsCode(String imageCode);
    }
}
