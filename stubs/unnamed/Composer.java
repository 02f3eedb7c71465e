// Stand-in for Compose runtime's Composer (ComposerImpl). It really composes, but into a tree of
// LayoutNodes instead of drawing: groups keep their remembered values across recompositions (a group
// is found again by its key and its place among its siblings; values it no longer reads are forgotten),
// changed() compares with the value kept in the slot, restart groups become RestartScopes that states invalidate and that recomposition
// re-runs through their updateScope block, composition locals are provided and consumed, and
// remembered RememberObservers (effects) are started and stopped when their group enters or leaves.
// The compiled screens call it by two sets of names: the descriptive ones and the short ones
// (b0 = startRestartGroup, u = endRestartGroup, a0 = startReplaceGroup, q = end, P = rememberedValue,
// k0 = updateRememberedValue, S = shouldExecute, V = skipToGroupEnd, k = consume...).
package unnamed;

import android.content.Context;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Composer {
    /** The composer that is composing now, for the Kotlin composables that take none. */
    private static Composer current;

    public static Composer getCurrent() {
        return current;
    }

    public static Composer requireCurrent() {
        if (current == null) throw new IllegalStateException("not composing");
        return current;
    }

    static final class Group {
        final int key;
        final Group parent;
        final LinkedHashMap<Object, Group> children = new LinkedHashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        final Map<Integer, Integer> counts = new HashMap<>();
        final Set<Group> visited = new HashSet<>();
        int cursor;
        boolean fresh = true;
        RestartScope scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    public final Context context;
    public final CoroutineContext effectContext;
    /** Called (from any thread) when a scope becomes invalid: the host schedules recompose(). */
    public Runnable onInvalidate;

    /** True while the current group is new (its slots hold nothing yet). */
    public boolean inserting;
    /** inserting, under the short name the compiled screens read. */
    public boolean S;
    /** The compound key hash of the current group, under each name the callers read it by. */
    public int T;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int compositionKey;
    public int keyHash;
    /** inserting, under another name some callers read. */
    public boolean isInserting;

    private final Group root = new Group(0, null);
    private Group group = root;
    private final ArrayDeque<Group> groupStack = new ArrayDeque<>();
    public final LayoutNode rootNode = new LayoutNode(null);
    private LayoutNode node = rootNode;
    private final ArrayDeque<LayoutNode> nodeStack = new ArrayDeque<>();
    private RestartScope scope;
    private PersistentHashMap locals = PersistentHashMap.EMPTY;
    private final ArrayDeque<PersistentHashMap> localStack = new ArrayDeque<>();
    private Group reentry;
    private final Set<RestartScope> invalid = new LinkedHashSet<>();
    private final List<RememberObserver> toRemember = new ArrayList<>();
    private final List<RememberObserver> toForget = new ArrayList<>();
    private final List<Runnable> sideEffects = new ArrayList<>();
    private Function2 content;
    private RestartScope rootScope;
    private boolean disposed;

    public Composer(Context context, CoroutineContext effectContext) {
        this.context = context;
        this.effectContext = effectContext;
    }

    // ---- composing and recomposing, for the host ----

    /** Composes content afresh under the root; content is invoked as content(composer, changed). */
    public void setContent(Function2 content) {
        this.content = content;
        composeRoot();
    }

    /** The root restart group: it runs content, and recomposing the root runs it again. */
    private final Function2 rootBlock = (c, changed) -> {
        Composer composer = (Composer) c;
        composer.startRestartGroup(0);
        rootScope = composer.scope;
        content.invoke(composer, 1);
        composer.endRestartGroup().updateScope(this.rootBlock());
        return kotlin.Unit.INSTANCE;
    };

    private Function2 rootBlock() {
        return rootBlock;
    }

    private void composeRoot() {
        Composer previous = current;
        current = this;
        try {
            group = root;
            groupStack.clear();
            node = rootNode;
            nodeStack.clear();
            rootNode.children.clear();
            scope = null;
            locals = PersistentHashMap.EMPTY;
            root.cursor = 0;
            root.counts.clear();
            root.visited.clear();
            rootBlock.invoke(this, 1);
            endChildren(root);
        } finally {
            current = previous;
        }
        applyChanges();
    }

    public boolean hasInvalidations() {
        synchronized (invalid) {
            return !invalid.isEmpty();
        }
    }

    void invalidate(RestartScope s) {
        if (disposed || s.disposed) return;
        synchronized (invalid) {
            invalid.add(s);
        }
        Runnable r = onInvalidate;
        if (r != null) r.run();
    }

    /** Re-runs the invalid scopes (outermost first); a scope with no block re-runs its parent. */
    public void recompose() {
        while (true) {
            List<RestartScope> pending;
            synchronized (invalid) {
                if (invalid.isEmpty()) break;
                pending = new ArrayList<>(invalid);
                invalid.clear();
            }
            Set<RestartScope> run = new LinkedHashSet<>();
            for (RestartScope s : pending) {
                while (s != null && s.runner() == null) s = s.parent;
                if (s == null) s = rootScope;
                if (s != null && !s.disposed) run.add(s);
            }
            List<RestartScope> ordered = new ArrayList<>(run);
            ordered.sort((a, b) -> a.depth() - b.depth());
            Set<RestartScope> done = new HashSet<>();
            for (RestartScope s : ordered) {
                if (s.disposed || coveredBy(s, done)) continue;
                rerun(s);
                done.add(s);
            }
            applyChanges();
        }
    }

    private static boolean coveredBy(RestartScope s, Set<RestartScope> done) {
        for (RestartScope p = s.parent; p != null; p = p.parent) if (done.contains(p)) return true;
        return false;
    }

    private void rerun(RestartScope s) {
        Composer previous = current;
        current = this;
        try {
            groupStack.clear();
            group = s.group.parent;
            nodeStack.clear();
            node = s.node.parent;
            scope = s.parent;
            locals = s.locals;
            localStack.clear();
            setInserting(false);
            reentry = s.group;
            s.runner().invoke(this, 1);
        } finally {
            current = previous;
        }
    }

    private void applyChanges() {
        List<RememberObserver> forget = new ArrayList<>(toForget);
        toForget.clear();
        for (RememberObserver o : forget) o.onForgotten();
        List<RememberObserver> remember = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver o : remember) o.onRemembered();
        List<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : effects) r.run();
    }

    /** Leaves the composition: every remembered observer is forgotten (effects are cancelled). */
    public void dispose() {
        if (disposed) return;
        disposeGroup(root);
        root.children.clear();
        applyChanges();
        disposed = true;
    }

    private void disposeGroup(Group g) {
        for (Group c : g.children.values()) disposeGroup(c);
        for (Object v : g.slots) if (v instanceof RememberObserver) toForget.add((RememberObserver) v);
        if (g.scope != null) g.scope.disposed = true;
    }

    // ---- groups ----

    private void start(int key) {
        Group g;
        if (reentry != null) {
            g = reentry;
            reentry = null;
        } else {
            int occurrence = group.counts.merge(key, 1, Integer::sum) - 1;
            Object id = ((long) key << 32) | occurrence;
            g = group.children.get(id);
            if (g == null) {
                g = new Group(key, group);
                group.children.put(id, g);
            }
            group.visited.add(g);
        }
        groupStack.push(group);
        group = g;
        g.cursor = 0;
        g.counts.clear();
        g.visited.clear();
        setInserting(g.fresh);
        setHash(g.parent == null ? key : Objects.hash(g.parent.key, key, g.parent.hashCode()));
    }

    private void setInserting(boolean value) {
        inserting = S = isInserting = value;
    }

    private void setHash(int hash) {
        T = compoundKeyHash = compositeKeyHash = compositionKey = keyHash = hash;
    }

    private void endChildren(Group g) {
        for (Iterator<Map.Entry<Object, Group>> it = g.children.entrySet().iterator(); it.hasNext(); ) {
            Group c = it.next().getValue();
            if (!g.visited.contains(c)) {
                disposeGroup(c);
                it.remove();
            }
        }
        // The values the group did not read this time (a branch no longer composed) are forgotten, as Compose trims them.
        while (g.slots.size() > g.cursor) {
            Object v = g.slots.remove(g.slots.size() - 1);
            if (v instanceof RememberObserver) toForget.add((RememberObserver) v);
        }
        g.fresh = false;
    }

    private void endGroupInternal() {
        endChildren(group);
        group = groupStack.isEmpty() ? root : groupStack.pop();
        setInserting(group.fresh && group != root);
        setHash(group.key);
    }

    public Composer startRestartGroup(int key) {
        boolean again = reentry != null;
        start(key);
        RestartScope s = group.scope;
        if (s == null) {
            s = new RestartScope(this, group, scope);
            group.scope = s;
        }
        s.locals = locals;
        nodeStack.push(node);
        if (again && s.node != null) {
            s.node.children.clear();
        } else {
            s.node = node.add(new LayoutNode(null));
        }
        node = s.node;
        scope = s;
        return this;
    }

    public RestartScope endRestartGroup() {
        RestartScope s = scope;
        scope = s.parent;
        node = nodeStack.pop();
        endGroupInternal();
        return s;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(Objects.hash(key, dataKey));
    }

    public void startDefaults() {
        start(-127);
    }

    public void endReplaceGroup() {
        endGroupInternal();
    }

    public void endReplaceableGroup() {
        endGroupInternal();
    }

    public void endMovableGroup() {
        endGroupInternal();
    }

    public void endDefaults() {
        endGroupInternal();
    }

    public void endGroup() {
        endGroupInternal();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    /** Closes the current group; isNode closes a node started by startNode as well. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroupInternal();
        }
    }

    /** Nothing is skipped: every call re-emits its nodes into the tree. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Keeps the current group's children as they are (only reached when a caller skips). */
    public void skipToGroupEnd() {
        group.visited.addAll(group.children.values());
        group.cursor = group.slots.size();
    }

    public void skipCurrentGroup() {
        int occurrence = group.counts.getOrDefault(Integer.MIN_VALUE, 0);
        group.visited.addAll(group.children.values());
        group.cursor = group.slots.size();
        group.counts.put(Integer.MIN_VALUE, occurrence);
    }

    public boolean getInserting() {
        return inserting;
    }

    public boolean inserting() {
        return inserting;
    }

    public int getCompoundKeyHash() {
        return T;
    }

    public RestartScope getRecomposeScope() {
        return scope;
    }

    public RestartScope currentScope() {
        return scope;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Group g = group;
        if (g.cursor < g.slots.size()) return g.slots.get(g.cursor++);
        g.slots.add(EmptyMarker.INSTANCE);
        g.cursor++;
        return EmptyMarker.INSTANCE;
    }

    public void updateRememberedValue(Object value) {
        Group g = group;
        int i = g.cursor - 1;
        if (i < 0) {
            g.slots.add(0, value);
            g.cursor = 1;
            return;
        }
        Object old = g.slots.set(i, value);
        if (old != value) {
            if (old instanceof RememberObserver) toForget.add((RememberObserver) old);
            if (value instanceof RememberObserver) toRemember.add((RememberObserver) value);
        }
    }

    /** remember(invalid) { factory() }: the kept value unless invalid or there is none yet. */
    public Object cache(boolean invalid, Function0<?> factory) {
        Object v = rememberedValue();
        if (invalid || v == EmptyMarker.INSTANCE) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EmptyMarker.INSTANCE || !Objects.equals(old, value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    private void updateSlot(Object value) {
        group.slots.set(group.cursor - 1, value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- state reads ----

    /** The restart scope reading a state now, to be invalidated when the state changes. */
    public static RestartScope readingScope() {
        Composer c = current;
        return c == null ? null : (c.scope != null ? c.scope : c.rootScope);
    }

    // ---- composition locals ----

    public Object consume(LocalKey local) {
        return locals.read(local);
    }

    public PersistentHashMap currentCompositionLocalMap() {
        return locals;
    }

    public PersistentHashMap currentLocalMap() {
        return locals;
    }

    public PersistentHashMap currentLocals() {
        return locals;
    }

    public PersistentHashMap getCompositionLocals() {
        return locals;
    }

    public PersistentHashMap currentLocalValues() {
        return locals;
    }

    public void startProviders(ProvidedLocal... values) {
        start(201);
        localStack.push(locals);
        locals = locals.plus(values);
    }

    public void endProviders() {
        locals = localStack.pop();
        endGroupInternal();
    }

    public void startProvider(ProvidedLocal value) {
        startProviders(value);
    }

    public void endProvider() {
        endProviders();
    }

    // ---- nodes ----

    /** Opens a layout node as a child of the current one; end(true)/endNode closes it. */
    public void startNode() {
        start(125);
        nodeStack.push(node);
        node = node.add(new LayoutNode("Layout"));
    }

    public void startReusableNode() {
        startNode();
    }

    public void startLayoutNode() {
        startNode();
    }

    /** The factory makes the library's own node, which this stand-in does not build. */
    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public void endNode() {
        node = nodeStack.pop();
        endGroupInternal();
    }

    public LayoutNode getCurrentNode() {
        return node;
    }

    /** Updater.set: the value goes onto the current node (a modifier, a layout policy...). */
    public void apply(Object value, Object block) {
        setOnNode(node, value);
    }

    public static void setOnNode(LayoutNode n, Object value) {
        if (value instanceof Modifier) {
            setModifier(n, (Modifier) value);
        } else if (value instanceof LayoutPolicy) {
            n.kind = ((LayoutPolicy) value).nodeKind();
        }
    }

    static void setModifier(LayoutNode n, Modifier m) {
        n.modifier = m;
        for (Modifier.Element e : m.elements()) {
            if (e instanceof Modifier.Click) {
                Modifier.Click click = (Modifier.Click) e;
                if (n.onClick == null) n.onClick = click.getOnClick();
                if (!click.getEnabled()) n.enabled = false;
            } else if ("textInput".equals(e.getName()) && n.onValueChange == null) {
                n.onValueChange = (Function1<Object, ?>) e.getValue();
            }
        }
    }

    /** A leaf node of a library composable (Text, Icon, Spacer...). */
    public LayoutNode emit(String kind, String text, Modifier modifier) {
        start(kind.hashCode());
        LayoutNode n = node.add(new LayoutNode(kind));
        n.text = text;
        if (modifier != null) setModifier(n, modifier);
        endGroupInternal();
        return n;
    }

    /** Opens a container node of a library composable (Column, Button, Card...); close with endContainer. */
    public LayoutNode startContainer(String kind, Modifier modifier) {
        start(kind.hashCode());
        nodeStack.push(node);
        node = node.add(new LayoutNode(kind));
        if (modifier != null) setModifier(node, modifier);
        return node;
    }

    public void endContainer() {
        node = nodeStack.pop();
        endGroupInternal();
    }

    // ---- the short names the compiled screens call ----

    public Composer b0(int key) {
        return startRestartGroup(key);
    }

    public RestartScope u() {
        return endRestartGroup();
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean c(double value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public boolean S(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void V() {
        skipToGroupEnd();
    }

    public Object P() {
        return rememberedValue();
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public Object k(LocalKey local) {
        return consume(local);
    }

    public PersistentHashMap m() {
        return locals;
    }

    public PersistentHashMap z() {
        return locals;
    }

    public void d0() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void n0() {
        useNode();
    }

    public boolean D() {
        return inserting;
    }

    /** End of a replace group (t) or of a node (s); X/r open and close the defaults group. */
    public void t() {
        endReplaceGroup();
    }

    public void s() {
        endNode();
    }

    public void X() {
        startDefaults();
    }

    public void r() {
        endDefaults();
    }

    /** Defaults are always worked out again. */
    public boolean B() {
        return true;
    }

    /** getDefaultsInvalid under the form the Kotlin callers call. */
    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public boolean d(float value) {
        return changed(value);
    }

    // ---- other names the descriptive callers give the same calls ----

    public boolean shouldSkip(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldCompose(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldRun(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldRender(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean isInserting() {
        return inserting;
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean floatChanged(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object readCached() {
        return rememberedValue();
    }

    public void writeCached(Object value) {
        updateRememberedValue(value);
    }

    public PersistentHashMap localsMap() {
        return locals;
    }

    public Object readLocal(LocalKey local) {
        return consume(local);
    }

    public void startGroup() {
        startNode();
    }

    public void beginNode() {
        startReusableNode();
    }

    public void reuseNode() {
        useNode();
    }

    public void openGroup(int key) {
        startReplaceGroup(key);
    }

    public void closeGroup(boolean isNode) {
        end(isNode);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }
}
