/*
 * Shows one Exclu picked by its position. buildIhm reads the "POSITION" argument, loads the stored
 * rows through Exclu.order and takes the entry at that index, so the index must come from a list
 * built the same way, as FragmentExcluListe's is. That row fills the title, description, picture
 * and link views, and initializeDecor puts its title in the toolbar. A click on the link hands
 * getUrl's value to ActivitySocial.navigateToWV, and back slides to a new list screen.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * One exclusive content, chosen by argument "POSITION" (a String index into Exclu.order of the
 * stored rows): its title, description, picture and link. The link opens in the web view screen.
 */
public class FragmentExcluDetail extends NewAFragment {

    @Inject
    EventBus mEventBus;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;

    @BindView(R.id.exclu_detail_tv_title)
    TextView mTvTitle;
    @BindView(R.id.exclu_detail_tv_description)
    TextView mTvDescription;
    @BindView(R.id.exclu_detail_iv_image)
    ImageView mIvImage;
    @BindView(R.id.exclu_detail_tv_url)
    TextView mTvUrl;

    /**
     * Set only in buildIhm; initializeDecor and getUrl read it, so both rely on buildIhm having
     * run first.
     */
    private Exclu mExclu;

    public FragmentExcluDetail() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.exclu_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void buildIhm() {
        // The argument is a String: a missing or non-numeric value makes parseInt throw, and an
        // index past the end of the list makes get throw.
        int position = Integer.parseInt(getArguments().getString("POSITION"));
        List<Exclu> listExclu = Exclu.order(SugarRecord.find(Exclu.class, null));
        mExclu = listExclu.get(position);

        mTvTitle.setTypeface(mTypeface);
        mTvDescription.setTypeface(mTypeface);
        mTvTitle.setText(mExclu.getmTitle());
        mTvDescription.setText(mExclu.getmDescription());

        // With no picture URL the image view is taken out of the layout rather than left empty.
        if (mExclu.getmUrlImage() == null) {
            mIvImage.setVisibility(View.GONE);
        } else {
            Picasso.with(getActivity()).load(mExclu.getmUrlImage()).into(mIvImage);
        }

        String url = getUrl();
        // getUrl may return null (no link stored) or an empty string; either way the link view is
        // hidden, and a hidden view takes no clicks, so onClickUrl never runs without a link.
        if (url == null || url.isEmpty()) {
            mTvUrl.setVisibility(View.GONE);
        } else {
            mTvUrl.setText(url);
        }
    }

    /**
     * Audio contents keep their link in the audio URL, the others in the URL.
     */
    private String getUrl() {
        // A null type fails this equals test, so it falls through to the plain URL, as VIDEO and
        // IMAGE do.
        if (Exclu.TypeExclu.AUDIO.equals(mExclu.getmTypeExclu())) {
            return mExclu.getmUrlAudio();
        }
        return mExclu.getUrl();
    }

    @Override
    public void initializeDecor() {
        mDecorView.withToolbarColor("#000000")
                .withIconTopRight(R.drawable.common_ic_shortcut_home)
                .withRightBotEqualsSBProperty()
                .withTextToolbar(mExclu.getmTitle());
    }

    @OnClick(R.id.exclu_detail_tv_url)
    public void onClickUrl() {
        ActivitySocial.navigateToWV(getActivity(), getUrl());
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentExcluListe());
    }
}
