/*
 * Shows one stored lyric, chosen by position, on a screen styled from the app configuration.
 * newInstance stores the position in the arguments, and the constructor injects the dependencies.
 * onCreateView binds the views, styles them in buildIhm, then loads the titled lyrics, sorts them
 * by title and displays the one at that position. In manager mode the edit button reopens
 * MainActivity to edit that lyric by title. The bottom-right image opens a shop page.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.UiUtils;

import timber.log.Timber;

public class FragmentDetailLyrics extends Fragment implements IVisuDatas, IVisuBuild {

    @BindView(R.id.fragment_timeline_tv_toolbar)
    TextView tvToolbarTitle;
    @BindView(R.id.detail_lyrics_title)
    TextView tvTitleLyric;
    @BindView(R.id.detail_lyrics_content)
    TextView tvContentLyric;
    @BindView(R.id.detail_lyrics_fab_edit)
    FloatingActionButton fab;
    @BindView(R.id.tour_detail_ll_toolbar)
    LinearLayout llToolbar;

    @BindView(R.id.squelette_iv_bas_droit)
    ImageView mIvRightBot;


    @Inject
    Typeface        mTypeface;
    @Inject
    SBLogic         mSBLogic;
    @Inject
    UiUtils         mUiUtils;
    @Inject
    ParseConfig     mParseConfig;

    private Lyric mCurrentLyric;

    public FragmentDetailLyrics() {
        // Injection runs in the constructor, so the injected fields are ready before onCreateView;
        // the global component must already exist.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lyrics_detail, container, false);
        // Binding must come before buildIhm and fillVisuWithDatas, because both write to the bound
        // views.
        ButterKnife.bind(this, v);
        buildIhm();
        fillVisuWithDatas();
        return v;
    }

    /**
     * pos is an index into the title-sorted list of lyrics with a non-empty title.
     */
    public static FragmentDetailLyrics newInstance(int pos) {
        FragmentDetailLyrics f = new FragmentDetailLyrics();
        Bundle b = new Bundle();
        b.putInt("POSITION", pos);
        f.setArguments(b);
        return f;
    }

    @OnClick(R.id.detail_lyrics_fab_edit)
    public void callbackFab() {
        // The edit target is passed by title, so it relies on fillVisuWithDatas having set
        // mCurrentLyric.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "LYRICS_AS_MANAGER");
        intent.putExtra("LYRICS_TO_EDIT", mCurrentLyric.getmTitle());
        startActivity(intent);
        // Finishing the host activity means Back does not return to this detail screen after the
        // editor opens.
        getActivity().finish();
    }

    @Override
    public void fillVisuWithDatas() {
        // Requires arguments set by newInstance.
        int posLyric = getArguments().getInt("POSITION");

        // Loads the stored lyrics that have a title, the rows the list screen shows, so that a
        // position means the same lyric on both screens; the only ordering is the sort below.
        List<Lyric> lyricList = Lyric.find(Lyric.class, "m_title != ?", "");

        Timber.tag("INFO_PRATIQUE").i("mlyrics : " + lyricList);
        if (lyricList != null) {
            if (!lyricList.isEmpty()) {
                // String.compareTo is case-sensitive, so uppercase titles come first: "Zebra"
                // sorts before "apple", because 'Z' (90) is less than 'a' (97).
                Collections.sort(lyricList, new Comparator<Lyric>() {
                    @Override
                    public int compare(Lyric object1, Lyric object2) {
                        return object1.getmTitle().compareTo(object2.getmTitle());
                    }
                });
            }

            // posLyric must be within 0..size-1; an empty list or a stale position throws
            // IndexOutOfBoundsException here.
            mCurrentLyric = lyricList.get(posLyric);

            tvTitleLyric.setText(mCurrentLyric.getmTitle());
            tvContentLyric.setText(mCurrentLyric.getmContent());
        }
    }

    @Override
    public void buildIhm() {
        // The injected typeface is applied to both lyric text views.
        tvContentLyric.setTypeface(mTypeface);
        tvTitleLyric.setTypeface(mTypeface);

        // The toolbar is set up from the stored LYRICS feature row.
        Feature feature = Select.from(Feature.class).where(Condition.prop("featureid").eq("LYRICS")).first();
        mUiUtils.manageToolbar(tvToolbarTitle, feature, false);
        // getmCouleurApp must be a string Color.parseColor accepts, such as "#rrggbb". The white
        // test below ignores case, so "#FFFFFF" is white too.
        llToolbar.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

        //Couleur d'application blanche : titre en noir pour rester lisible
        if(mParseConfig.getmCouleurApp().equalsIgnoreCase("#ffffff")) {
            tvTitleLyric.setTextColor(Color.parseColor("#000000"));
        }
        //Image du coin inférieur droit selon l'application
        if(mSBLogic.isNoObvino()) {
            if(getActivity() != null) {
                Picasso.with(getActivity()).load(R.drawable.common_coin_inferieur_droit_empty_319x201).into(mIvRightBot);
            } else {
                mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.common_coin_inferieur_droit_empty_319x201));
            }
        } else {
            if(mSBLogic.isAECMApp()) {
                if (getActivity() != null) {
                    Picasso.with(getActivity()).load(R.drawable.coin_inferieur_droit_ec).into(mIvRightBot);
                } else {
                    mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_inferieur_droit_ec));
                }
            } else {
                //Sinon image par défaut
                if (getActivity() != null) {
                    Picasso.with(getActivity()).load(R.drawable.common_coin_inferieur_sb).into(mIvRightBot);
                } else {
                    mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.common_coin_inferieur_sb));
                }
            }
        }


        // The host must be an ActivityDetailLyric; any other activity makes this cast throw
        // ClassCastException.
        if(((ActivityDetailLyric) getActivity()).isManager()) {
            // The edit button is tinted white, made clickable and shown only in manager mode.
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white_obvino)));
            fab.setClickable(true);
            fab.setVisibility(View.VISIBLE);
        } else {
            // Outside manager mode the button is removed from layout and cannot be clicked.
            fab.setClickable(false);
            fab.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; this screen needs no extra decoration.
     */
    @Override
    public void initializeDecor() {

    }

    /**
     * Opens a shop URL from the first stored ConfJsonUrl row, so at least one row must exist. AGM
     * apps use getDefObviNoShopUrl; the others use getDefSoundEventAppShopUrl.
     */
    @OnClick(R.id.squelette_iv_bas_droit)
    public void onClickBottomRight() {
        if(mSBLogic.isAGMApp()) {
            ActivitySocial.navigateToWV(getActivity(), ConfJsonUrl.find(ConfJsonUrl.class, null).get(0).getDefObviNoShopUrl()) ;
        } else {
            ActivitySocial.navigateToWV(getActivity(), ConfJsonUrl.find(ConfJsonUrl.class, null).get(0).getDefSoundEventAppShopUrl()) ;
        }
    }
}
