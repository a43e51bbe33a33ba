/*
 * Sends a push message by calling the Parse cloud function "pushCloudCodeOneSignal" in the
 * background with the text and an app id. It reports the outcome through the injected EventBus: on
 * success it posts a toast with the translated "push sent" text, and on failure it posts an "Error
 * push" snackbar. The constructor injects the bus before any call.
 */
package obvino.fr.app.gr.aum.composants.push;

import com.orm.SugarRecord;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class MyOneSignal {

    @Inject
    EventBus mEventBus;

    public MyOneSignal() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public void callCloudCode(String pContent) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("alert", pContent);
        params.put("appid", "YOUR_ONESIGNAL_APP_ID");

        // The callback runs when the cloud call finishes. The returned string is ignored and only
        // the exception decides the outcome.
        ParseCloud.callFunctionInBackground("pushCloudCodeOneSignal", params, new FunctionCallback<String>() {
            @Override
            public void done(String object, ParseException e) {
                if (e == null) {
                    // find with a null where clause loads every stored LanguageManager row and
                    // takes the first. If none is stored, get(0) throws inside the callback.
                    mEventBus.post(new ToastToShowEvent(SugarRecord.find(LanguageManager.class,
                            null).get(0).getDefPushSent()));
                } else {
                    mEventBus.post(new SnackbarToShowEvent("Error push"));
                }
            }
        });
    }
}
