/*
 * Presenter of FragmentSettings. It works directly on the fragment's buttons and button fields to
 * apply the injected typeface and to fill the labels from the settings translations. It also shows
 * the manager-only entries according to the user's role and switches the clickable flag of every
 * button. It keeps the fragment passed to the constructor, so each call needs that fragment's
 * buttons to be set.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class PresenterSettings extends APresenter {

    @Inject
    LanguageSettings mLanguageSettings;
    @Inject
    Typeface mTypeface;
    @Inject
    ConfJsonUrl mConfJsonUrl;
    @Inject
    EventBus mEventBus;

    private FragmentSettings mView;

    public PresenterSettings(FragmentSettings view) {
        InjectorHelper.getGlobalComponent().inject(this);
        mView = view;
    }

    public void manageTypeface() {
        // getAllButtons is read again on each call, so the typeface goes to whatever buttons the
        // fragment returns at that moment.
        for (Button button : mView.getAllButtons()) {
            button.setTypeface(mTypeface);
        }
    }

    /**
     * Labels with no translation field stay in English.
     */
    public void setAllText() {
        mView.mBtnMyProfile.setText(mLanguageSettings.getDefProfile());
        mView.mBtnInApp.setText("Premium");
        mView.mBtnManager.setText("Manager");
        mView.mBtnStatistiques.setText("Statistics");
        mView.mBtnShare.setText("Rate and share");
        mView.mBtnDivers.setText(mLanguageSettings.getDefDivers());
    }

    /**
     * Only managers see the manager section and the statistics.
     */
    public void manageRoleVisibility() {
        // Computed once and applied to both buttons, so they are always shown or hidden together.
        // GONE also removes their layout space.
        int visibility = MUser.isManager() ? View.VISIBLE : View.GONE;
        mView.mBtnManager.setVisibility(visibility);
        mView.mBtnStatistiques.setVisibility(visibility);
    }

    public ConfJsonUrl getConfJsonUrl() {
        return mConfJsonUrl;
    }

    /**
     * Only the clickable flag changes, not the enabled state or the look. setAllButtonClickable
     * reverses it.
     */
    public void setAllButtonNonClickable() {
        for (Button button : mView.getAllButtons()) {
            button.setClickable(false);
        }
    }

    public void setAllButtonClickable() {
        for (Button button : mView.getAllButtons()) {
            button.setClickable(true);
        }
    }
}
