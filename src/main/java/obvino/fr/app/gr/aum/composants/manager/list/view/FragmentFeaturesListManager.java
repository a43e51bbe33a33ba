/*
 * Reads every stored Feature, sorts the list by order and hands it to AdapterListFeatures, with
 * this fragment as the click listener. A clicked position serves two purposes: it finds the
 * feature in the same sorted list, and it becomes the static scroll mark that the next build
 * restores.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.orm.SugarRecord;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Manager list of the stored features, by order. A row opens FragmentManagerDetail for that
 * feature id.
 */
public class FragmentFeaturesListManager extends NewAFragment implements AdapterListFeatures.OnFeatureClickListener {

    /**
     * Row to show first when the list is built again, so coming back keeps the place.
     */
    public static int oldPosToScroll = 0;

    @Inject
    LanguageManager mLanguageManager;

    @BindView(R.id.manager_features_list_rv)
    RecyclerView mRecyclerView;

    private List<Feature> mListFeatures;

    public FragmentFeaturesListManager() {
        // Injecting in the constructor makes mLanguageManager ready before initializeDecor reads
        // it.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.manager_features_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void buildIhm() {
        // A null where clause makes Sugar return all rows.
        mListFeatures = SugarRecord.find(Feature.class, null);
        Collections.sort(mListFeatures, new Comparator<Feature>() {
            @Override
            public int compare(Feature f1, Feature f2) {
                // Ascending: orders 3 and 1 give 2, so the order-1 feature comes first; equal
                // orders keep their stored order, because Collections.sort is stable.
                return f1.getmOrder() - f2.getmOrder();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(new AdapterListFeatures(mListFeatures, this));
        // Example: after row 5 was opened, a rebuilt list starts with row 5 in view.
        layoutManager.scrollToPosition(oldPosToScroll);
    }

    @Override
    public void initializeDecor() {
        mDecorView.withTextToolbar(mLanguageManager.getDefManageFeatures())
                .withToolbarColor("#000000")
                .withIconTopRight(R.drawable.common_ic_shortcut_home)
                .withRightBotEqualsSBProperty();
    }

    @Override
    public void onFeatureClick(int position) {
        // Saved before leaving, for the next build.
        oldPosToScroll = position;
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerDetail(),
                "manager_detail", mListFeatures.get(position).getmFeatureId());
    }

    /**
     * Back leaves the manager list for FragmentManagerIntermediaire.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentManagerIntermediaire());
    }
}
