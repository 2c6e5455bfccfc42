// Stand-in for the Play Games Snapshot interface.
package t4;

public interface a_2 {
}
