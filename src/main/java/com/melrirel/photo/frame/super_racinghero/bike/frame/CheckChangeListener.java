/*
 * Records each check box state in the photo grid adapter's checkedStates under the button's tag.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PhotoGridAdapter adapter;

	CheckChangeListener(PhotoGridAdapter photoGridAdapter) {
		this.adapter = photoGridAdapter;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The tag must be an Integer set before the box is checked; a null tag fails when unboxed.
		this.adapter.checkedStates.put((Integer) buttonView.getTag(), isChecked);
	}
}
