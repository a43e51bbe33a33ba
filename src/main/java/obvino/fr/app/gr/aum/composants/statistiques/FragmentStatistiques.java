/*
 * Shows two counts from the shared Statistique model, users and premium users, each after its
 * translated label. onCreateView binds the views and fills them from the model's current values.
 * When online it then asks StatistiqueApi to refresh the model; offline it posts a no-internet
 * snackbar event instead. Between onStart and onStop the fragment listens on the bus and redraws
 * when a RefreshEvent for Statistique arrives. On resume it takes over MainActivity's toolbar and
 * back handling, and back slides to a new FragmentSettings.
 */
package obvino.fr.app.gr.aum.composants.statistiques;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.StatistiqueApi;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Statistics of the app (users, premium users). The shared Statistique model is shown at once and
 * shown again when the fetch posts its RefreshEvent.
 */
public class FragmentStatistiques extends Fragment implements IBackNavigation {

    @Inject
    LanguageStatistiques mLanguageStatistiques;
    @Inject
    Typeface mTypeface;
    @Inject
    SBLogic mSBLogic;
    @Inject
    EventBus mEventBus;
    @Inject
    StatistiqueApi mStatistiqueApi;
    /**
     * The same instance is passed to fetch, so fillVisu reads whatever the API has written into
     * it.
     */
    @Inject
    Statistique mStatistique;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    LanguageWarning mLanguageWarning;

    @BindView(R.id.statistiques_tv_nb_users)
    TextView mTvNbUsers;
    @BindView(R.id.statistiques_tv_nb_premium)
    TextView mTvNbPremium;

    public FragmentStatistiques() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.statistiques, container, false);
        ButterKnife.bind(this, v);
        mTvNbUsers.setTypeface(mTypeface);
        mTvNbPremium.setTypeface(mTypeface);
        // Shows the values already in the model straight away, 0 and 0 for a model never filled,
        // before any fetch completes.
        fillVisu();

        if (mNetworkManager.isConnected()) {
            mStatistiqueApi.fetch(mStatistique);
        } else {
            // Offline, the last known values stay on screen and only the message is posted, for
            // whichever bus subscriber shows snackbars.
            mEventBus.post(new SnackbarToShowEvent(mLanguageWarning.getDefNoInternet()));
        }
        return v;
    }

    private void fillVisu() {
        // Each line is the label, " : " and the count. Example: label Users and 42 give "Users :
        // 42".
        mTvNbUsers.setText(mLanguageStatistiques.getDefNbUsers() + " : " + mStatistique.getmNbUsers());
        mTvNbPremium.setText(mLanguageStatistiques.getDefNbPremium() + " : " + mStatistique.getmNbPremium());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so a refresh posted while the fragment is stopped is not
        // received.
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);
        super.onStop();
    }

    /**
     * Not a NewAFragment, so it registers itself as the back handler and sets the chrome itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        MainActivity main = (MainActivity) getActivity();
        main.setBackNavigationImpl(this);
        main.setToolbarColor("#000000");
        main.setToolbarTitle(mLanguageStatistiques.getDefTitle());
        main.showIconTopRight(R.drawable.common_ic_shortcut_home);
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent pRefreshEvent) {
        Timber.i("onRefreshEvent: " + pRefreshEvent.getType());
        // The class check ignores refreshes for other models. The null check skips drawing when
        // the views are not bound.
        if (pRefreshEvent.getType() == Statistique.class && mTvNbUsers != null) {
            fillVisu();
        }
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentSettings());
    }
}
