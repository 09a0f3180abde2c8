// Stand-in for Firebase Remote Config's ConfigCacheClient.
package O5;

public class d_2 {
}
