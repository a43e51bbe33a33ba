/*
 * Lets the user set a colour with three seek bars, one per channel; each move is stored in its
 * field and shown at once in the preview. The constructor only keeps the starting values. onCreate
 * binds the views, sets the bars from those values and paints the first preview. From then on
 * onProgressChanged keeps the fields and the preview in step until the caller reads them.
 */
package obvino.fr.app.gr.aum.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Dialog with one bar per RGB channel (0 to 255) and a preview of the colour. The caller reads
 * getRed / getGreen / getBlue from the click listener it puts on okColorButton after show().
 */
public class ColorPickerWidget extends Dialog implements SeekBar.OnSeekBarChangeListener {

    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    EventBus mEventBus;

    @BindView(R.id.okColorButton)
    Button mBtnOk;
    @BindView(R.id.color_picker_red)
    SeekBar mSbRed;
    @BindView(R.id.color_picker_green)
    SeekBar mSbGreen;
    @BindView(R.id.color_picker_blue)
    SeekBar mSbBlue;
    @BindView(R.id.color_picker_preview)
    View mPreview;

    private int mRed;
    private int mGreen;
    private int mBlue;

    public ColorPickerWidget(Activity pActivity, int r, int g, int b) {
        super(pActivity);
        // Injection runs before onCreate, so the OK text is ready when the layout is bound.
        InjectorHelper.getGlobalComponent().inject(this);
        mRed = r;
        mGreen = g;
        mBlue = b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.color_picker);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);

        mBtnOk.setText(mLanguageValidateCancel.getDefOk());
        initSeekBar(mSbRed, mRed);
        initSeekBar(mSbGreen, mGreen);
        initSeekBar(mSbBlue, mBlue);
        updatePreview();
    }

    private void initSeekBar(SeekBar pSeekBar, int pValue) {
        // The maximum is set before the progress because a SeekBar clamps progress to its current
        // maximum. With the default maximum still in place, a start value of 200 would end up as
        // 100.
        pSeekBar.setMax(255);
        pSeekBar.setProgress(pValue);
        // The listener is attached after the progress, so the start values do not trigger
        // onProgressChanged; onCreate paints the preview itself.
        pSeekBar.setOnSeekBarChangeListener(this);
    }

    private void updatePreview() {
        mPreview.setBackgroundColor(Color.rgb(mRed, mGreen, mBlue));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each bar is matched by identity. For example, moving green to 128 with red 255 and blue
        // 0 sets mGreen and paints Color.rgb(255, 128, 0), which is fully opaque.
        if (seekBar == mSbRed) {
            mRed = progress;
        } else if (seekBar == mSbGreen) {
            mGreen = progress;
        } else if (seekBar == mSbBlue) {
            mBlue = progress;
        }
        updatePreview();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public int getRed() {
        return mRed;
    }

    public int getGreen() {
        return mGreen;
    }

    public int getBlue() {
        return mBlue;
    }
}
