package obvino.fr.app.gr.aum.composants.inapp.service;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.BillingService;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;

import timber.log.Timber;

/**
 * In-app billing (Play Billing v3 protocol). The purchase answer is handed to the fragment shown
 * in fragment_container, FragmentInApp, through onActivityResult with request code 1001 and the
 * extras RESPONSE_CODE, INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE.
 */
public class BillingManager {

    private static final int API_VERSION = 3;
    private static final String TYPE_INAPP = "inapp";
    private static final String SKU_PREMIUM = "premium";
    private static final int REQUEST_PURCHASE = 1001;

    private static BillingManager sInstance;

    private Activity mActivity;
    private String mPackageName;
    private BillingService mService;

    private BillingManager() {
    }

    public static synchronized BillingManager getInstance() {
        if (sInstance == null) {
            sInstance = new BillingManager();
        }
        return sInstance;
    }

    public BillingManager withActivity(Activity pActivity) {
        mActivity = pActivity;
        mPackageName = pActivity.getPackageName();
        return this;
    }

    /**
     * Binds the billing service. getService stays null until this has run.
     */
    public void initialize() {
        mService = new BillingService();
        int response = mService.isBillingSupported(API_VERSION, mPackageName, TYPE_INAPP);
        Timber.i("initialize: billing supported response : " + response);
    }

    public BillingService getService() {
        return mService;
    }

    public void destroy() {
        mService = null;
        mActivity = null;
    }

    public void tryToPurchase(String pSku) {
        if (mService == null || mActivity == null) {
            Timber.w("tryToPurchase: billing not initialized");
            return;
        }
        Bundle answer = mService.purchase(mPackageName, pSku, TYPE_INAPP);
        Intent data = new Intent();
        data.putExtras(answer);
        // FragmentInApp takes its own RESULT_OK (1) as the paid answer.
        int resultCode = answer.getInt("RESPONSE_CODE") == BillingService.BILLING_RESPONSE_RESULT_OK
                ? FragmentInApp.RESULT_OK : Activity.RESULT_CANCELED;
        Timber.i("tryToPurchase: " + pSku + " result code : " + resultCode);

        Fragment shown = mActivity.getFragmentManager().findFragmentById(R.id.fragment_container);
        if (shown != null) {
            shown.onActivityResult(REQUEST_PURCHASE, resultCode, data);
        }
    }

    /**
     * True when the user owns the premium SKU. False while the service is not bound.
     */
    public boolean isPremium() {
        BillingService service = mService;
        if (service == null) {
            return false;
        }
        Bundle owned = service.getPurchases(API_VERSION, mPackageName, TYPE_INAPP, null);
        List<String> skus = owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
        return skus != null && skus.contains(SKU_PREMIUM);
    }
}
