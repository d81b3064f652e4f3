/*
 * Runnable posted by SplashResponseListener that opens Activty_Loader from the splash activity and
 * then finishes the splash, so Back does not return to it.
 */
package app.meltarex.net;

import android.content.Intent;

import com.tl.meltarex.third.Activty_Loader;

public class LoaderStarter implements Runnable {

    public final SplashResponseListener splash;

    public LoaderStarter(SplashResponseListener splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.activity.startActivity(new Intent(splash.activity, Activty_Loader.class));
        splash.activity.finish();
    }

}
