// Stand-in for Compose UI's GraphicsLayerScope as the layer blocks set it: scale on both axes.
package unnamed;

public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);
}
