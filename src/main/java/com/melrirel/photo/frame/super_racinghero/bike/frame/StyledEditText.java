/*
 * Adds nothing to EditText. Only the two-argument constructor exists, the one used when the view
 * is inflated from XML.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's edit field (layout d001326), where the text is typed and styled before it
 * becomes a sticker.
 */
public class StyledEditText extends EditText {
    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
