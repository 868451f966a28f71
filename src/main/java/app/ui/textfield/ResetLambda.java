package app.ui.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetLambda extends Lambda implements Function1 {
    /**
     * One shared instance of arity 1, as it holds no state.
     */
    public static final ResetLambda INSTANCE = new ResetLambda(1);

    public ResetLambda(int arity) {
        super(arity);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Applies G0.u_2.d with 0 to the given G0.x_2.
        G0.u_2.d((G0.x_2) obj, 0);
        return Unit.INSTANCE;
    }
}
