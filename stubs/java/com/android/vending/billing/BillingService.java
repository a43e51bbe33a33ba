// Stand-in for Google Play in-app billing (the IInAppBillingService of Play Billing v3). Not the
// Play service: nothing is bought here. The user owns no SKU, so every purchase answers
// "user cancelled" and the owned list is empty. Only tests may add SKUs to sOwnedSkus, which
// makes the user count as having paid for them.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BillingService {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    /** SKUs the user has paid for. Empty in the app; filled by tests only. */
    public static final List<String> sOwnedSkus = new ArrayList<>();

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * Answers at once what the purchase screen would return: RESPONSE_CODE, and for a paid SKU
     * INAPP_PURCHASE_DATA (JSON with productId) and INAPP_DATA_SIGNATURE.
     */
    public Bundle purchase(String packageName, String sku, String type) {
        Bundle result = new Bundle();
        if (sOwnedSkus.contains(sku)) {
            result.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
            result.putString("INAPP_PURCHASE_DATA", "{\"packageName\":\"" + packageName
                    + "\",\"productId\":\"" + sku + "\",\"purchaseState\":0}");
            result.putString("INAPP_DATA_SIGNATURE", "");
        } else {
            result.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_USER_CANCELED);
        }
        return result;
    }

    /**
     * RESPONSE_CODE and INAPP_PURCHASE_ITEM_LIST, the SKUs the user owns.
     */
    public Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(sOwnedSkus));
        return result;
    }
}
