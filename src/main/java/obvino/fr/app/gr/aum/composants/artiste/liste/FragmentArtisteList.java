/*
 * Lists artist names from the injected shared event list, filtered by the concert code argument,
 * in a plain one-line adapter. newInstance stores the arguments; buildIhm runs from
 * NewAFragment.onCreateView after the views are bound, and backNavigation reads the same arguments
 * to choose between reopening the tour detail activity and sliding back to the home fragment.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Artists of one concert: the events of the shared list whose concert code is "CODE_CONCERT".
 * Opened from the tour detail ("FROM" = "AGENDA"), back returns to that detail at "POSITION".
 */
public class FragmentArtisteList extends NewAFragment {

    @Inject
    List<EventParse> mListEventParse;
    @Inject
    AFragmentHome mFragmentHome;

    @BindView(R.id.artiste_list_lv)
    ListView mListView;

    public FragmentArtisteList() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Arguments go through the Bundle so they survive the fragment being recreated by the system.
     */
    public static FragmentArtisteList newInstance(int pPosition, String pFrom, String pCodeConcert) {
        FragmentArtisteList f = new FragmentArtisteList();
        Bundle b = new Bundle();
        b.putInt("POSITION", pPosition);
        b.putString("FROM", pFrom);
        b.putString("CODE_CONCERT", pCodeConcert);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getIdLayout() {
        return R.layout.artiste_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void buildIhm() {
        String codeConcert = getArguments().getString("CODE_CONCERT");
        List<String> names = new ArrayList<>();
        for (EventParse event : mListEventParse) {
            // A null code keeps every event; with code "C1", only events whose concert code is
            // "C1" appear, in list order.
            if (codeConcert == null || codeConcert.equals(event.getmCodeConcert())) {
                names.add(event.getmName());
            }
        }
        mListView.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1, names));
    }

    @Override
    public void initializeDecor() {
        // Black toolbar with the home shortcut icon; the bottom-right corner follows SBLogic's
        // maker-link rule.
        mDecorView.withToolbarColor("#000000")
                .withIconTopRight(R.drawable.common_ic_shortcut_home)
                .withRightBotEqualsSBProperty();
    }

    @Override
    public void backNavigation() {
        if ("AGENDA".equals(getArguments().getString("FROM"))) {
            Intent intent = new Intent(getActivity(), ActivityDetailTour.class);
            intent.putExtra("POSITION", getArguments().getInt("POSITION"));
            startActivity(intent);
            // Finishing the host removes it from the back stack, so back from the detail does not
            // land on this list again.
            getActivity().finish();
        } else {
            ((MainActivity) getActivity()).exitSlideLeftEnterFadeIn(mFragmentHome);
        }
    }
}
