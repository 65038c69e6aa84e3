package yuku.ambilwarna;

import android.content.Context;

/** TODO(skeleton) */
public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) { throw new UnsupportedOperationException("TODO"); }

    public void show() { throw new UnsupportedOperationException("TODO"); }
}
