// Stand-in for Compose foundation's PaddingValues under the name ContentLambda gives it (a button's content padding).
package unnamed;

public class ContentRef extends PaddingSpec {
    public ContentRef(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
