package obvino.fr.app.gr.aum.composants.home.standardandfanzone;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

/**
 * Home made of two grids: the standard zone and, under the separator, the fan zone.
 */
public abstract class AFragmentHomeStandardAndFanZone extends AFragmentHome {
}
