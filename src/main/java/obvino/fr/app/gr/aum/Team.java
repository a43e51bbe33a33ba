package obvino.fr.app.gr.aum;

import com.orm.SugarRecord;

/**
 * A member of the artist's team, stored locally from Parse.
 */
public class Team extends SugarRecord {
}
