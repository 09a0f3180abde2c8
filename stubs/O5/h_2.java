// Stand-in for Firebase Remote Config's ConfigFetchHandler.
package O5;

public class h_2 {
}
