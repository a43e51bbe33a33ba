/*
 * Shows the premium purchase screen and records a completed premium purchase. onCreateView binds
 * views, styles the host toolbar, loads an image and texts, and reveals the premium container when
 * SBLogic reports the user is a fan. A click asks the BillingManager singleton to buy "premium";
 * onResume initializes billing when it has no service and onDestroy tears it down.
 * onActivityResult handles request 1001 with an OK result and productId "premium" by writing a
 * subscription date to the current ParseUser, forcing an update through Singlettonmaj, and setting
 * wasPremium on the stored MyFlags record.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseUser;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.common.Singlettonmaj;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.UiUtils;

import timber.log.Timber;

public class FragmentInApp extends Fragment implements IVisuBuild, IVisuDatas, IBackNavigation{

    @BindView(R.id.ll_banner_subscription) LinearLayout ll_banner_subscription;

    @BindView(R.id.inapp_container_premium) RelativeLayout mLLContainerPremium;

    @BindView(R.id.inapp_subscription_header_tv) TextView mTvHeaderSubscription;

    @BindView(R.id.sbinapp_premium_tv_description) TextView mTvDescriptionPremium;

    @BindView(R.id.inapp_premium_iv_center) ImageView mIvPremiumCenter;

    @Inject SBLogic mSBLogic;
    // Event bus + Typeface
    @Inject Typeface mTypeface;
    @Inject EventBus mEventBus;

    // Utils
    @Inject UiUtils mUiUtils;
    @Inject ConfJsonUrl mConfJsonUrl;

    /**
     * Injection runs in the constructor, so every injected field is set before onCreateView,
     * including when the system recreates the fragment through this no-arg constructor.
     */
    public FragmentInApp() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sbinapp, container, false);
        // Binding must come before buildIhm and fillVisuWithDatas, which dereference the bound
        // view fields.
        ButterKnife.bind(this,v);
        buildIhm();
        fillVisuWithDatas();

        return v;
    }

    @Override
    public void buildIhm() {
        // The toolbar, image and typeface setup needs the host cast to MainActivity and is skipped
        // when detached; the visibility check below runs either way.
        if(getActivity() != null){
            ((MainActivity)getActivity()).getTvToolbarTitle().setText("PURCHASES");
            ((MainActivity)getActivity()).getToolbar().setBackgroundColor(Color.BLACK);
            ((MainActivity)getActivity()).hideRightTop();
            ((MainActivity)getActivity()).hideRightBot();
            mUiUtils.manageToolbar(((MainActivity)getActivity()).getTvToolbarTitle(), null,false);
            // The image URL is the configured one-shots folder followed by "iap_fan.png".
            Picasso.with(getActivity()).load(mConfJsonUrl.getDefUrlFolderOneShots()+"iap_fan.png").into(mIvPremiumCenter);
            mTvHeaderSubscription.setTypeface(mTypeface);
            mTvDescriptionPremium.setTypeface(mTypeface);
        }
        // Only ever switches the container to VISIBLE; for non-fans it keeps whatever visibility
        // the layout declares.
        if(mSBLogic.isCurrentUserFan()){
            mLLContainerPremium.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initializeDecor() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null){
            ((MainActivity)getActivity()).setBackNavigationImpl(this);
        }
        // Initializes billing only when the singleton has no service yet, so returning to this
        // screen does not set it up twice.
        if (getActivity() != null && BillingManager.getInstance().getService() == null) {
            BillingManager.getInstance()
                    .withActivity(getActivity())
                    .initialize();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the shared billing singleton whenever this fragment is destroyed.
        BillingManager.getInstance().destroy();
    }

    public static final int RESULT_OK = 1;

    /**
     * "MM" pads the month to two digits, so July formats as "07".
     */
    public static final SimpleDateFormat month_date = new SimpleDateFormat("MM");

    /**
     * Created once when the class initializes; onActivityResult reads it and never resets it, so
     * the year and month come from that instant.
     */
    public static final Calendar calendar = Calendar.getInstance();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.i("onActivityResult: ");
        int thisYear = calendar.get(Calendar.YEAR);
        String thisMonth = month_date.format(calendar.getTime());
        // Joins the year, a dash and the two-digit month; in July this gives the year followed by
        // "-07".
        String date = thisYear + "-" + thisMonth;
        Timber.i("thisYear : " + thisYear);
        Timber.i("@ thisMonth : " + thisMonth);
        Timber.i("date : " + date);
        // Results for any other request code are ignored.
        if (requestCode == 1001) {
            Timber.i("onActivityResult: requestCode 1001");
            if (data != null) {
                Timber.i("onActivityResult: data != null");
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                if (resultCode == RESULT_OK) {
                    Timber.i("onActivityResult: result code ok");
                    try {
                        // Malformed purchase JSON or a missing productId throws JSONException,
                        // which the catch below turns into a snackbar event.
                        JSONObject jo = new JSONObject(purchaseData);
                        String productId = jo.getString("productId");
                        // The inapp purchase is made
                        if(productId.equals("premium")){
                            Timber.i("onActivityResult: product id = premium");
                            if(ParseUser.getCurrentUser() != null){
                                Timber.i("onActivityResult: sending premium date sub to parse : "+ date + "-01 20:39:04 +0000");
                                // Stored as year-month plus "-01 20:39:04 +0000", so the saved
                                // value is always the first of the month at that fixed time;
                                // saveInBackground returns before the save completes.
                                ParseUser.getCurrentUser().put("premiumDateSub", date + "-01 20:39:04 +0000");
                                ParseUser.getCurrentUser().saveInBackground();
                            }
                            Timber.i("onActivityResult: changing was premium to true");
                            Singlettonmaj singlettonmaj = Singlettonmaj.getSinglettonmaj();
                            singlettonmaj.forceMaj();
                            MyFlags myFlags;
                            // A null where clause matches every MyFlags row; the first row is
                            // reused, and a new record is created only when the table is empty.
                            if(SugarRecord.find(MyFlags.class,null).size() != 0){
                                myFlags = SugarRecord.find(MyFlags.class,null).get(0);
                            }else{
                                myFlags = new MyFlags();
                            }
                            myFlags.setWasPremium(true);
                            // Saves the record, adding a row when the flags were newly created and
                            // updating the existing first row otherwise.
                            SugarRecord.save(myFlags);
                        }
                    } catch (JSONException e) {
                        mEventBus.post(new SnackbarToShowEvent("Failed to parse purchase data."));
                        Timber.e(e);
                    }
                }
            }
        }
    }

    @OnClick(R.id.inapp_container_premium)
    public void clickVersionPremium(){
        // Requests the same product id that onActivityResult later checks for.
        BillingManager.getInstance().tryToPurchase("premium");
    }

    @Override
    public void fillVisuWithDatas() {
        // Both texts come from MyMap lookups by key, so the copy changes with the map's contents.
        mTvDescriptionPremium.setText(MyMap.getValueAtKey("defDescriptionCompletePremium").getmValue());
        mTvHeaderSubscription.setText(MyMap.getValueAtKey("defHeaderSubscription").getmValue());
    }

    @Override
    public void backNavigation() {
        // Back always returns to the settings screen, and does nothing while detached.
        if(getActivity() != null){
            ((MainActivity)getActivity()).navigateToFragment(new FragmentSettings());
        }
    }
}
