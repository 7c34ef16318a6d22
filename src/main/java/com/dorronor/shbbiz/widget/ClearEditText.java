/*
 * Keeps a clear icon in the end compound-drawable slot in step with the text. The icon is set once
 * at construction and again after every text change. Releasing a touch over the icon empties the
 * field.
 */
package com.dorronor.shbbiz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dorronor.shbbiz.R;

/**
 * EditText with a clear icon at its end while it holds text; touching the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setBounds is required because setCompoundDrawables uses each drawable's bounds exactly
        // as they are.
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Called here because text set from XML attributes arrives in the super constructor,
        // before the watcher exists.
        updateIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateIcon() {
        // This replaces all four compound drawables, so any drawable set elsewhere in another slot
        // is removed.
        setCompoundDrawables(null, null, length() > 0 ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts, and the hit area is the icon's width measured in from the right
        // padding. For example, with width 600, padding 20 and a 48-wide icon, any x from 532 on
        // clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // setText triggers onTextChanged, which removes the icon.
            setText("");
            // Returning true skips the default handling for this release, such as moving the
            // cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
