package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.graphics.Typeface;
import android.net.Uri;

import com.parse.ParseFile;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;

import timber.log.Timber;

/**
 * Holds the background and centre button picked in FragmentChangeBackground until validate sends
 * them. The previews start from the stored ParseConfig row.
 */
public class PresenterChangeBackground {

    @Inject EventBus mEventBus;
    @Inject ParseConfigApi mParseConfigApi;
    @Inject Typeface mTypeface;

    private FragmentChangeBackground mView;
    private boolean mTmpBtnBlack;
    private Uri mTmpBackground;

    public PresenterChangeBackground(FragmentChangeBackground pView) {
        InjectorHelper.getGlobalComponent().inject(this);
        mView = pView;
        mEventBus.register(this);
    }

    public void displayBtnCenterAccordingToDB() {
        mTmpBtnBlack = getParseConfig().ismBtnCenterBlack();
        mView.updateBtnCenter(mTmpBtnBlack
                ? R.drawable.initial_page_btn_home_100x100_black
                : R.drawable.initial_page_btn_home_100x100);
    }

    /**
     * Same source priority as the client background: the local file, then the url. Without
     * either, the layout's image stays.
     */
    public void displayBackgroundAccordingToDB() {
        ParseConfig config = getParseConfig();
        String localPath = config.getmLocalPathImageBackground();
        String url = config.getUrlBackgroundImg();
        if (localPath != null && !localPath.isEmpty()) {
            mView.updateBackground(new File(localPath));
        } else if (url != null && !url.isEmpty()) {
            mView.updatePictureProfil(Uri.parse(url));
        }
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public String getTextChangeBackground() {
        return mView.mLanguageManager.getDefChangeBackgroundApp();
    }

    public void setTmpBtnBlack(boolean pBtnBlack) {
        mTmpBtnBlack = pBtnBlack;
    }

    /**
     * The picture comes back from the gallery with request code REQUEST_BACKGROUND. A presenter
     * whose screen is gone stops listening.
     */
    @Subscribe
    public void onPictureChosenEvent(PictureChosenEvent pPictureChosenEvent) {
        if (!mView.isAdded()) {
            mEventBus.unregister(this);
            return;
        }
        if (pPictureChosenEvent.getRequestCode() == MainActivity.REQUEST_BACKGROUND) {
            Timber.i("onPictureChosenEvent: " + pPictureChosenEvent.getUri());
            mTmpBackground = pPictureChosenEvent.getUri();
            mView.updatePictureProfil(mTmpBackground);
        }
    }

    /**
     * Sends the picked background, if any, and the button colour. ParseConfigApi ends the
     * progress.
     */
    public void updateToServerBackgroundAndBtn() {
        ParseFile background = null;
        if (mTmpBackground != null) {
            background = new ImageUtils().uriToParsefile(mTmpBackground);
        }
        mEventBus.post(new StartProgressEvent());
        mParseConfigApi.updateBackgroundAndBtn(background, mTmpBtnBlack);
    }

    private ParseConfig getParseConfig() {
        return UtilJson.getStoredRow(ParseConfig.class);
    }
}
