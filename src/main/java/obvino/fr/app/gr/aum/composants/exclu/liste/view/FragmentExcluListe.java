/*
 * Lists the stored Exclu rows in Exclu.order and routes clicks by mode. buildIhm reads the
 * MANAGER_IN_EXCLU argument into mIsManager, which then decides the toolbar icon, where a row
 * click goes and where back leads. A row click passes the row index as a String argument:
 * "POSITION" for FragmentExcluDetail, or "MANAGER_EXCLU" for FragmentManagerExclu. Between onStart
 * and onStop the fragment listens on the event bus and rebuilds its adapter whenever a
 * RefreshEvent for Exclu arrives, such as those ExcluApiParse posts after changing the stored
 * rows.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * List of the stored exclusive contents, in Exclu.order. Fans open the detail; a manager (argument
 * MANAGER_IN_EXCLU = "true") opens the edit screen, or a new one from the top-right icon.
 */
public class FragmentExcluListe extends NewAFragment implements AdapterListeExclu.OnExcluClickListener {

    @Inject
    EventBus mEventBus;
    @Inject
    ExcluApiParse mExcluApi;
    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    LanguageWarning mLanguageWarning;

    @BindView(R.id.exclu_list_rv)
    RecyclerView mRecyclerView;

    /**
     * False unless arguments exist and hold exactly "true"; any other value, or null arguments,
     * gives fan mode.
     */
    private boolean mIsManager;

    public FragmentExcluListe() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.exclu_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void buildIhm() {
        mIsManager = getArguments() != null && "true".equals(getArguments().getString("MANAGER_IN_EXCLU"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fillList();
    }

    /**
     * Same list and order as FragmentManagerExclu and FragmentExcluDetail use to read a position.
     */
    private void fillList() {
        List<Exclu> listExclu = Exclu.order(SugarRecord.find(Exclu.class, null));
        // A new adapter is set each time rather than the old one being updated, so each refresh
        // shows the rows as stored at that moment.
        mRecyclerView.setAdapter(new AdapterListeExclu(listExclu, this));
    }

    @Override
    public void initializeDecor() {
        // Looks up the local Feature row with id EXCLU for the toolbar title; when there is none,
        // no title is set here.
        Feature feature = Select.from(Feature.class).where(Condition.prop("featureid").eq("EXCLU")).first();
        mDecorView.withToolbarColor("#000000").withRightBotEqualsSBProperty();
        if (feature != null) {
            mDecorView.withTextToolbar(feature.getmName());
        }
        if (mIsManager) {
            // In manager mode the top-right icon becomes an add button, and its click opens
            // FragmentManagerExclu with no position argument.
            mDecorView.withIconTopRight(R.drawable.common_ic_add);
            ((MainActivity) getActivity()).getIvRightTop().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentManagerExclu());
                }
            });
        } else {
            mDecorView.withIconTopRight(R.drawable.common_ic_shortcut_home);
        }
    }

    @Override
    public void onExcluClick(int position) {
        // The adapter index is turned into a String because navigateToAnotherFragment takes a
        // String value; the target screens parse it back.
        if (mIsManager) {
            ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerExclu(),
                    "MANAGER_EXCLU", String.valueOf(position));
        } else {
            ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentExcluDetail(),
                    "POSITION", String.valueOf(position));
        }
    }

    @Override
    public void backNavigation() {
        // A manager goes back to the manager detail for the EXCLU feature; a fan goes back to the
        // injected home fragment.
        if (mIsManager) {
            ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerDetail(),
                    "manager_detail", "EXCLU");
        } else {
            ((MainActivity) getActivity()).exitSlideLeftEnterFadeIn(mFragmentHome);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no event reaches the fragment after it has
        // stopped.
        mEventBus.unregister(this);
        super.onStop();
    }

    /**
     * An add, update or delete of an Exclu ends with a refresh; the list is read again.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent pRefreshEvent) {
        Timber.i("onRefreshEvent: " + pRefreshEvent.getType());
        // Class objects are compared by identity; while the views are not yet bound mRecyclerView
        // is null, and the refresh is skipped.
        if (pRefreshEvent.getType() == Exclu.class && mRecyclerView != null) {
            fillList();
        }
    }
}
