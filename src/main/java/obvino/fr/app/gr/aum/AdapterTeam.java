/*
 * Abstract list adapter base whose constructor fills the injected Parse config and event bus from
 * the global component, so subclasses can use both once constructed.
 */
package obvino.fr.app.gr.aum;

import android.widget.BaseAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public abstract class AdapterTeam extends BaseAdapter {

    @Inject
    ParseConfig mParseConfig;
    @Inject
    EventBus mEventBus;

    public AdapterTeam() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
