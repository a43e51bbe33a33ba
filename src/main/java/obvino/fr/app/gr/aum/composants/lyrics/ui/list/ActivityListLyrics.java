package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.parse.ParseObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.UiUtils;

import timber.log.Timber;

/**
 * Lyrics list screen. It shows the locally stored lyrics at once and refreshes them from the
 * remote API at most once per process unless the user pulls to refresh.
 */
public class ActivityListLyrics extends Activity implements IVisuDatas {

    // VIEWS
    @BindView(R.id.fragment_home_ll_toolbar) LinearLayout mLLToolbar;
    @BindView(R.id.list_lyrics_lv) ListView mListView;
    @BindView(R.id.fragment_timeline_tv_toolbar) TextView mTvToolbarTitle; // Toolbar c'est une textview donc ok les annotations
    @BindView(R.id.squelette_iv_bas_droit) ImageView mIvRightBot;
    @BindView(R.id.squelette_iv_btn_haut_droit) ImageView mIvRightTop;
    @BindView(R.id.squelette_iv_haut_gauche) ImageView mIvLeftTop;
    @BindView(R.id.iv_nodata) ImageView mIvNodata;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout; // RAFFRAICHISSEMENT PAR LE HAUT DE L ECRAN
    @BindView(R.id.ll_view) LinearLayout ll_view;
    // ATTRIBUTS
    private Feature mCurrentFeature;
    private boolean mIsManager = false;
    /**
     * Static, so it lives as long as the process and not just this activity. It is set only when a
     * fetch actually starts, so opening the screen offline lets the next opening try again.
     */
    public static boolean isAlreadyUpdatedLyricsForThisSession = false;

    // JEDI
    @Inject SBLogic mSBLogic;
    @Inject EventBus mEventBus;
    @Inject IModelRemoteApi<Lyric, ParseObject> mLyricApi;
    @Inject UiUtils mUiUtils;
    @Inject LanguageWarning mLanguageWarning;
    @Inject NetworkManager mNetworkManager;

    public ActivityListLyrics() {
        // Injection happens in the constructor so that mEventBus and the other fields exist before
        // registering. Registering here means a RefreshEvent can reach this instance before
        // onCreate has bound the views.
        InjectorHelper.getGlobalComponent().inject(this);
        mEventBus.register(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_list);
        // Must come before initDecor and fillVisuWithDatas, which both touch the bound views.
        ButterKnife.bind(this);
        initDecor();
        // Read before the first fill, which keeps the list for a manager.
        mIsManager = getIntent().getBooleanExtra("IS_MANAGER", false);
        // The stored rows are shown first, so the list is not empty while the remote fetch runs.
        fillVisuWithDatas();
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        if (!ActivityListLyrics.isAlreadyUpdatedLyricsForThisSession) {
            // Only the first opening in a process fetches automatically; later openings rely on
            // the database or a pull to refresh.
            onRefresh();
        }
    }

    /**
     * Registered since construction; a finished screen no longer takes the bus's events.
     */
    @Override protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    public void onRefresh() {
        Timber.i("onRefresh: ");
        if (mNetworkManager.isConnected()) {
            isAlreadyUpdatedLyricsForThisSession = true;
            swipeRefreshLayout.setRefreshing(true);
            mLyricApi.fetch();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            mEventBus.post(new SnackbarToShowEvent(mLanguageWarning.getDefNoInternet()));
        }
    }

    /**
     * Reached when the fetch posts a RefreshEvent for Lyric. The list is rebuilt from the
     * database, not from the event, so it assumes the fetch has already saved its rows.
     */
    @Subscribe public void onRefreshLyrics(RefreshEvent<Lyric> lyricsRefreshEvent) {
        // si OK afficher le resultat
        Timber.i("onRefreshLyrics: ");
        swipeRefreshLayout.setRefreshing(false);
        fillVisuWithDatas();
    }

    /**
     * This screen is not hosted by MainActivity, so it shows the snackbars itself.
     */
    @Subscribe public void onSnackbarToShowEvent(SnackbarToShowEvent pSnackbarToShowEvent) {
        Snackbar.make(ll_view, pSnackbarToShowEvent.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    // RECUP DES WIDGETS, TRADUCTIONS ET IMAGES
    private void initDecor() {
        // CHARGEMENT DU TITRE DS LA TOOLBAR
        // textview car toolbar demande un truc qui dérive de viewgroup et on a pas ça
        mCurrentFeature = Select.from(Feature.class).where(
                Condition.prop("featureid").eq("LYRICS")).first();
        mUiUtils.manageToolbar(mTvToolbarTitle, mCurrentFeature, false);
        List<ConfFeatureApp> confFeatureApps = SugarRecord.find(ConfFeatureApp.class, null);
        // Assumes at least one ConfFeatureApp row. An empty table throws IndexOutOfBoundsException
        // here.
        ConfFeatureApp confFeatureApp = confFeatureApps.get(0);
        if (confFeatureApp.ismNoObvino()) {
            Picasso.with(this)
                    .load(R.drawable.common_coin_inferieur_droit_empty_319x201)
                    .into(mIvRightBot);
        } else {
            // If the app is neither AECM nor AGM, mIvRightBot keeps the image from its layout.
            if (mSBLogic.isAECMApp()) {
                Picasso.with(this)
                        .load(R.drawable.coin_inferieur_droit_ec)
                        .into(mIvRightBot);
            } else if (mSBLogic.isAGMApp()) {
                Picasso.with(this)
                        .load(R.drawable.common_coin_inferieur_sb)
                        .into(mIvRightBot);
            }
        }
        //  SUSPENSION AFFICHAGE IMAGE MESSAGE
        mIvRightBot.setVisibility(View.VISIBLE);
        // Restores everything noData hid, because fillVisuWithDatas calls initDecor again on every
        // refresh.
        mLLToolbar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.VISIBLE);
        mIvLeftTop.setVisibility(View.VISIBLE);
        mIvRightTop.setVisibility(View.VISIBLE);
        mIvNodata.setVisibility(View.GONE);
    }

    @Override protected void onResume() {
        // DISPO POUR EDITER -> LES PRODS INITIALES SONT SUR L'ECRAN POUR CLIQUER DESSUS
        // Récup de la vue qui appelle et qui met le flag edit
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // onCreate has already read it too, before the first fillVisuWithDatas call.
            mIsManager = extras.getBoolean("IS_MANAGER");
        }
        super.onResume();
    }

    @Override public void onBackPressed() {
        if (mIsManager) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("NAVIGATION_TO", "MANAGER_FEATURE_LYRICS");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("NAVIGATION_TO", "HOME");
            startActivity(intent);
        }
        // Finishing means this screen is not left under the MainActivity just started.
        finish();
    }

    @OnItemClick(R.id.list_lyrics_lv) public void onItemClick(int position) {
        Intent intent = new Intent(
                getApplication(),
                ActivityDetailLyric.class);
        // Holds a position in the displayed, filtered list, not a database id.
        intent.putExtra("LYRIC_TO_EDIT", position);
        // The position indexes mLyricList, which matches the adapter row for row. With stored
        // titles "B", "" and "A", the list has two rows after the empty title is dropped, and
        // position 1 is the second of them.
        intent.putExtra("TITLE_LYRIC", mLyricList.get(position).getmTitle());
        intent.putExtra("OBJECT_ID", mLyricList.get(position).getObjectId());
        startActivity(intent);
        finish();
    }

    private List<Lyric> mLyricList;

    @Override public void fillVisuWithDatas() {
        // RECHERCHE DES DATAS A LA SOURCE - RECHERCHE EN BDD
        mLyricList = SugarRecord.find(Lyric.class, null);
        Timber.tag("INFO_PRATIQUE").i("mlyrics : " + mLyricList);
        initDecor();
        if (mLyricList == null || mLyricList.size() == 0) {
            if (!mIsManager) {
                // For a manager the empty list stays visible instead of the placeholder.
                noData();
            }
        } else {
            // Rows with a null or empty title are dropped, and mLyricList is replaced so that
            // click positions stay aligned with the rows shown.
            mLyricList = Lyric.orderByTitle(mLyricList);
            List<String> listViewValues = new ArrayList<>();
            List<Lyric> displayedLyrics = new ArrayList<>();
            for (Lyric currentlyric : mLyricList) {
                // Filtre cas par cas
                if (currentlyric.getmTitle() != null && !currentlyric.getmTitle().isEmpty()) {
                    listViewValues.add(currentlyric.getmTitle());
                    displayedLyrics.add(currentlyric);
                }
            }
            // Les positions du clic correspondent aux lyrics affichees
            mLyricList = displayedLyrics;
            // NODATA ou pas via listViewValues
            if (!listViewValues.isEmpty()) {
                // COMMENT PLACER DES DATAS DS LES UI ELEMENTS
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        this,
                        android.R.layout.simple_list_item_1,
                        android.R.id.text1,
                        listViewValues.toArray(new String[listViewValues.size()
                        ]));
                mListView.setAdapter(adapter); // Affichage non vide de l'écran
            } else if (!mIsManager) {
                noData();
            }
        }
    }
    // A PROPOS DE LA SUSPENSION DE LAFFICHAGE EN CAS DE NODATA
    private void noData() {
        // FILET MESSAGE DATA NULL
        mIvRightBot.setVisibility(View.GONE);
        // Hides the whole frame and shows only the placeholder image. initDecor reverses this.
        mLLToolbar.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mIvLeftTop.setVisibility(View.GONE);
        mIvRightTop.setVisibility(View.GONE);
        mIvNodata.setVisibility(View.VISIBLE);
        Picasso.with(this)
                .load(R.drawable.common_img_keep_calm)
                .into(mIvNodata);
    }
    // LE SQUELETTE
    @OnClick(R.id.squelette_iv_bas_droit) public void onClickBottomRight() {
        if (mSBLogic.isAGMApp()) {
            // Assumes a ConfJsonUrl row exists. An empty table throws IndexOutOfBoundsException.
            ActivitySocial.navigateToWV(
                    this,
                    SugarRecord.find(ConfJsonUrl.class, null).get(0).getDefObviNoShopUrl());
        } else {
            ActivitySocial.navigateToWV(
                    this,
                    SugarRecord.find(ConfJsonUrl.class, null).get(0).getDefSoundEventAppShopUrl());
        }
    }
}
