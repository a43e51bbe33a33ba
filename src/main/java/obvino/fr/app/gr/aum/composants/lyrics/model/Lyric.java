package obvino.fr.app.gr.aum.composants.lyrics.model;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A lyric (AGM apps) or a practical information (AECM apps), stored locally from Parse.
 */
public class Lyric extends SugarRecord {

    private String mTitle;
    private String mContent;
    private String objectId;

    public Lyric() {
    }

    public Lyric(String pTitle, String pContent) {
        mTitle = pTitle;
        mContent = pContent;
    }

    /**
     * Returns a copy of the list sorted by title with String.compareTo (case-sensitive), the
     * order the detail screen uses. A null title sorts as an empty one.
     */
    public static List<Lyric> orderByTitle(List<Lyric> pLyrics) {
        List<Lyric> lyrics = new ArrayList<>(pLyrics);
        Collections.sort(lyrics, new Comparator<Lyric>() {
            @Override
            public int compare(Lyric lyric1, Lyric lyric2) {
                return titleOf(lyric1).compareTo(titleOf(lyric2));
            }
        });
        return lyrics;
    }

    private static String titleOf(Lyric pLyric) {
        return pLyric.getmTitle() == null ? "" : pLyric.getmTitle();
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String pTitle) {
        mTitle = pTitle;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String pContent) {
        mContent = pContent;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String pObjectId) {
        objectId = pObjectId;
    }
}
