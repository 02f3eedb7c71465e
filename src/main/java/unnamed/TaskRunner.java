/*
 * Function1 that picks one of five behaviors by id, with two stored objects and the int number as
 * context and the invoke argument as input. Id 0 walks a restart scope's token table and processes
 * entries whose token differs from number. Id 1 places a scrolled child with the scroll clamped to
 * number. Id 2 places text content scrolled according to a cursor rect. Id 3 and every higher id
 * hand off to yads functions and return their results; the first three return Unit.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TaskRunner implements Function1 {
    public final int id;
    public final Object first;
    public final int number;
    public final Object second;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.id;
        Unit unit = Unit.INSTANCE;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                RestartScope scope = (RestartScope) first;
                il3 tokens = (il3) second;
                ControlledComposition composition = (ControlledComposition) arg;
                // Work happens only while the scope still holds this runner's number as e and the
                // same token table as f, and only for a CompositionImpl.
                if (scope.e == number && Intrinsics.areEqual(tokens, scope.f) && (composition instanceof CompositionImpl)) {
                    long[] metadata = tokens.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // Metadata holds eight control bytes per long, and the constant is bit
                            // 7 of each byte. A group is skipped only when every byte has bit 7
                            // set and bit 0 clear. A byte below 128 marks an occupied slot.
                            if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Groups before lastIndex scan 8 bytes. On the last group the
                                // shifted sign bit is 1, so count is 7, and the count check below
                                // ends the loop.
                                int count = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((255 & slot) < 128) {
                                        int index = (group << 3) + j;
                                        Object key = tokens.b[index];
                                        // An entry is stale when its stored token differs from
                                        // number. Stale keys go to V with the scope. A
                                        // DerivedState key also runs W on impl.k when
                                        // observations.c returns false, and scope.g.k is called
                                        // when scope.g exists. tokens.f then runs on the index.
                                        boolean stale = tokens.c[index] != number;
                                        if (stale) {
                                            CompositionImpl impl = (CompositionImpl) composition;
                                            InsetsValuesMap observations = impl.h;
                                            BackHandlerHelpers.V(observations, key, scope);
                                            if (key instanceof DerivedState) {
                                                DerivedState derived = (DerivedState) key;
                                                if (!observations.c(derived)) {
                                                    BackHandlerHelpers.W(impl.k, derived);
                                                }
                                                InsetsValuesMap derivedStates = scope.g;
                                                if (derivedStates != null) {
                                                    derivedStates.k(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            tokens.f(index);
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            case 1:
                ScrollingLayoutNode scrollNode = (ScrollingLayoutNode) first;
                Placeable placeable = (Placeable) second;
                PlacementScope placementScope = (PlacementScope) arg;
                int scroll = scrollNode.p.a.g();
                if (scroll < 0) {
                    scroll = 0;
                }
                // The scroll is clamped to 0..number and negated: scroll 150 with number 100 gives
                // -100. The offset goes to y when q is set and to x otherwise.
                int offset = -(scroll <= number ? scroll : number);
                int offsetX = scrollNode.q ? 0 : offset;
                if (!scrollNode.q) {
                    offset = 0;
                }
                // b is raised only for the duration of this single placement call.
                placementScope.b = true;
                PlacementScope.m(placementScope, placeable, offsetX, offset);
                placementScope.b = false;
                return unit;
            case 2:
                TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition) first;
                Placeable textPlaceable = (Placeable) second;
                PlacementScope textScope = (PlacementScope) arg;
                int cursorOffset = scrollerPosition.b;
                ScrollState position = scrollerPosition.a;
                TransformedText transformed = scrollerPosition.c;
                TextLayoutResult layoutResult = (TextLayoutResult) scrollerPosition.d.invoke();
                // The cursor rect uses the layout result's a when a result exists, else null.
                // position.a then updates the vertical scroll from number and the placeable's c,
                // and the child is placed at minus the rounded scroll.
                GeometryRect cursorRect = WorkOperationState.j(textScope, cursorOffset, transformed, layoutResult != null ? layoutResult.a : null, false, textPlaceable.b);
                position.a(sw3.Vertical, cursorRect, number, textPlaceable.c);
                PlacementScope.l(textScope, textPlaceable, 0, Math.round(-position.a.g()));
                return unit;
            case 3:
                return yads.jt0.a(number, (yads.dp0) first, (String) second, (JSONArray) arg);
            default:
                // Every id above 3 lands here, with first as an ArrayList and the argument as a
                // String.
                return yads.tf1.a((ArrayList) first, number, (yads.xf1) second, (String) arg);
        }
    }

    /**
     * General constructor; number comes before id in its parameters.
     */
    public TaskRunner(int number, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    public TaskRunner(TextFieldScrollerPosition scrollerPosition, Placeable placeable, int number) {
        this.id = 2;
        this.first = scrollerPosition;
        this.second = placeable;
        this.number = number;
    }

    public TaskRunner(int number, yads.dp0 request, String message) {
        this.id = 3;
        this.number = number;
        this.first = request;
        this.second = message;
    }
}
