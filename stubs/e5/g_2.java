// Stand-in for FirebaseFirestoreSettings.
package e5;

public class g_2 {
}
