/*
 * Packs ten three-argument function bodies into one Function3 class: variants 0 through 8 and a
 * default. invoke switches on the variant fixed at construction, and each body casts its call
 * arguments and the two captured values to the types it expects. Most bodies drive a d0.s_2 passed
 * as p2 with one repeated step. They read R(), build a new object only when R() returns the
 * d0.n_2.a sentinel or a key check reports a change, and then hand that object to n0. Variant 7
 * sets a span on a Spannable, and variant 8 computes two integers and passes them to M0.P_2.B.
 */
package app.compose.lambdas

import C.c_2
import C.k_2
import I0.C_2
import I0.G_2
import I0.H_2
import M0.M_2
import M0.g0_2
import N.X0_2
import Q.K0_2
import U.O_2
import U.P_2
import V.Q0_2
import V.R0_2
import V.f0_2
import V.l0_2
import X0.D_2
import app.ui.d4_2
import app.ui.f4
import app.ui.g4_2
import app.ui.j2_2
import app.ui.s4_2
import android.graphics.Typeface
import android.text.Spannable
import c1.y_2
import d0.B_2
import d0.N_2
import d0.i0_2
import d0.j0_2
import d0.j1_2
import k7.E_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import v.p0_2
import v.t0_2

// Several three-argument lambda bodies sharing one class; [variant] selects the body.
class ComposeBranchLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the invoke branch: 0 to 8 run their own bodies, and any other value, negatives
     * included, falls to the default branch.
     */
    @JvmField
    val variant: Int

    /**
     * Its type depends on variant: a Function1 in 0, 1, 2, 3 and 8, a List in 4 and 5, an l0.j in
     * 6, a Spannable in 7 and a z.f0_2 in the default branch. Each branch casts it, so a wrong
     * type throws ClassCastException when invoked, not when constructed.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(variant: Int, firstArg: Any?, secondArg: Any?) : super(3) {
        // super(3) gives the Lambda arity 3, matching Function3. The values are stored as given
        // and only read inside invoke.
        this.variant = variant
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes variant 3 and stores the arguments crosswise: the producer goes to secondArg, which
     * variant 3 passes to d0.e_2.w, and the transform goes to firstArg, which variant 3 invokes to
     * produce its result.
     */
    constructor(producer: Function0<*>, transform: Function1<*, *>) : super(3) {
        variant = 3
        secondArg = producer
        firstArg = transform
    }

    /**
     * The result is Unit for variants 0, 4, 5, 6 and 7, and the built or computed object for the
     * rest. Variants 0 to 3, 6 and the default ignore p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> {
            val arg2 = p2 as d0.o_2
            // Skipping needs the 16 bit set and the 1 bit clear in p3, plus G() returning true.
            // For p3 = 16, 16 and 0x11 is 16, so G() decides. For p3 = 17, the result is 17, so
            // the body always runs.
            if (((p3 as Number).toInt() and 0x11) == 16 && (arg2 as d0.s_2).G()) {
                (arg2 as d0.s_2).W()
            } else {
                val composer = arg2 as d0.s_2
                // A new k_2 is built only when R() returns the sentinel; otherwise the object from
                // R() is reused.
                var started = composer.R()
                if (started === d0.n_2.a) {
                    started = k_2()
                    composer.n0(started)
                }
                val holder = started as k_2

                // Clearing comes before firstArg refills the holder, so entries added on an
                // earlier call do not accumulate in the reused holder.
                holder.a.clear()
                val action = firstArg as Function1<k_2, Any?>
                action.invoke(holder)
                holder.a(secondArg as c_2, composer, 0)
            }
            Unit
        }

        1 -> {
            val arg2 = p2 as d0.s_2
            // This d0 call with a fixed key is matched by s(false) just before the branch returns
            // its result.
            arg2.d0(374375707)

            var started = arg2.R()
            if (started === d0.n_2.a) {
                started = C_2()
                arg2.n0(started)
            }
            val effect = started as C_2

            // firstArg is stored on every call, so a reused C_2 always carries the latest
            // function.
            effect.c = firstArg as Function1<Any?, Any?>
            val previous = effect.q
            // The old G_2 loses its back-reference before q is overwritten, so only the current
            // capture points at this C_2.
            if (previous != null) {
                previous.c = null
            }

            val capture = secondArg as G_2?
            effect.q = capture
            // A null capture leaves q null and links nothing. Otherwise q and the capture's c
            // point at each other.
            if (capture != null) {
                capture.c = effect
            }

            arg2.s(false)
            effect
        }

        2 -> {
            val arg2 = p2 as d0.s_2
            arg2.d0(-102778667)

            val started = arg2.R()
            val empty = d0.n_2.a
            // If R() returns the sentinel, the value comes from v.k_2.c over
            // N_2.h(EmptyCoroutineContext, arg2); otherwise the stored one is used. Either way it
            // is cast to B_2 and its c is read.
            val coroutineScope = ((if (started === empty) {
                v.k_2.c(N_2.h(EmptyCoroutineContext, arg2), arg2)
            } else {
                started
            }) as B_2).c

            var startedState = arg2.R()
            if (startedState === empty) {
                // Built once, with null and j0_2.e. Later calls reuse the same i0_2.
                startedState = d0.e_2.D(null, j0_2.e)
                arg2.n0(startedState)
            }
            val state = startedState as i0_2

            val rememberedCallback = d0.e_2.I(firstArg as Function1<Any?, Any?>, arg2)

            val transitionLambda = secondArg as F.m_2
            val sourceChanged = arg2.f(transitionLambda)
            var transitionParam = arg2.R()
            // D.A_2(17, state, transitionLambda) is rebuilt whenever f(transitionLambda) reports
            // true, so it never holds an older transitionLambda.
            if (sourceChanged || transitionParam === empty) {
                transitionParam = D.A_2(17, state, transitionLambda)
                arg2.n0(transitionParam)
            }
            N_2.b(transitionLambda, transitionParam as Function1<Any?, Any?>, arg2)

            val dispatcher = p0.o_2.c
            // Kotlin's Boolean or does not short-circuit, so h and both f checks run on every call
            // even after one returns true.
            val launchChanged = arg2.h(coroutineScope) or arg2.f(transitionLambda) or arg2.f(rememberedCallback)

            var launcherParam = arg2.R()
            // X0_2 captures the scope, state, source and remembered callback, and is rebuilt if
            // any of the three checks changed.
            if (launchChanged || launcherParam === empty) {
                val source = secondArg as F.m_2
                val scopeExec = coroutineScope as a7.f_2
                val f = X0_2(scopeExec, state, source, rememberedCallback, null)
                arg2.n0(f)
                launcherParam = f
            }

            val res = H_2.b(dispatcher, transitionLambda, launcherParam as Function2<Any?, Any?, Any?>)

            arg2.s(false)
            res
        }

        3 -> {
            val arg2 = p2 as d0.s_2
            arg2.d0(759876635)

            var started = arg2.R()
            val empty = d0.n_2.a
            if (started === empty) {
                // d0.e_2.w runs only on the first pass. Later calls reuse the stored j1_2 and
                // never call secondArg's producer again here.
                started = d0.e_2.w(secondArg as Function0<Any?>)
                arg2.n0(started)
            }
            val stateRows = started as j1_2

            var pair = arg2.R()
            if (pair === empty) {
                // The a field of stateRows' value is read once, when the pair is first built.
                // Later changes to that value do not rebuild the pair.
                val left = v0.c_2((stateRows.value as v0.c_2).a)
                val right = v0.c_2(P_2.c)
                val middle = P_2.b
                pair = v.e_2(left, middle, right, 8)
                arg2.n0(pair)
            }
            val animPair = pair as v.e_2<*, *>

            val switchChanged = arg2.h(animPair)
            var animVal = arg2.R()
            // O_2 over stateRows and the pair is rebuilt only when h(animPair) reports true, then
            // given to N_2.d with Unit as key.
            if (switchChanged || animVal === empty) {
                animVal = O_2(stateRows, animPair, null)
                arg2.n0(animVal)
            }
            N_2.d(arg2, Unit, animVal as Function2<Any?, Any?, Any?>)

            val stopper = animPair.c
            val invCache = arg2.f(stopper)
            var invoke = arg2.R()
            // The Function0 built by H.p_2(5, stopper) changes only when f(stopper) reports true,
            // and that Function0 is what firstArg receives.
            if (invCache || invoke === empty) {
                invoke = H.p_2(5, stopper)
                arg2.n0(invoke)
            }

            val resValue = (firstArg as Function1<Function0<*>, p0.r_2>).invoke(invoke as Function0<*>)
            arg2.s(false)
            resValue
        }

        4 -> {
            val expandedSheetContent = p1 as Function2<d0.o_2, Int, Any?>
            val composer = p2 as d0.o_2
            var currentKey = (p3 as Number).toInt()
            // Only when all 0xe bits of p3 are zero does h fill them. For p3 = 0, the key becomes
            // 4 if h returns true, else 2.
            if ((currentKey and 0xe) == 0) {
                currentKey = currentKey or if ((composer as d0.s_2).h(expandedSheetContent)) 4 else 2
            }

            // For p3 = 16 and h false, the key is 18, and 18 and 0x5b is 18, so G() decides
            // whether W() runs instead. With h true the key is 20, and 20 and 0x5b is 16, so the
            // body runs.
            if ((currentKey and 0x5b) == 18 && (composer as d0.s_2).G()) {
                (composer as d0.s_2).W()
            } else {
                // Both operands are null, so isVisible is true. durationMillis is then 150, and
                // offsetRows is 75 unless n1.a_2.a(firstArg) has exactly one element, which gives
                // 0.
                val isVisible = Intrinsics.areEqual(null as Any?, null as Any?)
                val durationMillis = if (isVisible) 150 else 75
                val offsetRows = if (isVisible && n1.a_2.a(firstArg as List<*>).size != 1) 75 else 0

                val firstTransitionSpec = t0_2(durationMillis, offsetRows, v.C_2.d)
                val t1 = K0_2(secondArg as f0_2, 7)

                val c = composer as d0.s_2
                c.e0(1016418159)
                c.e0(-492369756)

                var startedFirst = c.R()
                val empty = d0.n_2.a
                if (startedFirst === empty) {
                    // With isVisible true, this start value is 0.0f; the second one below is 0.8f.
                    // Each is built only on the first pass.
                    startedFirst = v.f_2.a(if (!isVisible) 1.0f else 0.0f)
                    c.n0(startedFirst)
                }
                c.s(false)
                val restPair = startedFirst as v.e_2<*, *>

                // N_2.d is keyed on isVisible, with a Q0_2 built from the stored pair, the flag,
                // the first spec and t1.
                N_2.d(c, isVisible, Q0_2(restPair, isVisible, firstTransitionSpec, t1, null))
                val animFirst = restPair.c

                c.s(false)

                val secondTransitionSpec = t0_2(durationMillis, offsetRows, v.C_2.a)

                c.e0(2003504988)
                c.e0(-492369756)

                var startedSecond = c.R()
                if (startedSecond === empty) {
                    startedSecond = v.f_2.a(if (isVisible) 0.8f else 1.0f)
                    c.n0(startedSecond)
                }
                c.s(false)
                val restPair2Anim = startedSecond as v.e_2<*, *>

                N_2.d(c, isVisible, R0_2(restPair2Anim, isVisible, secondTransitionSpec, null))
                val animSecond = restPair2Anim.c

                c.s(false)

                // The q value of animSecond supplies two arguments and animFirst a third. Each is
                // cast to Number before toFloat, so a non-numeric value throws ClassCastException.
                val skippablePass = V0.o_2.b(
                    androidx.compose.ui.graphics.a_2.b(
                        p0.o_2.c,
                        (animSecond.q.value as Number).toFloat(),
                        (animSecond.q.value as Number).toFloat(),
                        (animFirst.q.value as Number).toFloat(),
                        0.0f, 0.0f, null, false, 0, 131064
                    ),
                    false,
                    l0_2(1, 2)
                )
                c.e0(733328855)
                val policy = G.q_2.f(p0.b_2.a, false, c, 0)
                c.e0(-1323940314)
                val currentCompositeKeyHash = c.P
                val local = c.m()
                val factory = O0.k_2.b

                val cl = g0_2.k(skippablePass)

                // When a_3 is not a d0.f_2, d0.e_2.z() runs and a NullPointerException is thrown,
                // so no node work below happens.
                if (c.a_3 !is d0.f_2) {
                    d0.e_2.z()
                    throw NullPointerException()
                }

                c.h0()

                // O chooses between l(factory) and q0(); the K calls that follow run in both
                // cases.
                if (c.O) {
                    c.l(factory)
                } else {
                    c.q0()
                }

                d0.e_2.K(c, policy, O0.k_2.g)
                d0.e_2.K(c, local, O0.k_2.f)

                val restoreNode = O0.k_2.j_2
                // A runs when O is true or when R() differs from the hash read into
                // currentCompositeKeyHash before node creation.
                if (c.O || c.R() != currentCompositeKeyHash) {
                    kotlin.collections.a_2.A(currentCompositeKeyHash, c, currentCompositeKeyHash, restoreNode)
                }

                u.o_2.i(0, cl, d0.Q0_2(c), c, 2058660585)
                // Content receives only the 0xe bits of the key; for example, 18 passes 2.
                expandedSheetContent.invoke(c, currentKey and 0xe)
                c.s(false)
                c.s(true)
                c.s(false)
                c.s(false)
            }
            Unit
        }

        5 -> {
            val lambda = p1 as Function2<d0.o_2, Int, Any?>
            val composer = p2 as d0.o_2
            var flagsKey = (p3 as Number).toInt()
            if ((flagsKey and 6) == 0) {
                flagsKey = flagsKey or if ((composer as d0.s_2).h(lambda)) 4 else 2
            }

            // For p3 = 16 and h false, the key is 18, and 18 and 0x13 is 18, so G() decides. With
            // h true the key is 20, and 20 and 0x13 is 16, so the body runs.
            if ((flagsKey and 0x13) == 18 && (composer as d0.s_2).G()) {
                (composer as d0.s_2).W()
            } else {
                val isVisible = Intrinsics.areEqual(null as Any?, null as Any?)
                val extraSpec = if (isVisible) 150 else 75
                val offsetRows = if (isVisible && n1.a_2.a(firstArg as List<*>).size != 1) 75 else 0

                val transitionPair = t0_2(extraSpec, offsetRows, v.C_2.d)

                val _this = composer as d0.s_2
                val nullChanged = _this.f(null)
                val layoutTree = secondArg as j2_2
                // K0_2(layoutTree, 16) is rebuilt when f(null) or h(layoutTree) reports true; both
                // checks always run.
                val key = nullChanged or _this.h(layoutTree)

                var launchCheck = _this.R()
                val empty = d0.n_2.a
                if (key || launchCheck === empty) {
                    launchCheck = K0_2(layoutTree, 16)
                    _this.n0(launchCheck)
                }
                val state = launchCheck as Function0<*>

                var anchorState = _this.R()
                if (anchorState === empty) {
                    anchorState = v.f_2.a(if (!isVisible) 1.0f else 0.0f)
                    _this.n0(anchorState)
                }
                val mutableLayout = anchorState as v.e_2<*, *>

                // f4 is rebuilt when any of the four checks reports true. All four run, so each
                // one is called on every pass.
                val effectKey = _this.h(mutableLayout) or _this.g(isVisible) or _this.h(transitionPair) or _this.f(state)

                var effectRel = _this.R()
                if (effectKey || effectRel === empty) {
                    effectRel = f4(mutableLayout, isVisible, transitionPair, state, null)
                    _this.n0(effectRel)
                }
                N_2.d(_this, isVisible, effectRel as Function2<Any?, Any?, Any?>)
                val animSheet = mutableLayout.c

                val patternSpecAsset = t0_2(extraSpec, offsetRows, v.C_2.a)

                var transitionEntry = _this.R()
                if (transitionEntry === empty) {
                    transitionEntry = v.f_2.a(if (isVisible) 0.8f else 1.0f)
                    _this.n0(transitionEntry)
                }
                val mutableTransition = transitionEntry as v.e_2<*, *>

                // g4_2 follows the same rule with three checks: the pair, the flag and the second
                // spec.
                val patternKey = _this.h(mutableTransition) or _this.g(isVisible) or _this.h(patternSpecAsset)

                var patternEntry2 = _this.R()
                if (patternKey || patternEntry2 === empty) {
                    patternEntry2 = g4_2(mutableTransition, isVisible, patternSpecAsset, null)
                    _this.n0(patternEntry2)
                }
                N_2.d(_this, isVisible, patternEntry2 as Function2<Any?, Any?, Any?>)

                val currFloat = mutableTransition.c

                // As in variant 4, the second animated value fills two arguments and the first
                // fills the third.
                val patternBaseModifier = androidx.compose.ui.graphics.a_2.b(
                    p0.o_2.c,
                    (currFloat.q.value as Number).toFloat(),
                    (currFloat.q.value as Number).toFloat(),
                    (animSheet.q.value as Number).toFloat(),
                    0.0f, 0.0f, null, false, 0, 131064
                )

                val skipChanged = _this.f(null)
                var skipGester2 = _this.R()
                // d4_2(1, 0) is rebuilt whenever f(null) reports true and is passed to V0.o_2.b
                // with false.
                if (skipChanged || skipGester2 === empty) {
                    skipGester2 = d4_2(1, 0)
                    _this.n0(skipGester2)
                }
                val antiFlick = V0.o_2.b(patternBaseModifier, false, skipGester2 as Function1<Any?, Any?>)

                val second = G.q_2.e(p0.b_2.a, false)

                val keyHash = _this.P
                val packedCl = _this.m()
                // Unlike variant 4, the modifier result is applied to the node through K with
                // O0.k_2.d after the hash step.
                val final = p0.a_2.d(_this, antiFlick)

                val metaNodeFactory = O0.k_2.b

                if (_this.a_3 !is d0.f_2) {
                    d0.e_2.z()
                    throw NullPointerException()
                }

                _this.h0()

                if (_this.O) {
                    _this.l(metaNodeFactory)
                } else {
                    _this.q0()
                }

                d0.e_2.K(_this, second, O0.k_2.g)
                d0.e_2.K(_this, packedCl, O0.k_2.f)

                val a3 = O0.k_2.j_2
                if (_this.O || _this.R() != keyHash) {
                    kotlin.collections.a_2.A(keyHash, _this, keyHash, a3)
                }

                d0.e_2.K(_this, final, O0.k_2.d)

                // The content gets flagsKey and 0xe. A single s(true) then follows, with no e0
                // calls opened in this branch.
                lambda.invoke(_this, flagsKey and 0xe)
                _this.s(true)
            }
            Unit
        }

        6 -> {
            val arg2 = p2 as d0.o_2
            // This is the same skip test as variant 0; otherwise s4_2.d receives firstArg,
            // secondArg, the composer and 0.
            if (((p3 as Number).toInt() and 0x11) == 16 && (arg2 as d0.s_2).G()) {
                (arg2 as d0.s_2).W()
            } else {
                val action = secondArg as Function2<Any?, Any?, Any?>
                s4_2.d(firstArg as l0.j, action, arg2, 0)
            }
            Unit
        }

        7 -> {
            val parts = p1 as D_2
            val startIndex = (p2 as Number).toInt()
            val endIndex = (p3 as Number).toInt()

            // The defaults are y_2.B when c is null, 0 when d or its a is null, and 1 when e or
            // its a is null.
            val fontName = parts.f
            val style = parts.c ?: y_2.B
            val fontStyle = c1.u_2(parts.d?.a ?: 0)
            val fontSynthesis = c1.v_2(parts.e?.a ?: 1)
            val adaptive = secondArg as Function4<Any?, Any?, Any?, Any?, Any?>
            // secondArg receives the four values, and its result must be a Typeface or the cast
            // throws.
            val typeFaceValue = adaptive.invoke(fontName, style, fontStyle, fontSynthesis) as Typeface
            // The span wraps the typeface with 1 and covers startIndex up to endIndex. Flag 33 is
            // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE.
            val collect = a1.b_2(typeFaceValue, 1)
            (firstArg as Spannable).setSpan(collect, startIndex, endIndex, 33)
            Unit
        }

        8 -> {
            val measurableScope = p1 as M0.P_2
            // p3's a is passed to s on p2, and the result supplies the c and q values used below.
            val placeable = (p2 as M_2).s((p3 as l1.b_2).a)

            // When Z() is false, the size always comes from the measured result. When Z() is true,
            // firstArg must accept secondArg's d.value, or the packed size is 0L.
            val size2 = if (measurableScope.Z()) {
                val device = (secondArg as p0_2).d.value
                val rulesScopePredicate = firstArg as Function1<Any?, Any?>
                if (!(rulesScopePredicate.invoke(device) as Boolean)) {
                    0L
                } else {
                    E_2.c(placeable.c, placeable.q)
                }
            } else {
                E_2.c(placeable.c, placeable.q)
            }

            // The first int comes from the high 32 bits and the second from the low 32 bits. For
            // example, (100L shl 32) or 50 gives 100 and 50, while 0L gives 0 and 0.
            M0.P_2.B(
                measurableScope,
                (size2 shr 32).toInt(),
                (size2 and 0xffffffffL).toInt(),
                A3.w_2(placeable, 16)
            )
        }

        else -> {
            val scopeActive = p2 as d0.s_2
            scopeActive.d0(-353972293)

            val cont = firstArg as z.f0_2
            val key = cont.a(secondArg as F.l_2, scopeActive)
            val keyChanged = scopeActive.f(key)
            var resolver = scopeActive.R()
            // z.i0_2(key) is rebuilt only when f(key) reports true or nothing is stored yet, so an
            // unchanged key returns the same object.
            if (keyChanged || resolver === d0.n_2.a) {
                resolver = z.i0_2(key)
                scopeActive.n0(resolver)
            }
            val boolObj = resolver as z.i0_2

            scopeActive.s(false)
            boolObj
        }
    }
}
