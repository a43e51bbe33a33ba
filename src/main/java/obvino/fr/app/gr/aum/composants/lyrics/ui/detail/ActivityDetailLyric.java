package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.users.MUser;

/**
 * Hosts FragmentDetailLyrics for the lyric at the position given by the list (extra
 * "LYRIC_TO_EDIT").
 */
public class ActivityDetailLyric extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_detail_activity);

        int position = getIntent().getIntExtra("LYRIC_TO_EDIT", 0);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.lyrics_detail_activity_container, FragmentDetailLyrics.newInstance(position))
                .commit();
    }

    /**
     * Read by the fragment: only managers get the edit button.
     */
    public boolean isManager() {
        return MUser.isManager();
    }

    /**
     * The list finished itself when it opened this screen, so back starts it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ActivityListLyrics.class));
        finish();
    }
}
