/*
 * Shows one web page in the social screen, chosen by a type string passed through newInstance
 * arguments, with two buttons for stepping between the host ActivitySocial's pages and an ad
 * banner. onCreateView binds the views and reads the type and page count. For shop, contest,
 * crowdfunding and website types, a null or empty configured URL turns the type into NO_DATA. It
 * then either shows a no-data layout or loads the URL matching the type, treating an unknown type
 * as the URL itself. A WebViewClient hides the spinner when loading ends and passes intent, market
 * and custom-scheme links to other apps. onResume registers the web view with the activity and
 * sets the buttons' visibility from the orientation and the page count.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;

import java.net.URISyntaxException;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.advertising.AdsBannerHandler;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.BannerAdvertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

	public class FragmentSocial extends Fragment {

		/**
		 * Read from the arguments in onCreateView and possibly rewritten to NO_DATA there; initpub
		 * also compares it, so initpub must run after it is set.
		 */
		private String mTypeSocial;

		@Inject SBLogic mSBLogic;
		@Inject LanguageNews mLanguageNews;
		@Inject
		LanguageMedia mLanguageMedia;

		@BindView(R.id.fragment_social_wv) WebView myWebView;
		@BindView(R.id.LinearLayout02) LinearLayout ll;
		@BindView(R.id.fragment_social_btn1) Button btn1;
		@BindView(R.id.fragment_social_btn2) Button btn2;
		@Inject ParseConfig mParseConfig;
		@BindView(R.id.fragment_social_pb) ProgressBar myPB;
		@Inject ConfDivers mConfDivers;

		@BindView(R.id.social_rl) RelativeLayout mRlParent;
		@BindView(R.id.adView) MMAdView mAdView;
		private AdsBannerHandler adsBannerHandler;

		@Inject
		ConfPub mConfPub;

		@Inject
		Typeface mTypeface;

		@Inject MessageUiUtils mMessageUtil;

		/**
		 * Set in onCreateView when the page count is not 1; onResume alone decides from it whether
		 * the buttons show in portrait.
		 */
		private boolean btnShouldBeVisible = false;

		/** Constructor */
		public FragmentSocial() {
			// Injected fields are filled here, before onCreateView; the @BindView fields stay null
			// until ButterKnife.bind runs there.
			InjectorHelper.getGlobalComponent().inject(this);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.social_layout, container, false);
			// Binding must come before any use of btn1, ll, myWebView and the other view fields
			// below.
			ButterKnife.bind(this, v);
			btn1.setTypeface(mTypeface);
			btn2.setTypeface(mTypeface);
			Animation slide_in_up = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
			// The button bar slides in 300 ms after the view is built.
			slide_in_up.setStartOffset(300);
			ll.startAnimation(slide_in_up);
			String urlFacebook = this.mParseConfig.getmUrlFacebook();
			String urlTwitter = this.mParseConfig.getmUrlTwitter();
			String urlYoutube = this.mParseConfig.getmUrlVideo();
			String urlInstagram = this.mParseConfig.getmUrlInstagram();
			String urlStream = this.mParseConfig.getmUrlStream();
			// Restores the web view state written by onSaveInstanceState; most branches below
			// still call loadUrl afterwards.
			if (savedInstanceState != null) {
				myWebView.restoreState(savedInstanceState);
			}
			myWebView.getSettings().setJavaScriptEnabled(true);
			myWebView.getSettings().setUseWideViewPort(true);
			myWebView.getSettings().setLoadWithOverviewMode(true);
			myWebView.getSettings().setBuiltInZoomControls(true);
			// Both keys are written by newInstance; a missing NB_PAGES reads as 0, which counts as
			// several pages below.
			mTypeSocial = getArguments().getString("TYPE_WEB_VIEW");
			int nbPagesAffichees = getArguments().getInt("NB_PAGES");
			initpub();
			Timber.tag("HOTFIX_SOCIAL").d("mTypeSocial = "+mTypeSocial);
			Timber.tag("HOTFIX_SOCIAL").d("nbPagesAffichees = "+nbPagesAffichees);

			// For these four types the URL comes from mParseConfig, and null or "" switches to
			// NO_DATA so the placeholder shows instead. Example: type CONTEST with
			// getmUrlContest() returning "" becomes NO_DATA.
			if (mTypeSocial.equals("SHOP")) {
				if (mParseConfig.getmUrlShop() != null) {
					if (mParseConfig.getmUrlShop().equals("")) {
						mTypeSocial = "NO_DATA";
					}
				}
				else {
					mTypeSocial = "NO_DATA";
				}
			}


			if (mTypeSocial.equals("CONTEST")) {
				if (mParseConfig.getmUrlContest() != null) {
					if (mParseConfig.getmUrlContest().equals("")) {
						mTypeSocial = "NO_DATA";
					}
				}
				else {
					Timber.d("== null");
					mTypeSocial = "NO_DATA";
				}
			}


			if (mTypeSocial.equals("CROWDFUNDING")) {
				Timber.d("CROWDFUNDING");
				Timber.d("data : " + mParseConfig.getmCrowdfundingUrl());
				if (mParseConfig.getmCrowdfundingUrl() != null) {
					Timber.d("!= null");
					if (mParseConfig.getmCrowdfundingUrl().equals("")) {
						Timber.d("empty");
						mTypeSocial = "NO_DATA";
					}
				}
				else {
					mTypeSocial = "NO_DATA";
				}
			}

			if (mTypeSocial.equals("WEBSITE")) {
				if (mParseConfig.getmUrlWebsite() != null) {
					if (mParseConfig.getmUrlWebsite().equals("")) {
						mTypeSocial = "NO_DATA";
					}
				}
				else {
					mTypeSocial = "NO_DATA";
				}
			}


			Timber.d("mTypeSocial = " + mTypeSocial);
			// NO_DATA hides the spinner and buttons and adds the nodata layout filling mRlParent;
			// no URL is loaded and no WebViewClient is installed.
			if (mTypeSocial.equals("NO_DATA")) {
				myPB.setVisibility(View.INVISIBLE);
				btn1.setVisibility(View.GONE);
				btn2.setVisibility(View.GONE);
				LinearLayout linearLayout = (LinearLayout)inflater.inflate(R.layout.nodata, null);
				RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				mRlParent.addView(linearLayout, relativeParams);
			}
			else {
				// The GONE calls in the branches below last only until onResume, which sets
				// visibility again from btnShouldBeVisible and the orientation.
				if (nbPagesAffichees == 1) { //une seule page est affichée
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
				}
				else {
					btnShouldBeVisible = true;
				}
				// FACEBOOK/TWITTER share one label pair and INSTAGRAM/YOUTUBE another. The button
				// for the current page (btn1 for FACEBOOK and YOUTUBE, btn2 for TWITTER and
				// INSTAGRAM) gets the app colour as its background.
				if (mTypeSocial.equals("FACEBOOK")) {
					btn1.setText(mLanguageNews.getDefBtnFacebook());
					btn2.setText(mLanguageNews.getDefBtnTwitter());
					btn1.setBackgroundColor(Color.parseColor(this.mParseConfig.getmCouleurApp()));
					// With a white app colour the selected button turns white with black text and
					// the other one black with white text, so both labels stay readable.
					if (this.mParseConfig.getmCouleurApp().equals("#ffffff")) {
						this.btn1WhiteTextBlack();
					}
					myWebView.loadUrl(urlFacebook);
				}
				else if (mTypeSocial.equals("TWITTER")) {
					btn2.setBackgroundColor(Color.parseColor(this.mParseConfig.getmCouleurApp()));
					btn1.setText(mLanguageNews.getDefBtnFacebook());
					btn2.setText(mLanguageNews.getDefBtnTwitter());
					if (this.mParseConfig.getmCouleurApp().equals("#ffffff")) {
						this.btn2WhiteTextBlack();
					}
					myWebView.loadUrl(urlTwitter);
				}
				else if (mTypeSocial.equals("INSTAGRAM")) {
					btn2.setBackgroundColor(Color.parseColor(this.mParseConfig.getmCouleurApp()));
					btn1.setText(mLanguageMedia.getDefBtnVideo());
					btn2.setText(mLanguageMedia.getDefBtnPictures());
					if (this.mParseConfig.getmCouleurApp().equals("#ffffff")) {
						this.btn2WhiteTextBlack();
					}
					myWebView.loadUrl(urlInstagram);
				}
				else if (mTypeSocial.equals("YOUTUBE")) { //VIDEO
					btn1.setBackgroundColor(Color.parseColor(this.mParseConfig.getmCouleurApp()));
					btn1.setText(mLanguageMedia.getDefBtnVideo());
					btn2.setText(mLanguageMedia.getDefBtnPictures());
					if (this.mParseConfig.getmCouleurApp().equals("#ffffff")) {
						this.btn1WhiteTextBlack();
					}
					myWebView.loadUrl(urlYoutube);
				}
				else if (mTypeSocial.equals("STREAM")) {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					myWebView.loadUrl(urlStream);
				}
				else if (mTypeSocial.equals("NEWSLETTER")) {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					myWebView.loadUrl(mParseConfig.getmEmailNewsletter());
				}
				else if (mTypeSocial.equals("OBVINO")) {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					// Only these two app variants have a URL here; in any other variant OBVINO
					// loads nothing.
					if (mSBLogic.isAGMApp()) { //AGM DEFAULT
						myWebView.loadUrl(mConfDivers.getUrlObvino());
					}
					else if (mSBLogic.isAECMApp()) { //AECM DEFAULT
						myWebView.loadUrl(mConfDivers.getDefUrlSoundeventapp());
					}
				}
				else if (mTypeSocial.equals("SHOP")) {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					myWebView.loadUrl(mParseConfig.getmUrlShop());
				}
				else if (mTypeSocial.equals("CONTEST")) {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					myWebView.loadUrl(mParseConfig.getmUrlContest());
				}
				else if (mTypeSocial.equals("CROWDFUNDING")) {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					myWebView.loadUrl(mParseConfig.getmCrowdfundingUrl());
				}
				else if (mTypeSocial.equals("WEBSITE")) {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					myWebView.loadUrl(mParseConfig.getmUrlWebsite());
				}
				else {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
					myWebView.loadUrl(mTypeSocial);
				}
				myWebView.setWebViewClient(new WebViewClient() {
					// Fires for every finished page, including fallback and rewritten store pages,
					// so the spinner never reappears once hidden.
					public void onPageFinished(WebView view, String url) {
						myPB.setVisibility(View.INVISIBLE);
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						boolean ret = true;
						// Judge the url type via the url prefix.
						if (url.startsWith("intent://")) {
							try {
								Context context = view.getContext();
								Intent intent = new Intent();
								intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
								if (intent != null) {
									intent.addCategory(Intent.CATEGORY_BROWSABLE);
									intent.setComponent(null);
									intent.setSelector(null);
									view.stopLoading();

									PackageManager packageManager = context.getPackageManager();
									// If no activity matches, the page's browser_fallback_url
									// extra is loaded in the web view instead.
									ResolveInfo info = packageManager.resolveActivity(intent,
											PackageManager.MATCH_DEFAULT_ONLY);
									if (info != null) {
										context.startActivity(intent);
									} else {
										String fallbackUrl = intent.getStringExtra("browser_fallback_url");
										view.loadUrl(fallbackUrl);
									}
									return ret; //.. is handled
								}
							}
							catch (URISyntaxException e) {
								// A malformed intent URI falls through to the scheme checks below.
								Timber.e("Can't resolve intent://" + e);
							}

						}
						// Judge the url type via the url prefix.
						Uri uri = Uri.parse(url);
						if (uri.getScheme().equals("market")) {
							// Process market url.
							try {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(url));
								Activity host = (Activity)view.getContext();
								host.startActivity(intent);
							} catch(ActivityNotFoundException anfe) {
								// Google market app have not been installed.
								// Open the url use the webview.
								Uri storeUri = Uri.parse(url);
								url = "http://play.google.com/store/apps/" + storeUri.getHost() + "?" + storeUri.getQuery();
								view.loadUrl(url);
								ret = false;
							}
						} else if (url.startsWith("spotify://")) {
							// Process spotify url.
							try {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(url));
								Activity host = (Activity)view.getContext();
								host.startActivity(intent);
							} catch(ActivityNotFoundException anfe) {
								// Without an app for this scheme, a snackbar is shown and false
								// lets the web view handle the link.
								mMessageUtil.showSnackbar(getView(), "Please install Spotify application", null);
								ret = false;
							}
						}
						else {
							// Let the webview load the url itself.
							ret = false;
						}

						return ret;
					}
				});
			}
			return v;
		}

		/**
		 * Hides the banner when ads are not allowed on NEWS pages, or when the type is YOUTUBE.
		 * Otherwise, unless the user is a pro manager, it sizes the banner, sets its placement id
		 * from mConfPub and creates the handler that onPause and onResume forward to.
		 */
		private void initpub() {
			if (FullScreenAdvertising.isAdvertisingDisplayableOnThisPage(Advertising.ADS_PAGES.NEWS)) {
				if (mTypeSocial.equals("YOUTUBE")) {
					mAdView.setVisibility(View.GONE);
				}
				else {
					if (! MUser.isManagerPro()) {
						BannerAdvertising.setSizeAd(this.mAdView);
						MMRequest request = new MMRequest();
						this.mAdView.setApid(this.mConfPub.getIdNews());
						this.mAdView.setMMRequest(request);
						adsBannerHandler = new AdsBannerHandler(mAdView);
					}
				}
			}
			else {
				mAdView.setVisibility(View.GONE);
			}
		}

		public static void ClearCookies(Context context)
		{
			// From API 22 on, CookieManager alone removes and persists the cookies; older levels
			// wrap the removal in a CookieSyncManager start, stop and sync.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
			{
				Timber.d("Using ClearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
				CookieManager.getInstance().removeAllCookies(null);
				CookieManager.getInstance().flush();
			} else
			{
				Timber.d("Using ClearCookies code for API <" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
				CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
				cookieSyncMngr.startSync();
				CookieManager cookieManager = CookieManager.getInstance();
				cookieManager.removeAllCookie();
				cookieManager.removeSessionCookie();
				cookieSyncMngr.stopSync();
				cookieSyncMngr.sync();
			}

		}
		private static void deleteWebViewCookiesForDomain(Context context, String domain, boolean secure) {
			CookieSyncManager csm = CookieSyncManager.createInstance(context);
			CookieManager cm = CookieManager.getInstance();
			if (domain.startsWith(".")) {
				domain = domain.substring(1);
			}
			domain = "http" + (secure ? "s" : "") + "://" + domain;
			String cookieGlob = cm.getCookie(domain);
			if (cookieGlob != null) {
				String[] cookies = cookieGlob.split(";");
				for (String s : cookies) {
					String[] cookieParts = s.split("=");
					cm.setCookie(domain, cookieParts[0] + "=;");
				}
				csm.sync();
			}
		}

		/**
		 * Stores the type key and page count that onCreateView reads back; arguments survive the
		 * system recreating the fragment through its no-argument constructor.
		 */
		public static FragmentSocial newInstance(String pTypeSocial, int pNbPages) {
			FragmentSocial f = new FragmentSocial();
			// Supply type and page count as arguments.
			Bundle b = new Bundle();
			b.putString("TYPE_WEB_VIEW", pTypeSocial);
			b.putInt("NB_PAGES", pNbPages);
			f.setArguments(b);
			return f;
		}

		@Override
		public void onPause() {
			super.onPause();
			// Pauses the web view's processing while the fragment is hidden; onResume undoes it.
			myWebView.onPause();
			if (adsBannerHandler != null) {
				adsBannerHandler.onPause();
			}
		}

		@Override
		public void onResume() {
			super.onResume();
			myWebView.onResume();
			// The host must be an ActivitySocial, which takes this web view as its current one on
			// each resume.
			if (getActivity() != null) {
				((ActivitySocial)getActivity()).setWeb(myWebView);
				// Landscape always hides the buttons; portrait shows them only when
				// btnShouldBeVisible, and this runs again after every rotation.
				if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { //portrait
					if (btnShouldBeVisible) {
						btn1.setVisibility(View.VISIBLE);
						btn2.setVisibility(View.VISIBLE);
					}
					else {
						btn1.setVisibility(View.GONE);
						btn2.setVisibility(View.GONE);
					}
				}
				else {
					btn1.setVisibility(View.GONE);
					btn2.setVisibility(View.GONE);
				}
			}
			if (adsBannerHandler != null) {
				adsBannerHandler.onResume();
			}
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
			// Saves the web view state that onCreateView restores.
			myWebView.saveState(outState);
		}

		@OnClick(R.id.fragment_social_btn2)
		public void callbackBtnRight(View v) {
			getResources().getBoolean(R.bool.isTablet);

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//landscape
			}
			((ActivitySocial)getActivity()).MoveNext(v);
		}
		@OnClick(R.id.fragment_social_btn1)
		public void callbackBtnLeft(View v) {
			((ActivitySocial)getActivity()).MovePrevious(v);
		}

		/**
		 * Used when the app colour is white and btn1 is the current page's button;
		 * btn2WhiteTextBlack is the mirror for btn2.
		 */
		public void btn1WhiteTextBlack() {
			btn2.setBackgroundColor(Color.parseColor("#000000")); //le bouton sélectionné est coloré
			btn2.setTextColor(Color.parseColor("#ffffff"));
			btn1.setBackgroundColor(Color.parseColor("#ffffff"));
			btn1.setTextColor(Color.parseColor("#000000"));
		}

		public void btn2WhiteTextBlack() {
			btn1.setBackgroundColor(Color.parseColor("#000000")); //le bouton sélectionné est coloré
			btn1.setTextColor(Color.parseColor("#ffffff"));
			btn2.setBackgroundColor(Color.parseColor("#ffffff"));
			btn2.setTextColor(Color.parseColor("#000000"));
		}


	}
