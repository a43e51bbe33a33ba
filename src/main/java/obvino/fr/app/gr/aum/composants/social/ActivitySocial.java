package obvino.fr.app.gr.aum.composants.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;

import timber.log.Timber;

/**
 * Hosts FragmentSocial. The type passed to navigateToWV is either a page type (NEWS, MEDIA,
 * FACEBOOK, YOUTUBE, SHOP, ...) or a plain URL. FACEBOOK / TWITTER and YOUTUBE / INSTAGRAM are
 * shown as pairs of pages, switched by the fragment's two buttons.
 */
public class ActivitySocial extends AppCompatActivity {

    private static final String EXTRA_TYPE = "TYPE_WEB_VIEW";

    private List<String> mPages = new ArrayList<>();
    private int mCurrentPage;
    private WebView mWebView;

    /**
     * Opens the web view screen. A context that is not an activity needs a new task.
     */
    public static void navigateToWV(Context pContext, String pTypeOrUrl) {
        Timber.i("navigateToWV: " + pTypeOrUrl);
        Intent intent = new Intent(pContext, ActivitySocial.class);
        intent.putExtra(EXTRA_TYPE, pTypeOrUrl);
        if (!(pContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_activity);

        String type = getIntent().getStringExtra(EXTRA_TYPE);
        if (type == null || type.isEmpty()) {
            // A missing URL shows the fragment's placeholder.
            type = "NO_DATA";
        } else if ("NEWS".equals(type)) {
            // Home's NEWS and MEDIA features open the first page of their pair.
            type = "FACEBOOK";
        } else if ("MEDIA".equals(type)) {
            type = "YOUTUBE";
        }
        if ("FACEBOOK".equals(type) || "TWITTER".equals(type)) {
            mPages.add("FACEBOOK");
            mPages.add("TWITTER");
        } else if ("YOUTUBE".equals(type) || "INSTAGRAM".equals(type)) {
            mPages.add("YOUTUBE");
            mPages.add("INSTAGRAM");
        } else {
            mPages.add(type);
        }
        mCurrentPage = mPages.indexOf(type);
        showCurrentPage();
    }

    private void showCurrentPage() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.social_activity_container,
                        FragmentSocial.newInstance(mPages.get(mCurrentPage), mPages.size()))
                .commit();
    }

    /**
     * Called by the fragment on resume, so back can walk the history of the page shown.
     */
    public void setWeb(WebView pWebView) {
        mWebView = pWebView;
    }

    public void MoveNext(View v) {
        if (mCurrentPage < mPages.size() - 1) {
            mCurrentPage++;
            showCurrentPage();
        }
    }

    public void MovePrevious(View v) {
        if (mCurrentPage > 0) {
            mCurrentPage--;
            showCurrentPage();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
