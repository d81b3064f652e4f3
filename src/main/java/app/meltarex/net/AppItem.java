package app.meltarex.net;

/**
 * One app of the loader's scrolling list.
 */
public class AppItem {
    public String name;
    public String link;
    public String iconUrl;
}
