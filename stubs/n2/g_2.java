// Stand-in for datatransport's TransportScheduleCallback under its R8 name (c = onSchedule).
package n2;

public interface g_2 {
    void c(Exception error);
}
