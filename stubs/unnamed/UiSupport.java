// Stand-in for the merged Compose statics UiHelpers calls under UiSupport: the 4x4 Matrix helpers of
// AndroidComposeView (preTranslate, preConcat: the other transform is applied before the one held, values in
// Compose's row-major layout with the translation in row 3), mutableStateOf and rememberUpdatedState.
package unnamed;

public final class UiSupport {
    private UiSupport() {}

    public static void preTranslate(float[] matrix, float x, float y, float[] tmp) {
        for (int i = 0; i < 16; i++) tmp[i] = (i % 5 == 0) ? 1f : 0f;
        tmp[12] = x;
        tmp[13] = y;
        preConcat(matrix, tmp);
    }

    /** matrix = other x matrix. */
    public static void preConcat(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) sum += other[row * 4 + k] * matrix[k * 4 + col];
                result[row * 4 + col] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }

    public static MutableValue mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** rememberUpdatedState: one state kept by the composition, set to the latest value on each call. */
    public static MutableValue rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = StateFactory.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }
}
