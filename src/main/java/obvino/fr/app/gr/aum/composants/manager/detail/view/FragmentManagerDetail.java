/*
 * Builds its form once in onCreateView from the presenter's answers. The feature record fills the
 * switch, the order field and the content button, and the list of page keys decides how many of
 * the two page fields stay visible, in key order. mUrlKeys ties both ends together, because
 * validate reads the fields back by the same index into a map for PresenterManagerDetail.save.
 * onResume takes the back handler and the toolbar from MainActivity each time the screen returns.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.view;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
 * Manager screen of one feature, given by argument "manager_detail" (a feature id): whether it is
 * shown, its order, the web pages of a web feature, and for lyrics and exclusive contents a button
 * to their list. It uses the manager_2et layout, hiding what it does not need.
 */
public class FragmentManagerDetail extends Fragment implements IBackNavigation {

    @BindView(R.id.feature_detail_switch)
    Switch mSwitchShown;
    @BindView(R.id.manager_detail_btnleft)
    Button mBtnContent;
    @BindView(R.id.manager_detail_btnright)
    Button mBtnRight;
    @BindView(R.id.getgallery_btn)
    Button mBtnGetGallery;
    @BindView(R.id.manager_roworder_til_order)
    TextInputLayout mTilOrder;
    @BindView(R.id.manager_row_change_order_et_number)
    EditText mEtOrder;
    @BindView(R.id.manager_sociaux_til1)
    TextInputLayout til1;
    @BindView(R.id.manager_sociaux_til2)
    TextInputLayout til2;
    @BindView(R.id.manager_sociaux_et1)
    EditText et1;
    @BindView(R.id.manager_sociaux_et2)
    EditText et2;
    @BindView(R.id.manager_row_change_order_btn_ok)
    Button mBtnValidate;
    @BindView(R.id.manager_detail_cancel)
    Button mBtnCancel;

    private PresenterManagerDetail mPresenter;
    private String mFeatureId;
    private Feature mFeature;
    private List<String> mUrlKeys;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.manager_2et, container, false);
        ButterKnife.bind(this, v);
        // The presenter must exist before the feature lookup below.
        mPresenter = new PresenterManagerDetail(this);

        // FragmentFeaturesListManager passes the feature id under this key through
        // navigateToAnotherFragment.
        mFeatureId = getArguments().getString("manager_detail");
        mFeature = mPresenter.getFeature(mFeatureId);
        // Only the left button is used here, for the content list.
        mBtnRight.setVisibility(View.GONE);
        mBtnGetGallery.setVisibility(View.GONE);

        mTilOrder.setHint(mPresenter.getTextOrder());
        mBtnValidate.setText(mPresenter.getTextValidate());
        mBtnCancel.setText(mPresenter.getTextCancel());
        if (mFeature != null) {
            mSwitchShown.setText(mFeature.getmName());
            mSwitchShown.setChecked(mFeature.ismShown());
            // Written in decimal so that the presenter's parseInt reads the same number back when
            // the field is left unchanged.
            mEtOrder.setText(String.valueOf(mFeature.getmOrder()));
            mBtnContent.setText(mFeature.getmName());
        } else {
            // Back from the lyrics manager's list before any feature is stored: nothing to save.
            mSwitchShown.setVisibility(View.GONE);
            mTilOrder.setVisibility(View.GONE);
            mBtnValidate.setVisibility(View.GONE);
        }
        // Kept only for LYRICS and EXCLU; its text is set only when the feature was found.
        if (!mPresenter.hasContentList(mFeatureId)) {
            mBtnContent.setVisibility(View.GONE);
        }

        // One field per web page: NEWS and MEDIA have two, the other web features one.
        mUrlKeys = mPresenter.getUrlKeys(mFeatureId);
        TextInputLayout[] tils = {til1, til2};
        EditText[] ets = {et1, et2};
        // Example: "STREAM" gives one key, so the first field shows the feature name and the
        // stream address and the second layout is hidden; "LYRICS" gives none and hides both.
        for (int i = 0; i < tils.length; i++) {
            if (i < mUrlKeys.size()) {
                tils[i].setHint(mPresenter.getUrlHint(mUrlKeys.get(i), mFeature));
                ets[i].setText(mPresenter.getUrl(mUrlKeys.get(i)));
            } else {
                tils[i].setVisibility(View.GONE);
            }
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
        // Done on every resume, so returning to this screen takes the back button again.
        main.setBackNavigationImpl(this);
        main.setToolbarColor("#000000");
        if (mFeature != null) {
            main.setToolbarTitle(mFeature.getmName());
        }
        main.showIconTopRight(R.drawable.common_ic_shortcut_home);
    }

    @OnClick(R.id.manager_row_change_order_btn_ok)
    public void onClickValidate() {
        // Insertion order keeps the keys in the order that getUrlKeys gave.
        Map<String, String> urls = new LinkedHashMap<>();
        EditText[] ets = {et1, et2};
        // Bounded by the key count, which is at most two, so only visible fields are read; an
        // emptied field is sent as an empty string.
        for (int i = 0; i < mUrlKeys.size(); i++) {
            urls.put(mUrlKeys.get(i), ets[i].getText().toString());
        }
        // The validate button is gone when mFeature is null, so a feature is passed here.
        mPresenter.save(mFeature, mSwitchShown.isChecked(), mEtOrder.getText().toString(), urls);
    }

    @OnClick(R.id.manager_detail_btnleft)
    public void onClickContent() {
        MainActivity main = (MainActivity) getActivity();
        if ("LYRICS".equals(mFeatureId)) {
            main.replaceFragmentWithAnimation(new FragmentLyricsManagerList());
        } else if ("EXCLU".equals(mFeatureId)) {
            // Unlike lyrics, exclusive contents get an argument: MANAGER_IN_EXCLU set to "true".
            main.navigateToAnotherFragment(new FragmentExcluListe(), "MANAGER_IN_EXCLU", "true");
        }
    }

    @OnClick(R.id.manager_detail_cancel)
    public void onClickCancel() {
        backNavigation();
    }

    /**
     * Cancel and back both return to a new list, whose build scrolls to oldPosToScroll.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentFeaturesListManager());
    }
}
