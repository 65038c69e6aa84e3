/*
 * Builds an AlertDialog whose SeekBars all report to onProgressChanged, which rebuilds the stored
 * colour from the bar positions and repaints the swatch; the OK button passes on the last stored
 * colour, and nothing appears until show is called.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the AmbilWarna colour picker library (yuku.ambilwarna), which is not served: a
 * dialog built in code that starts at the given colour, lets the user change its hue, saturation
 * and value (and alpha when supportsAlpha) on SeekBars over a swatch, and hands the chosen colour
 * (the given one, exactly, until a bar moves) to onOk; Cancel, Back or a touch outside call
 * onCancel.
 */
public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final View swatch;
    private final SeekBar hue;
    private final SeekBar saturation;
    private final SeekBar value;
    private final SeekBar alpha;
    private int color;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.swatch = new View(context);
        layout.addView(this.swatch, LinearLayout.LayoutParams.MATCH_PARENT, (int) (64 * context.getResources().getDisplayMetrics().density));
        this.hue = bar(context, layout, 360, Math.round(hsv[0]));
        this.saturation = bar(context, layout, 100, Math.round(hsv[1] * 100));
        this.value = bar(context, layout, 100, Math.round(hsv[2] * 100));
        this.alpha = bar(context, layout, 255, supportsAlpha ? Color.alpha(color) : 255);
        this.alpha.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
        this.swatch.setBackgroundColor(this.color);
        this.dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, AmbilWarnaDialog.this.color);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                }).create();
    }

    private SeekBar bar(Context context, LinearLayout layout, int max, int progress) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(this);
        layout.addView(seekBar);
        return seekBar;
    }

    private int getColor() {
        return Color.HSVToColor(this.alpha.getProgress(), new float[]{this.hue.getProgress(),
                this.saturation.getProgress() / 100f, this.value.getProgress() / 100f});
    }

    public void show() {
        this.dialog.show();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Setting up the bars calls this too; the colour follows only once all bars exist.
        if (this.alpha != null) {
            this.color = getColor();
            this.swatch.setBackgroundColor(this.color);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
