// Stand-in for Play in-app update's AppUpdateManager.
package m4;

public interface b {
}
