package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** TODO(skeleton) */
public class StyledEditText extends EditText {
    public StyledEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
