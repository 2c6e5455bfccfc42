// Stand-in for a library callback holder: its field b is the value the holder's role keeps.
package m3;

public class a_2 {
    public Object b;
}
