package app.ui.textfield;

public final class ResetLambda extends A6.o_2 implements z6.l_2 {
    /**
     * One shared instance of arity 1, as it holds no state.
     */
    public static final ResetLambda INSTANCE = new ResetLambda(1);

    public ResetLambda(int arity) {
        super(arity);
    }

    @Override // z6.l_2
    public final Object j(Object obj) {
        // Applies G0.u_2.d with 0 to the given G0.x_2.
        G0.u_2.d((G0.x_2) obj, 0);
        return m6.B_2.a;
    }
}
