package obvino.fr.app.gr.aum.common;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.DecorView;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Base of the screens hosted by MainActivity. It does not inject itself: each subclass calls
 * inject(this) in its constructor, which also fills the fields below.
 */
public abstract class NewAFragment extends Fragment implements IBackNavigation, IVisuBuild {

    @Inject
    protected SBLogic mSBLogic;
    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected Typeface mTypeface;
    @Inject
    protected MessageUiUtils mMessageUiUtils;

    /**
     * Created in onCreateView, just before initializeDecor.
     */
    protected DecorView mDecorView;

    protected abstract int getIdLayout();

    protected abstract void initPresenter();

    /**
     * Order: bind the views, create the presenter, build the screen, then set the host's chrome.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getIdLayout(), container, false);
        ButterKnife.bind(this, view);
        initPresenter();
        buildIhm();
        mDecorView = new DecorView((MainActivity) getActivity());
        initializeDecor();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setBackNavigationImpl(this);
    }
}
