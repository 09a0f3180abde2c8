// Stand-in for Firestore's auth User.
package f5;

public class c_2 {
}
