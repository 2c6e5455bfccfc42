// Stand-in for Kotlin's TypeIntrinsics: is a value a function of the given arity.
package h5;

import kotlin.jvm.internal.TypeIntrinsics;

public final class s0_2 {
    public static boolean A(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
