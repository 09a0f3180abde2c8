// Stand-in for a Play services internal client listener (kind 22 reports to its Presenter).
package listeners;

public class ItemClickListener {
    public ItemClickListener(int kind, Object owner) {
    }
}
