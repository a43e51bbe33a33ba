package obvino.fr.app.gr.aum.di.modules;

import android.graphics.Typeface;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.di.app.MyApplication;

@Module
public class TypefaceModule {

    /**
     * The font asset named by ConfPolicePerso, or the system default when none is named.
     */
    @Provides
    @Singleton
    public Typeface provides(ConfPolicePerso pConfPolicePerso) {
        String fontPath = pConfPolicePerso.getmFontPath();
        if (fontPath == null || fontPath.isEmpty()) {
            return Typeface.DEFAULT;
        }
        return Typeface.createFromAsset(MyApplication.sContext.getAssets(), fontPath);
    }
}
