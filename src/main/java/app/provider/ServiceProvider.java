/*
 * Builds one of three objects on demand from five dependency providers, chosen by the kind each
 * constructor fixes: kind 0 yields a U3.s_2, kind 1 a Z3.c_2 and kind 2 a b4.j. Constructors for
 * kinds 0 and 2 take only some dependencies and fill the rest from static providers in d4.a_2 and
 * b4.e_2. Each get() call resolves the dependencies it needs in field order, first to fifth, and
 * constructs a new object; nothing built is cached here.
 */
package app.provider;

import java.util.concurrent.Executor;

public final class ServiceProvider implements M6.a_2 {
    // Selects which object get() builds.
    public final int kind;
    public final M6.a_2 firstDependency;
    public final M6.a_2 secondDependency;
    public final M6.a_2 thirdDependency;
    public final M6.a_2 fourthDependency;
    public final M6.a_2 fifthDependency;

    /**
     * Kind 1: all five providers come from the caller, in the order get() casts their results:
     * Executor, V3.f_2, a4.d_2, b4.d_2, c4.c_2.
     */
    public ServiceProvider(
        M6.a_2 provider,
        M6.a_2 provider2,
        Z3.f_2 provider3,
        M6.a_2 provider4,
        M6.a_2 provider5
    ) {
        this.kind = 1;
        this.firstDependency = provider;
        this.secondDependency = provider2;
        this.thirdDependency = provider3;
        this.fourthDependency = provider4;
        this.fifthDependency = provider5;
    }

    /**
     * Kind 0: the first two slots always hold d4.a_2.a and d4.a_2.b, and the caller's
     * ServiceProvider, a4.j and Z3.f_2 fill slots three to five.
     */
    public ServiceProvider(
        ServiceProvider provider3,
        a4.j provider4,
        Z3.f_2 provider5
    ) {
        this.kind = 0;
        M6.a_2 provider = d4.a_2.a;
        M6.a_2 provider2 = d4.a_2.b;
        this.firstDependency = provider;
        this.secondDependency = provider2;
        this.thirdDependency = provider3;
        this.fourthDependency = provider4;
        this.fifthDependency = provider5;
    }

    /**
     * Kind 2: the first three slots are fixed statics, and factory and provider go to the fourth
     * and fifth.
     */
    public ServiceProvider(
        V3.e_2 factory,
        M6.a_2 provider
    ) {
        this.kind = 2;
        M6.a_2 provider2 = d4.a_2.a;
        M6.a_2 provider3 = d4.a_2.b;
        M6.a_2 provider4 = b4.e_2.c;
        this.firstDependency = provider2;
        this.secondDependency = provider3;
        this.thirdDependency = provider4;
        this.fourthDependency = factory;
        this.fifthDependency = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // A dependency that yields the wrong type throws ClassCastException at its cast,
                // after the earlier dependencies were already resolved.
                d4.b_2 firstShared = (d4.b_2) this.firstDependency.get();
                d4.b_2 secondShared = (d4.b_2) this.secondDependency.get();
                Z3.d_2 third = (Z3.d_2) this.thirdDependency.get();
                a4.i fourth = (a4.i) this.fourthDependency.get();
                a4.k_2 fifth = (a4.k_2) this.fifthDependency.get();
                return new U3.s_2(firstShared, secondShared, third, fourth, fifth);
            }
            case 1: {
                Executor executor = (Executor) this.firstDependency.get();
                V3.f_2 second = (V3.f_2) this.secondDependency.get();
                a4.d_2 third = (a4.d_2) this.thirdDependency.get();
                b4.d_2 fourth = (b4.d_2) this.fourthDependency.get();
                c4.c_2 fifth = (c4.c_2) this.fifthDependency.get();
                return new Z3.c_2(executor, second, third, fourth, fifth);
            }
            // Reached for kind 2, the only value besides 0 and 1 that a constructor sets.
            default: {
                d4.b_2 firstShared = (d4.b_2) this.firstDependency.get();
                d4.b_2 secondShared = (d4.b_2) this.secondDependency.get();
                Object third = this.thirdDependency.get();
                Object fourth = this.fourthDependency.get();
                // fifthDependency is passed as the provider object, not its get() result, so it is
                // never resolved here.
                return new b4.j(
                    firstShared,
                    secondShared,
                    (b4.a_2) third,
                    (b4.l_2) fourth,
                    this.fifthDependency
                );
            }
        }
    }
}
