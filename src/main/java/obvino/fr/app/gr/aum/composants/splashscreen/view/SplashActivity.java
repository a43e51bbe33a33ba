package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Launcher. It holds no injected members; the presenter does the start work and then this
 * activity hands over to MainActivity on the initial page.
 */
public class SplashActivity extends Activity {

    private PresenterSplashActivity mPresenterSplashActivity;

    public SplashActivity() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        mPresenterSplashActivity = new PresenterSplashActivity(this);
        mPresenterSplashActivity.start();
    }

    /**
     * Finishing keeps the splash out of the back stack.
     */
    public void navigateToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "INITIAL_PAGE");
        startActivity(intent);
        finish();
    }
}
