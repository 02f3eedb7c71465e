/*
 * Describes a hover pointer icon. Equality and hash depend only on the icon, createNode builds a
 * PointerHoverIconNode, and updateNode pushes a changed icon into an existing node. The
 * override-descendants setting is fixed to false throughout.
 */
package unnamed;

public final class PointerHoverIconElement extends NodeElementBase {


    public final HoverIcon icon;


    public PointerHoverIconElement(HoverIcon pointerIcon) {
        this.icon = pointerIcon;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;

        if (this == other){
            result = true;
        }
        else if (other instanceof PointerHoverIconElement others) {
            result = this.icon.equals(others.icon);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * The hash is icon.value * 31 plus Boolean.hashCode(false), which is 1237; an icon value of 2
     * gives 62 + 1237 = 1299.
     */
    @Override
    public int hashCode() {
        int base = this.icon.value;
        int result = base * 31;
        result = Boolean.hashCode(false) + result;
        return result;

    }

    @Override
    public ElementNode createNode() {
        return new PointerHoverIconNode(this.icon, null);
    }

    /**
     * Leaves the node alone when the icon is unchanged. Otherwise it stores the new icon and calls
     * onIconChanged only if the node is attached, so a detached node just keeps the new value.
     */
    @Override
    public void updateNode(ElementNode node) {
        PointerIconNode hoverIconNode = (PointerHoverIconNode) node;

        HoverIcon newType = this.icon;
        HoverIcon currentType = hoverIconNode.icon;

        if (!Objects2.equal(currentType, newType)) {
            hoverIconNode.icon = newType;
            if (hoverIconNode.attached) {
                hoverIconNode.onIconChanged();
            }
        }
    }

    @Override
    public String toString(){
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
