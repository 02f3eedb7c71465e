// Stand-in for Compose UI's PathBuilder: each call appends its path node (move, line and close as their node
// classes, the other commands as a Command with their name and arguments).
package unnamed;

import java.util.ArrayList;

public final class PathCommandBuilder {
    /** A path command without a node class of its own here: its PathNode name and arguments. */
    public static final class Command {
        public final String name;
        public final float[] args;

        Command(String name, float... args) {
            this.name = name;
            this.args = args;
        }
    }

    public final ArrayList<Object> nodes;

    public PathCommandBuilder(int capacity) {
        nodes = new ArrayList<>(capacity);
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveToNode(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new LineToNode(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineToNode(dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new Command("RelativeHorizontalTo", dx));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new Command("CurveTo", x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new Command("RelativeCurveTo", dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new Command("ReflectiveCurveTo", x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new Command("RelativeReflectiveCurveTo", dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(CloseNode.instance);
    }
}
