// Stand-in for a Play services internal presenter holding its client.
package presentation;

public class Presenter {
    public Object client;
}
