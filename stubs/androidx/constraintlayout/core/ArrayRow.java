// Stand-in for the constraint solver's ArrayRow (only passed through).
package androidx.constraintlayout.core;

public class ArrayRow {
}
