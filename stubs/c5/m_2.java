// Stand-in for a Play Games component the games factory assembles (type only).
package c5;

public class m_2 {
}
