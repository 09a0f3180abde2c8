// Stand-in for a Play services internal resource holder (release frees it).
package helpers;

public class Helper {
    public static void release(Helper helper) {
    }
}
