// Stands in for com.google.firebase.annotations.concurrent.Background (Firebase is not served): the qualifier of the
// background executor.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Background {
}
