/*
 * Application class that starts the app's services when the process starts, then stays registered
 * on the EventBus to show toasts and hide the keyboard on request. The order in onCreate matters:
 * crash reporting comes first so the Crashlytics Timber tree is planted before later steps log,
 * sContext is set before Parse setup reads it, and injection runs before mEventBus is used.
 * OneSignal tags are rebuilt from the signed-in Parse user on every start.
 */
package obvino.fr.app.gr.aum.di.app;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.stetho.Stetho;
import com.millennialmedia.android.MMSDK;
import com.onesignal.OneSignal;
import com.orm.SugarApp;
import com.parse.ParseUser;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.CrashlyticsTree;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.events.HideKeyboardEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ParseUtils;

import timber.log.Timber;

public class MyApplication extends SugarApp {


    @Inject EventBus mEventBus;

    /**
     * Static handle to the application context; it stays null until onCreate assigns it.
     */
    public static Context sContext;
    /**
     * The cast succeeds only when this class is the process's Application.
     */
    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initCrashlytics();
        initLeakCanary();
        initDatabaseInspection();
        // initParseServer passes sContext on, so it has to be assigned before that call.
        sContext = getApplicationContext();
        InjectorHelper.getGlobalComponent().inject(this);
        // mEventBus is null until the inject call just above fills it, so registering earlier
        // would throw.
        mEventBus.register(this);
        initParseServer();
        initPushServer();
        initAdvertising();
        initAnalytics();

    }


    private void initDatabaseInspection() {

        Stetho.InitializerBuilder initializerBuilder =
                Stetho.newInitializerBuilder(this);
        initializerBuilder.enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this));
        initializerBuilder.enableDumpapp(Stetho.defaultDumperPluginsProvider(this));
        Stetho.Initializer initializer = initializerBuilder.build();
        Stetho.initialize(initializer);



    }


    private void initLeakCanary(){
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);

    }

    private void initAnalytics(){


        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");

    }
    private void initAdvertising(){

        MMSDK.initialize(this);


    }

    private void initPushServer(){
        // OneSignal Initialization
        OneSignal.startInit(this)
        .init();


        //get current notifier id device
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                Timber.tag("debug").i("User:" + userId);
                // OneSignal can report a null registration id, which is then not logged.
                if (registrationId != null) {

                    Timber.tag("debug").i("registrationId:" + registrationId);
                }

            }
        });

        //set user  tags
        Timber.i("avant try catch");
            // Tags are first cleared and then set again, so flags from an earlier user do not
            // linger. For example, a manager on Pro ends with manager=true and isPro=true while
            // isPremium stays cleared; with nobody signed in the second object is empty and every
            // tag stays cleared.
            try {

                // erase all previous tags
                JSONObject olderTags = new JSONObject();
                // An empty value erases a tag; a null one would only leave the key out.
                olderTags.put("isPro", "");
                olderTags.put("isPremium", "");
                olderTags.put("manager", "");
                OneSignal.sendTags(olderTags);


                JSONObject tags = new JSONObject();

                Timber.i("creation json object");



                    if(ParseUser.getCurrentUser() != null) {

                        if (ParseUser.getCurrentUser().getBoolean("accountManager")) {
                            Timber.i( "manager suscribed one signal special channel");
                            tags.put("manager", "true");
                            Timber.i( "tag manager true");


                            if(MUser.isManagerPro()){
                                tags.put("isPro","true");
                                Timber.i( "tag isPro true");

                            }else{
                                tags.put("isPro","false");
                                Timber.i( "tag isPro false");

                            }
                        } else {
                            Timber.i( "tag manager false");
                            tags.put("manager", "false");
                            // A missing accountPremium value is treated the same as any value
                            // other than "true" and tags isPremium as false.
                            if (ParseUser.getCurrentUser().getString("accountPremium") != null) {
                                if (ParseUser.getCurrentUser().getString("accountPremium").equals("true")) {
                                    tags.put("isPremium","true");
                                    Timber.i( "isPremium true");
                                } else {
                                    tags.put("isPremium","false");
                                    Timber.i( "isPremium false");
                                }
                            }else {
                                tags.put("isPremium", "false");

                            }

                        }
                    }
                    OneSignal.sendTags(tags);

            } catch (JSONException e) {
                Timber.e(e.getMessage());
            }
    }
    private void initCrashlytics(){

        /*crashlytics*/
        CrashlyticsCore crashlyticsCore = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();
        Fabric.with(this, new Crashlytics.Builder().core(crashlyticsCore).build(), new Answers());
        Timber.plant(new CrashlyticsTree());
        Crashlytics.setString("VERSION_MOTEUR_ID", String.valueOf(1703171132));
        Crashlytics.setString("VERSION_MOTEUR_NAME", "AUM 3.6.8");
    }

    private void initParseServer(){

        ParseUtils.registerParse(sContext);
    }

    /**
     * EventBus's default mode delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onToastToShowEvent(ToastToShowEvent toastToShowEvent){

        Timber.i("toast event affiche "+toastToShowEvent.getMessage());
        // A null or empty message shows no toast, so nothing blank appears.
        if(toastToShowEvent.getMessage() !=null && !toastToShowEvent.getMessage().isEmpty())
        Toast.makeText(this,toastToShowEvent.getMessage(), Toast.LENGTH_LONG).show();

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // load during startup.
        MultiDex.install(this);
    }

    @Subscribe
    public void hideKeyboard(HideKeyboardEvent hideKeyboardEvent){

        Timber.i("activity hide event : "+hideKeyboardEvent.getActivity());

        Activity activity =hideKeyboardEvent.getActivity();
        // hide keyboard

        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, and the keyboard is left as is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
