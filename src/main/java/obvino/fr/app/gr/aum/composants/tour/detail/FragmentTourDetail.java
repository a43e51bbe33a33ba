/*
 * Shows the detail screen for one concert, picked by position from one of three injected lists,
 * and handles the screen's four floating buttons. onCreateView binds the views and reads the
 * position from the arguments. retrieveConcertToDisplay then sets at most one of
 * mIcConcertToDisplay, mBitConcertToDisplay or mAgendaParse, chosen by SBLogic flags. buildIhm
 * runs next and fills texts, colors, images and entry animations. Each display and click method
 * branches again on the same flags and on which of the three fields is non-null. The fragment
 * expects to be created through newInstance and hosted by ActivityDetailTour.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

/**
 * The fragment registers itself with its host as the back-navigation handler, so the host
 * delegates back presses to backNavigation.
 */
public class FragmentTourDetail extends Fragment implements IVisuBuild, IBackNavigation {

    @Inject Typeface mTypeface;
    @Inject LanguageTour mLanguageTour;
    @BindView(R.id.tour_detail_ll_container) LinearLayout llContainer;
    @BindView(R.id.tour_detail_tv_title_tour) TextView tvTitleTour;
    @BindView(R.id.tour_detail_row1_tv2) TextView tvWhen;
    @BindView(R.id.tour_detail_row2_tv2) TextView tvName;
    @BindView(R.id.tour_detail_row3_tv2) TextView tvSchedule;
    @BindView(R.id.tour_detail_row4_tv2) TextView tvWhere;
    @BindView(R.id.tour_detail_row1_tv1) TextView mTvR11;
    @BindView(R.id.tour_detail_row2_tv1) TextView mTvR21;
    @BindView(R.id.tour_detail_row3_tv1) TextView mTvR31;
    @BindView(R.id.tour_detail_row4_tv1) TextView mTvR41;
    @BindView(R.id.tour_detail_ll_toolbar) LinearLayout llToolbar;
    @BindView(R.id.tour_detail_fab_agenda) FloatingActionButton fabAgenda;
    @BindView(R.id.tour_detail_fab_map) FloatingActionButton fabMap;
    @BindView(R.id.tour_detail_fab_ticket) FloatingActionButton fabTicket;
    @BindView(R.id.tour_detail_fab_4) FloatingActionButton fab4;
    @BindView(R.id.tour_detail_divider1) View divider1;
    @BindView(R.id.tour_detail_divider2) View divider2;
    @BindView(R.id.tour_detail_divider3) View divider3;
    @BindView(R.id.tour_detail_divider4) View divider4;
    @BindView(R.id.tour_detail_iv_imgtoolbar) ImageView iv;
    @BindView(R.id.tour_detail_abl) AppBarLayout appBarLayout;
    @BindView(R.id.tour_detail_ctl) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tour_detail_cl) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll1) LinearLayout ll1;
    @BindView(R.id.ll2) LinearLayout ll2;
    @BindView(R.id.ll3) LinearLayout ll3;
    @BindView(R.id.ll4) LinearLayout ll4;
    @Inject SBLogic mSbLogic;
    @Inject ParseConfig mParseConfig;
    @Inject List<ICConcert> mListICConcert;
    @Inject List<BitConcert> mListBitConcert;
    @Inject List<AgendaParse> mListAgendaParse;
    @Inject MessageUiUtils mMessageUtil;
    @Inject EventBus mEventBus;
    /**
     * Index into whichever concert list applies. It comes from the "POSITION" argument and is
     * passed on again by onClickFab4.
     */
    private int mNumTourDetail;
    /**
     * Only one of these three fields is expected to be set, depending on the SBLogic flags. All
     * three stay null when no flag combination matches.
     */
    private ICConcert mIcConcertToDisplay;
    private BitConcert mBitConcertToDisplay;
    private AgendaParse mAgendaParse;

    /**
     * Injection runs in the constructor, so the injected fields are filled before onCreateView.
     * Android also uses this no-argument constructor when it recreates the fragment.
     */
    public FragmentTourDetail() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * The position goes into the arguments Bundle rather than a field, so it is still there when
     * Android recreates the fragment. onCreateView reads it back under the same "POSITION" key.
     */
    public static FragmentTourDetail newInstance(int pNumTour){
        FragmentTourDetail f = new FragmentTourDetail();
        Bundle b = new Bundle();
        b.putInt("POSITION", pNumTour);
        f.setArguments(b);
        return f;
    }

    /**
     * Opens the tour list and then finishes the host activity, so this detail screen is no longer
     * on the back stack.
     */
    @Override public void backNavigation() {
        Intent intent = new Intent(getActivity(), ActivityListTour.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.tour_detail, container, false);
        // Binding has to come first. Every @BindView field is null until this call, and everything
        // below uses them.
        ButterKnife.bind(this, v);
        ViewCompat.requestApplyInsets(coordinatorLayout);
        // This needs arguments set through newInstance. Without them getArguments() returns null
        // and this line throws.
        mNumTourDetail = getArguments().getInt("POSITION");
        // Must run before buildIhm, since uiConcertToDisplayDatas and the click handlers read the
        // concert field chosen here.
        retrieveConcertToDisplay();
        buildIhm();
        return v;
    }

    @Override
    public void buildIhm() {
        // Animations start before the texts are filled, so the rows slide in along with their
        // content. The call at the end of this method registers this fragment as the host's back
        // handler and casts the host to ActivityDetailTour.
        animations();
        uiConcertToDisplayDatas();
        uiParseConfigDatas();
        btnsImages();
        appBarLayout.setExpanded(true);
        // setNestedScrollingEnabled on a View exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setNestedScrollingEnabled(false);
        }
        ((ActivityDetailTour)getActivity()).setBackNavigationImpl(this);
    }

    /**
     * Overrides an interface method and does nothing for this screen.
     */
    @Override
    public void initializeDecor() {

    }

    /**
     * Each row gets its own Animation instance because each needs its own start offset: 0, 80, 160
     * and 240 ms, so the rows arrive one after another. The four buttons share a single
     * slide_in_up instance set to 800 ms, so they move together.
     */
    private void animations() {
        Animation enter_from_left1 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.enter_from_left);
        Animation enter_from_left2 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.enter_from_left);
        Animation enter_from_left3 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.enter_from_left);
        Animation enter_from_left4 = AnimationUtils.loadAnimation(getActivity(),
                R.anim.enter_from_left);
        Animation slide_in_up = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
        slide_in_up.setDuration(800);
        enter_from_left2.setStartOffset(80);
        enter_from_left3.setStartOffset(160);
        enter_from_left4.setStartOffset(240);
        ll1.startAnimation(enter_from_left1);
        ll2.startAnimation(enter_from_left2);
        ll3.startAnimation(enter_from_left3);
        ll4.startAnimation(enter_from_left4);
        fabMap.startAnimation(slide_in_up);
        fabAgenda.startAnimation(slide_in_up);
        fabTicket.startAnimation(slide_in_up);
        fab4.startAnimation(slide_in_up);
    }

    /**
     * Each app flag is checked with isInfoConcert before isBandInTown, so when both are true the
     * info-concert source wins. List.get throws IndexOutOfBoundsException if mNumTourDetail is not
     * below the chosen list's size.
     */
    private void retrieveConcertToDisplay() {
        if (mSbLogic.isAGMApp() && mSbLogic.isInfoConcert()) {
            mIcConcertToDisplay = mListICConcert.get(mNumTourDetail);
        } else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown()) {
            mBitConcertToDisplay = mListBitConcert.get(mNumTourDetail);
        } else if (mSbLogic.isAECMApp() && mSbLogic.isInfoConcert()) {
            mIcConcertToDisplay = mListICConcert.get(mNumTourDetail);
        } else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {
            mAgendaParse = mListAgendaParse.get(mNumTourDetail);
        }
    }

    /**
     * Every button is tinted black. fab4's icon follows isAECMApp, which is the same test
     * onClickFab4 uses to choose between artist navigation and sharing.
     */
    private void btnsImages() {
        fabTicket.setImageResource(R.drawable.tour_ic_billet);
        fabMap.setImageResource(R.drawable.tour_ic_map);
        fabAgenda.setImageResource(R.drawable.btn_calendar);
        fabTicket.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R
                .color.black)));
        fabMap.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color
                .black)));
        fabAgenda.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R
                .color.black)));
        fab4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color
                .black)));
        if (mSbLogic.isAECMApp()) {
            fab4.setImageResource(R.drawable.artist_sans_txt);
        } else {
            fab4.setImageResource(R.drawable.photolab_btn_share_blackwhite);
        }
    }

    private void uiParseConfigDatas() {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse. The toolbar and all four dividers
        // share this one config color.
        llToolbar.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        divider1.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        divider2.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        divider3.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        divider4.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
    }

    private void uiConcertToDisplayDatas() {
        // The config header image is loaded first. The AECM band-in-town branch below may load the
        // event's own image into the same ImageView, and that later Picasso request then takes
        // over.
        if (mParseConfig.getmUrlImageTour() != null && !mParseConfig.getmUrlImageTour().isEmpty()) {
            Picasso.with(getActivity()).load(mParseConfig.getmUrlImageTour()).into(iv);
        }
        // All four rows start with their default labels. The AECM band-in-town branch later
        // replaces the row 2 label with the price label.
        mTvR11.setText(mLanguageTour.getDefWhen());
        mTvR21.setText(mLanguageTour.getDefName());
        mTvR31.setText(mLanguageTour.getDefSchedule());
        mTvR41.setText(mLanguageTour.getDefWhere());
        // No app flag is checked here because retrieveConcertToDisplay fills mIcConcertToDisplay
        // under isInfoConcert for both apps. Where shows the city and country with a space before
        // the comma, e.g. Lyon and France give "Lyon , France".
        if (mIcConcertToDisplay != null && mSbLogic.isInfoConcert()) {
            tvTitleTour.setText(mIcConcertToDisplay.getmCityIC());
            tvWhen.setText(mIcConcertToDisplay.getmLongDate());
            tvWhere.setText(mIcConcertToDisplay.getmCityIC() + " , " + mIcConcertToDisplay
                    .getmCountryIC());
            tvSchedule.setText(mIcConcertToDisplay.getmHour());
            tvName.setText(mIcConcertToDisplay.getmLieuIC());
        } else if (mBitConcertToDisplay != null && mSbLogic.isAGMApp() && mSbLogic.isBandInTown()) {
            tvTitleTour.setText(mBitConcertToDisplay.getmCityBIT());
            tvWhen.setText(mBitConcertToDisplay.getLongDate());
            tvWhere.setText(mBitConcertToDisplay.getmCityBIT() + " , " + mBitConcertToDisplay
                    .getmCountryBIT());
            tvSchedule.setText(mBitConcertToDisplay.getmHour());
            tvName.setText(mBitConcertToDisplay.getmNameBIT());
        } else if (mAgendaParse != null && mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {
            // In this branch the title row shows the event name instead of a city, and row 2
            // carries a price.
            tvTitleTour.setText(mAgendaParse.getmName());
            // With a null date, the When and Schedule rows keep whatever text the layout gave
            // them.
            if (mAgendaParse.getmDate() != null) {
                // Builds weekday name, day of month and month name, separated by spaces and
                // formatted in the device locale. getDate() gives the day of the month, from 1 to
                // 31.
                tvWhen.setText(DateFormat.format("EEEE", mAgendaParse.getmDate()) + " " +mAgendaParse.getmDate().getDate()
                        + " " + DateFormat.format("MMMM", mAgendaParse.getmDate()));
                // getTimezoneOffset() is in minutes, as UTC minus local time. Adding it turns the
                // local hour into the UTC hour. For example, in UTC+2 the offset is -120, so 21 +
                // (-120 / 60) = 19; 1 + (-120 / 60) = -1 wraps to 23.
                int finalHour = (mAgendaParse.getmDate().getHours() + (mAgendaParse.getmDate()
                        .getTimezoneOffset() / 60) + 24) % 24;
                String finalMin;
                // Minutes take two digits, so 20:00 does not show as "20:0" nor 20:05 as "20:5".
                if (mAgendaParse.getmDate().getMinutes() == 0) {
                    finalMin = "00";
                } else {
                    // A single digit gets a leading zero, e.g. 7 becomes "07" while 45 stays "45".
                    finalMin = (mAgendaParse.getmDate().getMinutes() < 10 ? "0" : "")
                            + Integer.toString(mAgendaParse.getmDate().getMinutes());
                }
                // The hour is not padded, e.g. finalHour 9 with finalMin "05" shows "9:05".
                tvSchedule.setText(Integer.toString(finalHour) + ":" + finalMin);
            }
            // Row 4 shows the address as a whole instead of city and country.
            tvWhere.setText(mAgendaParse.getmAdress());
            tvName.setText(mAgendaParse.getmPrice());
            mTvR21.setText(mLanguageTour.getDefPrice());
            // The event image is loaded only when its URL is non-empty. Otherwise the config image
            // loaded earlier stays.
            if (mAgendaParse.getmUrlImage() != null && ! mAgendaParse.getmUrlImage().isEmpty()) {
                Picasso.with(getActivity()).load(mAgendaParse.getmUrlImage()).into(iv);
            }
        }
    }

    /**
     * Builds share text from whichever concert field is set and offers it through the system
     * chooser. It is reached only from onClickFab4 when the app is not AECM.
     */
    private void shareTour() {
        final Map<String, Object> event = new HashMap<>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_share", event);
        String shareBody = null;
        // The parts are joined with single spaces: venue, city, then long date.
        if (mSbLogic.isInfoConcert() && mIcConcertToDisplay != null) {
            shareBody = mIcConcertToDisplay.getmLieuIC() + " " + mIcConcertToDisplay.getmCityIC()
                    + " " + mIcConcertToDisplay.getmLongDate();
        } else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown() && mBitConcertToDisplay != null){
            // The city is appended only when venue data exists. Without it the text is just the
            // title and the long date.
            shareBody = mBitConcertToDisplay.getmTitleBIT();
            if (mBitConcertToDisplay.getmLieuBIT() != null) {
                shareBody += " " + mBitConcertToDisplay.getmLieuBIT().getmCityBIT();
            }
            shareBody += " " + mBitConcertToDisplay.getLongDate();
        } else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown() && mAgendaParse != null) {
            shareBody = mAgendaParse.getmName() + " " + mAgendaParse.getmCity() + " " +mAgendaParse
                    .getmAboutDate();
        }
        // When no branch matched, nothing is sent and no share event is logged.
        if (shareBody != null && !shareBody.isEmpty()) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            PackageManager packageManager = getActivity().getPackageManager();
            // resolveActivity returns null when no installed app handles the intent. A snackbar
            // event is posted then, instead of starting an activity that cannot be found.
            if (sharingIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(sharingIntent, "send"));
            } else {
                mEventBus.post(new SnackbarToShowEvent("No service found"));
            }
            // The share is logged as soon as the text exists, whether or not the chooser could be
            // opened.
            Answers.getInstance().logShare(new ShareEvent()
                    .putCustomAttribute("share_tour_detail", shareBody));
        }
    }

    /**
     * ACTION_EDIT with the calendar event item type opens a calendar app's editor, pre-filled with
     * the extras below. The begin time is passed in epoch milliseconds through Date.getTime.
     */
    @OnClick(R.id.tour_detail_fab_agenda)
    public void onClickCalendar(final View view) {
        final Map<String, Object> event = new HashMap<>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_calendar", event);
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        if (mSbLogic.isInfoConcert()) {
            // In this branch the venue name serves as both the event title and its location.
            intent.putExtra(CalendarContract.Events.TITLE, mIcConcertToDisplay.getmLieuIC());
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mIcConcertToDisplay.getmLieuIC
                    ());
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mIcConcertToDisplay.getmDate
                    ().getTime());
        } else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown() && mBitConcertToDisplay != null){
            intent.putExtra(CalendarContract.Events.TITLE, mBitConcertToDisplay.getmTitleBIT());
            // Location and begin time are added only when present. Otherwise the calendar editor
            // leaves those fields for the user to fill in.
            if (mBitConcertToDisplay.getmLieuBIT() != null) {
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mBitConcertToDisplay
                        .getmLieuBIT().getmCityBIT());
            }
            if (mBitConcertToDisplay.getmDate() != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mBitConcertToDisplay
                        .getmDate().getTime());
            }
        } else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {
            intent.putExtra(CalendarContract.Events.TITLE, mAgendaParse.getmName());
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mAgendaParse.getmCity());
            if (mAgendaParse.getmDate() != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mAgendaParse.getmDate()
                        .getTime());
            }
        }
        // Same availability check as in shareTour. The snackbar is shown when no app can take the
        // calendar intent.
        PackageManager packageManager = getActivity().getPackageManager();
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            mEventBus.post(new SnackbarToShowEvent("No service found"));
        }
    }

    /**
     * Opens a maps view in one of three URI forms: a GPS string for the info-concert source, a
     * latitude and longitude with a label for the AGM band-in-town source, or a geo: address
     * search for AECM.
     */
    @OnClick(R.id.tour_detail_fab_map)
    public void clickOpenMaps(final View view) {
        final Map<String, Object> event = new HashMap<>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_plan", event);
        if (mSbLogic.isInfoConcert()) {
            // An empty GPS string means there is no position, so a snackbar is shown instead of a
            // map.
            if (mIcConcertToDisplay.getmGpsIC().equals("")) {
                mMessageUtil.showSnackbar(getView(), mLanguageTour.getDefNoGpsBody(), null);
            } else {
                // The stored GPS string is appended as is after "q=loc:", so it must already hold
                // the coordinates in the form the maps URL expects.
                String geoUri = "http://maps.google.com/maps?q=loc:" + mIcConcertToDisplay
                        .getmGpsIC();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                startActivity(intent);
            }
        } else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown() && mBitConcertToDisplay != null){
            if (mBitConcertToDisplay.getmLieuBIT() != null) {
                float lat = mBitConcertToDisplay.getmLieuBIT().getmLatitudeBIT();
                float lon = mBitConcertToDisplay.getmLieuBIT().getmLongitudeBIT();
                // The float coordinates go in as text, followed by the title in parentheses as the
                // marker label, e.g. 45.5 and 4.25 give "loc:45.5,4.25 (title)".
                String geoUri = "http://maps.google.com/maps?q=loc:" + lat + "," + lon + " (" +
                        mBitConcertToDisplay.getmTitleBIT() + ")";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                startActivity(intent);
            } else {
                mMessageUtil.showSnackbar(getView(), mLanguageTour.getDefNoGpsBody(), null);
            }
        } else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown() && mAgendaParse != null) {
            Timber.i("clickOpenMaps adress : " + mAgendaParse.getmAdress());
            // A geo: URI at 0,0 with a q= query asks the maps app to search for the address text
            // rather than go to fixed coordinates.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q="+mAgendaParse.getmAdress()));
            startActivity(intent);
        }
    }

    /**
     * Opens the ticket page in an in-app web view through ActivitySocial.navigateToWV, or shows a
     * "no ticket" snackbar when there is no URL.
     */
    @OnClick(R.id.tour_detail_fab_ticket)
    public void clickTicket() {
        final Map<String, Object> event = new HashMap<>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_ticket", event);
        if (mSbLogic.isInfoConcert() && mIcConcertToDisplay != null) {
            String ticketUrl = mIcConcertToDisplay.getmHrefIC();
            if (ticketUrl.isEmpty()) {
                mMessageUtil.showSnackbar(getView(), mLanguageTour.getDefNoTicketBody(), null);
            } else {
                ActivitySocial.navigateToWV(getActivity(), ticketUrl);
            }
        } else if (mSbLogic.isBandInTown() && mSbLogic.isAGMApp()) {
            String ticketurl = mParseConfig.getmUrlTicket();
            if (ticketurl.isEmpty()) {
                mMessageUtil.showSnackbar(getView(), mLanguageTour.getDefNoTicketBody(), null);
            } else {
                ActivitySocial.navigateToWV(getActivity(), ticketurl);
            }
        } else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown() && mAgendaParse != null) {
            String ticketUrl = mAgendaParse.getmUrlTicket();
            // Both null and empty URLs count as "no ticket" for the AECM source.
            if (ticketUrl == null || ticketUrl.isEmpty()) {
                mMessageUtil.showSnackbar(getView(), mLanguageTour.getDefNoTicketBody(), null);
            } else {
                ActivitySocial.navigateToWV(getActivity(), ticketUrl);
            }
        }
    }

    /**
     * On AECM this opens the artist section of MainActivity with this concert's position and code.
     * On other apps it shares the tour instead, matching the icon chosen in btnsImages.
     */
    @OnClick(R.id.tour_detail_fab_4)
    public void onClickFab4() {
        if (mSbLogic.isAECMApp()) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("NAVIGATION_TO", "ARTIST");
            intent.putExtra("FROM", "AGENDA");
            // The position is passed under the same "POSITION" key this fragment reads its own
            // index from.
            intent.putExtra("POSITION", mNumTourDetail);
            // CODE_CONCERT comes from whichever source is active. When neither branch matches, the
            // extra is simply left out.
            if (mSbLogic.isInfoConcert() && mIcConcertToDisplay != null) {
                Timber.i("code = " + mIcConcertToDisplay.getmCodeIC());
                intent.putExtra("CODE_CONCERT", mIcConcertToDisplay.getmCodeIC());
            } else if (mSbLogic.isBandInTown() && mAgendaParse != null) {
                Timber.i("code = " + mAgendaParse.getObjectid());
                intent.putExtra("CODE_CONCERT", mAgendaParse.getObjectid());
            }
            getActivity().startActivity(intent);
            // Finishing the host activity means back from the artist screen does not return to
            // this detail screen.
            getActivity().finish();
        } else {
            shareTour();
        }
    }
}
