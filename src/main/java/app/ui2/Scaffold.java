/*
 * Static scaffold renderers that all follow one protocol with the d0.s_2 they receive. Each calls
 * f0 with its own integer first, then builds a dirty mask from the caller's change bits with one
 * 3-bit slot per parameter and runs a skip test on that mask. It then runs the body, and last
 * stores a V object built from the same arguments into the d field of the scope w() returns.
 * renderScaffoldAuto picks renderScaffoldContentAlt or renderScaffoldContent from visibleState.
 * renderScaffoldWithDefaults substitutes defaults and forwards to renderScaffoldLayout, which goes
 * through V.Z_2.a only when a floating action button is given.
 */
package app.ui2;

import d0.k1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class Scaffold {
    /**
     * Starts as Boolean.TRUE. renderScaffoldAuto unboxes getValue() on every non-skipped pass, so
     * the value must stay a non-null Boolean; true selects renderScaffoldContentAlt.
     */
    public static final d0.r0_2 visibleState =
            d0.e_2.D(Boolean.TRUE, d0.j0_2.e);

    public static final k1_2 defaultTextStyle = new k1_2(
            V.v_2.w
    );

    public static final float gutter = 16;

    /**
     * Parameters map to 3-bit slots of $changed in declaration order, starting at bit 1:
     * useBottomBar at bits 1-3 (mask 14), demoMode at 4-6 (mask 112), up to fabContent at bits
     * 22-24 (mask 29360128). Bit 0 lies outside every slot. A slot left at zero is filled here by
     * a query, and a non-zero slot is kept as given.
     */
    public static void renderScaffoldContent(
            boolean useBottomBar,
            int demoMode,
            Function2 bodyContent,
            l0.j topBarContent,
            l0.j bottomBarContent,
            Function2 snackbarContent,
            G.L0 placement,
            Function2 fabContent,
            d0.o_2 composer,
            int $changed
    ) {
        int $dirty;
        d0.s_2 $composer;
        Function2 bodyHolder;

        $composer = (d0.s_2) composer;
        $composer.f0(141059468);
        // Slot rule for all eight parameters: query only when the slot is zero, then write 4 if
        // the query returned true and 2 if false, shifted into the slot. For example,
        // snackbarContent at bits 16-18 gets 131072 or 65536. g serves the boolean, d the int, f
        // placement and h the rest.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.g(useBottomBar) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.d(demoMode) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.h(bodyContent) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.h(topBarContent) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer.h(bottomBarContent) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer.h(snackbarContent) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= $composer.f(placement) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= $composer.h(fabContent) ? 8388608 : 4194304;
        }

        // The mask 23967451 (0x16DB6DB) keeps bit 0 plus the 2-bit and 8-bit of each slot, and
        // 4793490 (0x492492) requires every 2-bit set, every 8-bit clear and bit 0 clear. A true
        // query writes 4 instead of 2, so one changed argument fails the test. If h(bodyContent)
        // was true, bits 7-9 hold 256, bit 128 is missing and the body runs. W() replaces the body
        // only on a full match with G() also true.
        if (($dirty & 23967451) == 4793490 && $composer.G()) {
            $composer.W();
        } else {
            // All eight queries run again here regardless of $dirty, so a parameter whose slot was
            // zero is queried twice in one pass. Any true result, or an R() value equal to
            // d0.n_2.a, leads to a new body function.
            $composer.e0(-757553268);
            boolean content_1 = $composer.h(bodyContent);
            boolean content_2 = $composer.h(bottomBarContent);
            boolean content_3 = $composer.f(placement);
            boolean content_4 = $composer.h(snackbarContent);
            boolean content_5 = $composer.d(demoMode);
            boolean demoModeChanged = $composer.g(useBottomBar);
            boolean fabChanged = $composer.h(fabContent);
            boolean content_8 = $composer.h(topBarContent);
            Object existing = $composer.R();

            if (content_1
                    || content_2
                    || content_3
                    || content_4
                    || content_5
                    || demoModeChanged
                    || fabChanged
                    || content_8
                    || existing == d0.n_2.a
            ) {
                // The trailing tag 0 is the only argument that differs from
                // renderScaffoldContentAlt, which passes 1.
                bodyHolder = new V.C0_2(
                        bodyContent,
                        bottomBarContent,
                        snackbarContent,
                        demoMode,
                        useBottomBar,
                        placement,
                        fabContent,
                        topBarContent,
                        0
                );

                $composer.n0(bodyHolder);
            } else {
                // When no query is true and R() did not return d0.n_2.a, the R() result must be a
                // Function2 or this cast throws ClassCastException.
                bodyHolder = (Function2) existing;
            }

            // Each e0 in this file is closed by exactly one s(false) on the same path, and each
            // Y() by one t(). Keep those pairs matched when adding branches.
            $composer.s(false);
            M0.g0_2.d(
                    null,
                    bodyHolder,
                    $composer,
                    0,
                    1
            );
        }

        final d0.C0_2 scope;

        // w() may return null, and then nothing is stored. Otherwise d gets a V.D0_2 built from
        // the arguments and the caller's $changed, not $dirty. Its tag is 0 here, 2 in
        // renderScaffoldContentAlt and 1 in renderScaffoldAuto.
        scope = $composer.w();
        if (scope != null) {
            scope.d = new V.D0_2(
                    useBottomBar,
                    demoMode,
                    bodyContent,
                    topBarContent,
                    bottomBarContent,
                    snackbarContent,
                    placement,
                    fabContent,
                    $changed,
                    0
            );
        }
    }

    /**
     * The first mask, $changed_1, has ten slots from bit 1, modifier through contentWindowInsets.
     * The second, $changed2_1, has eight, containerColor through the l0.j named $composer. Only
     * snackbarContent and $composer are ever queried here; every other slot is taken from the
     * caller or set to a fixed value.
     */
    public static void renderScaffoldWithDefaults(
            p0.r_2 modifier,
            ScaffoldState scaffoldState,
            Function2 bodyContent,
            Function2 topBarContent,
            Function3 bottomBarContent,
            Function2 snackbarContent,
            int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked,
            Function3 floatingActionButton,
            boolean contentWindowInsets,
            w0.W containerColor,
            float contentColor,
            long $changed,
            long topBar,
            long bottomBar,
            long $changed$iv,
            long snackbar,
            l0.j $composer,
            d0.o_2 composer_1,
            int $changed_1,
            int $changed2_1
    ) {
        d0.s_2 $composer_2 = (d0.s_2) composer_1;
        $composer_2.f0(1037492569);
        // Slot 0 (modifier) always gains 6, and slot 1 (scaffoldState) gains 2 only when the
        // caller left it zero. 0x6d80 sets bits 7, 8, 10, 11, 13 and 14, which gives slots 2 to 4
        // the value 6 without any query.
        int $dirtyBase = (($changed_1 & 112) == 0 ? $changed_1 | 0x16 : $changed_1 | 6) | 0x6d80;
        // 0x36d80000 sets bits 19-20, 22-23, 25-26 and 28-29, so slots 6 to 9,
        // floatingActionButtonPosition through contentWindowInsets, each hold 6.
        int $dirty = (($changed_1 & 458752) == 0
                ? $dirtyBase | ($composer_2.h(snackbarContent) ? 131072 : 65536)
                : $dirtyBase) | 0x36d80000;
        int $dirty2Base;
        // Second mask: slot 0 (containerColor) gets 2 if it is zero, and 0x30 sets bits 4 and 5,
        // so slot 1 (contentColor) holds 6 unconditionally.
        if (($changed2_1 & 14) == 0) {
            $dirty2Base = $changed2_1 | 2;
        } else {
            $dirty2Base = $changed2_1;
        }
        int $dirty2 = $dirty2Base | 0x30;
        // This rebuilds from $dirty2Base, but 0xb0 is 0x30 plus bit 7, so the fixed contentColor
        // bits survive the reassignment.
        if (($changed2_1 & 896) == 0) {
            $dirty2 = $dirty2Base | 0xb0;
        }
        // Slots 3 to 6 (topBar, bottomBar, $changed$iv, snackbar) get their 2-bit (0x400, 0x2000,
        // 0x10000, 0x80000) when zero, with no query.
        if (($changed2_1 & 7168) == 0) {
            $dirty2 |= 0x400;
        }
        if (($changed2_1 & 57344) == 0) {
            $dirty2 |= 0x2000;
        }
        if (($changed2_1 & 458752) == 0) {
            $dirty2 |= 0x10000;
        }
        if (($changed2_1 & 3670016) == 0) {
            $dirty2 |= 0x80000;
        }
        if (($changed2_1 & 29360128) == 0) {
            $dirty2 |= $composer_2.h($composer) ? 8388608 : 4194304;
        }

        p0.r_2 modifier_1;
        ScaffoldState scaffoldState_1;
        Function2 bodyContent_1;
        Function2 topBarContent_1;
        Function3 bottomBarContent_1;
        Function3 floatingActionButton_1;
        w0.W containerColor_1;
        // The same test as in renderScaffoldContent, run over both masks: 1533916891 (0x5B6DB6DB)
        // against 306783378 (0x12492492) covers bit 0 and the ten first-mask slots, and the second
        // pair covers the eight second-mask slots.
        if (($dirty & 1533916891) == 306783378
                && ($dirty2 & 23967451) == 4793490
                && $composer_2.G()
        ) {
            $composer_2.W();
            // The locals are assigned on the skip path too, because the V.F0_2 built after the
            // branch reads them.
            modifier_1 = modifier;
            scaffoldState_1 = scaffoldState;
            bodyContent_1 = bodyContent;
            topBarContent_1 = topBarContent;
            bottomBarContent_1 = bottomBarContent;
            floatingActionButton_1 = floatingActionButton;
            containerColor_1 = containerColor;
        } else {
            $composer_2.Y();
            int $dirtyOut;
            int $dirty2Out;
            // Defaults are skipped only when bit 0 of $changed_1 is set and E() returns false. In
            // that case W() runs and every argument is kept as passed.
            if (($changed_1 & 1) != 0 && !$composer_2.E()) {
                $composer_2.W();
                // Both branches clear the same bits. ~0x70 empties slot 1 (scaffoldState) of the
                // first mask. ~0x3fff8e empties bits 1-3 and 7-21, which are slots 0 and 2 to 6 of
                // the second mask, leaving the contentColor and $composer slots intact.
                $dirtyOut = $dirty & ~0x70;
                $dirty2Out = $dirty2 & ~0x3fff8e;
                scaffoldState_1 = scaffoldState;
                bodyContent_1 = bodyContent;
                topBarContent_1 = topBarContent;
                bottomBarContent_1 = bottomBarContent;
                floatingActionButton_1 = floatingActionButton;
                containerColor_1 = containerColor;
                modifier_1 = modifier;
            } else {
                // Default values for the optional parameters.
                p0.o_2 defaultModifier = p0.o_2.c;
                // VisibilityState must be created before ScaffoldState, whose constructor takes
                // it. Each is built only when R() returns d0.n_2.a and is then passed to n0;
                // otherwise the returned object is cast and used.
                $composer_2.e0(1569641925);
                // This runs on every default pass, even when the ScaffoldState then comes from R()
                // rather than from these insets.
                V.a0_2 insets = V.Z_2.c($composer_2);
                d0.j0_2 empty = d0.n_2.a;
                $composer_2.e0(-492369756);
                Object rememberedVisibility = $composer_2.R();
                if (rememberedVisibility == empty) {
                    rememberedVisibility = new VisibilityState();
                    $composer_2.n0(rememberedVisibility);
                }
                $composer_2.s(false);
                VisibilityState visibility = (VisibilityState) rememberedVisibility;
                $composer_2.e0(-492369756);
                Object rememberedState = $composer_2.R();
                if (rememberedState == empty) {
                    rememberedState = new ScaffoldState(insets, visibility);
                    $composer_2.n0(rememberedState);
                }
                $composer_2.s(false);
                scaffoldState_1 = (ScaffoldState) rememberedState;
                $composer_2.s(false);
                bodyContent_1 = V.z_2.a;
                topBarContent_1 = V.z_2.b;
                bottomBarContent_1 = V.z_2.c;
                // The default containerColor is field c of the V.M0_2 that k returns for
                // ShapeDefaults.shape.
                containerColor_1 = ((V.M0_2) $composer_2.k(ShapeDefaults.shape)).c;
                contentColor = Dimens.gutter;
                k1_2 colorsLocal = V.w_2.a;
                // The five long parameters are reused as storage for defaults. $changed and
                // $changed$iv take e() and a() of the V.u_2 read through V.w_2.a, and topBar and
                // snackbar each go through V.w_2.b with the value just assigned. Each b call must
                // therefore follow its source assignment.
                $changed = ((V.u_2) $composer_2.k(colorsLocal)).e();
                topBar = V.w_2.b($changed, $composer_2);
                $dirtyOut = $dirty & ~0x70;
                $composer_2.e0(617225966);
                // bottomBar comes from w0.w_2.c with 0.32F and the b() value of the same V.u_2,
                // inside its own e0 and s(false) pair.
                bottomBar = w0.w_2.c(0.32F, ((V.u_2) $composer_2.k(V.w_2.a)).b());
                $composer_2.s(false);
                $changed$iv = ((V.u_2) $composer_2.k(colorsLocal)).a();
                snackbar = V.w_2.b($changed$iv, $composer_2);
                contentWindowInsets = true;
                floatingActionButtonPosition = 2;
                // A null default button sends renderScaffoldLayout down its slot.invoke branch
                // instead of V.Z_2.a.
                floatingActionButton_1 = null;
                isFloatingActionButtonDocked = false;
                modifier_1 = defaultModifier;
                $dirty2Out = $dirty2 & ~0x3fff8e;
            }
            $composer_2.t();
            G.H_2 gridScope = G.c_2.c(0);
            int $dirty2Shifted = $dirty2Out << 3;
            // renderScaffoldLayout takes gridScope as an extra first parameter, so every slot
            // moves up one position. $dirtyOut << 3 & 0x7ffffff0 moves slots 0-8 into its slots
            // 1-9 and leaves the gridScope slot and bit 0 at zero, so gridScope gets queried
            // there. Slot 9 (contentWindowInsets) returns through >> 27 & 14 as second-mask slot
            // 0, where fixed bits 28-29 become 6. Of the shifted second mask only contentColor
            // (896) and $composer (234881024) pass; containerColor and the longs arrive as zero
            // slots.
            renderScaffoldLayout(
                    gridScope,
                    modifier_1,
                    scaffoldState_1,
                    bodyContent_1,
                    topBarContent_1,
                    bottomBarContent_1,
                    snackbarContent,
                    floatingActionButtonPosition,
                    isFloatingActionButtonDocked,
                    floatingActionButton_1,
                    contentWindowInsets,
                    containerColor_1,
                    contentColor,
                    $changed,
                    topBar,
                    bottomBar,
                    $changed$iv,
                    snackbar,
                    $composer,
                    $composer_2,
                    $dirtyOut << 3 & 0x7ffffff0,
                    $dirtyOut >> 27 & 14 | $dirty2Shifted & 896 | $dirty2Shifted & 234881024
            );
        }

        final d0.C0_2 scope;

        // The stored V.F0_2 gets the locals, possibly defaulted, and the reassigned longs, but the
        // caller's unmodified $changed_1 and $changed2_1.
        scope = $composer_2.w();
        if (scope != null) {
            scope.d = new V.F0_2(
                    modifier_1,
                    scaffoldState_1,
                    bodyContent_1,
                    topBarContent_1,
                    bottomBarContent_1,
                    snackbarContent,
                    floatingActionButtonPosition,
                    isFloatingActionButtonDocked,
                    floatingActionButton_1,
                    contentWindowInsets,
                    containerColor_1,
                    contentColor,
                    $changed,
                    topBar,
                    bottomBar,
                    $changed$iv,
                    snackbar,
                    $composer,
                    $changed_1,
                    $changed2_1
            );
        }
    }

    /**
     * The first mask has ten slots, gridScope through floatingActionButton, with
     * floatingActionButton at bits 28-30. The second has nine slots, contentWindowInsets through
     * the l0.j $composer. Every zero slot is filled by the 4-or-2 query rule; c serves
     * contentColor and e the five longs.
     */
    public static void renderScaffoldLayout(
            G.H_2 gridScope,
            p0.r_2 modifier,
            ScaffoldState scaffoldState,
            Function2 bodyContent,
            Function2 topBarContent,
            Function3 bottomBarContent,
            Function2 snackbarContent,
            int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked,
            Function3 floatingActionButton,
            boolean contentWindowInsets,
            w0.W containerColor,
            float contentColor,
            long $changed,
            long topBar,
            long bottomBar,
            long $changed$iv,
            long snackbar,
            l0.j $composer,
            d0.o_2 composer_1,
            int $changed_1,
            int $changed2_1
    ) {
        int $dirty;
        int $dirty2_1;

        d0.s_2 $composer_2 = (d0.s_2) composer_1;
        $composer_2.f0(-1288630565);
        if (($changed_1 & 14) == 0) {
            $dirty = $changed_1 | ($composer_2.f(gridScope) ? 4 : 2);
        } else {
            $dirty = $changed_1;
        }

        if (($changed_1 & 112) == 0) {
            $dirty |= $composer_2.f(modifier) ? 32 : 16;
        }
        if (($changed_1 & 896) == 0) {
            $dirty |= $composer_2.f(scaffoldState) ? 256 : 128;
        }
        if (($changed_1 & 7168) == 0) {
            $dirty |= $composer_2.h(bodyContent) ? 2048 : 1024;
        }
        if (($changed_1 & 57344) == 0) {
            $dirty |= $composer_2.h(topBarContent) ? 16384 : 8192;
        }
        if (($changed_1 & 458752) == 0) {
            $dirty |= $composer_2.h(bottomBarContent) ? 131072 : 65536;
        }
        if (($changed_1 & 3670016) == 0) {
            $dirty |= $composer_2.h(snackbarContent) ? 1048576 : 524288;
        }
        if (($changed_1 & 29360128) == 0) {
            $dirty |= $composer_2.d(floatingActionButtonPosition) ? 8388608 : 4194304;
        }
        if (($changed_1 & 234881024) == 0) {
            $dirty |= $composer_2.g(isFloatingActionButtonDocked) ? 67108864 : 33554432;
        }
        if (($changed_1 & 1879048192) == 0) {
            $dirty |= $composer_2.h(floatingActionButton) ? 536870912 : 268435456;
        }

        // $dirty2 is a copy of the finished first mask, read when building the mask for V.Z_2.a.
        int $dirty2 = $dirty;
        if (($changed2_1 & 14) == 0) {
            $dirty2_1 = $changed2_1 | ($composer_2.g(contentWindowInsets) ? 4 : 2);
        } else {
            $dirty2_1 = $changed2_1;
        }
        if (($changed2_1 & 112) == 0) {
            $dirty2_1 |= $composer_2.f(containerColor) ? 32 : 16;
        }
        if (($changed2_1 & 896) == 0) {
            $dirty2_1 |= $composer_2.c(contentColor) ? 256 : 128;
        }
        if (($changed2_1 & 7168) == 0) {
            $dirty2_1 |= $composer_2.e($changed) ? 2048 : 1024;
        }
        if (($changed2_1 & 57344) == 0) {
            $dirty2_1 |= $composer_2.e(topBar) ? 16384 : 8192;
        }
        if (($changed2_1 & 458752) == 0) {
            $dirty2_1 |= $composer_2.e(bottomBar) ? 131072 : 65536;
        }
        if (($changed2_1 & 3670016) == 0) {
            $dirty2_1 |= $composer_2.e($changed$iv) ? 1048576 : 524288;
        }
        if (($changed2_1 & 29360128) == 0) {
            $dirty2_1 |= $composer_2.e(snackbar) ? 8388608 : 4194304;
        }
        if (($changed2_1 & 234881024) == 0) {
            $dirty2_1 |= $composer_2.h($composer) ? 67108864 : 33554432;
        }

        // Same test again: ten slots plus bit 0 of the first mask, and nine slots of the second
        // checked with 191739611 (0xB6DB6DB) against 38347922 (0x2492492).
        if (($dirty & 1533916891) == 306783378
                && ($dirty2_1 & 191739611) == 38347922
                && $composer_2.G()
        ) {
            $composer_2.W();
        } else {
            $composer_2.Y();
            // There are no defaults here; when bit 0 is set and E() is false, only W() runs before
            // t().
            if (($changed_1 & 1) != 0 && !$composer_2.E()) {
                $composer_2.W();
            }
            $composer_2.t();

            // The V.y0_2 depends only on gridScope. It is rebuilt when f(gridScope) is true or R()
            // returns d0.n_2.a; otherwise the R() result is cast and used.
            $composer_2.e0(1157296644);
            boolean $dirty2_2 = $composer_2.f(gridScope);
            Object $dirty2_3 = $composer_2.R();
            if ($dirty2_2 || $dirty2_3 == d0.n_2.a) {
                $dirty2_3 = new V.y0_2(gridScope);
                $composer_2.n0($dirty2_3);
            }
            $composer_2.s(false);

            // slot comes from l0.k_2.b over a V.H0_2 that receives twelve values, among them the
            // V.y0_2, gridScope, the content functions and scaffoldState. Both branches below use
            // it.
            l0.j slot = l0.k_2.b(
                    -219833176,
                    $composer_2,
                    new V.H0_2(
                            (V.y0_2) $dirty2_3,
                            gridScope,
                            $changed$iv,
                            snackbar,
                            isFloatingActionButtonDocked,
                            floatingActionButtonPosition,
                            bodyContent,
                            $composer,
                            snackbarContent,
                            topBarContent,
                            bottomBarContent,
                            scaffoldState
                    )
            );

            // Only on this path are scaffoldState.insets read, and slot is wrapped in G.N_2(2,
            // slot) before going to V.Z_2.a.
            if (floatingActionButton != null) {
                $composer_2.e0(-1013846315);
                V.a0_2 windowInsets = scaffoldState.insets;
                l0.j content_1 = l0.k_2.b(
                        -1409196448,
                        $composer_2,
                        new G.N_2(2, slot)
                );
                // V.Z_2.a takes the button first. So >> 27 & 14 moves the button slot from bits
                // 28-30 down to slot 0, & 112 keeps modifier in slot 1, and << 9 lifts second-mask
                // slots 0-5 (contentWindowInsets through bottomBar) into slots 3-8. Slot 2, the
                // insets, stays zero, and 0x30000000 fixes slot 9 for content_1 at 6.
                V.Z_2.a(
                        floatingActionButton,
                        modifier,
                        windowInsets,
                        contentWindowInsets,
                        containerColor,
                        contentColor,
                        $changed,
                        topBar,
                        bottomBar,
                        content_1,
                        $composer_2,
                        $dirty2 >> 27 & 14
                                | 0x30000000
                                | $dirty2 & 112
                                | $dirty2_1 << 9 & 7168
                                | $dirty2_1 << 9 & 57344
                                | $dirty2_1 << 9 & 458752
                                | $dirty2_1 << 9 & 3670016
                                | $dirty2_1 << 9 & 29360128
                                | $dirty2_1 << 9 & 234881024
                );
                $composer_2.s(false);
            } else {
                $composer_2.e0(-1013845806);
                // $dirty >> 3 & 14 moves modifier's slot from bits 4-6 down to bits 1-3, and 0x30
                // fixes bits 4 and 5 above it.
                slot.invoke(
                        modifier,
                        $composer_2,
                        0x30 | $dirty >> 3 & 14
                );
                $composer_2.s(false);
            }
        }

        final d0.C0_2 scope;

        // Same storing step as the other renderers, using a V.E0_2 built from every value argument
        // and the caller's original masks.
        scope = $composer_2.w();
        if (scope != null) {
            scope.d = new V.E0_2(
                    gridScope,
                    modifier,
                    scaffoldState,
                    bodyContent,
                    topBarContent,
                    bottomBarContent,
                    snackbarContent,
                    floatingActionButtonPosition,
                    isFloatingActionButtonDocked,
                    floatingActionButton,
                    contentWindowInsets,
                    containerColor,
                    contentColor,
                    $changed,
                    topBar,
                    bottomBar,
                    $changed$iv,
                    snackbar,
                    $composer,
                    $changed_1,
                    $changed2_1
            );
        }
    }

    /**
     * Matches renderScaffoldContent step for step. It differs only in the integers given to f0 and
     * e0, tag 1 for V.C0_2 and tag 2 for V.D0_2, so a change to the slot layout has to be made in
     * both methods.
     */
    public static void renderScaffoldContentAlt(
            boolean useBottomBar,
            int demoMode,
            Function2 bodyContent,
            l0.j topBarContent,
            l0.j bottomBarContent,
            Function2 snackbarContent,
            G.L0 placement,
            Function2 fabContent,
            d0.o_2 composer,
            int $changed
    ) {
        int $dirty;
        d0.s_2 $composer;
        Function2 bodyHolder;

        $composer = (d0.s_2) composer;
        $composer.f0(1285900760);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.g(useBottomBar) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.d(demoMode) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.h(bodyContent) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.h(topBarContent) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer.h(bottomBarContent) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer.h(snackbarContent) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= $composer.f(placement) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= $composer.h(fabContent) ? 8388608 : 4194304;
        }

        if (($dirty & 23967451) == 4793490 && $composer.G()) {
            $composer.W();
        } else {
            $composer.e0(-757560492);
            boolean content_1 = $composer.h(bodyContent);
            boolean content_2 = $composer.h(bottomBarContent);
            boolean content_3 = $composer.f(placement);
            boolean content_4 = $composer.h(snackbarContent);
            boolean content_5 = $composer.d(demoMode);
            boolean demoModeChanged = $composer.g(useBottomBar);
            boolean fabChanged = $composer.h(fabContent);
            boolean content_8 = $composer.h(topBarContent);
            Object existing = $composer.R();

            if (content_1
                    || content_2
                    || content_3
                    || content_4
                    || content_5
                    || demoModeChanged
                    || fabChanged
                    || content_8
                    || existing == d0.n_2.a
            ) {
                bodyHolder = new V.C0_2(
                        bodyContent,
                        bottomBarContent,
                        snackbarContent,
                        demoMode,
                        useBottomBar,
                        placement,
                        fabContent,
                        topBarContent,
                        1
                );

                $composer.n0(bodyHolder);
            } else {
                bodyHolder = (Function2) existing;
            }

            $composer.s(false);
            M0.g0_2.d(
                    null,
                    bodyHolder,
                    $composer,
                    0,
                    1
            );
        }

        final d0.C0_2 scope;

        scope = $composer.w();
        if (scope != null) {
            scope.d = new V.D0_2(
                    useBottomBar,
                    demoMode,
                    bodyContent,
                    topBarContent,
                    bottomBarContent,
                    snackbarContent,
                    placement,
                    fabContent,
                    $changed,
                    2
            );
        }
    }

    /**
     * Fills the same eight slots as renderScaffoldContent. On a non-skipped pass it hands off to
     * one of the two content renderers instead of building a body itself.
     */
    public static void renderScaffoldAuto(
            boolean useBottomBar,
            int demoMode,
            Function2 bodyContent,
            l0.j topBarContent,
            l0.j bottomBarContent,
            Function2 snackbarContent,
            G.L0 placement,
            Function2 fabContent,
            d0.o_2 composer,
            int $changed
    ) {
        int $dirty;
        d0.s_2 $composer;

        $composer = (d0.s_2) composer;
        $composer.f0(-468424875);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.g(useBottomBar) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.d(demoMode) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.h(bodyContent) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.h(topBarContent) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer.h(bottomBarContent) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer.h(snackbarContent) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= $composer.f(placement) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= $composer.h(fabContent) ? 8388608 : 4194304;
        }

        // visibleState is read on each non-skipped pass. True goes to renderScaffoldContentAlt and
        // false to renderScaffoldContent, each inside its own e0 and s(false) pair with a distinct
        // integer.
        if (($dirty & 23967451) == 4793490 && $composer.G()) {
            $composer.W();
        } else if ((Boolean) visibleState.getValue()) {
            $composer.e0(-2103098080);
            // 33554430 (0x1FFFFFE) keeps bits 1-24, all eight filled slots, and clears bit 0 and
            // every higher bit. The callee therefore finds no zero slot and runs no first-phase
            // query, though its rebuild check still queries all eight.
            renderScaffoldContentAlt(
                    useBottomBar,
                    demoMode,
                    bodyContent,
                    topBarContent,
                    bottomBarContent,
                    snackbarContent,
                    placement,
                    fabContent,
                    $composer,
                    $dirty & 33554430
            );
            $composer.s(false);
        } else {
            $composer.e0(-2103097736);
            renderScaffoldContent(
                    useBottomBar,
                    demoMode,
                    bodyContent,
                    topBarContent,
                    bottomBarContent,
                    snackbarContent,
                    placement,
                    fabContent,
                    $composer,
                    $dirty & 33554430
            );
            $composer.s(false);
        }

        final d0.C0_2 scope;

        scope = $composer.w();
        if (scope != null) {
            scope.d = new V.D0_2(
                    useBottomBar,
                    demoMode,
                    bodyContent,
                    topBarContent,
                    bottomBarContent,
                    snackbarContent,
                    placement,
                    fabContent,
                    $changed,
                    1
            );
        }
    }
}
