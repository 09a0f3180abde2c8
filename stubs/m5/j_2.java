// Stand-in for Firestore's gRPC metadata provider.
package m5;

public class j_2 {
}
