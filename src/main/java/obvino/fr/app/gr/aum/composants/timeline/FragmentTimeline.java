/*
 * Builds the timeline screen from stored rows only. The first ParseConfig row gives the toolbar
 * colour and the Facebook URL loaded in the web view. The Feature row whose featureid is TIMELINE,
 * if there is one, gives the toolbar title.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Timeline page of ActivityTimeline: the news feed of the client's Facebook page, under a toolbar
 * titled with the TIMELINE feature. Not injected, so the stored rows are read directly.
 */
public class FragmentTimeline extends Fragment {

    @BindView(R.id.fragment_timeline_ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.fragment_timeline_tv_toolbar)
    TextView mTvToolbarTitle;
    @BindView(R.id.fragment_timeline_wv)
    WebView mWebView;

    public static FragmentTimeline newInstance() {
        return new FragmentTimeline();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.timeline, container, false);
        ButterKnife.bind(this, v);

        // At least one ParseConfig row must be stored, or get(0) throws. Its colour string must be
        // in a form Color.parseColor accepts, such as #RRGGBB, or that call throws
        // IllegalArgumentException.
        ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
        mLlToolbar.setBackgroundColor(Color.parseColor(parseConfig.getmCouleurApp()));

        Feature feature = Select.from(Feature.class).where(Condition.prop("featureid").eq("TIMELINE")).first();
        // Without a TIMELINE feature, the title keeps the text from the layout.
        if (feature != null) {
            mTvToolbarTitle.setText(feature.getmName());
        }

        // JavaScript is turned on for the loaded page. The plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(parseConfig.getmUrlFacebook());
        return v;
    }
}
