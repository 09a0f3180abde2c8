/*
 * Immutable group of a numeric category, its name and its list of items. equals and hashCode cover
 * all three fields, so two groups match only when their item lists match too.
 */
package elverix.vidmate.video.downloader.model;

import java.util.List;

public class CategoryModel {


    private final int categoryInt;
    private final String categoryString;
    private final List<ItemProfile> itemProfiles;

    public CategoryModel(int categoryInt, String categoryString, List<ItemProfile> itemProfiles) {
        this.categoryInt = categoryInt;
        this.categoryString = categoryString;
        this.itemProfiles = itemProfiles;
    }

    public String category_Name() {
        return this.categoryString;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof CategoryModel))
            return false;
        CategoryModel category = (CategoryModel) object;
        // List equality is element by element through ItemProfile.equals, so the same items in
        // another order make the categories unequal.
        return categoryInt == category.categoryInt &&
                categoryString.equals(category.categoryString) &&
                itemProfiles.equals(category.itemProfiles);
    }

    public List<ItemProfile> get_Item_List() {
        return itemProfiles;
    }

    @Override
    public int hashCode() {
        // Computes (categoryInt * 31 + nameHash) * 31 + listHash, with null fields counting as 0;
        // for example id 2 with null name and list gives (2 * 31 + 0) * 31 + 0 = 1922.
        return ((((0 + categoryInt) * 31) + (categoryString == null ? 0 : categoryString.hashCode())) * 31)
                + (itemProfiles == null ? 0 : itemProfiles.hashCode());
    }

    @Override
    public String toString() {
        return "Category(categoryId=" + categoryInt + ", categoryName=" + categoryString +
                ", itemList=" + itemProfiles + ")";
    }
}
