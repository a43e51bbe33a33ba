package obvino.fr.app.gr.aum.composants.manager.detail.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList;
import obvino.fr.app.gr.aum.core.features.Feature;

/**
 * Manager screen of one feature, given by argument "manager_detail" (a feature id). Features with
 * editable contents (lyrics, exclusive contents) get a button to their list.
 */
public class FragmentManagerDetail extends Fragment implements IBackNavigation {

    @BindView(R.id.manager_detail_tv_name)
    TextView mTvName;
    @BindView(R.id.manager_detail_btn_content)
    Button mBtnContent;

    private PresenterManagerDetail mPresenter;
    private String mFeatureId;
    private Feature mFeature;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.manager_detail, container, false);
        ButterKnife.bind(this, v);
        mPresenter = new PresenterManagerDetail();

        mFeatureId = getArguments().getString("manager_detail");
        mFeature = mPresenter.getFeature(mFeatureId);
        if (mFeature != null) {
            mTvName.setText(mFeature.getmName());
            mBtnContent.setText(mFeature.getmName());
        }
        if (!mPresenter.hasContentList(mFeatureId)) {
            mBtnContent.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Not a NewAFragment, so it registers itself as the back handler and sets the chrome itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity main = (MainActivity) getActivity();
        main.setBackNavigationImpl(this);
        main.setToolbarColor("#000000");
        if (mFeature != null) {
            main.setToolbarTitle(mFeature.getmName());
        }
        main.showIconTopRight(R.drawable.common_ic_shortcut_home);
    }

    @OnClick(R.id.manager_detail_btn_content)
    public void onClickContent() {
        MainActivity main = (MainActivity) getActivity();
        if ("LYRICS".equals(mFeatureId)) {
            main.replaceFragmentWithAnimation(new FragmentLyricsManagerList());
        } else if ("EXCLU".equals(mFeatureId)) {
            main.navigateToAnotherFragment(new FragmentExcluListe(), "MANAGER_IN_EXCLU", "true");
        }
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentFeaturesListManager());
    }
}
