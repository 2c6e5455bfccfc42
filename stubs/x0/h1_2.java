// Stand-in for androidx fragment SpecialEffectsController.Operation (only printed).
package x0;

public class h1_2 {
}
