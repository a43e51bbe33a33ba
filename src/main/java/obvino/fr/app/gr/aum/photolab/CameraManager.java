package obvino.fr.app.gr.aum.photolab;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class CameraManager {

    @Inject
    EventBus mEventBus;

    public CameraManager() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
