// Stand-in for a Play services internal connection (status result; disconnect).
package core;

public class ConnectionHolder {
    public Object status;

    public void disconnect() {
    }
}
