package app.meltarex.net;

/**
 * One ad setting from the splash response. moreAppId is shared: the loader and more-app requests
 * send it as app_id.
 */
public class AdInfo {
    public String banner;
    public static String moreAppId;
}
