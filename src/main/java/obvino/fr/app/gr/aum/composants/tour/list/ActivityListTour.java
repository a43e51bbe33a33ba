package obvino.fr.app.gr.aum.composants.tour.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Hosts the shared FragmentTourList. A row opens ActivityDetailTour and finishes this activity,
 * so the single fragment instance is never attached to two activities at once.
 */
public class ActivityListTour extends AppCompatActivity {

    @Inject
    FragmentTourList mFragmentTourList;

    public ActivityListTour() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_list_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tour_list_activity_container, mFragmentTourList)
                .commit();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "HOME");
        startActivity(intent);
        finish();
    }
}
