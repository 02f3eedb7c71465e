/*
 * Runs one of many small callbacks through a single invoke method, picking the body by the integer
 * kind set at construction and applying it to the stored target and the argument passed in. Kinds
 * 0 to 28 each have their own case, and every other kind, including the 29 set by the two-argument
 * constructor, falls to the default branch that formats edit commands. Most branches act on target
 * and return Unit, while others return a computed string, boolean, snapshot or draw result. The
 * border case caches its path, bitmap, canvas and draw scope on the target, so repeated calls
 * reuse them.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.LinkProperties;
import android.net.RouteInfo;
import android.os.CancellationSignal;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;

public final class QueryCallback implements Function1 {
    /**
     * Selects the branch in invoke; a value with no case of its own runs the default branch.
     */
    public final int kind;
    /**
     * Cast in invoke to whatever type the kind's branch expects, so a mismatched target fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    @Override
    public final Object invoke(Object o) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                EditCommandBase command = (EditCommandBase)o;
                // The command that is the same object as target gets " > " and all others get
                // three spaces, so lines listing several commands stay aligned.
                String prefix = (EditCommandBase)target == command ? " > " : "   ";
                String description;
                if (command instanceof CommitTextEditCommand) {
                    CommitTextEditCommand commit = (CommitTextEditCommand)command;
                    // Only the text length is printed, not the text itself, next to the cursor
                    // position from b.
                    description = OutlinedHelpers.o("CommitTextCommand(text.length=", commit.a.c.length(), ", newCursorPosition=", commit.b, ")");
                }
                else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composing = (SetComposingTextCommand)command;
                    description = OutlinedHelpers.o("SetComposingTextCommand(text.length=", composing.a.c.length(), ", newCursorPosition=", composing.b, ")");
                }
                else if (command instanceof SetSelectionTextCommand)
                    description = ((SetSelectionTextCommand)command).toString();
                else if (command instanceof DeleteSurroundingTextCommand)
                    description = ((DeleteSurroundingTextCommand)command).toString();
                else if (command instanceof DeleteAllCommand)
                    description = ((DeleteAllCommand)command).toString();
                else if (command instanceof SetComposingRegionEditCommand)
                    description = ((SetComposingRegionEditCommand)command).toString();
                else if (command instanceof FinishComposingTextCommand)
                    description = "FinishComposingTextCommand()";
                else if (command instanceof DeleteSurroundingTextInCodePointsCommand)
                    description = "DeleteAllCommand()";
                else {
                    // Any other command type falls back to its Kotlin class's simple name; a null
                    // name is replaced by a fixed placeholder.
                    String name = KClasses.of(command.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }
                return prefix.concat(description);
            }
            case 28: {
                m72 it = (m72)o;
                // Only an argument of type yn1 is passed to the target; anything else is accepted
                // with true.
                return it instanceof yn1 ? (Boolean)((InputEventFilter)target).invoke(it) : true;
            }
            case 27: {
                ((kotlin.jvm.functions.Function0)target).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                ChainedModifierNode node = (ChainedModifierNode)o;
                TraversalOwner owner = (TraversalOwner)target;
                // A node whose b.o flag is false has its whole subtree skipped, and its q and p
                // fields are left as they are.
                if (!node.b.o)
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                final ChainedModifierNode pending;
                if ((pending = node.q) != null) {
                    // The q node is visited by a fresh callback of the same kind, and LazyInsetHelpers.v0
                    // continues from it only when that visit returned ContinueTraversal.
                    final QueryCallback search = new QueryCallback(26, owner);
                    if (search.invoke(pending) == TraverseDescendantsAction.ContinueTraversal)
                        LazyInsetHelpers.v0(pending, search);
                }
                // Both links are cleared after the visit, whether or not q was present.
                node.q = null;
                node.p = null;
                return TraverseDescendantsAction.ContinueTraversal;
            }
            case 25: {
                final DataStoreImpl owner = (DataStoreImpl)target;
                final UnsafeLazyValue resource = owner.j;
                Throwable th = (Throwable)o;
                // A failure is reported through owner.h first; the close below then runs on
                // success and failure alike.
                if (th != null)
                    owner.h.G(new Final(th));
                // The value is fetched and closed only when resource.a() returns true.
                if (resource.a())
                    ((CloseableResource)resource.getValue()).close();
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                GetCredentialException e = (GetCredentialException)o;
                SelectorHostB host = (SelectorHostB)target;
                // The work is not done here: it is handed to the host's executor as a CredentialErrorRunnable task and
                // runs whenever that executor schedules it.
                host.f().execute(new CredentialErrorRunnable(host, e, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                GetCredentialException e = (GetCredentialException)o;
                SelectorHostA host = (SelectorHostA)target;
                // Same as kind 24, but for SelectorHostA, using its e() executor and an CredentialErrorTask task.
                host.e().execute(new CredentialErrorTask(host, e, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Throwable th = (Throwable)o;
                Completer completer = (Completer)target;
                if (th != null) {
                    // A CancellationException maps to c(), any other throwable to d(th), and a
                    // null throwable to b(null).
                    if (th instanceof CancellationException)
                        completer.c();
                    else
                        completer.d(th);
                }
                else
                    completer.b(null);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                final AndroidComposeView host = (AndroidComposeView)target;
                sq composer = host.x;
                // The sq is built from host.a on the first call and cached in host.x, so later
                // calls with the same host return the same object.
                if (composer == null) {
                    composer = new sq(host.a);
                    host.x = composer;
                }
                return composer;
            }
            case 20: {
                Throwable it = (Throwable)o;
                // Only a non-null throwable cancels the signal; a null one leaves it untouched.
                if (it != null)
                    ((CancellationSignal)target).cancel();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                mm0 it = (mm0)o;
                // Reference comparison, not equals, so only the very object held as target
                // matches.
                return it.a == target;
            }
            case 18: {
                xy2 it = (xy2)o;
                ((IndicatorDrawLambda)target).invoke(it);
                // it.b() runs after the target has been invoked with it, so the target always sees
                // the argument before that call.
                it.b();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                GeometryRect bounds = (GeometryRect)o;
                final ScopedModifierNode node = (ScopedModifierNode)target;
                // Nothing is handed to CoroutineComposeHelpers.S while node.o is false, and the bounds are then simply
                // dropped.
                if (node.o) {
                    CoroutineComposeHelpers.S(node.J0(), null, null, new SuspendStateMachine(node, bounds, null, 19), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                List list = (List)o;
                ((CompletableFuture)target).complete(list);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                CacheDrawScope g = (CacheDrawScope)o;
                final BorderModifierNode border = (BorderModifierNode)target;
                final float s = border.s;
                float width;
                // A negative scaled width, or an GeometrySize.b of the packed size that is zero or less,
                // returns only what LambdaDispatcher(20) supplies.
                if (g.a() * s >= 0.0f && GeometrySize.b(g.b.e()) > 0.0f) {
                    if (DpFunctions.b(border.s, 0.0f))
                        width = 1.0f;
                    else
                        width = (float)Math.ceil(g.a() * border.s);
                }
                else
                    return g.b(new LambdaDispatcher(20));
                // The stroke is capped at half of GeometrySize.b of the size, rounded up: with a width of 3
                // and GeometrySize.b of 4 the cap is ceil(2) = 2, so strokeWidth is 2 and halfStroke 1.
                final float strokeWidth = Math.min(width, (float)Math.ceil(GeometrySize.b(g.b.e()) / 2.0f));
                final float halfStroke = strokeWidth / 2.0f;
                // offsets and sizes are packed as two floats in one long
                final long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL;
                // The packed size keeps width in the high 32 bits and height in the low 32; taking
                // the stroke off once keeps a stroke centred half a stroke in, e.g. 20 wide with
                // stroke 2 gives 18, drawn from offset 1.
                final float borderWidth = Float.intBitsToFloat((int)(g.b.e() >> 32)) - strokeWidth;
                final float borderHeight = Float.intBitsToFloat((int)(g.b.e() & 0xFFFFFFFFL)) - strokeWidth;
                final long borderSize = (long)Float.floatToRawIntBits(borderWidth) << 32 | Float.floatToRawIntBits(borderHeight) & 0xFFFFFFFFL;
                final float doubleStroke = strokeWidth * 2.0f;
                // With strokeWidth 2 and GeometrySize.b of 3, doubleStroke 4 exceeds 3, so the branches
                // below fill the whole shape instead of stroking it.
                final boolean fillArea = doubleStroke > GeometrySize.b(g.b.e());
                final ColorKt outline = border.u.a(g.b.e(), g.b.getLayoutDirection(), g);
                if (outline instanceof GenericOutline) {
                    final Brush brush = border.t;
                    final GenericOutline generic = (GenericOutline)outline;
                    final xn path = generic.p;
                    // When the doubled stroke is too wide, the generic outline goes straight to
                    // TaggedInvoker kind 15 and no bitmap is built.
                    if (fillArea)
                        return g.b(new TaggedInvoker(15, generic, brush));
                    BlendModeColorFilter colorFilter;
                    int config;
                    if (brush != null) {
                        // A brush yields an BlendModeColorFilter from its a value and asks for bitmap config 1;
                        // without a brush the config is 0 and no filter is passed to BitmapBorderDraw.
                        colorFilter = new BlendModeColorFilter(BoxedColor.b(1.0f, brush.a), 5);
                        config = 1;
                    }
                    else {
                        config = 0;
                        colorFilter = null;
                    }
                    final GeometryRect bounds = path.d();
                    final float top = bounds.b;
                    final float left = bounds.a;
                    if (border.r == null)
                        border.r = new BorderCache();
                    final BorderCache cache = border.r;
                    xn borderPath = cache.d;
                    if (borderPath == null) {
                        borderPath = ao.a();
                        cache.d = borderPath;
                    }
                    // The cached path is reset before reuse, then holds the outline's bounds
                    // combined with the outline path by g using operation 0.
                    borderPath.i();
                    xn.b(borderPath, bounds);
                    borderPath.g(borderPath, path, 0);
                    // Receives the bitmap only after drawing has finished, and is then handed to
                    // BitmapBorderDraw.
                    final ObjectRefCell bitmapRef = new ObjectRefCell(0);
                    // Each axis is the bounds span rounded up, e.g. a of 0.5 and c of 10.2 give a
                    // width of ceil(9.7) = 10; the height uses d minus b the same way.
                    final long bitmapSize = (long)(int)(float)Math.ceil(bounds.c - left) << 32
                            | (int)(float)Math.ceil(bounds.d - top) & 0xFFFFFFFFL;
                    final BorderCache drawCache = border.r;
                    nm bitmap = drawCache.a;
                    kj canvas = drawCache.b;
                    boolean compatible = false;
                    final ImageBitmapConfig currentConfig = bitmap != null ? new ImageBitmapConfig(bitmap.a()) : null;
                    // An existing bitmap whose config a is 0 suits any requested config; otherwise
                    // its config must equal the one requested, and with no bitmap compatible stays
                    // false.
                    if (currentConfig == null || currentConfig.a != 0) {
                        final ImageBitmapConfig existingConfig = bitmap != null ? new ImageBitmapConfig(bitmap.a()) : null;
                        if (existingConfig != null && config == existingConfig.a)
                            compatible = true;
                    }
                    else
                        compatible = true;
                    // the cached bitmap is reused only when it is large enough and has a matching config
                    boolean reuse = false;
                    if (bitmap != null && canvas != null) {
                        final Bitmap pixels = bitmap.a;
                        // Reuse compares the bitmap's pixel size with the full drawing size from
                        // g.b.e(), not with bitmapSize, and a missing canvas always forces a new
                        // bitmap.
                        reuse = !(Float.intBitsToFloat((int)(g.b.e() >> 32)) > pixels.getWidth())
                                && !(Float.intBitsToFloat((int)(g.b.e() & 0xFFFFFFFFL)) > pixels.getHeight())
                                && compatible;
                    }
                    if (!reuse) {
                        // A new bitmap and a canvas on it replace both cache entries together, so
                        // the cached pair stays matched.
                        bitmap = AlphaBorderHelpers.c((int)(bitmapSize >> 32), (int)(bitmapSize & 0xFFFFFFFFL), config);
                        drawCache.a = bitmap;
                        canvas = IconImageKt.a(bitmap);
                        drawCache.b = canvas;
                    }
                    CanvasDrawScope drawScope = drawCache.c;
                    if (drawScope == null) {
                        drawScope = new CanvasDrawScope();
                        drawCache.c = drawScope;
                    }
                    final DrawScopeContext drawContext = drawScope.c;
                    final CanvasDrawParams params = drawScope.b;
                    final long drawSize = PointerEventKt.J(bitmapSize);
                    final LayoutDirection layoutDirection = g.b.getLayoutDirection();
                    // The scope's four draw parameters are saved here and put back after drawing,
                    // so the cached scope is left as it was found.
                    final Density previousDensity = params.a;
                    final LayoutDirection previousLayoutDirection = params.b;
                    final DrawScope scope = drawScope;
                    final Canvas previousCanvas = params.c;
                    final long previousSize = params.d;
                    params.a = g;
                    params.b = layoutDirection;
                    params.c = canvas;
                    params.d = drawSize;
                    // canvas.d() is paired with canvas.q() after drawing, bracketing all drawing
                    // into the bitmap.
                    canvas.d();
                    DrawScope.e0(scope, BoxedColor.b, 0L, drawSize, 0.0f, 58);
                    // Drawing is shifted by the bounds' top-left so the outline lands at the
                    // bitmap origin; the finally block undoes the shift even if drawing throws.
                    final float translateX = -left;
                    final float translateY = -top;
                    ((CanvasDrawTransform)drawContext.c).t(translateX, translateY);
                    try {
                        // The outline is stroked at doubleStroke, twice strokeWidth, and the
                        // combined borderPath is then drawn over it under a slight scale.
                        DrawScope.a0(scope, generic.p, brush, 0.0f, new Stroke(doubleStroke, 0.0f, 0, 0, null, 30), 52);
                        // Each axis grows by one unit over its size, e.g. a scope 10 wide gives 11
                        // / 10 = 1.1, applied about the point from u0().
                        final float scaleX = (Float.intBitsToFloat((int)(scope.e() >> 32)) + 1.0f)
                                / Float.intBitsToFloat((int)(scope.e() >> 32));
                        final float scaleY = (Float.intBitsToFloat((int)(scope.e() & 0xFFFFFFFFL)) + 1.0f)
                                / Float.intBitsToFloat((int)(scope.e() & 0xFFFFFFFFL));
                        final long center = scope.u0();
                        // The size and the state opened by m().d() are restored in the finally
                        // block, so the scale does not outlast this draw.
                        final long savedSize = drawContext.t();
                        drawContext.m().d();
                        try {
                            ((CanvasDrawTransform)drawContext.c).s(scaleX, scaleY, center);
                            DrawScope.a0(scope, borderPath, brush, 0.0f, null, 28);
                        }
                        finally {
                            drawContext.m().q();
                            drawContext.L(savedSize);
                        }
                    }
                    finally {
                        ((CanvasDrawTransform)drawContext.c).t(-translateX, -translateY);
                    }
                    canvas.q();
                    params.a = previousDensity;
                    params.b = previousLayoutDirection;
                    params.c = previousCanvas;
                    params.d = previousSize;
                    // Bitmap.prepareToDraw lets the platform prepare the pixels before BitmapBorderDraw draws
                    // the bitmap.
                    bitmap.a.prepareToDraw();
                    bitmapRef.b = bitmap;
                    return g.b(new BitmapBorderDraw(bounds, bitmapRef, bitmapSize, colorFilter));
                }
                else if (outline instanceof RoundedOutline) {
                    final Brush brush = border.t;
                    final RoundRect rect = ((RoundedOutline)outline).p;
                    // When ComposeStatics.K accepts the rect, RoundRectBorderDraw draws it from its first radius e with no
                    // path at all.
                    if (ComposeStatics.K(rect)) {
                        final long radius = rect.e;
                        final Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                        return g.b(new RoundRectBorderDraw(fillArea, brush, radius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                    }
                    if (border.r == null)
                        border.r = new BorderCache();
                    final BorderCache cache = border.r;
                    xn borderPath = cache.d;
                    if (borderPath == null) {
                        borderPath = ao.a();
                        cache.d = borderPath;
                    }
                    borderPath.i();
                    xn.c(borderPath, rect);
                    // A thinner border gets an inner rounded rect inset by strokeWidth, combined
                    // with the outer one by operation 0; for a rect from 0 to 100 with stroke 3
                    // the inner spans 3 to 97.
                    if (!fillArea) {
                        final xn inner = ao.a();
                        final float innerRight = rect.c - rect.a - strokeWidth;
                        final float innerBottom = rect.d - rect.b - strokeWidth;
                        // Each inner radius comes from BorderClickableHelpers.Z of strokeWidth and an outer radius,
                        // and they keep the constructor positions of e, f, g and h.
                        final long topLeftRadius = BorderClickableHelpers.Z(strokeWidth, rect.e);
                        final long topRightRadius = BorderClickableHelpers.Z(strokeWidth, rect.f);
                        final long bottomLeftRadius = BorderClickableHelpers.Z(strokeWidth, rect.h);
                        final long bottomRightRadius = BorderClickableHelpers.Z(strokeWidth, rect.g);
                        xn.c(inner, new RoundRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                        borderPath.g(borderPath, inner, 0);
                    }
                    return g.b(new TaggedInvoker(14, borderPath, brush));
                }
                else if (outline instanceof RectangleOutline) {
                    final Brush brush = border.t;
                    // A fill covers the full size from the origin with Fill.a; a stroke starts half
                    // a stroke in and uses the reduced borderSize so it stays inside the bounds.
                    final long rectTopLeft = fillArea ? 0L : topLeft;
                    final long rectSize = fillArea ? g.b.e() : borderSize;
                    final DrawStyle style = fillArea ? Fill.a : new Stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                    return g.b(new RectBorderDraw(brush, rectTopLeft, rectSize, style));
                }
                WhenFallthrough.c();
                return null;
            }
            case 14: {
                return new ee(5, (TooltipState)target);
            }
            case 13: {
                return new ee(4, (o90)target);
            }
            case 12: {
                ((LayoutNodeCompanion)target).a0((Density)o);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                String iface = (String)o;
                // A null result from the controller gives a null snapshot rather than one with
                // empty fields.
                final LinkProperties properties = ((Controller)target).i(iface);
                Attributes snapshot;
                if (properties == null)
                    snapshot = null;
                else {
                    final String interfaceName = properties.getInterfaceName();
                    boolean hasIpv4Default = false;
                    // Each loop stops at the first default route of its address family, so a
                    // default route with an IPv4 destination sets only the IPv4 flag.
                    for (RouteInfo route : properties.getRoutes()) {
                        if (route.isDefaultRoute() && route.getDestination().getAddress() instanceof Inet4Address) {
                            hasIpv4Default = true;
                            break;
                        }
                    }
                    boolean hasIpv6Default = false;
                    for (RouteInfo route : properties.getRoutes()) {
                        if (route.isDefaultRoute() && route.getDestination().getAddress() instanceof Inet6Address) {
                            hasIpv6Default = true;
                            break;
                        }
                    }
                    final ArrayList<String> servers = new ArrayList<>();
                    for (InetAddress address : properties.getDnsServers()) {
                        String hostAddress = address.getHostAddress();
                        // drop the scope suffix of link-local addresses
                        String server = hostAddress != null ? StringsKtFunctions.Q0(hostAddress, '%') : null;
                        if (server != null)
                            servers.add(server);
                    }
                    // Servers are collected into a list first, and CollectionFunctions.j1 then turns it into the
                    // Set stored in the snapshot's d field.
                    Set serverSet = CollectionFunctions.j1(servers);
                    snapshot = new Attributes(0);
                    snapshot.label = interfaceName;
                    snapshot.primary = hasIpv4Default;
                    snapshot.secondary = hasIpv6Default;
                    snapshot.tags = serverSet;
                }
                return snapshot;
            }
            case 10: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)o;
                LegacyTextFieldState state = (LegacyTextFieldState)target;
                semantics.a(SelectionHandleInfoKey.a, new SelectionHandleInfoData(HandleKind.Cursor, state.a(), SelectionHandleAnchor.Middle, true));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                SemanticsModifierNode node = (SemanticsModifierNode)o;
                Resources res = (Resources)target;
                return wk.C(node, res);
            }
            case 8: {
                SemanticsModifierNode node = (SemanticsModifierNode)o;
                ViewIdSet ids = (ViewIdSet)target;
                return ids.a(node.f);
            }
            case 7: {
                LayoutNodeDrawScope scope = (LayoutNodeDrawScope)o;
                zj owner = (zj)target;
                hk view = owner.q;
                // Nothing is written unless the insets listener's h.g() count is above zero,
                // leaving scope untouched.
                if (view.getInsetsListener().h.g() > 0) {
                    scope.b = true;
                    LayoutNodeCoordinator coordinator = scope.e;
                    LayoutNodeBounds layout = coordinator.E0();
                    // scope.c and scope.d are filled from the layout only while OffsetEquality.a still finds
                    // scope.c equal to this fixed value, so a value set earlier is kept.
                    if (OffsetEquality.a(scope.c, 9223372034707292159L)) {
                        scope.c = RecomposeScopeHelpers.x(layout.u(0L));
                        scope.d = layout.n();
                    }
                    coordinator.G0().H.b();
                    long size = layout.n();
                    InsetsValuesMap insets = view.getInsetsListener().g;
                    // The layout size packs width in the high 32 bits and height in the low 32.
                    int width = (int)(size >> 32);
                    int height = (int)(size & 0xFFFFFFFFL);
                    for (WindowInsetsRulers type : WindowInsetsRulersKt.b) {
                        InsetsValues values = (InsetsValues)insets.g(type);
                        WindowInsetsRulersKt.a(scope, ((WindowInsetsRulersImpl)type).c, values.h, width, height);
                        // Every type reports its c and d values; the f and g pairs are added only
                        // when values.b is true.
                        if ((Boolean)values.b.getValue()) {
                            WindowInsetsRulersKt.a(scope, values.f, values.j, width, height);
                            WindowInsetsRulersKt.a(scope, values.g, values.k, width, height);
                        }
                        WindowInsetsRulersKt.a(scope, ((WindowInsetsRulersImpl)type).d, values.i, width, height);
                    }
                    MutableObjectList rects = view.getInsetsListener().i;
                    if (rects.i()) {
                        RulerList rulers = view.getInsetsListener().j;
                        Object[] items = rects.a;
                        int count = rects.b;
                        // Rects and rulers are paired by index, so the ruler list needs at least
                        // count entries; each ruler gets its Rect's left, top, right and bottom.
                        for (int index = 0; index < count; index++) {
                            ComposeState state = (SnapshotMutableState)items[index];
                            RectRulers ruler = (RectRulers)rulers.get(index);
                            Rect value = (Rect)state.getValue();
                            scope.b(ruler.b(), value.left);
                            scope.b(ruler.d(), value.top);
                            scope.b(ruler.c(), value.right);
                            scope.b(ruler.a(), value.bottom);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                h12 input = (h12)o;
                return input.c1(((zz1)target).a);
            }
            case 5: {
                AlignmentLines alignmentLines = (AlignmentLines)target;
                nh child = (nh)o;
                // A child whose p() equals Integer.MAX_VALUE adds nothing.
                if (child.p() != Integer.MAX_VALUE) {
                    // child.L() runs before the entries are read whenever child.b().b is set.
                    if (child.b().b)
                        child.L();
                    for (Map.Entry entry : (Set<Map.Entry>)child.b().i.entrySet())
                        alignmentLines.a((ih)entry.getKey(), ((Number)entry.getValue()).intValue(), child.f());
                    LinkedModifierNode node = child.f().x;
                    // The walk climbs x links from the child's x node until it reaches
                    // alignmentLines.a.f(), re-adding at each node every line it holds with that
                    // node's value from c.
                    while (!node.equals(alignmentLines.a.f())) {
                        for (ih line : (Set<ih>)alignmentLines.b(node).keySet())
                            alignmentLines.a(line, alignmentLines.c(node, line), node);
                        node = node.x;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                zx5 it = (zx5)o;
                final FragmentHolder fragmentHolder = (FragmentHolder)target;
                fragmentHolder.r.invoke(it, pf.s(fragmentHolder, xk.b));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                BoxedResult result = (BoxedResult)o;
                final jd model = (jd)target;
                final StateFlowImpl state = model.l;
                // A result.b of type RunCatchingFailure picks the failure key and any other value the done key;
                // all other state fields are carried over through rc.a.
                state.l(null, rc.a((rc)state.getValue(), false, false, null, null, null, false, null, false, false, null, null, null, null, false, false, null, false, false, 0, 0, false, null, false, !(result.b instanceof RunCatchingFailure) ? "account.settings.signout_all_done" : "account.settings.signout_all_failed", null, null, false, null, false, null, false, null, null, null, null, -16777217, 15));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>)o;
                final PersistentHashMapBase map = (PersistentHashMapBase)target;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as "(this Map)" instead of the
                // map's own string.
                builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 1: {
                su2 it = (su2)o;
                final rv2 argument = (rv2)target;
                // The String taken from argument.a by CollectionFunctions.N0 is passed with it to argument.J.
                argument.J(it, (String)CollectionFunctions.N0(argument.a));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                // An element that is the target by reference prints as "(this Collection)"; all
                // others use String.valueOf, which prints null as "null".
                return (o == (w)target) ? "(this Collection)" : String.valueOf(o);
            }
        }
    }

    /**
     * kind is stored unchecked; any value without its own case runs the default branch.
     */
    public QueryCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is fixed at 29, which sends invoke to the default branch, with r as the command that
     * gets the " > " marker.
     */
    public QueryCallback(EditCommandBase r, AppConfig conf) {
        this.kind = 29;
        this.target = r;
    }
}
