// Stand-in for a Play services internal client (register adds a listener).
package clients;

public class Client {
    public void register(Object listener) {
    }
}
