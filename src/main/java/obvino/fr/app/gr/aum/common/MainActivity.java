/*
 * Hosts the app's screens as fragments swapped into one container, over a shared frame of
 * background image, toolbar, corner icons, a swipe-refresh layout and a rate-and-share overlay.
 * Dependencies are injected and the activity registers on the EventBus in its constructor, so
 * navigation, background, snackbar and progress events reach it from then until onDestroy
 * unregisters it. onCreate binds the views, sets up that frame and billing, then either restores
 * the fragment saved by onSaveInstanceState or navigates from the launch intent's NAVIGATION_TO
 * extra. Fragments steer the frame through the public show, hide and set methods, and take over
 * Back through setBackNavigationImpl.
 */
package obvino.fr.app.gr.aum.common;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.AchievementReceiver;
import obvino.fr.app.gr.aum.NavigateEvent;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.events.BackgroundClientChangedEvent;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.di.view.IMainActivityView;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;
import obvino.fr.app.gr.aum.utils.UiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

/**
 * Single activity that every fragment screen runs in; fragments reach the frame views through the
 * getters below.
 */
public class MainActivity extends AppCompatActivity implements IMainActivityView {

    /**
     * Permission codes travel through onRequestPermissionsResult, a separate path from activity
     * results, so PERMISSION_CODE_CAMERA and PERMISSION_CODE_EXTERNAL_STORAGE reusing the values 1
     * and 2 does not clash with REQUEST_BACKGROUND or REQUEST_TOUR.
     */
    public static final int REQUEST_TOUR = 0x02;
    public static final int REQUEST_PROFIL = 0x04;
    public static final int REQUEST_BIO = 0x05;
    public static final int REQUEST_DISCO = 0x06;
    public static final int REQUEST_EXCLU_BIG = 0x08;
    public static final int REQUEST_PLAY = 0x09;
    public static final int REQUEST_SPONSOR = 0x0A;

    /**
     * Key under which the container's current fragment is saved and restored across recreation,
     * for example on rotation.
     */
    public static final String KEY_ORIENTATION_FRAGMENT = "KEY";
    public static final int CODE_AUDIO = 11;
    public static final int REQUEST_BACKGROUND = 0x01;
    public static final int REQUEST_FILTRE = 0x03;
    public static final int REQUEST_EXCLU_THUMB = 0x07;

    public static final int PERMISSION_CODE_CAMERA = 1;
    public static final int PERMISSION_CODE_EXTERNAL_STORAGE = 2;


    /**
     * Static, so one value is shared by every instance and outlives recreation of the activity
     * within the process.
     */
    public static boolean changes_detected = false;
    /**
     * Null whenever no progress dialog is showing; startLoading and stopLoading keep this true.
     */
    protected ProgressDialog mProgressDialog;

    /**
     * Null means Back does nothing, because onBackPressed does not fall back to the default
     * behaviour.
     */
    private IBackNavigation mBackNavigationImpl;
    /**
     * Framework FragmentManager, matching the android.app.Fragment type used throughout; assigned
     * in onCreate, so it is null before that.
     */
    private FragmentManager mFragmentManager;

    private AchievementReceiver mAchievementReceiver;

    /**
     * VIEWS
     */
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.squelette_rl_background_opacity)
    RelativeLayout mRlOpacity;
    @BindView(R.id.squelette_scrollview)
    ScrollView mScrollview;
    @BindView(R.id.squelette_iv_btn_haut_droit)
    ImageView mIvRightTop;
    @BindView(R.id.squelette_iv_bas_droit)
    ImageView mIvRightBot;
    @BindView(R.id.squelette_iv_haut_gauche)
    ImageView mIvLeftTop;
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.squelette_iv_background)
    ImageView mIvBackground;
    @BindView(R.id.mainactivity_ll)
    LinearLayout mMainActivityLL;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_achievements)
    RecyclerView mRvAchievements;

    /**
     * INJECTIONS
     */
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    ConfInterfaceCommun mConfInterfaceCommun;
    @Inject
    SBLogic mSBLogic;
    @Inject
    LanguageManager mLanguageManager;
    /**
     * The same injected instance is reused for every navigation to home, not a new fragment each
     * time.
     */
    @Inject
    AFragmentHome fragmentHome;
    @Inject
    EventBus mEventBus;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    UiUtils mUiUtils;
    @Inject
    LanguageShare mLanguageShare;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    /**
     * Container of the rate-and-share overlay; showRateAndShare makes it visible and
     * closeRateAndShare hides it.
     */
    @BindView(R.id.squelete_rl_share)
    RelativeLayout mRlShare;

    @BindView(R.id.allo_rl_no)
    RelativeLayout mRlNo;
    @BindView(R.id.allo_rl_yes)
    RelativeLayout mRlYes;
    @BindView(R.id.allo_tv_ne_plus_rappeler)
    TextView mTvNeplusRappelerShare;
    @BindView(R.id.allo_tv_do_you_like)
    TextView mTvDoYouLikeThisApp;
    @BindView(R.id.allo_tv_soutenez)
    TextView mTvSoutenezNous;
    @BindView(R.id.allo_tv_notez)
    TextView mTvNotez;
    @BindView(R.id.allo_tv_donnez_avis)
    TextView mTvDonnerAvis;
    @BindView(R.id.allo_tv_remarques)
    TextView mTvRemarques;
    @BindView(R.id.allo_tv_fermer)
    TextView mTvCloseShare;


    /**
     * Injection happens here, so injected fields are set before onCreate runs. Registration here
     * means subscriptions are live before the views are bound; onDestroy is the matching
     * unregister.
     */
    public MainActivity() {
        InjectorHelper.getGlobalComponent().inject(this);
        mEventBus.register(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        Timber.i("onCreate: ");
        super.onCreate(savedInstanceState);
        // Crash reporting is started before the layout is inflated, so errors from setContentView
        // onward are captured.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.my_new_activity);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);

        mFragmentManager = getFragmentManager();
        // AchievementReceiver is given the bound RecyclerView, so this must come after
        // ButterKnife.bind.
        mAchievementReceiver = AchievementReceiver.getInstance(mRvAchievements);

        // Pull-to-refresh stays off until a fragment enables it through getSwipeRefreshLayout.
        mSwipeRefreshLayout.setEnabled(false);

        setSupportActionBar(toolbar);

        displayClientBackground();

        mUiUtils.manageToolbar(tvToolbarTitle, null, true);

        BillingManager.getInstance().withActivity(this).initialize();


        // A saved bundle means recreation; the stored fragment is re-added through
        // navigateToFragment, which also pushes a new back-stack entry.
        if (savedInstanceState != null) {

            // Null when the container was empty at save time, since onSaveInstanceState only
            // stores a fragment it found.
            Fragment fragment = mFragmentManager.getFragment(savedInstanceState, KEY_ORIENTATION_FRAGMENT);
            if (fragment != null) {
                navigateToFragment(fragment);
            }

        } else {

            Bundle extras = getIntent().getExtras();
            // Extras can be null, for example on a plain launch; getExtrasAndNaviguate then
            // returns at once and the container stays empty.
            getExtrasAndNaviguate(extras);
        }
    }

    /**
     * Registered since construction; a destroyed activity no longer takes the bus's events.
     */
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a destroyed
        // activity.
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Fragment fragment = mFragmentManager.findFragmentById(R.id.fragment_container);

        if (fragment != null) {
            // The simple name is cut from the canonical name: for a.b.FragmentSettings,
            // lastIndexOf gives the index of the last dot and adding 1 yields FragmentSettings;
            // with no dot, -1 + 1 = 0 keeps the whole string.
            String wholePackageNameClass = fragment.getClass().getCanonicalName();
            final String nameFragment = wholePackageNameClass.substring(wholePackageNameClass.lastIndexOf(".") + 1);

            Timber.i("wholePackageNameClass : " + wholePackageNameClass);
            Timber.i("NameFragment : " + nameFragment);

            // Logs an analytics event tagged with the visible screen each time state is saved,
            // which includes rotations.
            CustomEvent customOrientation = new CustomEvent("Orientation")
                    .putCustomAttribute("where", nameFragment);
            Answers.getInstance().logCustom(customOrientation);

            Timber.i("fragment : " + fragment.getClass().getCanonicalName());
            // Stores a reference to the fragment in outState so onCreate can fetch it back with
            // getFragment under the same key.
            mFragmentManager.putFragment(outState, KEY_ORIENTATION_FRAGMENT, fragment);
        }

    }

    public void withRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        // The listener only fires once the layout is enabled, which onCreate turns off.
        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public TextView getTvToolbarTitle() {
        return tvToolbarTitle;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ImageView getIvBackground() {
        return mIvBackground;
    }


    public ImageView getIvRightTop() {
        return mIvRightTop;
    }

    /**
     * Fragment Manipulation
     */

    public void replaceFragmentWithAnimation(Fragment fragment) {

        // The four animators are enter, exit, pop-enter and pop-exit. The transaction joins the
        // back stack under the fragment's canonical class name, and commitAllowingStateLoss lets
        // it run even after state has been saved.
        mFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.animator.enter_from_left,
                        R.animator.exit_to_right,
                        R.animator.slide_down,
                        R.animator.slide_down)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(fragment.getClass().getCanonicalName())
                .commitAllowingStateLoss();

    }

    public void backSlide(Fragment fragment) {

        // Not added to the back stack, so Back does not return to the replaced fragment. Plain
        // commit throws IllegalStateException if called after onSaveInstanceState.
        mFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.animator.enter_from_left,
                        R.animator.exit_to_left,
                        R.animator.enter_from_left,
                        R.animator.exit_to_left)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    public void exitFadeOutEnterFadeIn(Fragment fragment) {

        Timber.i("exitFadeOutEnterFadeIn: mFragmentManager : " + mFragmentManager);
        Timber.i("exitFadeOutEnterFadeIn: fragment : " + fragment);

        // Fades the old fragment out and the new one in; nothing is added to the back stack.
        mFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.animator.fade_in,
                        R.animator.fade_out,
                        R.animator.enter_from_left,
                        R.animator.exit_to_left)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    public void exitSlideLeftEnterFadeIn(Fragment fragment) {

        Timber.i("exitSlideLeftEnterFadeIn: mFragmentManager : " + mFragmentManager);
        Timber.i("exitSlideLeftEnterFadeIn: fragment : " + fragment);

        // Same as exitFadeOutEnterFadeIn except the outgoing fragment slides out to the left
        // instead of fading.
        mFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.animator.fade_in,
                        R.animator.exit_to_left,
                        R.animator.enter_from_left,
                        R.animator.exit_to_left)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }


    public void navigateToFragment(Fragment pDestination) {

        Timber.i("navigateToFragment: pDestination : " + pDestination);
        Timber.i("navigateToFragment: mFragmentManager " + mFragmentManager);

        // The null check covers calls that arrive before onCreate has set the manager, such as bus
        // events; such calls are dropped.
        if (mFragmentManager != null) {

            // No custom animations here. Each call adds a back-stack entry, even when the same
            // fragment class is already shown.
            mFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, pDestination)
                    .addToBackStack(pDestination.getClass().getCanonicalName())
                    .commitAllowingStateLoss();
        }
    }

    public void navigateToAnotherFragment(Fragment pFragment, String bundleKey, String bundleValue) {

        Timber.i("navigateToAnotherFragment: ");
        Bundle b = new Bundle();
        // With a null key, no Bundle is set, so the fragment keeps any arguments it already had.
        if (bundleKey != null) {
            b.putString(bundleKey, bundleValue);
            pFragment.setArguments(b);
        }
        navigateToFragment(pFragment);
    }

    public void setBackNavigationImpl(IBackNavigation fragment) {
        Timber.i("setBackNavigationImpl() called with: fragment = [" + fragment + "]");
        mBackNavigationImpl = fragment;
    }

    @Override
    public void onBackPressed() {
        Timber.i("onBackPressed: impl :" + mBackNavigationImpl);
        // super.onBackPressed is never called, so Back neither pops the back stack nor finishes
        // the activity unless the installed handler does so.
        if (mBackNavigationImpl != null)
            mBackNavigationImpl.backNavigation();
    }

    @Override
    public void popFragmentFromStack() {
    }

    /**
     * The picker returns any openable image; the chosen Uri comes back through onActivityResult
     * tagged with pCodeRequest.
     */
    public void requestGallery(int pCodeRequest) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, pCodeRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored silently; only RESULT_OK is forwarded.
        if (resultCode == RESULT_OK) {


            if (data != null) {
                // Subscribers receive the picked Uri together with the original request code,
                // which tells them which pick this answers.
                mEventBus.post(new PictureChosenEvent(data.getData(), requestCode));
            } else {
                mEventBus.post(new SnackbarToShowEvent("Something went wrong"));
            }
        }
        // super runs for every result, so the base class's result handling still happens.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public View getFragmentContainer() {
        return mFragmentContainer;
    }

    /**
     * Builds the same picker intent as requestGallery; the outcome reaches subscribers as a
     * PictureChosenEvent carrying pCode.
     */
    public void pickFromGalleryAndShareImage(int pCode) {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, pCode);
    }

    public boolean readStorageAllowed() {

        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED);
    }


    public boolean openCameraAllowed() {

        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }


    /**
     * The camera screen needs both camera and storage permission, and each case chains to the
     * other. For example, camera granted while storage is missing requests code 2; when storage is
     * then granted and camera is already allowed, MLiveCameraActivity starts and this activity
     * finishes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Timber.tag("NavigatorHome").i("onRequestPermissionsResult() called with: " + "requestCode = [" + requestCode + "], permissions = [" + permissions + "], grantResults = [" + grantResults + "]");

        switch (requestCode) {

            case PERMISSION_CODE_CAMERA: {

                Timber.tag("NavigatorHome").i("MainActivity : case 1");

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Timber.tag("NavigatorHome").i("MainActivity : Permission granted");
                    // A denial, or an empty result array from a cancelled request, falls through
                    // and nothing happens.
                    if (!readStorageAllowed()) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CODE_EXTERNAL_STORAGE);
                    } else {

                        Intent intent = new Intent(this, MLiveCameraActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                break;
            }


            case PERMISSION_CODE_EXTERNAL_STORAGE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (!openCameraAllowed()) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CODE_CAMERA);

                    } else {

                        Intent intent = new Intent(this, MLiveCameraActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }
                break;
            }
            default:
                Timber.tag("NavigatorHome").i("MainActivity : Default = " + requestCode);
                break;
        }
    }

    public void getExtrasAndNaviguate(Bundle extras) {

        Timber.i("getExtrasAndNaviguate: " + extras);

        // getString returns null for a missing key, so a bundle without NAVIGATION_TO leaves
        // navigation unchanged.
        if (extras == null || extras.getString("NAVIGATION_TO") == null) {
            return;
        }

        String goTo = extras.getString("NAVIGATION_TO");

        // HOME replaces the fragment without adding a back-stack entry, while any unrecognised
        // value reaches home through navigateToFragment, which adds one.
        switch (goTo) {
            case "HOME":
                exitSlideLeftEnterFadeIn(fragmentHome);
                break;
            case "EXCLU":
                // EXCLU without a POSITION extra does nothing.
                if (extras.getString("POSITION") != null) {

                    Timber.i("GOTO", "exclu detail : " + extras.getString("POSITION"));
                    navigateToAnotherFragment(new FragmentExcluDetail(), "POSITION", extras.getString("POSITION"));

                }
                break;
            case "ARTIST":
                // ARTIST acts only when FROM equals AGENDA. Here POSITION is read as an int, and
                // getInt returns 0 when the key is missing or holds another type.
                if(extras.getString("FROM") != null) {
                    if (extras.getString("FROM").equals("AGENDA")) {
                        navigateToFragment(FragmentArtisteList.newInstance(extras.getInt("POSITION"), "AGENDA", extras.getString("CODE_CONCERT")));
                    }

                }
                break;
            case "INITIAL_PAGE":

                Timber.i("getExtrasAndNaviguate: case BundleShared.VALUE_NAVIGATION_INITIAL_PAGE");
                // The background is reloaded first, so the initial page shows the latest
                // configured image.
                displayClientBackground();
                navigateToFragment(new FragmentInitialPage());
                break;
            default:
                navigateToFragment(fragmentHome);
                break;
        }
    }


    /**
     * b true paints the overlay with the configured colour, with its opacity percentage turned
     * into hex and joined to it; b false clears it to transparent.
     */
    public void changeCalque(boolean b) {

        if (mRlOpacity != null) {

            if (b) {
                final String percentageOpacity = Utils.percentageToHexa(mConfInterfaceCommun.getDefCalqueNoirColorOpaque());
                final String colorBlack = mConfInterfaceCommun.getDefCalqueNoirColor();

                // With no configured colour, the overlay keeps whatever background it had before.
                if (colorBlack != null) {

                    final String colorBackground = Utils.concatColorAndOpacity(colorBlack, percentageOpacity);
                    // Color.parseColor throws IllegalArgumentException if the joined string is not
                    // a colour format it accepts.
                    mRlOpacity.setBackgroundColor(Color.parseColor(colorBackground));
                }

            } else {
                mRlOpacity.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Source priority is the local file path, then the remote URL, then the bundled drawable; the
     * first non-null, non-empty one wins.
     */
    public void displayClientBackground() {

        Timber.i("displayClientBackground: ");
        Timber.i("displayClientBackground: mParseConfig.getmLocalPathImageBackground() : " + mParseConfig.getmLocalPathImageBackground());
        Timber.i("displayClientBackground: mParseConfig.getUrlBackgroundImg() : " + mParseConfig.getUrlBackgroundImg());

        try {

            if(mParseConfig.getmLocalPathImageBackground() != null && !mParseConfig.getmLocalPathImageBackground().isEmpty()){

                // A local file has no placeholder, only the bundled image as fallback on error.
                // noFade shows the image without a fade-in.
                Picasso.with(this).load(new File(mParseConfig.getmLocalPathImageBackground())).noFade().error(R.drawable.background_640x1136).into(mIvBackground);

            }else if(mParseConfig.getUrlBackgroundImg() != null && !mParseConfig.getUrlBackgroundImg().isEmpty()){

                // A remote URL shows the bundled image as placeholder while loading and as
                // fallback on error.
                Picasso.with(this).load(mParseConfig.getUrlBackgroundImg()).noFade().placeholder(R.drawable.background_640x1136).error(R.drawable.background_640x1136).into(mIvBackground);

            }else{

                Picasso.with(this).load(R.drawable.background_640x1136).noFade().into(mIvBackground);
            }
        } catch (OutOfMemoryError e) {
            Timber.e(e);
        }
    }

    public void hideRightBot() {
        // The null checks in these helpers let them be called before binding or after unbinding
        // without a NullPointerException.
        if (mIvRightBot != null)
            mIvRightBot.setVisibility(View.GONE);
    }

    public void hideRightTop() {
        if (mIvRightTop != null)
            mIvRightTop.setVisibility(View.GONE);
    }

    public void showRightTop() {
        if (mIvRightTop != null)
            mIvRightTop.setVisibility(View.VISIBLE);
    }

    public void hideLeftTop() {
        if (mIvLeftTop != null)
            mIvLeftTop.setVisibility(View.GONE);
    }

    public void showLeftTop() {
        if (mIvLeftTop != null)
            mIvLeftTop.setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        if (toolbar != null)
            toolbar.setVisibility(View.GONE);
    }

    /**
     * Unlike hideRightTop, this also removes the icon's click listener.
     */
    public void hideIconTopRight() {
        if (mIvRightTop != null) {
            mIvRightTop.setVisibility(View.GONE);
            mIvRightTop.setOnClickListener(null);
        }
    }

    public void showIconTopRight(int pIdResource) {
        if (mIvRightTop != null) {
            mIvRightTop.setVisibility(View.VISIBLE);
            Picasso.with(this).load(pIdResource).into(mIvRightTop);

            // Only these two drawables get a listener. Any other id shows the image but keeps
            // whatever listener was set before.
            if (pIdResource == R.drawable.common_ic_shortcut_home) {
                mIvRightTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        exitSlideLeftEnterFadeIn(fragmentHome);
                    }
                });
            } else if (pIdResource == R.drawable.home_page_ic_settings_mini){

                mIvRightTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The settings tap is logged to Intercom before FragmentSettings is pushed
                        // onto the back stack.
                        Map<String, String> event = new HashMap<>();
                        event.put("from_page", "Features");
                        Intercom.client().logEvent("click_btn_settings",event);
                        replaceFragmentWithAnimation(new FragmentSettings());
                    }
                });
            }
        }
    }

    public void setToolbarTitle(CharSequence toolbarTitle) {
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(toolbarTitle);
        }
    }

    public void setToolbarColor(String toolbarColor) {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            // toolbarColor must be a format Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB; otherwise it throws IllegalArgumentException.
            toolbar.setBackgroundColor(Color.parseColor(toolbarColor));
        }
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setBackgroundColor(Color.parseColor(toolbarColor));
            tvToolbarTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setRightBotWhite() {
        if (mIvRightBot != null) {
            mIvRightBot.setVisibility(View.VISIBLE);
            // The listener is cleared, so the white corner is decoration only.
            mIvRightBot.setOnClickListener(null);
            Picasso.with(this)
                    .load(R.drawable.common_coin_inferieur_droit_empty_319x201)
                    .into(mIvRightBot);
        }
    }

    public void stopLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Nulling the field marks that no dialog is showing, so later calls do nothing.
            mProgressDialog = null;
        }
    }

    public void scrollToTop() {
        if (mScrollview != null) {
            mScrollview.fullScroll(View.FOCUS_UP);
        }
    }

    public void setRightBotSbSea() {
        if (mIvRightBot != null) {
            mIvRightBot.setVisibility(View.VISIBLE);
            // When neither SBLogic flag is set, the image is left unchanged but the click listener
            // below is still attached.
            if (mSBLogic.isAECMApp()) {
                Picasso.with(this)
                        .load(R.drawable.coin_inferieur_droit_ec)
                        .into(mIvRightBot);
            } else if (mSBLogic.isAGMApp()) {
                Picasso.with(this)
                        .load(R.drawable.common_coin_inferieur_sb)
                        .into(mIvRightBot);
            }
            mIvRightBot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivitySocial.navigateToWV(MainActivity.this, "OBVINO");
                }
            });
        }
    }


    /**
     * The user cannot cancel the dialog. Only stopLoading, called directly or through
     * StopProgressEvent, closes it; a dialog already shown is closed before the new one.
     */
    public void startLoading() {
        Timber.i("startLoading progress dialog: ");
        stopLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("loading...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }


    /**
     * Subscribe for events
     */

    @Subscribe
    public void onBackgroundChangedEvent(BackgroundClientChangedEvent pBackgroundChangedEvent) {
        // EventBus delivers in the poster's thread by default, so this view work relies on the
        // event being posted from the main thread.
        displayClientBackground();
    }

    @Subscribe
    public void onSnackbarToShowEvent(SnackbarToShowEvent pSnackbarToShowEvent) {
        Timber.i("onSnackbarToShowEvent: ");
        // Null or empty messages are dropped instead of showing a blank snackbar.
        if (pSnackbarToShowEvent.getMessage() != null && !pSnackbarToShowEvent.getMessage().isEmpty()) {
            Snackbar
                    .make(mMainActivityLL, pSnackbarToShowEvent.getMessage(), Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @Subscribe
    public void onStartProgressEvent(StartProgressEvent pStartProgressEvent) {
        Timber.i("onStartProgressEvent: ");
        startLoading();
    }

    @Subscribe
    public void onStopProgressEvent(StopProgressEvent pStopProgressEvent) {
        Timber.i("onStopProgressEvent: ");
        stopLoading();
    }

    /**
     * Rate and share
     */

    public RelativeLayout getRlShare() {
        return mRlShare;
    }

    /**
     * Fills the overlay's texts from the language config, shows it with a fade-in and disables the
     * settings buttons and the bottom-right corner; closeRateAndShare reverses each of these.
     */
    public void showRateAndShare() {

        mTvNeplusRappelerShare.setText(mLanguageShare.getDefDontRepeat());
        mTvDoYouLikeThisApp.setText(mLanguageShare.getDefDoYouLikeThisApp());
        mTvSoutenezNous.setText(mLanguageShare.getDefSupportUs());
        mTvNotez.setText(mLanguageShare.getDefMarkThisApp());
        mTvDonnerAvis.setText(mLanguageShare.getDefTalkAboutUs());
        mTvRemarques.setText(mLanguageShare.getDefShareThisApp());
        mTvCloseShare.setText(mLanguageValidateCancel.getDefClose());

        mRlShare.setVisibility(View.VISIBLE);

        // sFragment is a static reference. The settings buttons are disabled only while a settings
        // fragment exists, so taps do not pass through the overlay.
        if (FragmentSettings.sFragment != null)
            ((FragmentSettings) FragmentSettings.sFragment).getmPresenterSettings().setAllButtonNonClickable();

        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        // One Drawable instance backs both buttons, so the white colour filter applies to both at
        // once.
        Drawable drawable = getResources().getDrawable(R.drawable.xml_shape_round_corners);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        mRlYes.setBackgroundDrawable(drawable);
        mRlNo.setBackgroundDrawable(drawable);
        mRlShare.startAnimation(fadeInAnimation);

        // mIvRightBot is dereferenced without a null check, so this method needs the views to be
        // bound.
        mIvRightBot.setClickable(false);
    }

    @OnClick(R.id.allo_rl_yes)
    public void rateApp() {
        // The overlay is closed first, so the corner and settings buttons are re-enabled even if
        // no app can open the store link.
        closeRateAndShare();
        Uri uri = null;
        try {
            // The market scheme is handed to whatever app handles it. ActivityNotFoundException
            // means none is installed, and the user is then shown a toast through the bus.
            uri = Uri.parse("market://details?id=" + getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            Timber.e("rateApp: " + e);
            mEventBus.post(new ToastToShowEvent("Something went wrong"));
        }
    }

    @OnClick(R.id.allo_rl_no)
    public void shareApp() {
        closeRateAndShare();

        // The share is logged with an empty-valued custom attribute before the mail intent is
        // built.
        ShareEvent shareEvent = new ShareEvent()
                .putCustomAttribute("share_app","");
        Answers.getInstance().logShare(shareEvent);

        // The message body names the app label and includes both the Android and iOS store URLs
        // from ConfIdentificationAppli.
        Utils.sendMail(this, "", "I recommend the App of " + mConfIdentificationAppli.getLabel() + " by OBVINO.\n\nYou can download android version here : \n\n" + mConfIdentificationAppli.getUrlPlayStore() + "\n\nAnd you can find ios version here : \n\n" + mConfIdentificationAppli.getDefUrlAppleStore(), "");
    }

    @OnClick(R.id.allo_tv_fermer)
    public void closeRateAndShare() {
        // Each step is null-checked, so this can run as a click handler or from rateApp and
        // shareApp even when some views are unbound.
        if (mRlShare != null)
            mRlShare.setVisibility(View.GONE);

        if(mIvRightBot != null)
            mIvRightBot.setClickable(true);

        if (FragmentSettings.sFragment != null)
            ((FragmentSettings) FragmentSettings.sFragment).getmPresenterSettings().setAllButtonClickable();
    }

    @OnClick(R.id.allo_tv_ne_plus_rappeler)
    public void nePlusRappelerRateAndShare() {
        // In this activity the effect is the same as closing the overlay.
        closeRateAndShare();
    }

    public ScrollView getscrollview() {
        return mScrollview;
    }


    /**
     * Events subscription
     */


    @Subscribe
    public void onNavigateEvent(NavigateEvent pNavigateEvent) {
        // Navigation requested over the bus behaves the same as a direct navigateToFragment call,
        // back-stack entry included.
        Timber.i("navigate to : " + pNavigateEvent.getFragment().getClass().getCanonicalName());
        navigateToFragment(pNavigateEvent.getFragment());
    }
}
