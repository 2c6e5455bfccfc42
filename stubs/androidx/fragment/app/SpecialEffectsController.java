// Stand-in for androidx fragment SpecialEffectsController, for its Operation (only printed).
package androidx.fragment.app;

public class SpecialEffectsController {
    public static class Operation {
    }
}
