/*
 * Done handler for the text dialog that turns the typed text into a locked sticker on the collage.
 * It rejects empty text, ends editing, marks Done as the active tool, hides the keyboard, copies
 * the field to a bitmap, adds and centres that bitmap as a sticker, redraws, and then closes the
 * dialog.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;

    TextDoneClickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onClick(View view) {
        // Only a length of zero is rejected, so whitespace alone passes. On rejection the dialog
        // stays open.
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.textEditText.setFocusableInTouchMode(false);
        this.activity.textEditText.setFocusable(false);
        this.activity.textEditText.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.color.colors2);
        Act_Photo_in_Frame.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.collageView.setTouchEnabled(false);
        // The bitmap is taken from the field as it looks now, so the alignment, colour and
        // typeface set by the other tool handlers become part of the sticker.
        StickerItem stickerItem = new StickerItem(Act_Photo_in_Frame.getBitmapFromView(this.activity.textEditText), this.activity.getResources());
        this.activity.collageView.addSticker(stickerItem);
        // The sticker is configured after it is added: it shows no border and is marked locked.
        stickerItem.setBorderVisible(false);
        stickerItem.setLocked(true);
        // The sticker is centred using the collage image's width and height, passed in that order.
        this.activity.collageView.centerSticker(this.activity, true, new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()});
        this.activity.collageView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
