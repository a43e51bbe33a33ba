package obvino.fr.app.gr.aum.composants.timeline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class ActivityTimeline extends FragmentActivity {


    @BindView(R.id.viewpager_container)
    ViewPager pager;

    @Inject
    MessageUiUtils mMessageUtil;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No inject() of GlobalComponent takes this activity, so the quit dialog's helper is made here.
        mMessageUtil = new MessageUiUtils();

        setContentView(R.layout.viewpager);
        // ButterKnife.bind has to run after setContentView, because the views it looks up only
        // exist once the layout is inflated.
        ButterKnife.bind(this);
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // getBoolean returns false when the key is absent, so only an explicit true extra
            // switches the page.
            boolean gotimeline = extras.getBoolean("GO_TIMELINE");
            if(gotimeline){
                pager.setCurrentItem(1);
            }

        }

    }

    public ViewPager getPager(){
        return pager;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount() {
            return 1;
        }

        @Override public Fragment getItem(int pos) {
            Fragment fragment = null;
            switch (pos) {
                case 0:
                    fragment = FragmentTimeline.newInstance();
                    break;
            }
            return fragment;
        }
    }

    @Override
    public void onBackPressed(){

        // This compares the simple class name as a string, so renaming FragmentTimeline changes
        // which branch runs. Before the pager has added its page, no fragment is displayed.
        if(getFragmentDisplayedInViewPager() != null
                && getFragmentDisplayedInViewPager().getClass().getSimpleName().equals("FragmentTimeline")) {
            pager.setCurrentItem(0);
        }
        else{
            mMessageUtil.showDialogQuitApp(this);
        }

    }

    /**
     * This returns the fragment the adapter added for the current page, found by its tag; it is
     * null if no fragment with that tag is attached.
     */
    public Fragment getFragmentDisplayedInViewPager(){

        // tag given by FragmentPagerAdapter to the fragments it adds
        String tag = "android:switcher:" + R.id.viewpager_container + ":" + this.pager.getCurrentItem();
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
