package com.melrirel.photo.frame.super_racinghero.bike.frame;

public class FrameDrawables2 {
	/**
	 * Entries are not in file-number order. Reordering them changes which frame sits at each
	 * position.
	 */
	public static final int frameDrawables[]={
		R.drawable.frame_11_xhdpi,
		R.drawable.frame_22_xhdpi,
		R.drawable.frame_24_xhdpi,
		R.drawable.frame_25_xhdpi,
		R.drawable.frame_26_xhdpi,
		R.drawable.frame_27_xhdpi,
		R.drawable.frame_28_xhdpi,
		R.drawable.frame_29_xhdpi,
		R.drawable.frame_30_xhdpi,
		R.drawable.frame_12_xhdpi,
		R.drawable.frame_13_xhdpi,
		R.drawable.frame_14_xhdpi,
		R.drawable.frame_15_xhdpi,
		R.drawable.frame_16_xhdpi,
		R.drawable.frame_17_xhdpi,
		R.drawable.frame_18_xhdpi,
		R.drawable.frame_19_xhdpi,
		R.drawable.frame_20_xhdpi,
		R.drawable.frame_21_xhdpi,
		R.drawable.frame_23_xhdpi,
		
	};
}
