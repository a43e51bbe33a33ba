/*
 * Robolectric tests for the screen that shows configured web pages. Each test starts one
 * MainActivity on HOME and reaches ActivitySocial either through NavigatorHome or through
 * ActivitySocial.navigateToWV, then builds that activity from the intent MainActivity started.
 * Assertions read the WebView's last loaded URL through its shadow, button colours from their
 * ColorDrawable backgrounds, and the placeholder from the last child of the page layout.
 * Configuration is changed by editing stored ParseConfig, ConfPub and ConfDivers rows, so every
 * change must be made before the open call that should see it.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.AppTestCase;
import obvino.fr.app.gr.aum.Backend;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ActivitySocialTest extends AppTestCase {

    /**
     * Built by the first open of a test and reused by the later ones, so every page in a test is
     * started from the same MainActivity.
     */
    private MainActivity mMain;
    /**
     * Controller of the social screen opened last; each open replaces it, and it is kept as a
     * controller so the banner test can pause it.
     */
    private ActivityController<ActivitySocial> mSocial;

    /** From the start online, home's NEWS shows the server's Facebook page, paired with Twitter. */
    @Test
    public void newsFromHomeMovesBetweenFacebookAndTwitterThenBackLeaves() throws Exception {
        // The first ConfigApp row read straight from the backend, so the expected URLs and colour
        // are the server's values and not stored defaults.
        JSONObject server = Backend.find("ConfigApp", null).getJSONObject(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waiting until the splash finishes keeps NEWS from opening before the splash has run its
        // start-up.
        Backend.waitFor(splash::isFinishing);
        // Color.parseColor turns the server's string, e.g. "#123456", into the int that the
        // selected button's background must equal.
        int appColour = Color.parseColor(server.getString("couleurApp"));

        open("NEWS");
        assertEquals(server.getString("urlFacebook"), url());
        assertEquals("Facebook", button(R.id.fragment_social_btn1).getText().toString());
        assertEquals(appColour, background(R.id.fragment_social_btn1));
        // The second pass clicks Twitter while it is already selected, and the Twitter URL must
        // still be the one loaded.
        for (int i = 0; i < 2; i++) {
            click(R.id.fragment_social_btn2);
            assertEquals(server.getString("urlTwitter"), url());
        }
        // After the switch the colours are swapped: the chosen button takes the app colour and the
        // other turns black.
        assertEquals(appColour, background(R.id.fragment_social_btn2));
        assertEquals(Color.BLACK, background(R.id.fragment_social_btn1));
        click(R.id.fragment_social_btn1);
        assertEquals(server.getString("urlFacebook"), url());

        // Back finishes the social screen instead of returning to the page the buttons switched
        // from.
        mSocial.get().onBackPressed();
        assertTrue(mSocial.get().isFinishing());
    }

    /** Single pages load their configured URL without buttons, any other string is a URL; none shows the placeholder. */
    @Test
    public void singlePagesLoadTheirConfiguredUrlOrThePlaceholder() {
        // The row is changed but not saved; the assertions below rely on the screen reading the
        // values exactly as set here.
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        config.setmUrlStream("http://a.test/STREAM");
        config.setmEmailNewsletter("http://a.test/NEWSLETTER");
        config.setmUrlShop("http://a.test/SHOP");
        config.setmUrlContest("http://a.test/CONTEST");
        config.setmCrowdfundingUrl("http://a.test/CROWDFUNDING");
        config.setmUrlWebsite("http://a.test/WEBSITE");
        String obvino = UtilJson.getStoredRow(ConfDivers.class).getUrlObvino();
        for (String type : new String[]{"STREAM", "NEWSLETTER", "SHOP", "CONTEST", "CROWDFUNDING", "WEBSITE", "OBVINO", "http://a.test/x"}) {
            open(type);
            assertEquals(type.equals("OBVINO") ? obvino : type.startsWith("http") ? type : "http://a.test/" + type, url());
            // Single pages have no pair of switch buttons, so the first button is GONE.
            assertEquals(View.GONE, button(R.id.fragment_social_btn1).getVisibility());
            assertFalse(placeholderShown());
        }

        // An empty URL and a null URL both count as not configured.
        config.setmUrlShop("");
        config.setmUrlContest(null);
        // An empty type and a null type fall in the same case as the two unset features: each of
        // the four shows the placeholder.
        for (String type : new String[]{"SHOP", "CONTEST", "", null}) {
            open(type);
            assertTrue(placeholderShown());
            // With the placeholder shown the WebView loads nothing, so the shadow reports no last
            // URL.
            assertNull(url());
        }
    }

    /** With a white app colour the selected button is white with black text; media opens on videos. */
    @Test
    public void mediaWithWhiteAppColourShowsTheSelectedButtonBlackOnWhite() {
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        // A white app colour would make the selected button white on white, so its text is
        // expected to turn black.
        config.setmCouleurApp("#ffffff");
        config.setmUrlVideo("http://a.test/video");
        config.setmUrlInstagram("http://a.test/pictures");
        open("MEDIA");
        // The first button is already selected when MEDIA opens; clicking it again must keep the
        // video URL loaded.
        click(R.id.fragment_social_btn1);
        assertEquals("http://a.test/video", url());
        assertEquals(Color.WHITE, background(R.id.fragment_social_btn1));
        assertEquals(Color.BLACK, button(R.id.fragment_social_btn1).getCurrentTextColor());
        assertEquals(Color.BLACK, background(R.id.fragment_social_btn2));

        // Switching to the second button loads the pictures URL and moves the white background
        // onto that button.
        click(R.id.fragment_social_btn2);
        assertEquals("http://a.test/pictures", url());
        assertEquals(Color.WHITE, background(R.id.fragment_social_btn2));
        assertEquals(Color.BLACK, background(R.id.fragment_social_btn1));
    }

    /** intent://, market:// and spotify:// links go to their fallback when no app takes them, else to the app. */
    @Test
    public void appLinksGoToTheirFallbacksOrToOtherApps() throws Exception {
        // An http page is opened only to get the WebView and the WebViewClient that the activity
        // set on it, which are then called directly with links.
        open("http://a.test/page");
        WebView webView = (WebView) mSocial.get().findViewById(R.id.fragment_social_wv);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String intentUrl = "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=http%3A%2F%2Fa.test%2Fscan;end";
        // A plain http link is not overridden: false lets the WebView load it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://a.test/next"));

        // With checkActivities(true), Robolectric's startActivity throws when nothing resolves the
        // intent, so for this block no app takes any of the three links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, intentUrl));
        assertEquals("http://a.test/scan", url());
        assertFalse(client.shouldOverrideUrlLoading(webView, "market://details?id=app.test"));
        assertEquals("http://play.google.com/store/apps/details?id=app.test", url());
        assertFalse(client.shouldOverrideUrlLoading(webView, "spotify://album/1"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = (TextView) mSocial.get().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Please install Spotify application", snackbar.getText().toString());
        // None of the three links that found no app left a started activity behind.
        assertNull(shadowOf(mSocial.get()).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        ResolveInfo scanner = new ResolveInfo();
        scanner.activityInfo = new ActivityInfo();
        scanner.activityInfo.packageName = "app.scanner";
        shadowOf(mSocial.get().getPackageManager()).addResolveInfoForIntent(
                Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME).addCategory(Intent.CATEGORY_BROWSABLE), scanner);
        // With an app present, each link is handed off (true) and started.
        for (String link : new String[]{intentUrl, "market://details?id=app.test", "spotify://album/1"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, link));
            assertEquals(link.replace(intentUrl, "zxing://scan/"), shadowOf(mSocial.get()).getNextStartedActivity().getDataString());
        }
    }

    /** No banner without a news ad id or on videos; a fan's is set up and refreshed while resumed; a pro manager's is not set up. */
    @Test
    public void newsBannerFollowsTheAdIdThePageAndTheUser() throws Exception {
        open("NEWS");
        // No news ad id is stored yet, so the banner stays GONE even on NEWS.
        assertEquals(View.GONE, mSocial.get().findViewById(R.id.adView).getVisibility());
        setAdIdNews();
        open("MEDIA");
        // With the id set, MEDIA still hides the banner: only NEWS shows it.
        assertEquals(View.GONE, mSocial.get().findViewById(R.id.adView).getVisibility());

        open("NEWS");
        MMAdView ad = (MMAdView) mSocial.get().findViewById(R.id.adView);
        assertEquals("news-ad", ad.getApid());
        // The banner width is 320 dp converted to pixels, e.g. a density of 1.5 gives 480.
        assertEquals((int) (320 * ad.getResources().getDisplayMetrics().density), ad.getLayoutParams().width);
        // Requests are compared by identity: idling 61 seconds must cover at least one refresh,
        // which replaces the request object.
        MMRequest first = ad.getMMRequest();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        MMRequest refreshed = ad.getMMRequest();
        assertNotSame(first, refreshed);
        // Once the screen is paused, the same wait brings no new request, so refreshing runs only
        // while the screen is resumed.
        mSocial.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertSame(refreshed, ad.getMMRequest());

        // A manager is logged in on the backend and the pro manager flag is saved in the stored
        // config before NEWS opens.
        ParseUser.logIn("manager@aum.test", "managerpass");
        ParseConfig config = UtilJson.getStoredRow(ParseConfig.class);
        config.setmProManager(true);
        SugarRecord.save(config);
        open("NEWS");
        ad = (MMAdView) mSocial.get().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // For a pro manager the banner view is visible but gets no ad id: it is shown but not set
        // up.
        assertNull(ad.getApid());
    }

    /** Opens a home feature through NavigatorHome, or a type or URL as the other screens do. */
    private void open(String typeOrUrl) {
        // MainActivity is started once on HOME, so NavigatorHome can be built on its home
        // fragment.
        if (mMain == null) {
            mMain = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup().get();
        }
        // Features that have their own screen go through NavigatorHome, as a tap on home does;
        // every other string, URLs included, goes to navigateToWV.
        if (NavigatorHome.FEATURES_WITH_SCREEN.contains(typeOrUrl)) {
            new NavigatorHome((AFragmentHome) mMain.getFragmentManager().findFragmentById(R.id.fragment_container)).navigate(typeOrUrl);
        } else {
            ActivitySocial.navigateToWV(mMain, typeOrUrl);
        }
        // Either way MainActivity started the social screen; its intent is taken from the shadow
        // and set up, so each open uses up one started intent.
        mSocial = Robolectric.buildActivity(ActivitySocial.class, shadowOf(mMain).getNextStartedActivity()).setup();
    }

    private void click(int id) {
        button(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller reads the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Button button(int id) {
        return (Button) mSocial.get().findViewById(id);
    }

    private int background(int id) {
        // The cast relies on the button's background being a ColorDrawable.
        return ((ColorDrawable) button(id).getBackground()).getColor();
    }

    private String url() {
        // The URL the WebView was last asked to load, or null if it loaded nothing.
        return shadowOf((WebView) mSocial.get().findViewById(R.id.fragment_social_wv)).getLastLoadedUrl();
    }

    /** The placeholder layout is laid over the page as the last child. */
    private boolean placeholderShown() {
        ViewGroup parent = (ViewGroup) mSocial.get().findViewById(R.id.social_rl);
        // Any LinearLayout in the last position counts as the placeholder, so the page's own
        // layout must not end with one.
        return parent.getChildAt(parent.getChildCount() - 1) instanceof LinearLayout;
    }

    /** ConfPub has no setter: its row comes from the configuration file, whose news ad id is empty. */
    private static void setAdIdNews() throws Exception {
        ConfPub confPub = UtilJson.getStoredRow(ConfPub.class);
        // The private field is set by reflection on the stored row and then saved, so screens
        // opened afterwards read "news-ad".
        Field idNews = ConfPub.class.getDeclaredField("idNews");
        idNews.setAccessible(true);
        idNews.set(confPub, "news-ad");
        SugarRecord.save(confPub);
    }
}
