// Stand-in for the Play services component Provider (zzfl-like): gives an instance on each call.
package c5;

public interface p0_2 {
    Object zza();
}
