package unnamed;

import java.util.ArrayList;

/**
 * One app of the cross-promotion grid, and the list last fetched from the server.
 */
public class AdItem {
    private static ArrayList<AdItem> items = new ArrayList<>();

    private String name;
    private String packageName;
    private String iconUrl;
    private boolean clicked;

    public static ArrayList<AdItem> getItems() {
        return items;
    }

    public static void setItems(ArrayList<AdItem> adItems) {
        items = adItems;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /** Remembers that the user opened this app's store page. */
    public void markClicked() {
        clicked = true;
    }
}
