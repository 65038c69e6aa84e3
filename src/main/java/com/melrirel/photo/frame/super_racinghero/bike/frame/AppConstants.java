/*
 * Shared static settings: storage paths built once when the class loads, a first-launch flag, and
 * the list of image effects with their display names.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.os.Environment;

import java.io.File;

public class AppConstants {
	/**
	 * Starts true at each class load; a static field is not kept across process restarts.
	 */
	public static boolean firstLaunch = true;
	/**
	 * Resolves to an Effects folder inside the public DCIM directory.
	 */
	public final static String effectsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ File.separator + "Effects";
	/**
	 * Ends with a separator, so callers can append a file name directly.
	 */
	public final static String cacheDirectory = Environment.getExternalStorageDirectory()
			+ File.separator + "selfiephotocollagemaker" + File.separator + "photoshapecollages" +File.separator+"cache"
			+ File.separator;
	/**
	 * Folder under dcim/ whose temp/ subfolder the editor deletes when it closes.
	 */
	public final static String appFolder = "PhotoFrame";
	
	/**
	 * Index order matters: effectNames holds the label for the same index, and the trailing
	 * comments give each position, from 0 for Original to 67 for the last entry.
	 */
	public final static FilterEffect effects[] = new FilterEffect[] { FilterEffect.Original,
		//0
		FilterEffect.Sepia,
		//1
		FilterEffect.Saturate,
		//2
		FilterEffect.Contrast,
		//3
		FilterEffect.Sharpen,
		//4
		FilterEffect.Blur,
		//5
		FilterEffect.Gama,
		//6
		FilterEffect.Posterize,
		//7
		FilterEffect.Invert,
		//8
		FilterEffect.Alpha,
		//9
		FilterEffect.Brighten,
		//10
		FilterEffect.BoostRed,
		//11
		FilterEffect.Adjust,
		//12
		FilterEffect.Slumber,
		//13
		FilterEffect.Perpeta,
		//14
		FilterEffect.Greenish,
		//15
		FilterEffect.Expose,
		//16
		FilterEffect.EarlyBird,
		//17
		FilterEffect.Lomo,
		//18
		FilterEffect.Bluegreen,
		//19
		FilterEffect.Sepia2,
		//20
				FilterEffect.Pop1,
				//21
				FilterEffect.Pop2,
				//22
				FilterEffect.RedScale,
				//23
				FilterEffect.Anna1,
				//24
				FilterEffect.Anna2,
				//25
				FilterEffect.EarlyBird2,
				//26
				FilterEffect.Gray,
				//27
				FilterEffect.Toster,
				//28
				FilterEffect.DXeffect1,
				//29
            FilterEffect.DXeffect2,
            //30
			 FilterEffect.DXeffect3,
			 //31
			 FilterEffect.DXeffect4,
			 //32
			 FilterEffect.DXeffect5,
			 //33
			 FilterEffect.DXeffect6,//34
			 FilterEffect.DXeffect7,//35
			 FilterEffect.DXeffect8,//36
			 FilterEffect.DXeffect9,//37
			 FilterEffect.DXeffect10,//38
			 FilterEffect.DXeffect11,//39
             FilterEffect.DXeffect12,//40
             FilterEffect.DXeffect13,//41
            FilterEffect.DXeffect14,//42
            FilterEffect.DXeffect15,//43
            FilterEffect.DXeffect16,//44
            FilterEffect.DXeffect17,//45
            FilterEffect.DXeffect18,//46
            FilterEffect.DXeffect19,//47
            FilterEffect.DXeffect20,//48
            FilterEffect.DXeffect21,//49
            FilterEffect.DXeffect22,//50
            FilterEffect.DXeffect23,//51
            FilterEffect.DXeffect24,//52
            FilterEffect.DXeffect25,//53
            FilterEffect.DXeffect26,//54
            FilterEffect.DXeffect27,//55
            FilterEffect.DXeffect28,//56
            FilterEffect.DXeffect29,//57
            FilterEffect.DXeffect30,//58
            FilterEffect.DXeffect31,//59
            FilterEffect.DXeffect32,//60
            FilterEffect.DXeffect33,//61
            FilterEffect.DXeffect34,//62
            FilterEffect.DXeffect35,//63
            FilterEffect.DXeffect36,//64
            FilterEffect.DXeffect37,//65
            FilterEffect.DXeffect38,//66
            FilterEffect.DXeffect39//67


	};
	/**
	 * Parallel to effects: 68 labels in the same order, so effectNames[i] names effects[i]; an
	 * effect added or moved in one array has to be added or moved at the same index in the other.
	 */
	public final static String effectNames[] = { "Original", "Sepia", "Saturate",
		"Contrast", "Sharpen", "Blur", "Gama", "Posterize","Invert","Alpha","Brighten",
		"BoostRed","Adjust","Slumber","Perpeta","Greenish","Expose","EarlyBird","Lomo","Bluegreen","Sepia2","Pop1","Pop2","RedScale",
		"Anna1","Anna2","EarlyBird2","Gray","Toster",
		"DXeffect1","DXeffect2","DXeffect3","DXeffect4","DXeffect5","DXeffect6","DXeffect7","DXeffect8","DXeffect9","DXeffect10","DXeffect11","DXeffect12","DXeffect13",
        "DXeffect14","DXeffect15","DXeffect16","DXeffect17","DXeffect18","DXeffect19","DXeffect20","DXeffect21","DXeffect22","DXeffect23","DXeffect24","DXeffect25",
        "DXeffect26","DXeffect27","DXeffect28","DXeffect29","DXeffect30","DXeffect31","DXeffect32","DXeffect33","DXeffect34","DXeffect35","DXeffect36","DXeffect37",
        "DXeffect38","DXeffect39"
        };
}
