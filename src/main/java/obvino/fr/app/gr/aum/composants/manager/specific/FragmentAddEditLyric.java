/*
 * Screen for creating, editing or deleting one lyric, or one practical-info entry depending on the
 * app flavour that SBLogic reports, through the injected lyric API. The constructor injects the
 * dependencies. onCreateView binds the views, sets the hints and button labels, loads the lyric
 * chosen by the POS_LYRIC argument from local storage and copies it into the two text fields.
 * onResume hides the unused widgets of the shared layout and shows the delete button only when a
 * lyric was loaded. Validate updates that lyric or creates a new one, and back navigation returns
 * to FragmentLyricsManagerList.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseObject;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.IVisuMultiLanguages;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Fragment class for create/edit lyric in lyric manager list
 */
public class FragmentAddEditLyric extends Fragment implements IVisuMultiLanguages, IVisuDatas, IVisuBuild, IBackNavigation {

    @BindView(R.id.manager_detail_btnleft) Button mBtnLeft;
    @BindView(R.id.manager_detail_btnright) Button mBtnRight;
    @BindView(R.id.feature_detail_switch) Switch mSwitch;
    @BindView(R.id.description_feature_tv) TextView mTvDescriptionFeature;
    @BindView(R.id.manager_row_change_order_et_number) EditText mEtOrderFeature;
    @BindView(R.id.manager_row_change_order_btn_ok) Button mBtnModifyFeature;
    @BindView(R.id.manager_detail_cancel) Button mBtnCancel;
    @BindView(R.id.manager_roworder_til_order) TextInputLayout mTilOrder;
    @BindView(R.id.getgallery_btn) Button mBtnGetGallery;
    @BindView(R.id.manager_sociaux_et1) EditText et1;
    @BindView(R.id.manager_sociaux_et2) EditText et2;
    @BindView(R.id.manager_sociaux_til1) TextInputLayout til1;
    @BindView(R.id.manager_sociaux_til2) TextInputLayout til2;
    @BindView(R.id.order_description_btn_add_dates) Button mBtnSendDates;

    @Inject SBLogic mSBLogic;
    @Inject NetworkManager mNetworkManager;
    @Inject LanguageLyrics mLanguageLyrics;
    @Inject LanguageValidateCancel mLanguageValidateCancel;
    @Inject LanguageWarning mLanguageWarning;
    @Inject LanguageManager mLanguageManager;
    @Inject IModelRemoteApi<Lyric, ParseObject> mLyricApi;
    @Inject MessageUiUtils mMessageUtil;

    /**
     * Null means create mode; only retrieveLyric sets this field, and only when the fragment has
     * arguments.
     */
    private Lyric mLyricToCreateUpdate;

    public FragmentAddEditLyric() {
        // Injection runs in the constructor, so the language, API and network fields are ready
        // before onCreateView uses them.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.manager_2et, container, false);

        // Views are bound before the calls below, because all of those calls write to the bound
        // widgets.
        ButterKnife.bind(this, v);
        manageMultiLanguages();
        // retrieveLyric must run before fillVisuWithDatas, which reads the lyric it loads.
        retrieveLyric();
        fillVisuWithDatas();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // buildIhm runs on every resume, so widget visibility and the back-navigation handler are
        // set again each time the screen comes back.
        buildIhm();
    }

    /**
     * Retrieve lyric
     */
    private void retrieveLyric() {
        Bundle b = getArguments();
        if(b != null) {
            // POS_LYRIC is a decimal string used as an index into the list of all stored lyrics.
            // For example, "2" selects the third record. The value must parse and lie inside the
            // list's range, or parseInt or get throws.
            int posLyric = Integer.parseInt(b.getString("POS_LYRIC"));
            mLyricToCreateUpdate = SugarRecord.find(Lyric.class, null).get(posLyric);
        }
    }

    @Override
    public void buildIhm() {
        ((MainActivity) getActivity()).hideRightTop();

        // These widgets belong to the shared layout but are not used by this screen.
        mTvDescriptionFeature.setVisibility(View.GONE);
        mEtOrderFeature.setVisibility(View.GONE);
        mTilOrder.setVisibility(View.GONE);
        mBtnGetGallery.setVisibility(View.GONE);
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setVisibility(View.GONE);
        mSwitch.setVisibility(View.GONE);

        // react on back button pressed
        ((MainActivity) getActivity()).setBackNavigationImpl(this);

        // check if we update lyrics
        if(mLyricToCreateUpdate != null) {
            // Delete only makes sense for a lyric that already exists, so the button is shown in
            // edit mode and hidden in create mode.
            mBtnSendDates.setVisibility(View.VISIBLE);
        } else {
            mBtnSendDates.setVisibility(View.GONE);
        }
    }

    @Override
    public void initializeDecor() {
        // Not implemented
    }

    @OnClick(R.id.manager_row_change_order_btn_ok)
    public void callbackBtnCreateLyrics() {

        // Checks run in order: connection, then pro status, then both fields non-empty. Each
        // failure shows its own snackbar, and nothing is sent.
        if(mNetworkManager.isConnected()) {
            if (MUser.isManagerPro()) {

                if (!et1.getText().toString().isEmpty() && !et2.getText().toString().isEmpty()) {
                    // update lyrics
                    if(mLyricToCreateUpdate != null) {
                        // Upper-cases only the first character of the title, so "my song" becomes
                        // "My song". The non-empty check above guarantees that substring(0, 1) has
                        // a character to take.
                        mLyricToCreateUpdate.setmTitle(et1.getText().toString().substring(0, 1).toUpperCase() + et1.getText().toString().substring(1));
                        mLyricToCreateUpdate.setmContent(et2.getText().toString());
                        // The loaded record is changed in place and then passed to the API.
                        mLyricApi.update(mLyricToCreateUpdate);
                    } else { // create lyrics
                        mLyricApi.create(new Lyric(
                                et1.getText().toString().substring(0, 1).toUpperCase() + et1.getText().toString().substring(1),
                                et2.getText().toString()));
                    }
                } else if(mSBLogic.isAGMApp()) {
                    mMessageUtil.showSnackbar(getView(), mLanguageManager.getDefLyricsNotEmpty(), null);
                } else if(mSBLogic.isAECMApp()) {
                    mMessageUtil.showSnackbar(getView(), mLanguageManager.getDefInfosNotEmpty(), null);
                }

            } else {
                // A non-pro manager gets a snackbar that carries the action from gotoIAP, and no
                // create or update happens.
                mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefProVersionNeeded(), mMessageUtil.gotoIAP(getActivity()));
            }
        } else {
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        }
    }

    @OnClick(R.id.manager_detail_cancel)
    public void callbackCancel() {
        // Cancel goes through the activity's back handling instead of navigating directly.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.order_description_btn_add_dates)
    public void clickDelete() {
        // This depends on mLyricToCreateUpdate being set, which is the only case in which buildIhm
        // shows this button.
        mLyricApi.delete(mLyricToCreateUpdate);
    }

    @Override
    public void manageMultiLanguages() {

        // The hints follow the flavour. If neither check matches, the hints stay as the layout
        // defines them.
        if(mSBLogic.isAGMApp()) {

            til1.setHint(mLanguageLyrics.getDefTitleLyric());
            til2.setHint(mLanguageLyrics.getDefContentLyric());

        } else if(mSBLogic.isAECMApp()) {

            til1.setHint(mLanguageLyrics.getDefInfoPratiqueTitle());
            til2.setHint(mLanguageLyrics.getDefInfoPratiqueContent());
        }

        mBtnModifyFeature.setText(mLanguageValidateCancel.getDefValidate());
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());

        // delete lyric/info button
        mBtnSendDates.setText(mLanguageValidateCancel.getDefDelete());
    }

    @Override
    public void fillVisuWithDatas() {

        // case update info/lyric, set text
        if(mLyricToCreateUpdate != null) {
            // In edit mode the fields start with the stored title and content; in create mode they
            // stay empty.
            et1.setText(mLyricToCreateUpdate.getmTitle());
            et2.setText(mLyricToCreateUpdate.getmContent());
        }
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentLyricsManagerList(), null, null);
    }
}
