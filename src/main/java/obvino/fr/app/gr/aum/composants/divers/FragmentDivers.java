/*
 * Builds the miscellaneous settings screen, a column of buttons for credits, a web tutorial, the
 * user licence, a support mail, a refresh of all remote content and a Photolab home-screen
 * shortcut. Views are bound through Butter Knife annotations, and services are injected in the
 * constructor through the global component. PresenterDivers, created in initPresenter, supplies
 * the translated texts, the URLs, the support address and every download step. Each handler that
 * needs the network first asks mNetworkManager and shows a no-internet snackbar instead when
 * offline. The credits panel stays hidden until onClickCredits fills and animates it, and its quit
 * button hides it again.
 */
package obvino.fr.app.gr.aum.composants.divers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.exceptions.EmptyFileException;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

public class FragmentDivers extends NewAFragment {

    /**
     * Created in initPresenter; buildIhm and every click handler call through it, so none of them
     * can run before it exists.
     */
    private PresenterDivers mPresenterDivers;

    // ------------------ VIEWS-------------------------------------
    // Credits
    @BindView(R.id.settings_credits_btn_quit)
    Button mHiddenCreditsBtnQuit;
    /**
     * Holds the credits text and its quit button; onClickHideCredits makes it INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    @BindView(R.id.hidden_panel)
    ViewGroup mHiddenPanelCredits;
    @BindView(R.id.settings_tv_credits)
    TextView mHiddenTvCredits;

    // ----------------------BUTTONS-------------------------------------
    @BindView(R.id.settings_btn_tuto)
    Button mBtnTuto;
    @BindView(R.id.settings_btn_obvino)
    Button mBtnObvino;
    @BindView(R.id.settings_btn_userlicence)
    Button mBtnUserLicence;
    @BindView(R.id.settings_btn_support)
    Button mBtnSupport;
    @BindView(R.id.settings_btn_credits)
    Button mBtnCredits;
    @BindView(R.id.settings_btn_dowload_latest)
    Button mBtnLatestVersion;
    /**
     * Parent whose direct children getAllButtons returns, so each child placed here must be a
     * Button.
     */
    @BindView(R.id.divers_ll)
    LinearLayout mLLContainer;

    @BindView(R.id.settings_btn_shortcut_photolab)
    Button settings_btn_shortcut_photolab;

    // -----------------------------------------------------------------------
    // INJECTIONS
    // -----------------------------------------------------------------------
    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    EventBus mEventBus;
    @Inject
    LanguageCredits mLanguageCredits;
    @Inject
    LanguageSettings mLanguageSettings;
    @Inject
    ConfDivers mConfDivers;

    // -----------------------BUILD & LIFECY-----------------------------------

    public FragmentDivers() {
        // Injection
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.divers;
    }

    @Override
    protected void initPresenter() {
        mPresenterDivers = new PresenterDivers(this);
    }

    @Override
    public void initializeDecor() {
        // The toolbar title comes from the injected translations, and the top-right icon is the
        // home shortcut.
        mDecorView.withTextToolbar(mLanguageSettings.getDefDivers())
                .withRightBotEqualsSBProperty()
                .withIconTopRight(R.drawable.common_ic_shortcut_home);
    }

    /**
     * Back always slides to a new FragmentSettings instance; the cast requires the host activity
     * to be a MainActivity.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentSettings());
    }

    @Override
    public void buildIhm() {
        // Fonts are applied first, then the texts, then the screen is adjusted by
        // setIHMAccordingToSB, all inside the presenter.
        mPresenterDivers.manageTypeface();
        mPresenterDivers.setAllText();
        mPresenterDivers.setIHMAccordingToSB();
    }

    // -----------------------------------------------------------------------
    // EVENT HANDLERS
    // -----------------------------------------------------------------------
    @OnClick(R.id.settings_btn_credits)
    public void onClickCredits() {
        // The bottom_up animation is loaded again on each click and run on the credits panel.
        Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);

        // The app label is the second line of the credits, between the first and second credit
        // texts.
        String labelApp = mPresenterDivers.getLabelApp();

        // BUILD CREDITS VIEW
        String textWithHtmlTags = "<br><br><font color='yellow'>" + mLanguageCredits.getCreditText1()
                + "<br>" + labelApp
                + "<br>" + mLanguageCredits.getCreditText2() + mConfDivers.getAnnee() + ".<br><br>"
                + mLanguageCredits.getCreditText3().substring(1)
                + "<br><br>AUM 3.6.8 1703171132"
                + "</font><br><br>";
        // Html.fromHtml turns the br and font tags into a styled text, so the line breaks and the
        // yellow colour show in the TextView; the third credit text loses its first character
        // through substring(1) and must not be empty.
        mHiddenTvCredits.setText(Html.fromHtml(textWithHtmlTags));
        // LAUNCH ANIM
        mHiddenPanelCredits.startAnimation(a);
        // The animation is started before the panel is made visible, so the panel slides up from
        // the bottom as it appears.
        mHiddenPanelCredits.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.settings_btn_tuto)
    public void clickTuto() {
        // Offline, a snackbar with the translated no-internet text and no action is shown; online,
        // the presenter's tutorial URL is opened through ActivitySocial.navigateToWV.
        if (!mNetworkManager.isConnected()) {
            mMessageUtil.showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            ActivitySocial.navigateToWV(getActivity() , mPresenterDivers.getUrlTutorialFan());
        }
    }

    @OnClick(R.id.settings_credits_btn_quit)
    public void onClickHideCredits() {
        // Only hides the panel; the credits text set earlier stays in the TextView until the next
        // click rebuilds it.
        mHiddenPanelCredits.setVisibility(View.INVISIBLE);
    }

    @Deprecated
    @OnClick(R.id.settings_btn_obvino)
    public void onClickObvino() {
        if (!mNetworkManager.isConnected()) {
            mMessageUtil.showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            // Passes the literal key OBVINO to navigateToWV instead of a URL taken from the
            // presenter.
            ActivitySocial.navigateToWV(getActivity() , "OBVINO");
        }
    }

    @OnClick(R.id.settings_btn_userlicence)
    public void onClickUserLicence() {
        // The licence is shown only when connected, with the translated title and the privacy URL
        // supplied by the presenter.
        if (!mNetworkManager.isConnected()) {
            mMessageUtil.showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            // show user licence
            this.mMessageUtil.showUserLicence(this.getActivity(), mLanguageSettings.getDefUserLicence(), this.mPresenterDivers.getUrlPrivacy());
        }
    }

    @OnClick(R.id.settings_btn_support)
    public void onClickSupport() {
        // The title is the fixed word Support, and the message and both button labels come from
        // the presenter.
        new AlertDialog.Builder(getActivity())
                .setTitle("Support")
                .setMessage(this.mPresenterDivers.getSupportTextView())
                .setPositiveButton(this.mPresenterDivers.getTranslationOk(), new DialogInterface.OnClickListener() {
                    // OK dismisses the dialog first, then opens a mail to the presenter's support
                    // address whose subject holds the app label and whose body is prefilled with
                    // the engine version name and id and a place for the user's message.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        Utils.sendMail(getActivity(), "Support App " + FragmentDivers.this.mPresenterDivers.getLabelApp(), "Nom de la version du moteur : AUM 3.6.8 \nIdentifiant de la version du moteur : 1703171132\n\nVotre message :\n\n\n", mPresenterDivers.getEmailSupport());
                    }
                })
                .setNegativeButton(this.mPresenterDivers.getTranslationCancel(), new DialogInterface.OnClickListener() {
                    // Cancel only dismisses, and no mail is prepared.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @OnClick(R.id.settings_btn_dowload_latest)
    public void onClickDownloadLatest() {
        Timber.d("onClickDownloadLatest() called with: " + "");
        // Nothing is requested offline; online, a ToastToShowEvent is posted on the bus before any
        // download starts.
        if (!mNetworkManager.isConnected()) {
            mMessageUtil.showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            mEventBus.post(new ToastToShowEvent("Downloading..."));

            // first try to download json concerning all mConfDivers from api
            try {
                // The remote conf JSON named by the presenter comes first; an EmptyFileException
                // is handed to its own manageException and does not stop the steps below.
                UtilJson.manageRemoteJson(mPresenterDivers.getNameFileConf());
            } catch (EmptyFileException e) {
                e.manageException();
            }

            // then treat parse config stuffs
            mPresenterDivers.getParseConfigApi().fetch();
            // After the Parse config fetch, the tour image, features, language, background image,
            // lyrics, filters, bio and tour data are each requested in turn, all called one after
            // another from this click handler.
            mPresenterDivers.getParseConfigApi().getImageTourFromParse();
            mPresenterDivers.downloadFeatures();
            mPresenterDivers.manageLanguage();
            mPresenterDivers.getParseConfigApi().getImageBackground();
            mPresenterDivers.downloadLyric();
            mPresenterDivers.downloadFilters();
            mPresenterDivers.downloadBio();
            mPresenterDivers.downloadTourDatas();
        }
    }

    // -------------UTILS--------------------------

    public List<Button> getAllButtons() {
        // Walks the container's direct children in layout order; an empty container gives an empty
        // list, and a child that is not a Button makes the cast throw ClassCastException.
        List<Button> listButtons = new ArrayList<Button>();
        for (int i = 0; i < mLLContainer.getChildCount(); i++) {
            listButtons.add((Button) mLLContainer.getChildAt(i));
        }
        return listButtons;
    }

    //shortcuticon home
    private void shortcutIcon() {
        // The shortcut's target opens MLiveCameraActivity in a new task and clears the activities
        // above an existing instance of it.
        Intent shortcutIntent = new Intent(getActivity(), MLiveCameraActivity.class);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Photolab");
        // duplicate set to false asks the launcher not to add a second icon for the same shortcut.
        addIntent.putExtra("duplicate", false);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getActivity(), R.mipmap.ic_launcher));


        // The INSTALL_SHORTCUT broadcast carries the Photolab name, the camera intent and the
        // app's launcher icon.
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getActivity().sendBroadcast(addIntent);
    }

    //add shortcut photolab
    @OnClick(R.id.settings_btn_shortcut_photolab)
    public void onClickShortcutPhotolab() {
        // Both storage read and camera permissions must already be granted in MainActivity;
        // otherwise the presenter reports the error and no dialog appears.
        if (((MainActivity) getActivity()).readStorageAllowed() && ((MainActivity) getActivity()).openCameraAllowed()) {
            if (((MainActivity) getActivity()).readStorageAllowed() && ((MainActivity) getActivity()).openCameraAllowed()) {

                // The texts come from the first stored LanguageSettings row, not from the injected
                // mLanguageSettings; with no stored row the English defaults below are kept.
                LanguageSettings languageSettings = null;
                //language deja create
                if (SugarRecord.find(LanguageSettings.class, null).size() != 0) {
                    languageSettings = SugarRecord.find(LanguageSettings.class, null).get(0);
                }

                String titledialog = "Photolab shortcut";
                if (languageSettings != null) {
                    titledialog = languageSettings.getDefTitleShortcutPhotolab();
                }

                String messageDialog = "Do you want to create a shortcut ?";
                if (languageSettings != null) {
                    messageDialog = languageSettings.getDefMessShortcutPhotolab();
                }

                // Confirming dismisses the dialog and then sends the shortcut broadcast;
                // cancelling only dismisses.
                new AlertDialog.Builder(getActivity())
                        .setTitle(titledialog)
                        .setMessage(messageDialog)
                        .setPositiveButton(this.mPresenterDivers.getTranslationOk(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                shortcutIcon();
                            }
                        })
                        .setNegativeButton(this.mPresenterDivers.getTranslationCancel(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        } else {
            mPresenterDivers.error("Permissions not granted");
        }
    }
}
