package app.meltarex.net;

/**
 * One category of the menu grid.
 */
public class CategoryItem {
    public String categoryId;
    public String categoryName;
    public String thumbUrl;
}
