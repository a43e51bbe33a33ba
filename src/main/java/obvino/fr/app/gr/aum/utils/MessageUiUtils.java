/*
 * Builds dialogs, snackbars and click actions for any screen that passes in its activity or view,
 * labelling buttons from the injected translation rows. The helper holds no per-screen state, so
 * one shared instance serves all screens.
 */
package obvino.fr.app.gr.aum.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Dialogs and snackbars shared by the screens.
 */
public class MessageUiUtils {

    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    LanguageWarning mLanguageWarning;

    public MessageUiUtils() {
        // Fills the two translation rows from the global component, so that component must be
        // built first.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Yes finishes the activity, no only closes the dialog.
     */
    public void showDialogQuitApp(final Activity pActivity) {
        // The message text is fixed English; only the button labels come from
        // LanguageValidateCancel.
        new AlertDialog.Builder(pActivity)
                .setMessage("Do you want to quit the application?")
                .setPositiveButton(mLanguageValidateCancel.getDefYes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        pActivity.finish();
                    }
                })
                .setNegativeButton(mLanguageValidateCancel.getDefNo(), null)
                .show();
    }

    /**
     * pAction, when not null, becomes the snackbar's button. A null view (screen already gone)
     * shows nothing.
     */
    public void showSnackbar(View pView, String pMessage, View.OnClickListener pAction) {
        if (pView == null) {
            return;
        }
        // Snackbar.make searches pView's ancestors for a parent to show in, so any view on the
        // screen works.
        Snackbar snackbar = Snackbar.make(pView, pMessage, Snackbar.LENGTH_LONG);
        if (pAction != null) {
            // The action label is always the translated OK, whatever the action does.
            snackbar.setAction(mLanguageValidateCancel.getDefOk(), pAction);
        }
        snackbar.show();
    }

    /**
     * Shows the page at pUrl in a dialog. pTitle may be null.
     */
    public void showUserLicence(Activity pActivity, String pTitle, String pUrl) {
        WebView webView = new WebView(pActivity);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pUrl);

        // The close button only dismisses the dialog, because its listener is null.
        AlertDialog.Builder builder = new AlertDialog.Builder(pActivity)
                .setView(webView)
                .setPositiveButton(mLanguageValidateCancel.getDefClose(), null);
        if (pTitle != null) {
            builder.setTitle(pTitle);
        }
        builder.show();
    }

    /**
     * Action toward the purchase: fans get the in-app screen, managers the shop page.
     */
    public View.OnClickListener gotoIAP(final Activity pActivity) {
        // The choice is made at each click, not when the listener is built, so a role change in
        // between is honoured.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-manager inside MainActivity gets the in-app screen; a manager, or a
                // non-manager in any other activity, goes to the shop page.
                if (!MUser.isManager() && pActivity instanceof MainActivity) {
                    ((MainActivity) pActivity).navigateToFragment(new FragmentInApp());
                } else {
                    // Needs at least one stored ConfJsonUrl row; with none, get(0) throws
                    // IndexOutOfBoundsException.
                    ConfJsonUrl confJsonUrl = SugarRecord.find(ConfJsonUrl.class, null).get(0);
                    ActivitySocial.navigateToWV(pActivity, confJsonUrl.getDefObviNoShopUrl());
                }
            }
        };
    }
}
