/*
 * Lists the titles of every stored lyric and opens the add/edit screen, either empty or with the
 * tapped row's position. onCreateView inflates the layout, binds the views, fills the list and
 * sizes it. It then turns the host MainActivity's top-right icon into the add action and registers
 * this fragment for back navigation. The rows follow the order of mLyricList, so a row position is
 * also an index into that list. The floating add button is hidden, so adding goes through the
 * activity icon, and back leads to the manager detail screen.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.utils.Utils;

public class FragmentLyricsManagerList extends Fragment implements
        IVisuDatas, IBackNavigation
{
    @BindView(R.id.list_lyrics_lv)
    ListView mListView;

    @BindView(R.id.list_lyrics_fab_add)
    FloatingActionButton mFabAddLyric;
    private List<Lyric> mLyricList ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.lyric_list_manager, container, false);
        // Binding must come before fillVisuWithDatas, which sets the adapter on mListView.
        ButterKnife.bind(this, v);
        fillVisuWithDatas();

        // This runs after the adapter is set, so the height is measured from the rows just loaded.
        Utils.setListViewHeightBasedOnChildren(mListView);
        ((MainActivity) getActivity()).hideRightBot();
        ((MainActivity) getActivity()).showRightTop();
        ((MainActivity) getActivity()).showIconTopRight(R.drawable.common_ic_add);

        ((MainActivity) getActivity()).getIvRightTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentAddEditLyric());

            }
        });

        ((MainActivity) getActivity()).setBackNavigationImpl(this);
        // While the button is hidden, callbackClickFabAddLyric stays wired but cannot be reached
        // by a tap.
        mFabAddLyric.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void fillVisuWithDatas() {

        // No where clause is given, so every stored lyric is loaded; the list is kept to match
        // rows against positions.
        mLyricList = SugarRecord.find(Lyric.class, null);

        List<String> listViewValues = new ArrayList<String>();
        for (Lyric currentlyric : mLyricList)
        {
            // There is one title per lyric, in the same order: with three lyrics the rows are 0, 1
            // and 2, matching indexes 0 to 2 of mLyricList.
            listViewValues.add(currentlyric.getmTitle());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1,
                listViewValues.toArray(new String[listViewValues.size()]));
        mListView.setAdapter(adapter);
    }

    @OnClick(R.id.list_lyrics_fab_add)
    public void callbackClickFabAddLyric()
    {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentAddEditLyric(),
                null,
                null);
    }

    /**
     * Position 2 is sent as the string "2" under the key "POS_LYRIC"; it is a row index, not a
     * database id.
     */
    @OnItemClick(R.id.list_lyrics_lv)
    public void onItemClick(int position) {

        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentAddEditLyric(),
                "POS_LYRIC",
                String.valueOf(position));
    }

    /**
     * Back leads to FragmentManagerDetail with "LYRICS" under the key "manager_detail", not to the
     * previous fragment on a stack.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerDetail(),
                "manager_detail",
                "LYRICS");
    }
}
