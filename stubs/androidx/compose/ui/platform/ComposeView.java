// Stand-in for Compose UI's ComposeView: the View an activity sets as its content. It composes its
// content into a tree of LayoutNodes (nothing is drawn), recomposes on the main thread when a state
// read by the content changes, and lets a caller print the tree and use it: find a node by its text,
// click it, type into it.
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.Composer;

public class ComposeView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Composer composer;
    private Function2 content;
    private boolean scheduled;
    private final Runnable recomposeTask = () -> {
        scheduled = false;
        recompose();
    };

    public ComposeView(Context context) {
        super(context);
    }

    /** The parent composition is not kept: every host composes on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        if (composer != null) composer.dispose();
        this.content = content;
        composer = new Composer(getContext(), SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        composer.onInvalidate = this::scheduleRecompose;
        composer.setContent(content);
    }

    private void scheduleRecompose() {
        synchronized (this) {
            if (scheduled) return;
            scheduled = true;
        }
        handler.post(recomposeTask);
    }

    /** Runs the pending recomposition now (it otherwise runs on the next turn of the main looper). */
    public void recompose() {
        if (composer != null) composer.recompose();
    }

    public Composer getComposer() {
        return composer;
    }

    public LayoutNode getRoot() {
        return composer == null ? null : composer.rootNode;
    }

    /** The tree as indented text: one node a line, its kind, text, state and handlers. */
    public String dump() {
        return composer == null ? "" : composer.rootNode.dump();
    }

    public LayoutNode findNode(String text) {
        return composer == null ? null : composer.rootNode.find(text);
    }

    /** Clicks the node showing text (or the clickable node around it), then recomposes. */
    public void click(String text) {
        LayoutNode node = findNode(text);
        if (node == null) throw new AssertionError("no node \"" + text + "\" in\n" + dump());
        LayoutNode target = node.clickTarget();
        if (target == null) throw new AssertionError("node \"" + text + "\" is not clickable");
        if (!target.enabled) throw new AssertionError("node \"" + text + "\" is disabled");
        ((Function0<?>) target.onClick).invoke();
        recompose();
    }

    /** Types input into the text field showing text (its value or label), then recomposes. */
    public void type(String text, String input) {
        LayoutNode node = findNode(text);
        if (node == null) throw new AssertionError("no node \"" + text + "\" in\n" + dump());
        LayoutNode target = node.inputTarget();
        if (target == null) throw new AssertionError("node \"" + text + "\" takes no input");
        target.onValueChange.invoke(input);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) composer.dispose();
    }
}
