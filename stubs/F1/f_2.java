// Stand-in for the analytics client's network-status check under its R8 name (e = isConnected).
package F1;

public interface f_2 {
    boolean e();
}
