// Stand-in for Compose UI's LayoutNode: one node of the tree the stand-in composables record instead
// of drawing (kind, text, enabled/checked state, handlers); a node with no kind is a transparent
// restart-scope holder whose children print at its own level.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode {
    public String kind;
    public String text;
    public boolean enabled = true;
    public Boolean checked;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange;
    public Object modifier;
    public Object value;
    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    public LayoutNode add(LayoutNode child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** Text of this node and its descendants, for nodes (buttons) whose label is a child Text. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        if (text != null) sb.append(text);
        for (LayoutNode c : children) {
            String t = c.allText();
            if (!t.isEmpty()) sb.append(sb.length() == 0 ? "" : " ").append(t);
        }
        return sb.toString();
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        int next = depth;
        if (kind != null) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(kind);
            if (text != null) sb.append(" \"").append(text).append('"');
            if (!enabled) sb.append(" [disabled]");
            if (checked != null) sb.append(checked ? " [checked]" : " [unchecked]");
            if (onClick != null) sb.append(" (click)");
            if (onValueChange != null) sb.append(" (input)");
            String mod = androidx.compose.ui.Modifier.Companion.describe(modifier);
            if (!mod.isEmpty()) sb.append(' ').append(mod);
            sb.append('\n');
            next = depth + 1;
        }
        for (LayoutNode c : children) c.dump(sb, next);
    }

    /** First node, depth first, whose own text or (for clickable nodes) whose label equals text. */
    public LayoutNode find(String text) {
        if (kind != null && (text.equals(this.text) || (onClick != null || onValueChange != null) && text.equals(allText()))) return this;
        for (LayoutNode c : children) {
            LayoutNode f = c.find(text);
            if (f != null) return f;
        }
        return null;
    }

    /** The node itself or its nearest ancestor that has a click handler. */
    public LayoutNode clickTarget() {
        for (LayoutNode n = this; n != null; n = n.parent) if (n.onClick != null) return n;
        return null;
    }

    public LayoutNode inputTarget() {
        for (LayoutNode n = this; n != null; n = n.parent) if (n.onValueChange != null) return n;
        return null;
    }

    @Override
    public String toString() {
        return dump();
    }
}
