// Stand-in for Firebase's FirebaseInstallationsApi.
package r5;

public interface d_2 {
}
