// TextExtractor stands in for a lambda class of the library that R8 merged (ctor(kind)): kind 7 is the data
// store's default coordinator producer, which keys a store file by its canonical path.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function1;

public final class TextExtractor implements Function1<Object, Object> {
    public final int kind;

    public TextExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 7) {
            try {
                return ((File) value).getCanonicalFile().getAbsolutePath();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        throw new IllegalArgumentException("no body for kind " + kind);
    }
}
