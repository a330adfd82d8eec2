/*
 * Static helpers in one abstract holder. XML pull parsers read account-server responses into
 * ticket strings, a TicketData object or the shared UserInfoResult singleton. Coroutine-context
 * helpers launch work and switch contexts. Two Compose blocks render malware-scan status from
 * MainActivityViewModel flows, and a selection-handle composable sizes itself from text layout.
 * Geometry and colour math (range shifting after deletion, outline hit testing, sRGB blending,
 * cube root, line bounds) round it out. The only instance state is the three abstract callbacks,
 * which subclasses implement; postOnMainThread hands a status value to a MainThreadRunnable on the
 * main looper.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.motorola.securityhub.R;
import com.motorola.securityhub.ui.viewmodel.MainActivityViewModel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Dispatchers;

/**
 * Abstract only for applyTypeface, onStatusChanged and setTitle; every other member is static and
 * can be used without a subclass instance.
 */
public abstract class SecurityHubUtils {
    public static final int defaultFlag = 0;

    /**
     * The three DecisionResult constants are built with the same number and flag and differ only
     * in their name string, so code that must tell them apart has to compare identity or name.
     */
    public static final DecisionResult noDecision = new DecisionResult("NO_DECISION", 12, false);

    public static final DecisionResult removedTask = new DecisionResult("REMOVED_TASK", 12, false);

    public static final DecisionResult closedEmpty = new DecisionResult("CLOSED_EMPTY", 12, false);

    public static final String FEATURES_URI = "content://com.motorola.securityhub.provider/v4/features";

    public static final Object lock = new Object();

    /**
     * Tests whether point (f, f2) lies inside or on an axis-aligned ellipse centred at (f3, f4);
     * containsPoint uses it for the corner arcs of a rounded rectangle.
     */
    public static final boolean isInsideEllipse(float f, float f2, float f3, float f4, long j) {
        // The packed long holds the x radius as raw float bits in its high 32 bits and the y
        // radius in its low 32 bits.
        float f5 = Float.intBitsToFloat((int) (j >> 32));
        float f6 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f7 = (f - f3) * (f - f3);
        float f8 = (f2 - f4) * (f2 - f4);
        // Standard ellipse inequality (dx/rx)² + (dy/ry)² ≤ 1. Example: point (1,1), centre (0,0),
        // radii (2,2) gives 1/4 + 1/4 = 0.5, so true; point (2,2) gives 2.0, so false. A zero
        // radius divides by zero and yields infinity or NaN, and either makes the comparison false
        // unless the offset on that axis is also zero.
        return f7 / (f5 * f5) + f8 / (f6 * f6) <= 1.0f;
    }

    public abstract void applyTypeface(Typeface paramTypeface);

    /**
     * Builds, starts and returns a coroutine in the given scope, in the style of a launcher with
     * defaulted arguments. paramInt1 is a bit mask saying which arguments were omitted. The scope
     * context is merged with the extra context before a dispatcher is chosen. The start value is
     * passed unchanged to coroutineRunner.start.
     */
    public static CoroutineRunner createDispatchedJob(CoroutineScope paramCoroutineScopeHolder, CoroutineContext paramCoroutineFunction, int paramInt, Function2 paramUy, int paramInt1) {
        CoroutineContext coroutineContext = paramCoroutineFunction;
        // Bit 0 of the mask means no context was supplied, so EmptyCoroutineContext replaces it.
        // Bit 1 means no start value was supplied, so 1 is used.
        if ((paramInt1 & 0x1) != 0)
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        if ((paramInt1 & 0x2) != 0)
            paramInt = 1;
        CoroutineContext coroutineContext1 = HttpClient.combineContexts(paramCoroutineScopeHolder.getCoroutineContext(), coroutineContext, true);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // A default dispatcher is added only when the merged context has no
        // ContinuationInterceptor of its own, so a caller-supplied dispatcher is never overridden.
        if (coroutineContext1 != coroutineDispatcher && coroutineContext1.get(ContinuationInterceptor.Key) == null)
            coroutineContext1 = coroutineContext1.plus(coroutineDispatcher);
        if (paramInt == 0)
            throw null;
        CoroutineRunner coroutineRunner;
        // Start value 2 selects a DispatchedCoroutine, which is given the block up front. Any
        // other non-zero value uses a plain CoroutineRunner created with the true flag.
        if (paramInt == 2) {
            coroutineRunner = new DispatchedCoroutine(coroutineContext1, paramUy);
        } else {
            coroutineRunner = new CoroutineRunner(coroutineContext1, true);
        }
        // The runner is passed both as the coroutine and as the receiver of the block, so the
        // block runs with the runner as its scope.
        coroutineRunner.start(paramInt, coroutineRunner, paramUy);
        return coroutineRunner;
    }

    /**
     * Submits supplier to run on executor under the given tracer and label. It returns a
     * TracedFlow pairing a live status holder with the ListenableFuture of the submission, so
     * callers can observe progress and also await completion.
     */
    public static final TracedFlow runTraced(androidx.work.Tracer tracer, String str, Executor executor, Function0 supplier) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        // The holder starts at TracedFlow.initialState before any work runs; TracedRunnable
        // receives the same holder and is the only code here that can publish later states into
        // it.
        androidx.lifecycle.MutableLiveData mutableStateFlow = new androidx.lifecycle.MutableLiveData(TracedFlow.initialState);
        com.google.common.util.concurrent.ListenableFuture future = CoroutineHelpers.submit(new TracedRunnable(executor, tracer, str, supplier, mutableStateFlow));
        return new TracedFlow(mutableStateFlow, future);
    }

    /**
     * Linear interpolation: t = 0 gives a and t = 1 gives b. Example: a = 10, b = 20, t = 0.25
     * gives 7.5 + 5 = 12.5. t outside 0..1 extrapolates.
     */
    public static final float lerpFloat(float a, float b, float t) {
        return a * (1 - t) + b * t;
    }

    /**
     * Interpolates between two ints with fraction f and rounds the step. Example: f = 0.5, i = 3,
     * i2 = 8 gives 3 + round(2.5) = 3 + 3 = 6, because Math.round rounds halves up.
     */
    public static final int lerpInt(float f, int i, int i2) {
        return i + (int) Math.round((double) (i2 - i) * f);
    }

    /**
     * Treats a single context element as a whole context: removing its own key leaves
     * EmptyCoroutineContext, and any other key leaves the element unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element paramElement, CoroutineContext.Key paramContextKey) {
        Intrinsics.checkNotNullParameter(paramContextKey, "key");
        CoroutineContext.Key contextKey = paramElement.getKey();
        return Intrinsics.areEqual(contextKey, paramContextKey) ? (CoroutineContext) EmptyCoroutineContext.INSTANCE : (CoroutineContext) paramElement;
    }

    /**
     * Runs the caller's builder lambda on a fresh NavOptionsBuilder, copies its pop-up settings
     * into the builder's options state and produces NavOptions from that state.
     */
    public static final NavOptions buildNavigationTarget(Function1 uy) {
        NavOptionsBuilder navOptionsBuilder = new NavOptionsBuilder();
        uy.invoke(navOptionsBuilder);
        boolean bool3 = navOptionsBuilder.launchSingleTop;
        NavOptionsState navOptionsState = navOptionsBuilder.optionsBuilder;
        boolean bool1 = navOptionsBuilder.restoreState;
        String str = navOptionsBuilder.popUpToRoute;
        // A pop-up route takes priority over a numeric id: the id is reset to -1 whenever a route
        // is set, and the route is cleared when the id is used.
        if (str != null) {
            boolean bool = navOptionsBuilder.inclusive;
            boolean bool2 = navOptionsBuilder.saveState;
            navOptionsState.popUpToRoute = str;
            navOptionsState.popUpToId = -1;
            navOptionsState.popUpToInclusive = bool;
            navOptionsState.popUpToSaveState = bool2;
        } else {
            int i = navOptionsBuilder.popUpToId;
            boolean bool = navOptionsBuilder.inclusive;
            boolean bool2 = navOptionsBuilder.saveState;
            navOptionsState.popUpToId = i;
            navOptionsState.popUpToRoute = null;
            navOptionsState.popUpToInclusive = bool;
            navOptionsState.popUpToSaveState = bool2;
        }
        String str1 = navOptionsState.popUpToRoute;
        if (str1 != null) {
            boolean bool = navOptionsState.popUpToInclusive;
            boolean bool2 = navOptionsState.popUpToSaveState;
            int i = navOptionsState.enterAnim;
            int j = navOptionsState.exitAnim;
            // With a route, the id stored in NavOptions is the hash code of the route appended to
            // the fixed navigation URI prefix. The route string is kept on the options as well.
            int hashCode = "android-app://androidx.navigation/".concat(str1).hashCode();
            NavOptions navOptions = new NavOptions(bool3, bool1, hashCode, bool, bool2, i, j);
            navOptions.popUpToRoute = str1;
            return navOptions;
        }
        // Without a route, the numeric id from the builder is used as is, and that includes the -1
        // default.
        int k = navOptionsState.popUpToId;
        boolean bool4 = navOptionsState.popUpToInclusive;
        boolean bool5 = navOptionsState.popUpToSaveState;
        int m = navOptionsState.enterAnim;
        int n = navOptionsState.exitAnim;
        return new NavOptions(bool3, bool1, k, bool4, bool5, m, n);
    }

    /**
     * Reads Code and url elements from an XML string and returns the code text, with "#" and the
     * url appended when a usable url is present. Element names match case-insensitively. Any parse
     * error prints a stack trace and returns null.
     */
    public static String parseCodeAndUrl(StringReader stringReader) {
        String str1 = null;
        try {
            XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
            xmlPullParserFactory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
            xmlPullParser.setInput(stringReader);
            // In XmlPullParser the event types are 1 = END_DOCUMENT and 2 = START_TAG, so the loop
            // visits every start tag until the document ends.
            for (int j = xmlPullParser.getEventType(), i = j; i != 1; j = xmlPullParser.next(), i = j) {
                if (i == 2)
                    if (xmlPullParser.getName().equalsIgnoreCase("Code")) {
                        str1 = xmlPullParser.nextText();
                    } else if (xmlPullParser.getName().equalsIgnoreCase("url")) {
                        String str2 = xmlPullParser.nextText();
                        // Empty urls and the literal text "null" are ignored. Example: a Code of
                        // 200 and a url of x gives "200#x". A later Code element overwrites
                        // everything gathered so far, so element order affects the result.
                        if (str2 != null && !"".equalsIgnoreCase(str2) && !"null".equalsIgnoreCase(str2))
                            str1 = str1 + "#" + str2;
                    }
            }
            return str1;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Scans TicketInfo blocks for Name, Value and TTL children and builds a result from the
     * service ticket and the granting ticket. When no service ticket is found it returns the fixed
     * string "USS-C0200". Parse errors are printed and swallowed, and whatever was collected
     * before the error is still used.
     */
    public static String parseLpsTicket(StringReader stringReader) {
        String str2 = null;
        String str8 = null;
        try {
            XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
            xmlPullParserFactory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
            xmlPullParser.setInput(stringReader);
            String str4 = null;
            String str5 = null;
            String str6 = null;
            for (int j = xmlPullParser.getEventType(); j != 1; j = xmlPullParser.next()) {
                // Only the inner loop reads the children of a TicketInfo block; it keeps pulling
                // events until that block's end tag, which has event type 3.
                if (j == 2 && xmlPullParser.getName().equalsIgnoreCase("TicketInfo")) {
                    while (true) {
                        int i = xmlPullParser.next();
                        if (i == 2) {
                            if (xmlPullParser.getName().equalsIgnoreCase("Name")) {
                                str4 = xmlPullParser.nextText();
                            } else if (xmlPullParser.getName().equalsIgnoreCase("Value")) {
                                str5 = xmlPullParser.nextText();
                            } else if (xmlPullParser.getName().equalsIgnoreCase("TTL")) {
                                str6 = xmlPullParser.nextText();
                            }
                            continue;
                        }
                        if (i == 3 && xmlPullParser.getName().equalsIgnoreCase("TicketInfo")) {
                            // A block counts only if it has all three of Name, Value and TTL. The
                            // names "lpsst" (compared without case) and "lpsust" fill the service
                            // slot, and "lpstgt" fills the granting slot, each as value:ttl.
                            if (str4 != null && str5 != null && str6 != null) {
                                if (str4.equalsIgnoreCase("lpsst")) {
                                    str2 = str5 + ":" + str6;
                                } else if (str4.equals("lpsust")) {
                                    str2 = str5 + ":" + str6;
                                } else if (str4.equals("lpstgt")) {
                                    str8 = str5 + ":" + str6;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (str2 == null)
            return "USS-C0200";
        // Joins the two slots with a colon. Example: lpsst with Value abc and TTL 3600, plus
        // lpstgt with Value def and TTL 7200, gives "abc:3600:def:7200".
        return str2 + ":" + str8;
    }

    /**
     * Reads account-details XML from the response body into a new TicketData. Fields whose
     * elements are absent stay at their defaults, and a parse error leaves the fields read so far
     * in place.
     */
    public static TicketData parseHttpResponse(HttpResponse httpResponse) {
        TicketData ticketData = new TicketData();
        try {
            XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
            xmlPullParserFactory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
            String str = httpResponse.getBodyText();
            // Logs the whole response body at debug level before parsing.
            Log.d("HttpParser", "result = ".concat(str));
            xmlPullParser.setInput(new StringReader(str));
            for (int j = xmlPullParser.getEventType(), i = j; i != 1; j = xmlPullParser.next(), i = j) {
                if (i == 2)
                    if (xmlPullParser.getName().equalsIgnoreCase("Code")) {
                        ticketData.code = xmlPullParser.nextText();
                    } else if (xmlPullParser.getName().equalsIgnoreCase("Detail") || xmlPullParser.getName().equalsIgnoreCase("UserName")) {
                        ticketData.userName = xmlPullParser.nextText();
                    } else if (xmlPullParser.getName().equalsIgnoreCase("ScreenName")) {
                        ticketData.screenName = xmlPullParser.nextText();
                    } else if (xmlPullParser.getName().equalsIgnoreCase("ImageUrlEle")) {
                        ticketData.imageUrl = xmlPullParser.nextText();
                    }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return ticketData;
    }

    /**
     * Fills a TicketData from the children of the first TicketInfo element: Value, TTL, Userid and
     * Username. Errors are printed and the partly filled object is returned.
     */
    public static TicketData parseTicketInfo(HttpResponse httpResponse) {
        TicketData ticketData = new TicketData();
        try {
            XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
            xmlPullParserFactory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
            xmlPullParser.setInput(new StringReader(httpResponse.getBodyText()));
            int j = xmlPullParser.getEventType(), i = j;
            while (i != 1) {
                if (i == 2 && xmlPullParser.getName().equalsIgnoreCase("TicketInfo"))
                    while (true) {
                        j = xmlPullParser.next();
                        if (j == 2) {
                            if (xmlPullParser.getName().equalsIgnoreCase("Value")) {
                                ticketData.ticketValue = xmlPullParser.nextText();
                                continue;
                            }
                            if (xmlPullParser.getName().equalsIgnoreCase("TTL")) {
                                ticketData.ttl = xmlPullParser.nextText();
                                continue;
                            }
                            if (xmlPullParser.getName().equalsIgnoreCase("Userid")) {
                                ticketData.userId = xmlPullParser.nextText();
                                continue;
                            }
                            if (!xmlPullParser.getName().equalsIgnoreCase("Username"))
                                continue;
                            ticketData.userName = xmlPullParser.nextText();
                            continue;
                        }
                        // Returns as soon as the first TicketInfo closes, so any later TicketInfo
                        // blocks are never read.
                        if (j == 3 && xmlPullParser.getName().equalsIgnoreCase("TicketInfo"))
                            return ticketData;
                    }
                j = xmlPullParser.next();
                i = j;
            }
            return ticketData;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return ticketData;
    }

    /**
     * Walks the document and returns at the first TicketInfo, PreMFAInfo or PreTGTInfo element it
     * meets. A TicketInfo yields a colon-joined summary; the other two store their Value on
     * UserInfoResult and return null. The method returns null on a parse error or when none of
     * these elements occurs.
     */
    public static String parseTicketSummary(HttpResponse httpResponse) {
        try {
            XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
            xmlPullParserFactory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
            xmlPullParser.setInput(new StringReader(httpResponse.getBodyText()));
            for (int i = xmlPullParser.getEventType(); i != 1; i = xmlPullParser.next()) {
                if (i == 2) {
                    String str1 = xmlPullParser.getName();
                    if (str1.equalsIgnoreCase("TicketInfo")) {
                        String str2a = null;
                        String str1a = null;
                        String userId = null;
                        String str2 = null;
                        String str3 = null;
                        while (true) {
                            int j = xmlPullParser.next();
                            if (j == 2) {
                                if (xmlPullParser.getName().equalsIgnoreCase("Value")) {
                                    str2a = xmlPullParser.nextText();
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("TTL")) {
                                    str1a = xmlPullParser.nextText();
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("Userid")) {
                                    userId = xmlPullParser.nextText();
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("Username")) {
                                    str2 = xmlPullParser.nextText();
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("PrimaryName"))
                                    str3 = xmlPullParser.nextText();
                                continue;
                            }
                            if (j == 3 && xmlPullParser.getName().equalsIgnoreCase("TicketInfo")) {
                                // Value, TTL and Userid are required, otherwise the result is
                                // null. The fourth part is Username when present, else
                                // PrimaryName. Example: Value v, TTL 60, Userid u, no Username and
                                // PrimaryName p gives "v:60:u:p". With neither name present the
                                // fourth part is the text "null".
                                if (str2a != null && str1a != null && userId != null) {
                                    if (str2 == null)
                                        return str2a + ":" + str1a + ":" + userId + ":" + str3;
                                    return str2a + ":" + str1a + ":" + userId + ":" + str2;
                                }
                                return null;
                            }
                        }
                    }
                    // Only Value is kept, written to UserInfoResult.preMfaValue. Name and Username
                    // are read with nextText purely to move the parser past their text.
                    if (str1.equalsIgnoreCase("PreMFAInfo")) {
                        while (true) {
                            int j = xmlPullParser.next();
                            if (j == 2) {
                                if (xmlPullParser.getName().equalsIgnoreCase("Value")) {
                                    String value = xmlPullParser.nextText();
                                    UserInfoResult.getInstance().preMfaValue = value;
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("Name")) {
                                    xmlPullParser.nextText();
                                    UserInfoResult.getInstance();
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("Username")) {
                                    xmlPullParser.nextText();
                                    UserInfoResult.getInstance();
                                }
                                continue;
                            }
                            if (j == 3 && xmlPullParser.getName().equalsIgnoreCase("PreMFAInfo"))
                                return null;
                        }
                    }
                    // Same handling as PreMFAInfo, but Value goes to preTgtValue.
                    if (str1.equalsIgnoreCase("PreTGTInfo")) {
                        while (true) {
                            int j = xmlPullParser.next();
                            if (j == 2) {
                                if (xmlPullParser.getName().equalsIgnoreCase("Value")) {
                                    String value = xmlPullParser.nextText();
                                    UserInfoResult.getInstance().preTgtValue = value;
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("Name")) {
                                    xmlPullParser.nextText();
                                    UserInfoResult.getInstance();
                                    continue;
                                }
                                if (xmlPullParser.getName().equalsIgnoreCase("Username")) {
                                    xmlPullParser.nextText();
                                    UserInfoResult.getInstance();
                                }
                                continue;
                            }
                            if (j == 3 && xmlPullParser.getName().equalsIgnoreCase("PreTGTInfo"))
                                return null;
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Adds a context to a single element: an empty context returns the element itself; otherwise
     * the other context folds over its own elements starting from this element and merges each one
     * through ContextFolder(1).
     */
    public static CoroutineContext plusContext(CoroutineContext.Element paramElement, CoroutineContext paramCoroutineContext) {
        Intrinsics.checkNotNullParameter(paramCoroutineContext, "context");
        if (paramCoroutineContext == EmptyCoroutineContext.INSTANCE)
            return (CoroutineContext) paramElement;
        return (CoroutineContext) paramCoroutineContext.fold(paramElement, new ContextFolder(1));
    }

    /**
     * Returns the owner of a Compose modifier node cast to an Android View. A detached node is
     * only logged, and the call still goes on to requireOwner.
     */
    public static final View getViewOf(DelegatableNode callback) {
        if (!((Modifier.Node) callback).getNode().isAttached())
            Log.e("SecurityHubUtils", "Cannot get View because the Modifier node is not currently attached.");
        return (View) DelegatableNodeKt.requireOwner(callback);
    }

    /**
     * Moves a packed text range to where it ends up after the text in deletedRange is removed. The
     * start, end and length of each range are read through SecureLockUtilsKt. Ranges before the
     * deletion are unchanged and ranges after it shift left by the deleted length. Overlapping
     * ranges are trimmed, and they collapse when fully removed.
     */
    public static final long intersectRange(long range, long deletedRange) {
        int start = SecureLockUtilsKt.start(range);
        int end = SecureLockUtilsKt.end(range);
        int deletedStart = SecureLockUtilsKt.start(deletedRange);
        int rangeEnd = SecureLockUtilsKt.end(range);
        // Half-open overlap test. Example: range [3,8) and deleted [5,10) overlap because 5 < 8
        // and 3 < 10; range [0,5) and deleted [5,9) do not.
        if ((deletedStart < rangeEnd) & (SecureLockUtilsKt.start(range) < SecureLockUtilsKt.end(deletedRange))) {
            // The deletion covers the whole range, so the range collapses to an empty range at the
            // deletion start. Example: range [4,6) with deleted [2,8) gives [2,2).
            if ((SecureLockUtilsKt.start(deletedRange) <= SecureLockUtilsKt.start(range)) & (SecureLockUtilsKt.end(range) <= SecureLockUtilsKt.end(deletedRange))) {
                start = SecureLockUtilsKt.start(deletedRange);
                end = start;
            } else if ((SecureLockUtilsKt.start(range) <= SecureLockUtilsKt.start(deletedRange)) & (SecureLockUtilsKt.end(deletedRange) <= SecureLockUtilsKt.end(range))) {
                end -= SecureLockUtilsKt.length(deletedRange);
            } else {
                int otherStart = SecureLockUtilsKt.start(deletedRange);
                // Partial overlap. If the range starts first, it is cut at the deletion start:
                // [3,8) with deleted [5,10) gives [3,5). Otherwise it starts at the deletion start
                // and the end moves back: [6,12) with deleted [4,8) gives [4,8).
                if (start >= SecureLockUtilsKt.end(deletedRange) || otherStart > start) {
                    end = SecureLockUtilsKt.start(deletedRange);
                } else {
                    start = SecureLockUtilsKt.start(deletedRange);
                    end -= SecureLockUtilsKt.length(deletedRange);
                }
            }
        } else if (end > SecureLockUtilsKt.start(deletedRange)) {
            start -= SecureLockUtilsKt.length(deletedRange);
            end -= SecureLockUtilsKt.length(deletedRange);
        }
        return SecureLockUtils.textRange(start, end);
    }

    /**
     * Walks the semantics tree under ruleSet depth first. It reports each visible, non-empty node
     * that can scroll vertically, with depth paramInt + 1, its rounded root bounds and its
     * coordinator, then recurses into it with that depth. Other visible, non-empty nodes are not
     * reported, but their children are searched at the same depth.
     */
    public static final void forEachSemanticsChild(SemanticsNode ruleSet, int paramInt, Function1 function2Callback) {
        // A stack of pending nodes; removing from the end means the last child of each list is
        // visited first.
        MutableVectorList mutableVectorList = new MutableVectorList(new SemanticsNode[16]);
        List list = ruleSet.getChildren$ui(false, false, false);
        while (true) {
            mutableVectorList.addAll(mutableVectorList.size, list);
            while (true) {
                int size = mutableVectorList.size;
                if (size == 0)
                    return;
                size--;
                SemanticsNode child = (SemanticsNode) mutableVectorList.removeAt(size);
                // Hidden nodes and nodes marked invisible-to-user are dropped together with their
                // whole subtree.
                if (!SemanticsOwnerKt.isHidden(child)) {
                    SemanticsPropertyKey hiddenKey = SemanticsProperties.INSTANCE.getInvisibleToUser();
                    SemanticsConfiguration semanticsConfig = child.getUnmergedConfig$ui();
                    MutableScatterMap configLookup = semanticsConfig.getProps$ui();
                    if (configLookup.contains(hiddenKey))
                        continue;
                    NodeCoordinator coordinatorHolder = child.findCoordinatorToGetBounds$ui();
                    // Every visible node must have a coordinator for its bounds; a missing one
                    // throws an IllegalStateException.
                    if (coordinatorHolder == null)
                        throw ComposeRecompose.illegalState("Expected semantics node to have a coordinator.");
                    Rect rect2 = LayoutCoordinatesKt.boundsInRoot(coordinatorHolder);
                    // Each edge of the float root bounds is rounded to the nearest int
                    // independently.
                    int left = Math.round(rect2.getLeft());
                    int top = Math.round(rect2.getTop());
                    int right = Math.round(rect2.getRight());
                    int bottom = Math.round(rect2.getBottom());
                    IntRect rectInt = new IntRect(left, top, right, bottom);
                    // Nodes with zero or negative width or height are skipped, and so is their
                    // subtree.
                    if (left < right && top < bottom) {
                        Function2 scrollAction = (Function2) semanticsConfig.getProps$ui().get(SemanticsActions.INSTANCE.getScrollByOffset());
                        ScrollAxisRange axisRange = (ScrollAxisRange) configLookup.get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                        // A node qualifies only if it has a scroll-by-offset action and a vertical
                        // axis range whose maximum is above 0. A list that cannot scroll yet
                        // (maximum 0) is searched through rather than reported.
                        if (scrollAction != null && axisRange != null && ((Number) ((Function0) axisRange.getMaxValue()).invoke()).floatValue() > 0.0F) {
                            int depth = paramInt + 1;
                            function2Callback.invoke(new SemanticsChildInfo(child, depth, rectInt, coordinatorHolder));
                            forEachSemanticsChild(child, depth, function2Callback);
                            continue;
                        }
                        // For a non-qualifying node, its children replace the list, the inner loop
                        // breaks, and the outer loop pushes them onto the stack before popping
                        // resumes.
                        list = child.getChildren$ui(false, false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Runs function2 in the caller's context combined with paramCoroutineContext and returns its
     * result or the COROUTINE_SUSPENDED marker. One of three strategies is chosen by comparing the
     * new context with the old. Any throwable is rethrown unchanged through sneakyThrow.
     */
    public static final Object withContextCoroutine(CoroutineContext paramCoroutineContext, Function2 function2, Continuation paramContinuation) {
        try {
            CoroutineContext context = paramContinuation.getContext();
            CoroutineContext newContext;
            // The plain plus is used when no element reports itself as copyable; otherwise
            // combineContexts merges them with the false flag.
            if (!(Boolean) paramCoroutineContext.fold(Boolean.FALSE, ComposeNodeFns.hasCopyableElements)) {
                newContext = context.plus(paramCoroutineContext);
            } else {
                newContext = HttpClient.combineContexts(context, paramCoroutineContext, false);
            }
            // Throws at once if the job in the new context is already cancelled, before any work
            // starts.
            JobKt.ensureActive(newContext);
            Object result;
            // An identical context needs no new job setup, so the block starts undispatched inside
            // a ScopedContinuation that reuses the caller's continuation.
            if (newContext == context) {
                ScopedContinuation scopedContinuation = new ScopedContinuation(paramContinuation, newContext);
                result = UndispatchedStarter.startUndispatched(scopedContinuation, scopedContinuation, function2);
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                // A different interceptor means a thread switch, so the block is started
                // cancellably on the new dispatcher, and the decision field settles whether to
                // suspend or return at once.
                if (!Intrinsics.areEqual(newContext.get(interceptorKey), context.get(interceptorKey))) {
                    DispatchedContinuationCoroutine coroutine = new DispatchedContinuationCoroutine(paramContinuation, newContext);
                    ThreadContextHelper.startCancellable(function2, coroutine, coroutine);
                    AtomicIntegerFieldUpdater updater;
                    // Decision 0 is moved to 1 by compare-and-set to mark that the caller
                    // suspended. Decision 2 means the block already finished, so its state is
                    // unboxed and returned, or its exception is thrown. Any other value is an
                    // illegal second suspension. A failed compare-and-set means the decision
                    // changed at the same time, so the loop rereads it.
                    do {
                        updater = DispatchedContinuationCoroutine.decisionUpdater;
                        int decision = updater.get(coroutine);
                        if (decision != 0) {
                            if (decision != 2)
                                throw new IllegalStateException("Already suspended");
                            result = CoroutineHelpers.unboxState(coroutine.getState());
                            if (result instanceof CompletedExceptionally)
                                throw ((CompletedExceptionally) result).cause;
                            return result;
                        }
                    } while (!updater.compareAndSet(coroutine, 0, 1));
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(paramContinuation, newContext);
                    CoroutineContext coroutineContext = undispatchedCoroutine.coroutineContext;
                    // Same dispatcher but other context elements: the block runs right here, with
                    // thread-context elements installed first and always restored in the finally
                    // block, even when the block throws.
                    Object oldValue = ThreadContextHelper.updateThreadContext(coroutineContext, null);
                    try {
                        result = UndispatchedStarter.startUndispatched(undispatchedCoroutine, undispatchedCoroutine, function2);
                    } finally {
                        ThreadContextHelper.restoreThreadContext(coroutineContext, oldValue);
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * sRGB decoding from the standard transfer function: linear segment below 0.04045, power 2.4
     * above. Example: 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214. linearToSrgb is its inverse.
     */
    public static float srgbToLinear(float paramFloat) {
        if (paramFloat <= 0.04045F)
            return paramFloat / 12.92F;
        double d = Math.pow(((paramFloat + 0.055F) / 1.055F), 2.4000000953674316);
        return (float) d;
    }

    /**
     * Composable row showing the scan progress indicator, a status headline, the last scan time
     * and a scan-now control. Two remembered states drive it: a Boolean flag, true when there is
     * no result to show, and an int progress value, -1 when empty. Both are recomputed each
     * composition from the view-model flows and a stored preference, and ScanStateEffect also
     * receives them.
     */
    public static final void ScanStatusBlock(MainActivityViewModel paramMainActivityViewModel, Composer paramComposer, int paramInt) {
        Intrinsics.checkNotNullParameter(paramMainActivityViewModel, "mainActivityViewModel");
        paramComposer.startRestartGroup(-1673046043);
        // The argument is unchanged when its two change bits equal 2; if the composer is also
        // skipping, the body is skipped and the previous output is reused.
        if ((((paramInt & 0x6) == 0 ? paramInt | (paramComposer.changedInstance(paramMainActivityViewModel) ? 4 : 2) : paramInt) & 0x3) == 2 && paramComposer.getSkipping()) {
            paramComposer.skipToGroupEnd();
        } else {
            Context context = (Context) paramComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            paramComposer.startReplaceGroup(1849434622);
            Object object = paramComposer.rememberedValue();
            Object emptyValue1 = ComposerConstants.EMPTY;
            // Compose's EMPTY marker means nothing is remembered in this slot yet, so the state is
            // created once, from Boolean.TRUE, and stored.
            if (object == emptyValue1) {
                object = androidx.compose.runtime.d.i(Boolean.TRUE);
                paramComposer.updateRememberedValue(object);
            }
            MutableState mutableState1 = (MutableState) object;
            // The second slot holds the progress as a MutableIntState, created once from -1.
            Object object1 = ComposeRememberHelper.nextRememberedValue(1849434622, paramComposer, false);
            if (object1 == emptyValue1) {
                object1 = androidx.compose.runtime.d.f(-1);
                paramComposer.updateRememberedValue(object1);
            }
            MutableIntState scanProgress = (MutableIntState) object1;
            paramComposer.endReplaceGroup();
            // The scan result and last-scan date flows are collected as Compose state, so new
            // emissions recompose this block.
            MutableState composeState = StateHelpers.collectAsState(paramMainActivityViewModel.scanResultFlow, paramComposer);
            State composeState1 = StateHelpers.collectAsState(paramMainActivityViewModel.lastScanDateFlow, paramComposer);
            ScanResult value = (ScanResult) composeState.getValue();
            paramComposer.startReplaceGroup(-1746271574);
            boolean bool = paramComposer.changed(composeState);
            Object object2 = paramComposer.rememberedValue();
            // The effect lambda is rebuilt only when the collected scan-result state object
            // changes. LaunchedEffect restarts it whenever the scan result value, its key,
            // changes.
            if (bool || object2 == emptyValue1) {
                object2 = new ScanStateEffect(composeState, mutableState1, scanProgress, null);
                paramComposer.updateRememberedValue(object2);
            }
            Function2 function2 = (Function2) object2;
            paramComposer.endReplaceGroup();
            EffectsKt.LaunchedEffect(value, function2, paramComposer, 0);
            State composeState2 = StateHelpers.collectAsState(paramMainActivityViewModel.deviceStatusFlow, paramComposer);
            State composeState3 = StateHelpers.collectAsState(paramMainActivityViewModel.scanCompletedFlow, paramComposer);
            Intrinsics.checkNotNullParameter(context, "context");
            // On every composition, shared preferences are moved into device-protected storage and
            // the background-reset flag is read from there. A failed move is only logged, and
            // reading continues from the device-protected file.
            Context context1 = context.createDeviceProtectedStorageContext();
            Intrinsics.checkNotNullExpressionValue(context1, "createDeviceProtectedStorageContext(...)");
            if (!context1.moveSharedPreferencesFrom(context, "app_prefs_file"))
                Log.d("FbeUtils", "Failed to migrate shared preferences");
            SharedPreferences sharedPreferences = context1.getSharedPreferences("app_prefs_file", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            boolean scanResetInBackground = sharedPreferences.getBoolean("isScanResetInBackground", false);
            boolean noResult;
            // A result is shown only when the scan-completed flow is exactly TRUE and no
            // background reset is pending. A null or false completion counts as no result.
            if (Intrinsics.areEqual((Boolean) composeState3.getValue(), Boolean.TRUE) && !scanResetInBackground) {
                noResult = false;
            } else {
                noResult = true;
            }
            mutableState1.setValue(noResult);
            int progress;
            if (noResult) {
                progress = -1;
            } else {
                ScanResult scanResult = (ScanResult) composeState.getValue();
                Integer integer;
                if (scanResult != null) {
                    integer = scanResult.status.code;
                } else {
                    integer = null;
                }
                // When a result is to be shown, the scan result must be non-null; otherwise
                // Intrinsics.checkNotNull throws. Its status code becomes the progress value, and
                // the no-result case uses -1.
                Intrinsics.checkNotNull(integer);
                progress = integer;
            }
            scanProgress.setIntValue(progress);
            // The view model is refreshed on every composition of this block, not just once.
            paramMainActivityViewModel.refresh();
            Modifier.Companion modifiers = Modifier.Companion;
            Modifier modifier1 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(modifiers, 1.0F), 24, 0.0F, 2);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = HorizontalLayouts.create(rowArrangement, rowAlignment, paramComposer, 48);
            int i1 = paramComposer.getCompoundKeyHash();
            CompositionLocalMap composeNode2 = paramComposer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(paramComposer, modifier1);
            c50 composeApplier = ComposeNodeFns.factory;
            // Node emission pattern: a new layout node is created only while inserting; otherwise
            // the existing one is reused. Measure policy, composition locals and modifier are then
            // set. Each startReusableNode must be paired with an endNode in the same order, or the
            // tree becomes unbalanced.
            paramComposer.startReusableNode();
            if (paramComposer.getInserting()) {
                paramComposer.createNode(composeApplier);
            } else {
                paramComposer.useNode();
            }
            NodeSetter composeNodeFns1 = ComposeNodeFns.setMeasurePolicy;
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns1, measurePolicy);
            NodeSetter composeNodeFns2 = ComposeNodeFns.setLocalMap;
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns2, composeNode2);
            NodeSetter composeNodeFns3 = ComposeNodeFns.setKeyHash;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value, which avoids an update on every recomposition.
            if (paramComposer.getInserting() || !Intrinsics.areEqual(paramComposer.rememberedValue(), i1))
                ComposeRecompose.applyKeyHash(i1, paramComposer, i1, composeNodeFns3);
            NodeSetter composeNodeFns4 = ComposeNodeFns.setModifier;
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns4, modifier2);
            boolean bool3 = (Boolean) mutableState1.getValue();
            TextComposable.ScanProgressIndicator(scanProgress.getIntValue(), 0, paramComposer, bool3);
            Modifier modifier3 = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
            MeasurePolicy rowMeasurePolicy = RowLayouts.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), paramComposer, 6);
            int i2 = paramComposer.getCompoundKeyHash();
            CompositionLocalMap composeNode1 = paramComposer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(paramComposer, modifier3);
            paramComposer.startReusableNode();
            if (paramComposer.getInserting()) {
                paramComposer.createNode(composeApplier);
            } else {
                paramComposer.useNode();
            }
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns1, rowMeasurePolicy);
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns2, composeNode1);
            if (paramComposer.getInserting() || !Intrinsics.areEqual(paramComposer.rememberedValue(), i2))
                ComposeRecompose.applyKeyHash(i2, paramComposer, i2, composeNodeFns3);
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns4, modifier4);
            paramComposer.startReplaceGroup(-1215587677);
            String str2;
            if (!noResult) {
                ScanResult scanResult = (ScanResult) composeState.getValue();
                str2 = SecureLockUtils.scanStatusText(scanResult != null ? scanResult.status : null, context);
            } else {
                // With no result, the headline is the fixed no-scan string resource instead of
                // text derived from the scan status.
                str2 = StringResources_androidKt.stringResource(R.string.malware_scan_none_status, paramComposer, 0);
            }
            paramComposer.endReplaceGroup();
            float f1 = 8;
            Modifier modifier5 = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.o(modifiers, f1, 0.0F, 0.0F, 0.0F, 14), 63);
            long l1 = ColorResources.colorResource(R.color.radius_text_color, paramComposer);
            long l2 = CloseableKt.sp(24);
            long l3 = CloseableKt.sp(32);
            TextComposable.render(str2, modifier5, l1, l2, new FontWeight(700), 0L, new TextAlignValue(5), l3, 0, false, 1, 0, null, paramComposer, 199728, 3078, 121296);
            paramComposer.startReplaceGroup(-1215564457);
            if (!noResult) {
                Date date = (Date) composeState1.getValue();
                String str3;
                if (date == null) {
                    str3 = "";
                } else {
                    // The time skeleton follows the device 12/24-hour setting, and
                    // getBestDateTimePattern adapts it to the locale. Example: 14:05 shows as
                    // "14:05" with 24-hour time, or as something like "2:05 PM" otherwise. A null
                    // date gives an empty line.
                    String str = DateFormat.is24HourFormat(context) ? "Hm" : "hm";
                    str3 = context.getString(R.string.last_scan_time_today,
                            DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), str), date).toString());
                    Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                }
                long l4 = ColorResources.colorResource(R.color.radius_text_color, paramComposer);
                TextStyleSpec textStyleSpec = UiUtils.bodyStyle((androidx.compose.material3.Typography) paramComposer.consume(TypographyLocals.localTypography), paramComposer);
                TextComposable.render(str3, androidx.compose.foundation.layout.a.o(modifiers, f1, 4, 0.0F, 0.0F, 12), l4, 0L, null, 0L,
                        new TextAlignValue(5), 0L, 2, false, 3, 0, textStyleSpec, paramComposer, 48, 3120, 54776);
            }
            paramComposer.endReplaceGroup();
            DeviceStatus deviceStatus;
            Integer state;
            // The compact clickable row (icon, spacer, label) is used only when the scan-now
            // feature flag is on and the device status state is exactly 1. In every other case,
            // including a null status or state, the standard button is shown.
            if (FeatureConfig.INSTANCE.getFlags().isScanNowEnabled() && (deviceStatus = (DeviceStatus) composeState2.getValue()) != null && (state = deviceStatus.state) != null && state.intValue() == 1) {
                paramComposer.startReplaceGroup(973067625);
                Modifier modifier6 = SecureLockUtils.clip(modifiers, RoundedCornerShapeKt.RoundedCornerShape(30));
                paramComposer.startReplaceGroup(5004770);
                boolean bool5 = paramComposer.changedInstance(context);
                Object object3 = paramComposer.rememberedValue();
                // The click action is remembered and rebuilt only when the Context instance
                // changes. The same pattern holds for the button branch, with action variant 3
                // instead of 2.
                if (bool5 || object3 == emptyValue1) {
                    object3 = new ContextAction(context, 2);
                    paramComposer.updateRememberedValue(object3);
                }
                Function0 supplier = (Function0) object3;
                paramComposer.endReplaceGroup();
                Modifier modifier7 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(modifier6, false, null, supplier,
                        7), 11);
                MeasurePolicy measurePolicy1 = HorizontalLayouts.create(rowArrangement, rowAlignment, paramComposer, 48);
                int i5 = paramComposer.getCompoundKeyHash();
                CompositionLocalMap composeNode3 = paramComposer.getCurrentCompositionLocalMap();
                Modifier modifier8 = ComposedModifierKt.materializeModifier(paramComposer, modifier7);
                paramComposer.startReusableNode();
                if (paramComposer.getInserting()) {
                    paramComposer.createNode(composeApplier);
                } else {
                    paramComposer.useNode();
                }
                TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns1, measurePolicy1);
                TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns2, composeNode3);
                if (paramComposer.getInserting() || !Intrinsics.areEqual(paramComposer.rememberedValue(), i5))
                    ComposeRecompose.applyKeyHash(i5, paramComposer, i5, composeNodeFns3);
                TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns4, modifier8);
                ComposeIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_scan_now, paramComposer, 0), "", null, ColorResources.colorResource(R.color.firmware_review_btn_color, paramComposer), paramComposer, 48, 4);
                SpacerComposable.place(paramComposer, androidx.compose.foundation.layout.c.m(modifiers, 4));
                String str1 = StringResources_androidKt.stringResource(R.string.scan_now, paramComposer, 0);
                TextStyleSpec textStyleSpec1 = UiUtils.labelStyle((androidx.compose.material3.Typography) paramComposer.consume(TypographyLocals.localTypography), paramComposer);
                TextComposable.render(str1, null, ColorResources.colorResource(R.color.firmware_review_btn_color, paramComposer), 0L, null, 0L, new TextAlignValue(5), 0L, 2, false, 1,
                        0, textStyleSpec1, paramComposer, 0, 3120, 54778);
                paramComposer.endNode();
                paramComposer.endReplaceGroup();
            } else {
                paramComposer.startReplaceGroup(974438476);
                ButtonColors buttonColorSet = ButtonColorsFactory.colors(ColorResources.colorResource(R.color.firmware_review_btn_color, paramComposer), ColorActive.contentColor, 0L, 0L, paramComposer, 12);
                // When the no-result flag is true the button has alpha 0, so it is invisible but
                // still laid out.
                Modifier modifier6 = AlphaKt.alpha(modifiers, ((Boolean) mutableState1.getValue()).booleanValue() ? 0.0F : 1.0F);
                paramComposer.startReplaceGroup(5004770);
                boolean bool5 = paramComposer.changedInstance(context);
                Object object3 = paramComposer.rememberedValue();
                if (bool5 || object3 == emptyValue1) {
                    object3 = new ContextAction(context, 3);
                    paramComposer.updateRememberedValue(object3);
                }
                Function0 supplier = (Function0) object3;
                paramComposer.endReplaceGroup();
                PermissionDialog.button(supplier, modifier6, false, null, buttonColorSet, null, null, null, ButtonContent.scanNowContent, paramComposer, 805306368, 492);
                paramComposer.endReplaceGroup();
            }
            // These two endNode calls close the inner column and then the outer row, matching the
            // two startReusableNode calls made before the branch.
            paramComposer.endNode();
            paramComposer.endNode();
        }
        // A non-null scope means recomposition is possible. The restarter re-invokes this block
        // with the same view model and flags, and its variant 0 distinguishes it from
        // ScanSummaryBlock's variant 1.
        ScopeUpdateScope recomposeScope = paramComposer.endRestartGroup();
        if (recomposeScope != null)
            recomposeScope.updateScope(new ScanBlockRestarter(paramMainActivityViewModel, paramInt, 0));
    }

    /**
     * Composable summary card: a box around a row holding the progress indicator and a column with
     * the status headline, last-scan text and a rounded scan button. It remembers the same flag
     * and progress states as ScanStatusBlock, but here only ScanStateEffect can change them,
     * because this block never writes them itself.
     */
    public static final void ScanSummaryBlock(MainActivityViewModel paramMainActivityViewModel, Composer paramComposer, int paramInt) {
        Intrinsics.checkNotNullParameter(paramMainActivityViewModel, "mainActivityViewModel");
        paramComposer.startRestartGroup(-263012082);
        if ((((paramInt & 0x6) == 0 ? paramInt | (paramComposer.changedInstance(paramMainActivityViewModel) ? 4 : 2) : paramInt) & 0x3) == 2 && paramComposer.getSkipping()) {
            paramComposer.skipToGroupEnd();
        } else {
            Context context = (Context) paramComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            paramComposer.startReplaceGroup(1849434622);
            Object object1 = paramComposer.rememberedValue();
            Object emptyValue1 = ComposerConstants.EMPTY;
            if (object1 == emptyValue1) {
                object1 = androidx.compose.runtime.d.i(Boolean.TRUE);
                paramComposer.updateRememberedValue(object1);
            }
            MutableState mutableState1 = (MutableState) object1;
            Object object2 = ComposeRememberHelper.nextRememberedValue(1849434622, paramComposer, false);
            if (object2 == emptyValue1) {
                object2 = androidx.compose.runtime.d.f(-1);
                paramComposer.updateRememberedValue(object2);
            }
            MutableIntState scanProgress = (MutableIntState) object2;
            paramComposer.endReplaceGroup();
            MutableState composeState = StateHelpers.collectAsState(paramMainActivityViewModel.scanResultFlow, paramComposer);
            State composeState1 = StateHelpers.collectAsState(paramMainActivityViewModel.lastScanDateFlow, paramComposer);
            ScanResult value = (ScanResult) composeState.getValue();
            paramComposer.startReplaceGroup(-1746271574);
            boolean bool = paramComposer.changed(composeState);
            Object object3 = paramComposer.rememberedValue();
            if (bool || object3 == emptyValue1) {
                object3 = new ScanStateEffect(composeState, mutableState1, scanProgress, null);
                paramComposer.updateRememberedValue(object3);
            }
            Function2 function2 = (Function2) object3;
            paramComposer.endReplaceGroup();
            EffectsKt.LaunchedEffect(value, function2, paramComposer, 0);
            // Refreshes the view model on each composition, as ScanStatusBlock does.
            paramMainActivityViewModel.refresh();
            Modifier.Companion modifiers = Modifier.Companion;
            float f2 = 32;
            Modifier modifier1 = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(modifiers, 1.0F), f2,
                    0.0F, f2, 24, 2);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.boxContentAlignment, false);
            int i = paramComposer.getCompoundKeyHash();
            CompositionLocalMap composeNode1 = paramComposer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(paramComposer, modifier1);
            c50 composeApplier = ComposeNodeFns.factory;
            paramComposer.startReusableNode();
            if (paramComposer.getInserting()) {
                paramComposer.createNode(composeApplier);
            } else {
                paramComposer.useNode();
            }
            NodeSetter composeNodeFns1 = ComposeNodeFns.setMeasurePolicy;
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns1, boxPolicy);
            NodeSetter composeNodeFns2 = ComposeNodeFns.setLocalMap;
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns2, composeNode1);
            NodeSetter composeNodeFns3 = ComposeNodeFns.setKeyHash;
            if (paramComposer.getInserting() || !Intrinsics.areEqual(paramComposer.rememberedValue(), i))
                ComposeRecompose.applyKeyHash(i, paramComposer, i, composeNodeFns3);
            NodeSetter composeNodeFns4 = ComposeNodeFns.setModifier;
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns4, modifier2);
            Modifier modifier3 = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
            MeasurePolicy measurePolicy = HorizontalLayouts.create(ArrangementSpecs.rowArrangement, Alignments.rowVerticalAlignment, paramComposer, 48);
            int k = paramComposer.getCompoundKeyHash();
            CompositionLocalMap composeNode = paramComposer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(paramComposer, modifier3);
            paramComposer.startReusableNode();
            if (paramComposer.getInserting()) {
                paramComposer.createNode(composeApplier);
            } else {
                paramComposer.useNode();
            }
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns1, measurePolicy);
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns2, composeNode);
            if (paramComposer.getInserting() || !Intrinsics.areEqual(paramComposer.rememberedValue(), k))
                ComposeRecompose.applyKeyHash(k, paramComposer, k, composeNodeFns3);
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns4, modifier4);
            // The flag is read as a plain Boolean here, so a change to it recomposes this scope.
            boolean bool3 = (Boolean) mutableState1.getValue();
            TextComposable.ScanProgressIndicator(scanProgress.getIntValue(), 0, paramComposer, bool3);
            MeasurePolicy rowMeasurePolicy = RowLayouts.columnMeasurePolicy(ArrangementSpecs.summaryColumnArrangement, Alignments.columnHorizontalAlignment, paramComposer, 0);
            int m = paramComposer.getCompoundKeyHash();
            CompositionLocalMap composeNode4 = paramComposer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(paramComposer, modifiers);
            paramComposer.startReusableNode();
            if (paramComposer.getInserting()) {
                paramComposer.createNode(composeApplier);
            } else {
                paramComposer.useNode();
            }
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns1, rowMeasurePolicy);
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns2, composeNode4);
            if (paramComposer.getInserting() || !Intrinsics.areEqual(paramComposer.rememberedValue(), m))
                ComposeRecompose.applyKeyHash(m, paramComposer, m, composeNodeFns3);
            TipScreenKt.updateRememberedValue(paramComposer, composeNodeFns4, modifier5);
            SpacerComposable.place(paramComposer, androidx.compose.foundation.layout.c.d(modifiers, 5));
            ScanResult scanResult = (ScanResult) composeState.getValue();
            String str1 = SecureLockUtils.scanStatusText(scanResult != null ? scanResult.status : null, context);
            long l1 = ColorResources.colorResource(R.color.radius_text_color, paramComposer);
            long l2 = CloseableKt.sp(24);
            long l3 = CloseableKt.sp(32);
            TextComposable.render(str1, null, l1, l2, new FontWeight(700), 0L, null, l3, 2, false, 1, 0, null, paramComposer, 199680, 3126, 119762);
            SpacerComposable.place(paramComposer, androidx.compose.foundation.layout.c.d(modifiers, 8));
            // Unlike ScanStatusBlock, the status text and the last-scan text are always composed.
            // While the flag is true, the last-scan text, the spacer below it and the button are
            // hidden with alpha 0 but keep their space.
            String str2 = SecureLockUtils.lastScanText(context, (Date) composeState1.getValue());
            long l6 = ColorResources.colorResource(R.color.radius_text_color, paramComposer);
            TextStyleSpec textStyleSpec = UiUtils.bodyStyle((androidx.compose.material3.Typography) paramComposer.consume(TypographyLocals.localTypography), paramComposer);
            TextComposable.render(str2, AlphaKt.alpha(modifiers, ((Boolean) mutableState1.getValue()).booleanValue() ? 0.0F : 1.0F), l6, 0L, null, 0L, null, 0L, 2,
                    false, 3, 0, textStyleSpec, paramComposer, 0, 3120, 55288);
            SpacerComposable.place(paramComposer, AlphaKt.alpha(androidx.compose.foundation.layout.c.d(modifiers, 16),
                    ((Boolean) mutableState1.getValue()).booleanValue() ? 0.0F : 1.0F));
            ButtonColors buttonColorSet = ButtonColorsFactory.colors(ColorResources.colorResource(R.color.firmware_review_btn_color, paramComposer), 0L, 0L, 0L, paramComposer, 14);
            Shape roundedShape = RoundedCornerShapeKt.RoundedCornerShape(30);
            Modifier modifier6 = AlphaKt.alpha(modifiers, ((Boolean) mutableState1.getValue()).booleanValue() ? 0.0F : 1.0F);
            ButtonElevation buttonElevation = ButtonStyles.buttonElevation(30, 0);
            float f4 = 20;
            float f5 = 10;
            androidx.compose.foundation.layout.PaddingValues roundedShapes = ImageCores.paddingOf(f4, f5, f4, f5);
            paramComposer.startReplaceGroup(5004770);
            boolean bool5 = paramComposer.changedInstance(context);
            Object object4 = paramComposer.rememberedValue();
            if (bool5 || object4 == emptyValue1) {
                object4 = new ContextAction(context, 4);
                paramComposer.updateRememberedValue(object4);
            }
            Function0 supplier = (Function0) object4;
            paramComposer.endReplaceGroup();
            // The button content comes from a remembered composable lambda that captures the flag
            // state, so the label can react to it without recomposing the whole block.
            PermissionDialog.button(supplier, modifier6, false, roundedShape, buttonColorSet, buttonElevation, null, roundedShapes, StateHelpers.rememberComposableLambda(-233798594, new ScanButtonContent(mutableState1, 0), paramComposer), paramComposer, 817889280, 324);
            // Three endNode calls close the column, the row and the box, in reverse order of
            // creation.
            paramComposer.endNode();
            paramComposer.endNode();
            paramComposer.endNode();
        }
        ScopeUpdateScope recomposeScope = paramComposer.endRestartGroup();
        if (recomposeScope != null)
            recomposeScope.updateScope(new ScanBlockRestarter(paramMainActivityViewModel, paramInt, 1));
    }

    /**
     * sRGB encoding: linear segment below 0.0031308, otherwise the 1/2.4 power. Example: 0.214
     * gives 0.214^(1/2.4) × 1.055 − 0.055 ≈ 0.5, undoing srgbToLinear.
     */
    public static float linearToSrgb(float paramFloat) {
        if (paramFloat <= 0.0031308F)
            return paramFloat * 12.92F;
        double d = Math.pow(paramFloat, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776;
        return (float) d;
    }

    /**
     * Composable for one text-field selection handle; paramBoolean picks the start handle (true)
     * or the end handle (false). It remembers a drag observer and a position provider tied to the
     * manager and side, measures the height of the line under the handle's offset, and draws
     * SelectionHandle with pointer input routed to the observer.
     */
    public static final void TextSelectionHandle(boolean paramBoolean, androidx.compose.foundation.text.selection.TextSelectionColors selectionColors, TextFieldSelectionManager textFieldValue, Composer paramComposer, int paramInt) {
        paramComposer.startRestartGroup(-1344558920);
        int i;
        // Each parameter has a slot in the change bits; when the caller left a slot empty, it is
        // filled by asking the composer whether the argument changed.
        if ((paramInt & 0x6) == 0) {
            i = (paramComposer.changed(paramBoolean) ? 4 : 2) | paramInt;
        } else {
            i = paramInt;
        }
        if ((paramInt & 0x30) == 0)
            i |= paramComposer.changed(selectionColors) ? 32 : 16;
        if ((paramInt & 0x180) == 0)
            i |= paramComposer.changedInstance(textFieldValue) ? 256 : 128;
        // The body runs unless every parameter is known unchanged (the masked pattern equals 146)
        // and the composer allows skipping.
        if (paramComposer.shouldExecute((i & 0x93) != 146, i & 0x1)) {
            int j = i & 0xE;
            // j == 4 means the side flag changed, which forces new observer and position objects
            // even when the manager is the same.
            boolean bool1 = j == 4 | paramComposer.changed(textFieldValue);
            Object object = paramComposer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (bool1 || object == emptyValue) {
                object = new HandleDragObserver(textFieldValue, paramBoolean);
                paramComposer.updateRememberedValue(object);
            }
            DragObserver dragObserver = (DragObserver) object;
            boolean bool2 = j == 4 | paramComposer.changedInstance(textFieldValue);
            Object object1 = paramComposer.rememberedValue();
            if (bool2 || object1 == emptyValue) {
                object1 = new HandlePositionProvider(textFieldValue, paramBoolean);
                paramComposer.updateRememberedValue(object1);
            }
            OffsetProvider offsetProvider = (OffsetProvider) object1;
            boolean collapsed = SecureLockUtilsKt.isCollapsed(textFieldValue.getValue().selection);
            // The selection packs start in the high 32 bits and end in the low 32; the start
            // handle reads the start offset, the end handle the end offset.
            int offset = (int) (paramBoolean ? textFieldValue.getValue().selection >> 32 : textFieldValue.getValue().selection & 0xFFFFFFFFL);
            LayoutStateHolder layoutState = textFieldValue.layoutState;
            float lineHeight;
            if (layoutState != null) {
                TextLayoutResultProxy layoutResultProxy = layoutState.getLayoutResult();
                if (layoutResultProxy != null) {
                    TextLayoutSnapshot layoutResult = layoutResultProxy.value;
                    if (offset >= 0 && layoutResult.layoutInput.text.text.length() != 0) {
                        MultiParagraphSnapshot multiParagraph = layoutResult.multiParagraph;
                        // The line index is clamped to the last line and to the last visible line,
                        // so offsets past visible text map onto the final visible line.
                        int line = Math.min(multiParagraph.getLineForOffset(offset), Math.min(multiParagraph.lineCount - 1, multiParagraph.visibleLineCount - 1));
                        // An offset beyond the end of the clamped line gets height 0 instead of a
                        // neighbouring line's height.
                        if (offset <= multiParagraph.getLineEnd(line, false)) {
                            multiParagraph.requireLineIndexInRange(line);
                            ArrayList arrayList = multiParagraph.paragraphInfoList;
                            ParagraphSnapshot paragraphInfo = (ParagraphSnapshot) arrayList.get(ListSearch.findParagraphByLineIndex(line, arrayList));
                            ParagraphLayoutRef paragraph = paragraphInfo.paragraph;
                            // Paragraphs number their lines from zero, so the global line index is
                            // converted by subtracting the paragraph's first line index.
                            int localLine = line - paragraphInfo.startLineIndex;
                            androidx.compose.ui.text.Paragraph textLayout = paragraph.layout;
                            // Height is the line bottom minus the line top. Example: top 24 and
                            // bottom 48 give 24. No layout, empty text or a negative offset all
                            // give 0.
                            lineHeight = textLayout.getLineBottom(localLine) - textLayout.getLineTop(localLine);
                        } else {
                            lineHeight = 0.0F;
                        }
                    } else {
                        lineHeight = 0.0F;
                    }
                } else {
                    lineHeight = 0.0F;
                }
            } else {
                lineHeight = 0.0F;
            }
            Modifier.Companion modifiers = Modifier.Companion;
            boolean bool3 = paramComposer.changedInstance(dragObserver);
            Object object2 = paramComposer.rememberedValue();
            if (bool3 || object2 == emptyValue) {
                object2 = new PointerHandlerLambda(5, dragObserver);
                paramComposer.updateRememberedValue(object2);
            }
            // Shifting the change bits left by 3 moves each slot one parameter to the right,
            // because SelectionHandle takes offsetProvider first and this method's three
            // parameters come after it. The mask keeps only those three slots.
            TextComposable.SelectionHandle(offsetProvider, paramBoolean, selectionColors, collapsed, 0L, lineHeight, PointerInputModifiers.pointerInput(modifiers, dragObserver, (PointerInputEventHandler) object2), paramComposer, i << 3 & 0x3F0);
        } else {
            paramComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = paramComposer.endRestartGroup();
        if (recomposeScope != null)
            recomposeScope.updateScope(new SelectionHandleRestarter(paramBoolean, selectionColors, textFieldValue, paramInt));
    }

    /**
     * Accepts 0 ≤ index < size. Example: index 5 with size 5 throws "index (5) is out of bound of
     * [0, 5)".
     */
    public static final void checkIndex(int paramInt1, int paramInt2) {
        if (paramInt1 >= 0 && paramInt1 < paramInt2)
            return;
        throw new IndexOutOfBoundsException("index (" + paramInt1 + ") is out of bound of [0, " + paramInt2 + ')');
    }

    /**
     * Replaces both backing arrays with fresh ones of the given capacity, so existing hashes and
     * keys are dropped. The size field is not touched, so the caller must keep it consistent.
     */
    public static final void allocateArrays(SortedArray sortedArray, int paramInt) {
        Object object;
        Intrinsics.checkNotNullParameter(sortedArray, "<this>");
        int[] arrayOfInt = new int[paramInt];
        sortedArray.hashes = arrayOfInt;
        object = new Object[paramInt];
        sortedArray.keys = (Object[]) object;
    }

    /**
     * Gathers the item indices a lazy layout should keep composed beyond its visible window: every
     * index in the span covered by the beyond-bounds intervals, plus pinned items that fall
     * outside that span. Pinned indices come first in the list, then the span in ascending order.
     */
    public static final List collectMatchingIndices(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider, PinnedItemList pinnedItems, BeyondBoundsInfo beyondBoundsInfo) {
        if (beyondBoundsInfo.intervals.size != 0 || !pinnedItems.items.isEmpty()) {
            ArrayList list = new ArrayList<>();
            MutableVectorList intervals = beyondBoundsInfo.intervals;
            int i = 0;
            IntProgression range;
            if (intervals.size != 0) {
                int size = intervals.size;
                if (size == 0)
                    throw new NoSuchElementException("MutableVector is empty.");
                Object[] content = intervals.content;
                // The span runs from the smallest interval start to the largest interval end,
                // capped at the last item index; a negative start is rejected.
                int minIndex = ((Interval) content[0]).start;
                for (int k = 0; k < size; k++) {
                    int start = ((Interval) content[k]).start;
                    if (start < minIndex)
                        minIndex = start;
                }
                if (minIndex < 0)
                    InlineChecks.throwIllegalArgument("negative minIndex");
                int size1 = intervals.size;
                if (size1 == 0)
                    throw new NoSuchElementException("MutableVector is empty.");
                Object[] content1 = intervals.content;
                int maxIndex = ((Interval) content1[0]).end;
                for (int k = 0; k < size1; k++) {
                    int end = ((Interval) content1[k]).end;
                    if (end > maxIndex)
                        maxIndex = end;
                }
                // Example: intervals [3,5] and [4,7] with 6 items give the span 3..5, because 7 is
                // capped at 5.
                int min = Math.min(maxIndex, itemProvider.getItemCount() - 1);
                range = new IntRange(minIndex, min);
            } else {
                range = IntRange.Companion.getEMPTY();
            }
            int size = pinnedItems.items.size();
            for (; i < size; i++) {
                PinnedItem pinnedItem = (PinnedItem) pinnedItems.get(i);
                Object key = pinnedItem.key;
                int index = SecureLockUtils.findIndexByKey(pinnedItem.index, itemProvider, key);
                int first = range.getFirst();
                // Pinned items are looked up again by key, since their index may have moved.
                // Indices inside the span are skipped so they are not added twice, and
                // out-of-range indices are dropped. Example: a pinned index 1 with span 3..5 gives
                // [1, 3, 4, 5].
                if ((index > range.getLast() || first > index) && index >= 0 && index < itemProvider.getItemCount())
                    list.add(Integer.valueOf(index));
            }
            int first = range.getFirst();
            int last = range.getLast();
            // An empty span, such as the EMPTY range when there are only pinned items, has first
            // greater than last, so no span indices are added.
            if (first <= last) {
                while (true) {
                    list.add(Integer.valueOf(first));
                    if (first == last)
                        return list;
                    first++;
                }
            }
            return list;
        }
        // With no intervals and no pinned items, the shared empty list is returned without
        // allocating.
        return EmptyList.INSTANCE;
    }

    /**
     * Compiles the pattern on every call and requires the whole string to match. Example: "abc"
     * matches "a.c" but "abcd" does not. A bad pattern throws PatternSyntaxException.
     */
    public static boolean matchesRegex(String paramString1, String paramString2) {
        Pattern pattern = Pattern.compile(paramString2);
        Matcher matcher = pattern.matcher(paramString1);
        return matcher.matches();
    }

    /**
     * Accepts radixes 2 through 36 inclusive; 37 and 1 both throw IllegalArgumentException with
     * the valid range in the message.
     */
    public static void checkRadix(int paramInt) {
        if (2 <= paramInt && paramInt < 37)
            return;
        throw new IllegalArgumentException(ComposeRememberHelper.newBuilder(paramInt, "radix ", " was not in valid range ").append(new IntRange(2, 36))
                .toString());
    }

    /**
     * Clears every entry in the secure preferences. apply writes in the background, so the call
     * returns before the data is on disk; any exception, including one from opening the store, is
     * only logged.
     */
    public static void clearSecurePrefs(Context paramContext) {
        try {
            SharedPreferences.Editor editor = ResourceUtils.getSecurePreferences(paramContext).edit();
            editor.clear();
            editor.apply();
        } catch (Exception exception) {
            Log.e("JetpackSecurityUtility", String.valueOf(exception.getMessage()));
        }
    }

    /**
     * Applies translated text from view-translation responses to Compose semantics nodes. Each key
     * is used as a semantics node id, and its "android:text" value is passed to the node's
     * text-substitution action. Entries with a missing response, text, node or action are skipped
     * silently.
     */
    public static void applyTranslationResponses(AndroidContentCaptureManager host, LongSparseArray paramLongSparseArray) {
        int j = paramLongSparseArray.size();
        for (int i = 0; i < j; i++) {
            long l = paramLongSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) paramLongSparseArray.get(l);
            if (viewTranslationResponse != null) {
                TranslationResponseValue translationResponseValue = viewTranslationResponse.getValue("android:text");
                if (translationResponseValue != null) {
                    CharSequence charSequence = translationResponseValue.getText();
                    if (charSequence != null) {
                        // The long key is cast to int to look up the node; keys outside int range
                        // would wrap to a different id.
                        SemanticsNodeWithAdjustedBounds nodeWithBounds = (SemanticsNodeWithAdjustedBounds) host.getCurrentSemanticsNodes$ui().get((int) l);
                        if (nodeWithBounds != null) {
                            SemanticsNode ruleSet = nodeWithBounds.getSemanticsNode();
                            if (ruleSet != null) {
                                SemanticsPropertyKey textSubstitutionKey = SemanticsActions.INSTANCE.getSetTextSubstitution();
                                AccessibilityAction action = (AccessibilityAction) ruleSet.getUnmergedConfig$ui().getProps$ui().get(textSubstitutionKey);
                                if (action != null) {
                                    Function1 uy = (Function1) action.getAction();
                                    if (uy != null) {
                                        Boolean bool = (Boolean) uy.invoke(new AnnotatedString(charSequence.toString(), java.util.Collections.emptyList()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares two chars, optionally ignoring case. Equal chars always match, and without
     * ignore-case nothing else does. Otherwise both uppercase forms, then the lowercase forms of
     * those, are compared, which catches letters whose case mapping is not one-to-one.
     */
    public static final boolean equalsIgnoreCaseChar(char paramChar1, char paramChar2, boolean paramBoolean) {
        boolean bool = true;
        if (paramChar1 == paramChar2)
            return true;
        if (!paramBoolean)
            return false;
        paramChar1 = Character.toUpperCase(paramChar1);
        paramChar2 = Character.toUpperCase(paramChar2);
        if (paramChar1 != paramChar2)
            if (Character.toLowerCase(paramChar1) == Character.toLowerCase(paramChar2)) {
                paramBoolean = bool;
            } else {
                paramBoolean = false;
            }
        return paramBoolean;
    }

    /**
     * Blends two ARGB ints by fraction paramFloat. RGB is blended in linear light and re-encoded
     * to sRGB; alpha is blended directly. Equal colours or a fraction ≤ 0 return the first colour
     * unchanged, and a fraction ≥ 1 returns the second, so exact endpoints never pass through
     * float rounding.
     */
    public static int blendColors(float paramFloat, int paramInt1, int paramInt2) {
        if (paramInt1 == paramInt2 || paramFloat <= 0.0F)
            return paramInt1;
        if (paramFloat >= 1.0F)
            return paramInt2;
        // Alpha is taken as a plain 0..1 fraction; only the colour channels are decoded to linear.
        float f1 = (paramInt1 >> 24 & 0xFF) / 255.0F;
        float f8 = srgbToLinear((paramInt1 >> 16 & 0xFF) / 255.0F);
        float f3 = srgbToLinear((paramInt1 >> 8 & 0xFF) / 255.0F);
        float f5 = srgbToLinear((paramInt1 & 0xFF) / 255.0F);
        float f10 = srgbToLinear((paramInt2 >> 16 & 0xFF) / 255.0F);
        float f6 = srgbToLinear((paramInt2 >> 8 & 0xFF) / 255.0F);
        float f9 = srgbToLinear((paramInt2 & 0xFF) / 255.0F);
        f1 = ComposeRecompose.lerp((paramInt2 >> 24 & 0xFF) / 255.0F, f1, paramFloat, f1);
        f8 = ComposeRecompose.lerp(f10, f8, paramFloat, f8);
        f6 = ComposeRecompose.lerp(f6, f3, paramFloat, f3);
        f3 = ComposeRecompose.lerp(f9, f5, paramFloat, f5);
        f5 = linearToSrgb(f8) * 255.0F;
        f6 = linearToSrgb(f6) * 255.0F;
        f3 = linearToSrgb(f3) * 255.0F;
        // The channels are rounded back to 0..255 and repacked as alpha, red, green, blue from the
        // high byte down.
        return Math.round(f1 * 255.0F) << 24 | Math.round(f5) << 16 | Math.round(f6) << 8 | Math.round(f3);
    }

    // Fast cube root: bit-level initial guess refined by two Newton iterations.
    public static final float cubeRoot(float f) {
        float f3 = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1FFFFFFFFL) / 3) + 709952852);
        // Newton's step for x³ = f is x − (x³ − f) / (3x²), which rearranges to x − (x − f/x²)/3.
        // Example: f = 8 with guess 2.1 gives 2.1 − (2.1 − 1.814)/3 ≈ 2.005.
        float f4 = f3 - (f3 - f / (f3 * f3)) * 0.33333334F;
        return f4 - (f4 - f / (f4 * f4)) * 0.33333334F;
    }

    /**
     * Returns the index of the first newline at or after paramInt, or the text length if none.
     * Example: "ab\ncd" from 0 gives 2 and from 3 gives 5.
     */
    public static final int findLineEnd(CharSequence paramCharSequence, int paramInt) {
        int j = paramCharSequence.length();
        for (int i = paramInt; i < j; i++) {
            if (paramCharSequence.charAt(i) == '\n')
                return i;
        }
        return paramCharSequence.length();
    }

    /**
     * Walks back from paramInt to just after the previous newline, or to 0. Example: "ab\ncd" from
     * 4 gives 3; an index right after a newline is returned unchanged.
     */
    public static final int findLineStart(CharSequence paramCharSequence, int paramInt) {
        while (true) {
            if (paramInt > 0) {
                if (paramCharSequence.charAt(paramInt - 1) != '\n') {
                    paramInt--;
                    continue;
                }
            } else {
                return 0;
            }
            break;
        }
        return paramInt;
    }

    /**
     * Single-element lookup: returns the element when its key equals the requested key, else null.
     */
    public static CoroutineContext.Element getElementByKey(CoroutineContext.Element paramElement, CoroutineContext.Key paramContextKey) {
        Intrinsics.checkNotNullParameter(paramContextKey, "key");
        CoroutineContext.Key contextKey = paramElement.getKey();
        if (Intrinsics.areEqual(contextKey, paramContextKey))
            return paramElement;
        return null;
    }

    /**
     * Climbs from the node's layout node to the outermost enclosing lookahead root, then returns
     * the lookahead delegate of that node's outer coordinator.
     */
    public static final LookaheadDelegate findOuterLayoutNode(LookaheadDelegate paramNode) {
        LayoutNode entry = paramNode.getLayoutNode();
        while (true) {
            LayoutNode parent = entry.getParent$ui();
            // The climb stops once a parent is missing or has no lookahead root; each step jumps
            // straight to the parent's lookahead root instead of to the parent itself.
            if (((parent != null) ? parent.getLookaheadRoot$ui() : null) == null)
                break;
            LayoutNode parent1 = entry.getParent$ui();
            LayoutNode parentNode = null;
            if (parent1 != null)
                parentNode = parent1.getLookaheadRoot$ui();
            Intrinsics.checkNotNull(parentNode);
            LayoutNode parent2 = entry.getParent$ui();
            Intrinsics.checkNotNull(parent2);
            entry = parent2.getLookaheadRoot$ui();
            Intrinsics.checkNotNull(entry);
        }
        LookaheadDelegate outerLayoutNode = ((NodeCoordinator) entry.getNodes$ui().getOuterCoordinator$ui()).getLookaheadDelegate();
        // A missing lookahead delegate on the final node throws via checkNotNull instead of
        // returning null.
        Intrinsics.checkNotNull(outerLayoutNode);
        return outerLayoutNode;
    }

    /**
     * Chooses a bracketed label from the first argument (64, 128 or 192 pick APPLICATION, CONTEXT
     * or PRIVATE) and joins it with the second argument and a closing bracket. Any other value,
     * including 0, gives UNIVERSAL.
     */
    public static String tagClassName(int paramInt1, int paramInt2) {
        String str;
        if (paramInt1 != 64) {
            if (paramInt1 != 128) {
                if (paramInt1 != 192) {
                    str = "[UNIVERSAL ";
                } else {
                    str = "[PRIVATE ";
                }
            } else {
                str = "[CONTEXT ";
            }
        } else {
            str = "[APPLICATION ";
        }
        return ComposeRememberHelper.concat(paramInt2, str, "]");
    }

    /**
     * Finds the slot of a key whose hash is paramInt in parallel sorted arrays of hashes and keys.
     * It returns the index when found, otherwise a negative value encoding the insertion point.
     */
    public static final int indexOfSorted(SortedArray sortedArray, Object paramObject, int paramInt) {
        Intrinsics.checkNotNullParameter(sortedArray, "<this>");
        int size = sortedArray.size;
        if (size == 0)
            return -1;
        int i;
        try {
            int[] arrayOfInt = sortedArray.hashes;
            i = MotoSecureUtils.binarySearchIndex(sortedArray.size, paramInt, arrayOfInt);
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new ConcurrentModificationException();
        }
        // A negative search result already encodes the insertion point and is returned as is; a
        // direct key hit is returned immediately.
        if (i < 0 || Intrinsics.areEqual(paramObject, sortedArray.keys[i]))
            return i;
        int j;
        // Several keys can share a hash, so the run of equal hashes is scanned forward and then
        // backward from the hit.
        for (j = i + 1; j < size && sortedArray.hashes[j] == paramInt; j++) {
            if (Intrinsics.areEqual(paramObject, sortedArray.keys[j]))
                return j;
        }
        for (int k = i - 1; k >= 0 && sortedArray.hashes[k] == paramInt; k--) {
            if (Intrinsics.areEqual(paramObject, sortedArray.keys[k]))
                return k;
        }
        // Example: hashes [5,7,7,9], hash 7 and a key in neither 7 slot. The search hits 1, the
        // forward scan stops at j = 3, and the result is ~3 = −4.
        return ~j;
    }

    /**
     * Hit-tests a point against a Compose outline. Rectangles use half-open bounds. Rounded
     * rectangles get a bounds check and then an ellipse check in the corner regions. Generic paths
     * use pathContainsPoint. Any other outline type throws NoWhenBranchMatchedException.
     */
    public static final boolean containsPoint(Outline ej, float f1, float f2) {
        if (ej instanceof Outline.Rectangle) {
            Rect rect2 = ((Outline.Rectangle) ej).getRect();
            // Left and top edges count as inside, right and bottom do not. Example: with a rect
            // 0..100, x = 100 misses and x = 0 hits.
            return (rect2.getLeft() <= f1 && f1 < rect2.getRight() && rect2.getTop() <= f2 && f2 < rect2.getBottom());
        }
        if (ej instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) ej).getRoundRect();
            float left = roundRect.getLeft();
            if (f1 < left)
                return false;
            float right = roundRect.getRight();
            if (f1 >= right)
                return false;
            float top = roundRect.getTop();
            if (f2 < top)
                return false;
            float bottom = roundRect.getBottom();
            if (f2 >= bottom)
                return false;
            // Each corner radius is packed as an x radius in the high 32 bits and a y radius in
            // the low 32 bits.
            long topLeft = PathShape.topLeftRadius(roundRect);
            long topRight = PathShape.topRightRadius(roundRect);
            long bottomLeft = PathShape.bottomLeftRadius(roundRect);
            long bottomRight = PathShape.bottomRightRadius(roundRect);
            float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
            float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
            float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
            float topRightY = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL));
            float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL));
            float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
            float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));
            // Radii that overlap cannot be handled by the corner ellipse test; fall back to path hit testing.
            if (topRightX + topLeftX <= roundRect.getWidth()
                    && bottomRightX + bottomLeftX <= roundRect.getWidth()
                    && bottomLeftY + topLeftY <= roundRect.getHeight()
                    && bottomRightY + topRightY <= roundRect.getHeight()) {
                float f3 = topLeftX + left;
                float f4 = topLeftY + top;
                float f5 = right - topRightX;
                float f6 = top + topRightY;
                float f7 = right - bottomRightX;
                float f8 = bottom - bottomRightY;
                float f9 = bottom - bottomLeftY;
                float f10 = bottomLeftX + left;
                // Points in a corner box are tested against that corner's ellipse. Example: a
                // 100×100 rect with all radii 10 and point (1,1) lies in the top-left box, and (81
                // + 81)/100 = 1.62 > 1, so it misses.
                if (f1 < f3 && f2 < f4)
                    return isInsideEllipse(f1, f2, f3, f4, topLeft);
                if (f1 < f10 && f2 > f9)
                    return isInsideEllipse(f1, f2, f10, f9, bottomLeft);
                if (f1 > f5 && f2 < f6)
                    return isInsideEllipse(f1, f2, f5, f6, topRight);
                if (f1 > f7 && f2 > f8)
                    return isInsideEllipse(f1, f2, f7, f8, bottomRight);
                // Outside all four corner boxes, the earlier bounds checks already prove the point
                // is inside.
                return true;
            }
            // The rounded shape is rebuilt as a path only for radii too large for the corner test.
            PathWrapper pathWrapper = new PathWrapper();
            PathShape.addRoundRect(pathWrapper, roundRect);
            return pathContainsPoint(pathWrapper, f1, f2);
        }
        if (ej instanceof Outline.Generic)
            return pathContainsPoint(new PathWrapper(((AndroidPath) ((Outline.Generic) ej).getPath()).getInternalPath()), f1, f2);
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Approximates a point-in-path test by building a 0.01-wide square centred on the point and
     * combining it with the shape via op code 1. A non-empty result counts as a hit.
     */
    public static final boolean pathContainsPoint(PathWrapper shape, float paramFloat1, float paramFloat2) {
        // Example: point (5,5) becomes the square from (4.995, 4.995) to (5.005, 5.005).
        float f2 = paramFloat1 - 0.005F;
        float f1 = paramFloat2 - 0.005F;
        float f4 = paramFloat1 + 0.005F;
        float f3 = paramFloat2 + 0.005F;
        PathWrapper pathWrapper = new PathWrapper();
        // A NaN coordinate would give an invalid square, so it throws IllegalArgumentException
        // before any path is built.
        if (Float.isNaN(f2) || Float.isNaN(f1) || Float.isNaN(f4) || Float.isNaN(f3))
            throw new IllegalArgumentException("Invalid rectangle, make sure no value is NaN");
        if (pathWrapper.rect == null)
            pathWrapper.rect = new RectF();
        RectF rectF = pathWrapper.rect;
        Intrinsics.checkNotNull(rectF);
        rectF.set(f2, f1, f4, f3);
        rectF = pathWrapper.rect;
        Intrinsics.checkNotNull(rectF);
        Path.Direction direction = Path.Direction.CCW;
        pathWrapper.path.addRect(rectF, direction);
        PathWrapper result = new PathWrapper();
        result.op(shape, pathWrapper, 1);
        boolean empty = result.path.isEmpty();
        // Both temporary paths are reset after use, while the caller's shape is left as it was.
        result.reset();
        pathWrapper.reset();
        return !empty;
    }

    /**
     * True when the handle's position lies within the text field's bounds, edges included. It is
     * false when the layout state or its coordinates are not available yet.
     */
    public static final boolean isOffsetInsideText(TextFieldSelectionManager textFieldValue, boolean paramBoolean) {
        LayoutStateHolder layoutState = textFieldValue.layoutState;
        if (layoutState != null) {
            LayoutCoordinates coordinates = layoutState.getCoordinates();
            if (coordinates != null) {
                RectF rect2 = DeviceInfoHelper.boundsOf(coordinates);
                long l = textFieldValue.getHandlePosition(paramBoolean);
                // The handle position packs x in the high 32 bits and y in the low 32 bits as
                // float bits.
                float x = Float.intBitsToFloat((int) (l >> 32));
                if (rect2.left <= x && x <= rect2.right) {
                    float y = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));
                    if (rect2.top <= y && y <= rect2.bottom)
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines the two JDK checks so that no-break spaces, which isWhitespace rejects, still count
     * as blank, while tabs and newlines are caught by isWhitespace.
     */
    public static boolean isBlankChar(char paramChar) {
        return (Character.isWhitespace(paramChar) || Character.isSpaceChar(paramChar));
    }

    public abstract void onStatusChanged(int paramInt);

    public abstract void setTitle(String paramString);

    /**
     * Posts the status code to the main thread through a new Handler each call, so it runs later
     * on the main looper, never synchronously on the caller's thread.
     */
    public void postOnMainThread(int paramInt) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MainThreadRunnable(this, paramInt, 1));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at run time, so this cast is not checked and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
