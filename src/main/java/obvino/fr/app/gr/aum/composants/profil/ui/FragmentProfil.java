/*
 * Shows the signed-in Parse user's profile, with name, email and its verification state, account
 * type and picture, and lets them change the picture or email, request a password reset, pick a
 * language or log out. onCreateView inflates and binds the layout, registers on the injected
 * EventBus, fills in the labels, the data and the typefaces, then sets up the MainActivity toolbar
 * and back handler. Changing the picture is a round trip: the click asks MainActivity for the
 * gallery with REQUEST_PROFIL, and the result comes back as a PictureChosenEvent to
 * onPictureChosen. Saves run in the background, and their outcomes are reported by posting toast,
 * snackbar or progress events on the bus.
 */
package obvino.fr.app.gr.aum.composants.profil.ui;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.parse.SaveCallback;
import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.IVisuMultiLanguages;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.analytics.MyIntercom;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;

import timber.log.Timber;

public class FragmentProfil extends Fragment implements IVisuMultiLanguages, IVisuDatas, IVisuBuild, IBackNavigation {

    @BindView(R.id.profil_tv_nom)
    TextView mTvName;

    @BindView(R.id.profil_tv_email)
    TextView mTvEmail;

    @BindView(R.id.profil_tv_type_compte)
    TextView mTvTypeCompte;

    @BindView(R.id.profil_iv_myprofil)
    ImageView mIvAccount;

    @BindView(R.id.profil_tv_myprofil)
    TextView mTvTitleMyProfil;

    @BindView(R.id.profil_tv_nom_label)
    TextView mTvNameLabel;

    @BindView(R.id.profil_tv_email_label)
    TextView mTvEmailLabel;

    @BindView(R.id.profil_tv_type_compte_label)
    TextView mTvTypeCompteLabel;

    @BindView(R.id.profil_tv_langues_label)
    TextView mTvLanguesLabel;

    @BindView(R.id.profil_btn_langues)
    Button mBtnLanguage;

    @BindView(R.id.profil_tv_forgot_pasword)
    TextView mTvForgotPassword;

    @BindView(R.id.profil_tv_deconnexion)
    TextView mTvLogout;

    @BindView(R.id.btn_change_image_profil)
    ImageView mIvChangeImageProfil;

    @BindView(R.id.btn_change_email)
    ImageView mIvChangeEmail;

    @Inject
    Typeface mTypeFace;

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;

    @Inject
    LanguageLoginSignup mLanguageLoginSignup;

    @Inject
    EventBus mEventBus;

    /**
     * Injection runs in the constructor, so the typeface, configuration, translations and bus are
     * all set before onCreateView uses them.
     */
    public FragmentProfil() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.profil, container, false);
        // Binding has to come before the three setup calls below, because each of them
        // dereferences bound views.
        ButterKnife.bind(this, view);
        // Registration lets onPictureChosen receive gallery results. goLanguages, logout and
        // backNavigation unregister before leaving this screen, onDestroyView when the view goes.
        mEventBus.register(this);
        manageMultiLanguages();
        fillVisuWithDatas();
        buildIhm();

        String toolbarLabel;
        // A label shorter than 12 characters is shown as is. A 20-character label falls back to
        // the default profile title of the first stored LanguageSettings row, and get(0) throws if
        // that table is empty.
        if(mConfIdentificationAppli.getLabel().length()<12){
            toolbarLabel = mConfIdentificationAppli.getLabel();
        }else{
            toolbarLabel = SugarRecord.find(LanguageSettings.class, null).get(0).getDefProfile();
        }
        ((MainActivity) getActivity()).getTvToolbarTitle().setText(toolbarLabel);
        ((MainActivity) getActivity()).getTvToolbarTitle().setBackgroundColor(Color.TRANSPARENT);
        ((MainActivity) getActivity()).hideRightTop();
        ((MainActivity) getActivity()).setBackNavigationImpl(FragmentProfil.this);


        return view;
    }

    @Override
    public void onDestroyView() {
        mEventBus.unregister(FragmentProfil.this);
        super.onDestroyView();
    }

    /**
     * With the default thread mode this runs on whichever thread posts the event, and it updates a
     * view and shows a dialog.
     */
    @Subscribe
    public void onPictureChosen(final PictureChosenEvent pictureChosenEvent) {

        // REQUEST_PROFIL is the code passed to requestGallery in onClickChangeImageProfil. Results
        // with any other code belong to other screens and are ignored.
        if (pictureChosenEvent.getRequestCode() != MainActivity.REQUEST_PROFIL) {
            return;
        }
        // The chosen image is previewed before the user confirms it. Cancel leaves the preview in
        // place but stores nothing, and only Change saves it.
        Picasso.with(getActivity()).load(pictureChosenEvent.getUri()).into(mIvAccount);
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("Change picture ?");

        alert.setPositiveButton("Change", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichButton) {
                Timber.i("onClick: change");
                // A progress start is posted before the save, and the callback posts the matching
                // stop on both its success and error paths.
                mEventBus.post(new StartProgressEvent());

                // The picked uri is turned into a Parse file by ImageUtils and set on the local
                // user, and the save below sends it to the server.
                ParseUser.getCurrentUser().put("imgUser", new ImageUtils().uriToParsefile(pictureChosenEvent.getUri()));
                ParseUser.getCurrentUser().saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {

                        Timber.i("done: ");
                        mEventBus.post(new StopProgressEvent());
                        if (e == null) {
                            // The null callback reloads the current user from the server without
                            // reporting the outcome.
                            ParseUser.getCurrentUser().refreshInBackground(null);
                            mEventBus.post(new ToastToShowEvent("Picture updated"));
                            // After a successful save the updated user is passed to
                            // MyIntercom.register, as onClickChangeEmail also does.
                            MyIntercom.register(ParseUser.getCurrentUser());
                        } else {
                            mEventBus.post(new SnackbarToShowEvent("Something went wrong"));
                        }
                    }
                });
                // The dialog closes at once, before the save finishes, so its result reaches the
                // user only through the events posted in done.
                dialog.dismiss();
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();
    }


    @OnClick(R.id.profil_btn_langues)
    public void goLanguages() {
        if (mEventBus != null) {
            mEventBus.unregister(FragmentProfil.this);
        }
        ((MainActivity) getActivity()).navigateToFragment(new FragmentLanguage());
    }

    @OnClick(R.id.profil_tv_deconnexion)
    public void logout() {
        if (mEventBus != null) {
            mEventBus.unregister(FragmentProfil.this);
        }
        // Logout runs in this order: the locally stored User rows are deleted, the Parse session
        // is ended and Intercom is reset. Then SplashActivity starts and the current activity
        // finishes, so Back cannot return to this screen.
        SugarRecord.deleteAll(User.class);
        ParseUser.logOut();
        Intercom.client().reset();
        startActivity(new Intent(getActivity(), SplashActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.btn_change_email)
    public void onClickChangeEmail() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        // A new empty EditText is built for each dialog, so nothing typed earlier carries over.
        final EditText edittext = new EditText(getActivity());

        alert.setTitle("Change email");
        String mess = "Enter Your new email";
        alert.setMessage(mess);

        alert.setView(edittext);

        alert.setPositiveButton("Change", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichButton) {
                // The text is read when Change is pressed and kept in a final local so the success
                // toast can quote it.
                final String email = edittext.getText().toString();

                ParseUser.getCurrentUser().setEmail(email);
                ParseUser.getCurrentUser().saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {

                        if (e == null) {
                            mEventBus.post(new ToastToShowEvent("Your new email is : " + email));
                            MyIntercom.register(ParseUser.getCurrentUser());
                        } else {
                            mEventBus.post(new SnackbarToShowEvent("Something went wrong"));
                        }
                    }
                });

                dialog.dismiss();
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();

    }

    @OnClick(R.id.btn_change_image_profil)
    public void onClickChangeImageProfil() {

        Timber.i("onClickChangeImageProfil: ");
        ((MainActivity) getActivity()).requestGallery(MainActivity.REQUEST_PROFIL);
    }

    @Override
    public void manageMultiLanguages() {
        // Labels come from the injected translations. The language button shows the app language
        // of the first stored LanguageChosen row, and get(0) throws if none is stored.
        mTvTitleMyProfil.setText(mLanguageLoginSignup.getDefLblProfile());
        mTvNameLabel.setText(mLanguageLoginSignup.getDefUsername());
        mTvEmailLabel.setText(mLanguageLoginSignup.getDefEmail());
        mTvTypeCompteLabel.setText(mLanguageLoginSignup.getDefAccountType());
        mBtnLanguage.setText(SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getmNameLanguage());
        mTvLanguesLabel.setText(mLanguageLoginSignup.getDefLblLanguage());
        mTvForgotPassword.setText(mLanguageLoginSignup.getDefForgotPassword());
        mTvLogout.setText(mLanguageLoginSignup.getDefLogOut());
    }

    @Override
    public void fillVisuWithDatas() {
        // With no signed-in user the name, email and type views keep their layout text.
        if (ParseUser.getCurrentUser() != null) {
            mTvName.setText(ParseUser.getCurrentUser().getUsername());

            String verifiedEmail;
            // getBoolean yields false when the key is missing, so a user without that field is
            // shown as not verified.
            if (ParseUser.getCurrentUser().getBoolean("emailVerified")) {

                // The verification text is read from the first stored LanguageLoginSignup row, not
                // from the injected mLanguageLoginSignup.
                verifiedEmail = SugarRecord.find(LanguageLoginSignup.class, null).get(0).getDefEmailVerified();

            } else {

                verifiedEmail = SugarRecord.find(LanguageLoginSignup.class, null).get(0).getDefEmailNotVerified();

            }
            mTvEmail.setText(ParseUser.getCurrentUser().getEmail() + " (" + verifiedEmail + ")");

            // A manager account shows Manager / Pro or Manager / Standard depending on
            // MUser.isManagerPro. Otherwise accountPremium is compared as a string, "true" gives
            // Premium and "false" gives Standard. Any other value, or a missing one, leaves the
            // text unchanged.
            if (ParseUser.getCurrentUser().getBoolean("accountManager")) {
                if (MUser.isManagerPro()) {
                    mTvTypeCompte.setText("Manager / Pro");
                } else if (!MUser.isManagerPro()) {
                    mTvTypeCompte.setText("Manager / Standard");
                }
            } else if (ParseUser.getCurrentUser().getString("accountPremium") != null) {

                if (ParseUser.getCurrentUser().getString("accountPremium").equals("true")) {
                    mTvTypeCompte.setText("Premium");
                } else if (ParseUser.getCurrentUser().getString("accountPremium").equals("false")) {
                    mTvTypeCompte.setText("Standard");
                }
            }


        }

        // The picture loads only when the user has an imgUser file with a non-empty URL. Otherwise
        // the layout's image stays.
        if (ParseUser.getCurrentUser() != null &&
                ParseUser.getCurrentUser().getParseFile("imgUser") != null &&
                ParseUser.getCurrentUser().getParseFile("imgUser").getUrl() != null &&
                !ParseUser.getCurrentUser().getParseFile("imgUser").getUrl().isEmpty()) {
            Picasso.with(getActivity()).load(ParseUser.getCurrentUser().getParseFile("imgUser").getUrl()).into(mIvAccount);
        }

    }

    @Override
    public void buildIhm() {
        // The injected typeface goes on labels, the language button and the two action texts. The
        // name, email and account-type values keep the default font.
        mTvTitleMyProfil.setTypeface(mTypeFace);
        mTvNameLabel.setTypeface(mTypeFace);
        mTvEmailLabel.setTypeface(mTypeFace);
        mTvTypeCompteLabel.setTypeface(mTypeFace);
        mBtnLanguage.setTypeface(mTypeFace);
        mTvLanguesLabel.setTypeface(mTypeFace);
        mTvForgotPassword.setTypeface(mTypeFace);
        mTvLogout.setTypeface(mTypeFace);
    }

    /**
     * Has no body: nothing on this screen is decorated.
     */
    @Override
    public void initializeDecor() {

    }

    @OnClick(R.id.profil_tv_forgot_pasword)
    public void clickForgotPassword() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        final EditText edittext = new EditText(getActivity());

        alert.setTitle("Request password reset");
        // The message comes from the translations, while the title and button texts are fixed
        // English.
        String mess = mLanguageLoginSignup.getDefPasswordReset();
        alert.setMessage(mess);

        alert.setView(edittext);

        alert.setPositiveButton("Reset", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichButton) {
                // Recuperation du texte saisi et envoie ne mail pour reinitialisation mot de pass
                final String email = edittext.getText().toString();
                ParseUser.getCurrentUser();
                // The reset goes to whatever address was typed, not necessarily the account's own
                // email. A failure is shown in a snackbar.
                ParseUser.requestPasswordResetInBackground(email,
                        new RequestPasswordResetCallback() {
                            public void done(ParseException e) {
                                if (e == null) {
                                    mEventBus.post(new ToastToShowEvent("An email was successfully sent with reset instructions."));
                                } else {
                                    Timber.e("error : " + e.getMessage());
                                    // Parse's own error message is shown to the user as is.
                                    mEventBus.post(new SnackbarToShowEvent(e.getMessage()));
                                }
                            }
                        });
                // Like the other dialogs, this one closes before the request completes.
                dialog.dismiss();
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();

    }

    @Override
    public void backNavigation() {

        // The null check guards only the unregister call.
        if (mEventBus != null) {
            mEventBus.unregister(FragmentProfil.this);
        }

        // When the fragment is no longer attached, getActivity is null and no navigation happens,
        // though the bus registration is already gone.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).backSlide(new FragmentSettings());
        }

    }

}
