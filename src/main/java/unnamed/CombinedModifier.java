/*
 * Joins two Modifiers into one chain, with a before b. Every query walks a and then b. The
 * predicate check needs both parts to pass, and the fold threads a's result into b. Equality and
 * the hash both depend on which part is which. toString folds the chain into a StringBuilder that
 * starts with "[" and then closes it with "]".
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Modifier {
	public final Modifier a;
	public final Modifier b;

	public CombinedModifier(final Modifier a, final Modifier b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public final boolean a(final Function1 predicate) {
		return this.a.a(predicate) && this.b.a(predicate);
	}

	@Override
	public final Object b(final Object initial, final Function2 operation) {
		// Order matters here: b folds over what a returned, so the operation sees a's elements
		// before b's.
		final Object folded = this.a.b(initial, operation);
		return this.b.b(folded, operation);
	}

	@Override
	public final boolean equals(final Object o) {
		if (o instanceof CombinedModifier) {
			final CombinedModifier other = (CombinedModifier)o;
			if (this.a.equals(other.a) && Intrinsics.areEqual(this.b, other.b)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		final int hashCode = this.a.hashCode();
		return this.b.hashCode() * 31 + hashCode;
	}

	@Override
	public final String toString() {
		return ((StringBuilder)this.b(new StringBuilder("["), new p3(15))).append("]").toString();
	}
}
