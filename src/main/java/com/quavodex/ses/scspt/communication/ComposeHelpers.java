/*
 * Static helpers that bundle recurring runs of Compose composer calls and StringBuilder appends
 * into single calls. The composer helpers open and close replaceable groups in fixed patterns, and
 * they do not balance each other on their own. readAndroidLocal and readRemembered leave a group
 * open, provideViewModelFactory closes one, and renderComposable closes two. Callers must
 * therefore pair them so that every start has exactly one matching end on the same composer. The
 * string helpers mutate the builder they receive.
 */
package com.quavodex.ses.scspt.communication;

import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel;
import com.quavodex.ses.scspt.ui.compose.ComposeViewModelKt;
import com.quavodex.ses.scspt.ui.compose.ComposeViewModelKt$AssistedFactoryViewModelProvider$1;
import com.quavodex.ses.scspt.ui.compose.ComposeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1;
import com.quavodex.ses.scspt.ui.compose.GLScope;
import com.google.crypto.tink.shaded.protobuf.k_2;

import runtime.ChangedFlagsKt;
import runtime.ComposeContent;
import runtime.Composer;
import runtime.ComposerImpl;

import grid.GridComposer;

import nodes.ChildNodeList;

import composable.ComposableLambda;
import composable.ComposableLambdaHelper;

import colors.ColorResources2;

import modifier.Modifier;

import ui.helpers.UiUtils2;

import java.util.HashSet;

import kotlin.UInt;

public abstract class ComposeHelpers {
    /**
     * Closes the currently open group, opens a new one under key, and reports whether container
     * differs from the value last recorded at that slot. The caller is left inside the new group.
     */
    public static boolean checkContainerAt(ComposerImpl composerImpl, int key, AppContainer container) {
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(key);
        return composerImpl.changed(container);
    }

    /**
     * Opens a group on composerImpl but reads the dimension through innerComposer. It then closes
     * the group with end, using the caller's flag, so the group it opened is balanced before
     * returning.
     */
    public static float measureFloat(ComposerImpl composerImpl, int key, int resId, ComposerImpl innerComposer, boolean boolResult) {
        composerImpl.startReplaceableGroup(key);
        float dimensionInDp = UiUtils2.getDimensionInDp(innerComposer, resId);
        composerImpl.end(boolResult);
        return dimensionInDp;
    }

    /**
     * Adds the three ints to k_2.l0(value) using plain int arithmetic, so overflow wraps. For
     * example, with l0 giving 100 and the extras 1, 2 and 3, the result is 106.
     */
    public static int hashSum(int value, int first, int second, int third) {
        return k_2.l0(value) + first + second + third;
    }

    /**
     * Computes (hashCode + offset) * factor with wrapping int math. For example, hashCode 10,
     * offset 5 and factor 31 give 465.
     */
    public static int hashCombine(ChildNodeList childNodeList, int offset, int factor) {
        return (childNodeList.hashCode() + offset) * factor;
    }

    /**
     * Adds i to the unsigned value's raw bits and rewraps them, so the sum wraps modulo 2^32. For
     * example, UInt 0xFFFFFFFF plus 1 yields 0.
     */
    public static int addUnsigned(UInt uInt, int i) {
        return UInt.constructor_impl(uInt.unbox_impl() + i);
    }

    /**
     * Follows the same group pattern as measureFloat but returns the colour resource as a long.
     */
    public static long measureLong(ComposerImpl composerImpl, int key, int resId, ComposerImpl innerComposer, boolean boolResult) {
        composerImpl.startReplaceableGroup(key);
        long longValue = ColorResources2.colorResource(innerComposer, resId);
        composerImpl.end(boolResult);
        return longValue;
    }

    /**
     * Stores the new provider factory in the composer's current remembered slot. A later
     * rememberedValue read at the same position then returns this object instead of a rebuilt one.
     */
    public static ComposeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1 createProviderFactory(AssistedFactoryViewModel assistedFactoryViewModel, AppContainer container, ComposerImpl composerImpl) {
        ComposeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1 composeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1 = new ComposeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1(assistedFactoryViewModel, container);
        composerImpl.updateRememberedValue(composeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1);
        return composeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1;
    }

    /**
     * Closes one group before producing the pairing of the local view-model provider factory with
     * the given factory. The returned content is meant for renderComposable.
     */
    public static ComposeContent provideViewModelFactory(ComposerImpl composerImpl, ComposeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1 composeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1) {
        composerImpl.endReplaceableGroup();
        return ComposeViewModelKt.getLocalViewModelProviderFactory().provides(composeViewModelKt$AssistedFactoryViewModelProvider$providerFactory$1$1);
    }

    /**
     * Opens a group under key and leaves it open; the caller must close it later.
     */
    public static Object readAndroidLocal(ComposerImpl composerImpl, int key) {
        composerImpl.startReplaceableGroup(key);
        return composerImpl.consume(AndroidCompositionLocals_androidKt.c());
    }

    /**
     * Closes the current group, opens a new one under key, and returns whatever is remembered
     * there. That group stays open for the caller.
     */
    public static Object readRemembered(ComposerImpl composerImpl, boolean boolResult, int key) {
        composerImpl.end(boolResult);
        composerImpl.startReplaceableGroup(key);
        return composerImpl.rememberedValue();
    }

    /**
     * The helpers below append to the given builder and return its whole contents, not just the
     * new part. For example, a builder holding "t=" with 5L and "ms" yields "t=5ms", and the
     * builder keeps that text.
     */
    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendClassNameAndString(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean boolResult, String str) {
        sb.append(boolResult);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Registers the wrapped lambda under key through ComposableLambdaHelper, so the same key must
     * be used across recompositions for the slot to be reused.
     */
    public static ComposableLambda wrapComposable(ComposableLambda composableLambda, int key, ComposerImpl composerImpl) {
        return ComposableLambdaHelper.composableLambda(key, composerImpl, new ComposeViewModelKt$AssistedFactoryViewModelProvider$1(composableLambda));
    }

    /**
     * Returns normally only for null; any non-null Parcelable raises ClassCastException.
     */
    public static void throwIfParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Closes two groups after providing the content, so the caller must have two groups open on
     * this composer.
     */
    public static void renderComposable(ComposeContent composeContent, ComposableLambda composableLambda, ComposerImpl composerImpl, int changed) {
        ChangedFlagsKt.provide(composeContent, composableLambda, composerImpl, changed);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
    }

    /**
     * Returns normally only for null; any non-null argument raises ClassCastException.
     */
    public static void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Never returns normally: if composeError returns, throw null raises a NullPointerException.
     */
    public static void failWithMessage(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        ChangedFlagsKt.composeError(sb.toString());
        throw null;
    }

    public static void appendFiveParts(StringBuilder sb, String first, String second, int number, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(number);
        sb.append(third);
    }

    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendTwoBooleans(StringBuilder sb, boolean firstFlag, String first, boolean secondFlag, String second) {
        sb.append(firstFlag);
        sb.append(first);
        sb.append(secondFlag);
        sb.append(second);
    }

    /**
     * HashSet ignores duplicates, so the set grows by between zero and four elements.
     */
    public static void addFourToSet(HashSet hashSet, String elem1, String elem2, String elem3, String elem4) {
        hashSet.add(elem1);
        hashSet.add(elem2);
        hashSet.add(elem3);
        hashSet.add(elem4);
    }

    /**
     * Passes the modifier through d_2.i with size, hands the result and count to the scope's
     * columns, and emits the outcome on composer.
     */
    public static void applyGridColumns(Modifier modifier, float size, GLScope gLScope, int count, Composer composer) {
        GridComposer.emit(composer, gLScope.columns(androidx.compose.foundation.layout.d_2.i(modifier, size), count));
    }
}
