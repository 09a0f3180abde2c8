/*
 * Pairs a heading with a list of CategoryCreateModel children, both set once in the constructor.
 */
package elverix.vidmate.video.downloader.model;

import java.util.List;

public class ParentModel {

    private String title;
    private List<CategoryCreateModel> childItems;

    public ParentModel(String heading, List<CategoryCreateModel> childItem) {
        this.title = heading;
        this.childItems = childItem;
    }

    public String getParentItemTitle() {
        return title;
    }

    /**
     * Returns the list passed to the constructor, so changes through either reference are shared.
     */
    public List<CategoryCreateModel> getChildItemList() {
        return childItems;
    }
}
