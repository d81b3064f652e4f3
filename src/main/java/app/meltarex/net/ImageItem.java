package app.meltarex.net;

/**
 * One image of a category. Status "0" marks a locked image.
 */
public class ImageItem {
    public String imageName;
    public String imageStatus;
}
