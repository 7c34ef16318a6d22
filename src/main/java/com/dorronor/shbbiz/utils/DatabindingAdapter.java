/*
 * Static helpers that set an image, a selection state and price text on views; each takes the view
 * first and the bound value after it.
 */
package com.dorronor.shbbiz.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters of the goods row.
 */
public class DatabindingAdapter {

    /**
     * A null url leaves the view's current image in place.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null) {
            Utils.setImg(view.getContext(), view, url);
        }
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * The price after the currency symbol, the symbol drawn at symbolSp.
     */
    public static void setPrice(TextView view, String price, int symbolSp) {
        // A null price becomes an empty string, so the text is only the symbol; for example "28"
        // gives "¥28".
        SpannableString text = new SpannableString("¥" + (price == null ? "" : price));
        // Only the first character, the symbol, gets the size; true makes symbolSp count in
        // density-independent units.
        text.setSpan(new AbsoluteSizeSpan(symbolSp, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }
}
