/*
 * Base for the home screen: it binds the two app grids and the separator image, shows a
 * transparent toolbar, and on back asks whether to quit the app. buildIhm refreshes the current
 * Parse user in the background, calls displayAllGoodFeatures, and may offer to notify fans of
 * detected changes. onResume asks Singlettonmaj whether an update is due and, if so, runs
 * MyAsyncTask, which stores the user's premium fields off the UI thread and then rebuilds the
 * screen and hides the loader. Whether the changes dialog appears depends on the static
 * MainActivity.changes_detected flag and on the first stored MyFlags row.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.ImageView;

import butterknife.BindView;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.RefreshCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.Singlettonmaj;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.core.analytics.MyIntercom;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

import timber.log.Timber;

public abstract class AFragmentHome extends NewAFragment implements IViewHomepage {

    // -----------------------------------------------------------------------
    // PUBLIC STATICS
    // -----------------------------------------------------------------------
    public static final SimpleDateFormat month_date = new SimpleDateFormat("MM");
    /**
     * Captured once when the class loads and never reset here, so the year and month written into
     * premiumDateSub are those of this instance, not of each task run.
     */
    public static final Calendar calendar = Calendar.getInstance();
    public static boolean shouldShowAchievement = true;
    // -----------------------------------------------------------------------
    // VIEWS
    // -----------------------------------------------------------------------
    // ---------- APPS
    @BindView(R.id.just_home_gv_oblige)
    protected ExpandableHeightGridView mExpandStandardZone;
    @BindView(R.id.just_home_gv_fanzone)
    protected ExpandableHeightGridView mAppsGridFanZone;
    // Image
    @BindView(R.id.home_iv_separator)
    protected ImageView ivFanZone;
    // -----------------------------------------------------------------------
    // INJECTIONS
    // -----------------------------------------------------------------------
    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    EventBus mEventBus;
    @Inject
    LanguageManager languageManager;
    @Inject
    LanguageValidateCancel languageValidateCancel;
    @Inject
    LanguageShare languageShare;
    /**
     * Replaced by a new instance on each resume where an update is due, because an AsyncTask can
     * be executed only once.
     */
    MyAsyncTask myAsyncTask;

    // --------------------------------------------------------
    // ----------------- CONSTRUCTEUR----------------------------
    // --------------------------------------------------------

    public AFragmentHome() {
        // Injection
        InjectorHelper.getGlobalComponent().inject(this);
    }

    // --------------------------------------------------------
    // -------------------- VIEW-----------------------------
    // --------------------------------------------------------
    @Override
    protected int getIdLayout() {
        Timber.i("getIdLayout: ");
        return R.layout.just_home_layout;
    }

    @Override
    public void buildIhm() {
        Timber.i("buildIhm: ");
        // set user clients
        if (ParseUser.getCurrentUser() != null) {
            // The refresh runs in the background and buildIhm does not wait for it; only a refresh
            // without error registers the refreshed user with MyIntercom.
            ParseUser.getCurrentUser().refreshInBackground(new RefreshCallback() {
                @Override
                public void done(ParseObject object, ParseException e) {
                    if (e == null) {
                        // init Intercom
                        MyIntercom.register(ParseUser.getCurrentUser());
                    }
                }
            });
        }

        // display only the features available for this app
        displayAllGoodFeatures();
        // log the state unless changes were detected and the flag asks to show them, else offer
        // to notify the fans
        if (!mSBLogic.isAGMApp() || !MainActivity.changes_detected
                || SugarRecord.find(MyFlags.class, null).size() == 0
                || !SugarRecord.find(MyFlags.class, null).get(0).getShouldShowChangesDetected()) {
            // This branch only logs, and it runs unless four things all hold: the app is an AGM
            // app, changes_detected is true, a MyFlags row exists and its first row asks to show
            // changes. The size test comes before get(0), so short-circuiting keeps get(0) off an
            // empty table; with no row it logs a size of 0 and skips the flag line.
            Timber.i("MainActivity.changes_detected: " + MainActivity.changes_detected);
            Timber.i("SugarRecord.find(MyFlags.class, null).size(): " + SugarRecord.find(MyFlags.class, null).size());
            if (SugarRecord.find(MyFlags.class, null).size() != 0)
                Timber.i("flag should show : " + SugarRecord.find(MyFlags.class, null).get(0).getShouldShowChangesDetected());
        } else {
            // All four conditions held, so the user is asked whether to notify the fans.
            dialogManagerIfModifications();
        }
    }

    //resume maj

    @Override
    public void onResume() {
        super.onResume();
        // update :
        // 0: check if we should make the update by getting somes conditions and update the singlton
        Singlettonmaj singlettonmaj = Singlettonmaj.getSinglettonmaj();
        // testMiseAJour decides whether the update task runs on this resume.
        Boolean test = singlettonmaj.testMiseAJour();
        Timber.i("test maj " + test);
        if (test) {
            // The task runs on every resume where the test passes, each time with a new instance.
            myAsyncTask = new MyAsyncTask();
            myAsyncTask.execute();
        }
    }

    @Override
    public void backNavigation() {
        // Back on the home screen never navigates; it only shows the quit dialog.
        mMessageUtil.showDialogQuitApp(getActivity());
    }

    @Override
    public void initializeDecor() {
        Timber.i("initializeDecor: ");
        // The toolbar colour has a zero alpha, so the toolbar is fully transparent over the client
        // background; the host activity is then told to change its calque.
        mDecorView.withNoRightBot()
                .withLeftTop()
                .withIconTopRight(R.drawable.home_page_ic_settings_mini)
                .withRightBotWhite()
                .withTextToolbar("HOME")
                .withToolbarColor("#00000000")
                // change the client bg
                .withClientBackground();
        ((MainActivity) getActivity()).changeCalque(true);
    }

    @Override
    public void navigateToFragment(Fragment pFragment) {
        ((MainActivity) getActivity()).navigateToFragment(pFragment);
    }

    // --------------------------------------------------------
    // -------------------UTILS -----------------------------
    // --------------------------------------------------------

    @Override
    public Context getContext() {
        // Returns the hosting activity, so the result is null while the fragment is detached.
        return getActivity();
    }

    public void dialogManagerIfModifications() {
        // Yes opens FragmentPush and clears changes_detected, No only clears it, and the neutral
        // button saves false into the first MyFlags row, which stops the dialog from appearing
        // later but leaves changes_detected set.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(languageManager.getDefChangesDetected());
        alert.setMessage(languageManager.getDefDoYouWantToNotify());

        alert.setPositiveButton(languageValidateCancel.getDefYes(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                navigateToFragment(new FragmentPush());
                // also clean the flag
                MainActivity.changes_detected = false;
                dialog.dismiss();
            }
        });

        alert.setNegativeButton(languageValidateCancel.getDefNo(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                MainActivity.changes_detected = false;
                dialog.dismiss();
            }
        });
        alert.setNeutralButton(languageShare.getDefDontRepeat(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Relies on at least one MyFlags row, which buildIhm checks before it opens this
                // dialog.
                MyFlags myFlags = SugarRecord.find(MyFlags.class, null).get(0);
                myFlags.setShouldShowChangesDetected(false);
                SugarRecord.save(myFlags);
                dialog.dismiss();
            }
        });
        alert.show();
    }

    public ExpandableHeightGridView getExpandStandardZone() {
        return mExpandStandardZone;
    }

    public ExpandableHeightGridView getAppsGridFanZone() {
        return mAppsGridFanZone;
    }

    // --------------------------------------------------------
    // --------------- UTILS ASYNC TASK -------------------
    // --------------------------------------------------------

    class MyAsyncTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected String doInBackground(Void... params) {

            String Os = "android";

            Singlettonmaj singlettonmaj = Singlettonmaj.getSinglettonmaj();
            // majGeneral runs first, on the background thread, before the user fields are set.
            singlettonmaj.majGeneral();

            //accountPremium : inapp premium subscription, if not rev pub and then privi/discount
            //premiumDateSub : date of the premium subscription

            int myYear = calendar.get(Calendar.YEAR);
            String myMonth = month_date.format(calendar.getTime());
            // The MM pattern pads the month to two digits, so Date reads as the year, a dash and a
            // two-digit month.
            String Date = myYear + "-" + myMonth;

            boolean bool = BillingManager.getInstance().isPremium();
            Timber.i("test updateUserCaseFan: isFanPremium : " + bool);

            // get user parse
            ParseUser pUser = ParseUser.getCurrentUser();

            // accountPremium is stored as the string true or false, and Os is always android.
            pUser.put("accountPremium", String.valueOf(bool));
            pUser.put("Os", Os);

            if (bool) {
                // The subscription date is written only for premium users whose field is null or
                // empty, so this code never overwrites a stored date; the day is fixed at 01 and
                // the time part is a constant.
                boolean date_test = (pUser.getString("premiumDateSub") == null || pUser.getString("premiumDateSub").equals("")) ? true : false;
                if (date_test) {
                    // day fixed to 01, only year and month are kept
                    Timber.i("date test ok");
                    ParseUser.getCurrentUser().put("premiumDateSub", Date + "-01 20:39:04 +0000");
                }
            }
            // Sauvegarde Parse
            pUser.saveInBackground();
            // saveInBackground does not block, so onPostExecute can run before the save finishes;
            // the result passed on is always null.
            return null;
        }

        @Override
        protected void onPreExecute() {
            // The loader is shown on the UI thread before doInBackground starts, and onPostExecute
            // hides it.
            super.onPreExecute();
            ((MainActivity) getActivity()).startLoading();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Rebuilds the screen so the displayed features reflect the update, then hides the
            // loader started in onPreExecute. Once detached, as when its activity is destroyed,
            // the fragment has no screen left to rebuild.
            if (getActivity() != null) {
                buildIhm();
                ((MainActivity) getActivity()).stopLoading();
            }
        }
    }
}
