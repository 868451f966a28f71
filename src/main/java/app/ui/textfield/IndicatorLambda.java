package app.ui.textfield;

import O.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndicatorLambda extends Lambda implements Function1 {
    /**
     * Chooses the behaviour: 0 draws a bottom line, any other value stores a string into the
     * state.
     */
    public final int classId;
    public final O.n0_2 $this_apply;

    public IndicatorLambda(O.n0_2 state, int classId) {
        super(1);
        this.classId = classId;
        this.$this_apply = state;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                j0.b_2 scope = (j0.b_2) obj;
                scope.V0();
                k1_2 state = this.$this_apply;
                float strokeWidth = scope.P(((w.s_2) state.getValue()).a);
                // Drawing at height minus half the stroke keeps the whole line inside the bounds;
                // a 2 px stroke at height 56 draws at y 55.
                float y = g0.f_2.b(scope.p()) - (strokeWidth / 2);
                D.c0_2.f(scope, ((w.s_2) state.getValue()).b, D3.i_2.b(0.0F, y), D3.i_2.b(g0.f_2.d(scope.p()), y), strokeWidth, 0.0F, 496);
                return Unit.INSTANCE;
            default:
                // Any non-zero classId expects a String argument, otherwise the cast throws.
                this.$this_apply.setValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
