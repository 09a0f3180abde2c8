/*
 * Describes one folder for display: its name, its path, an image path, and a total item count that
 * is held as a String rather than a number. All four fields are package-private and have a plain
 * getter and setter each.
 */
package elverix.vidmate.video.downloader.model;

public class Folder_Item {


    String Foldername;
    String TotalItem;
    String FolderPath;
    String FolderImage;



    public String getFolderImage() {
        return FolderImage;
    }

    public String getFolderPath() {
        return FolderPath;
    }

    public String getFoldername() {
        return Foldername;
    }

    public String getTotalItem() {
        return TotalItem;
    }




    public void setFolderImage(String folderImage) {
        FolderImage = folderImage;
    }

    public void setFolderPath(String folderPath) {
        FolderPath = folderPath;
    }

    public void setFoldername(String foldername) {
        Foldername = foldername;
    }

    public void setTotalItem(String totalItem) {
        TotalItem = totalItem;
    }


}
