/*
 * Implements the screen where the manager picks a home background image and a white or black
 * centre button. The view layer shows the choices, and display of the stored state and the final
 * save are delegated to PresenterChangeBackground. The constructor injects dependencies,
 * initPresenter creates the presenter, and buildIhm has it show the stored button and background
 * before it styles and labels the views. Button taps set a temporary flag in the presenter and
 * preview the matching drawable at once. The public update methods load a resource id, a File or a
 * Uri into the two preview images.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * FragmentChangeBackground = Fragment représentant la vue permettant de modifier la page de d'accueil.
 */
public class FragmentChangeBackground extends NewAFragment {

    // VIEWS :
    @BindView(R.id.tv_tap_background) TextView mTvTapBackground;
    @BindView(R.id.iv_background) ImageView mIvBackgroundPreview;
    @BindView(R.id.iv_btn_center) ImageView mIvBtnCenter;
    @BindView(R.id.btn_validate) Button mBtnValidate;
    @BindView(R.id.btn_cancel) Button mBtnCancel;

    // INJECT :
    @Inject LanguageManager mLanguageManager;

    // MVP :
    private PresenterChangeBackground mPresenterChangeBackground;

    // OVERRIDES :
    @Override protected int getIdLayout() {
        return R.layout.whole_change_background;
    }

    // METHODS :
    public FragmentChangeBackground() {
        // Injection happens in the constructor, so mLanguageManager is already set when
        // initializeDecor reads it.
        InjectorHelper.getGlobalComponent().inject(this);
    }
    @Override protected void initPresenter() {
        mPresenterChangeBackground = new PresenterChangeBackground(this);
    }

    @Override public void initializeDecor() {
        mDecorView.withNoRightBot()
                .withTextToolbar(mLanguageManager.getDefChangeBackgroundAppTitle());
    }

    @Override public void buildIhm() {
        // Relies on initPresenter having run first, since the presenter field is assigned only
        // there.
        mPresenterChangeBackground.displayBtnCenterAccordingToDB();
        mPresenterChangeBackground.displayBackgroundAccordingToDB();
        mTvTapBackground.setTypeface(mPresenterChangeBackground.getTypeface());
        mBtnValidate.setTypeface(mPresenterChangeBackground.getTypeface());
        mBtnCancel.setTypeface(mPresenterChangeBackground.getTypeface());
        mTvTapBackground.setText(mPresenterChangeBackground.getTextChangeBackground());
    }

    // CLICKS :

    @Override @OnClick(R.id.btn_cancel)
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentManagerIntermediaire());
    }

    @OnClick(R.id.iv_btn_white)
    public void onClickBtnWhite() {
        // false selects the white button, and the preview below switches to the white drawable
        // immediately.
        mPresenterChangeBackground.setTmpBtnBlack(false);
        Picasso.with(getActivity())
                .load(R.drawable.initial_page_btn_home_100x100)
                .into(mIvBtnCenter);
    }

    @OnClick(R.id.iv_btn_black)
    public void onClickBtnBlack() {
        // Mirror of onClickBtnWhite: true selects the black button, and its drawable is previewed.
        mPresenterChangeBackground.setTmpBtnBlack(true);
        Picasso.with(getActivity())
                .load(R.drawable.initial_page_btn_home_100x100_black)
                .into(mIvBtnCenter);
    }

    /**
     * Asks MainActivity to open the gallery with REQUEST_BACKGROUND as the request code; this
     * method does not update the preview itself.
     */
    @OnClick(R.id.iv_background)
    public void onClickChangeBackground() {
        Timber.i("onClickChangeBackground: ");
        ((MainActivity) getActivity()).requestGallery(MainActivity.REQUEST_BACKGROUND);
    }

    @OnClick(R.id.btn_validate)
    public void onClickValidate() {
        mPresenterChangeBackground.updateToServerBackgroundAndBtn();
    }

    // HELPERS :
    public void updatePictureProfil(Uri image) {
        // Loads an image Uri into the background preview, the same view that updateBackground
        // fills from a File.
        Picasso.with(getActivity())
                .load(image)
                .into(mIvBackgroundPreview);
    }

    public void updateBtnCenter(int currentBtnId) {
        // Picasso's load(int) treats currentBtnId as a drawable resource id.
        Picasso.with(getActivity())
                .load(currentBtnId)
                .into(mIvBtnCenter);
    }

    public void updateBackground(File backgroundFile) {
        Picasso.with(getActivity()).load(backgroundFile).into(mIvBackgroundPreview);
    }
}
