/*
 * Fills the two home grids of an artist app from one presenter: the standard zone gets the
 * features returned for false, and the fan zone those returned for true. When the fan-zone list is
 * empty, its separator and grid are hidden. initPresenter has to run before
 * displayAllGoodFeatures, which reads mPresenterHomeArtists. Each grid's click listener passes the
 * clicked Feature back to the presenter.
 */
package obvino.fr.app.gr.aum.composants.home.standardandfanzone;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.List;

import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;
import obvino.fr.app.gr.aum.composants.home.presenter.PresenterHomeArtists;
import obvino.fr.app.gr.aum.core.features.Feature;

/**
 * Home of an artist or group app. Injection is done by AFragmentHome's constructor; this class
 * declares no injected members.
 */
public class FragmentHomeArtists extends AFragmentHomeStandardAndFanZone {

    private PresenterHomeArtists mPresenterHomeArtists;

    @Override
    protected void initPresenter() {
        mPresenterHomeArtists = new PresenterHomeArtists(this);
    }

    @Override
    public void displayAllGoodFeatures() {
        fillGrid(mExpandStandardZone, mPresenterHomeArtists.getFeatures(false));

        List<Feature> fanZone = mPresenterHomeArtists.getFeatures(true);
        // The separator image and the fan-zone grid share one visibility, so an empty fan zone
        // leaves no separator behind.
        int visibilityFanZone = fanZone.isEmpty() ? View.GONE : View.VISIBLE;
        ivFanZone.setVisibility(visibilityFanZone);
        mAppsGridFanZone.setVisibility(visibilityFanZone);
        fillGrid(mAppsGridFanZone, fanZone);
    }

    private void fillGrid(GridView grid, final List<Feature> features) {
        grid.setAdapter(new AdapterHome(getActivity(), features));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that was given to this grid's adapter, since the
                // listener closes over features.
                mPresenterHomeArtists.onClickFeature(features.get(position));
            }
        });
    }
}
