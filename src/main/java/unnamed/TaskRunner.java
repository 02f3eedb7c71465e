package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskRunner implements Function1 {
    public final int id;
    public final Object first;
    public final int number;
    public final Object second;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.id;
        Unit unit = ca6.a;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                RestartScope scope = (RestartScope) first;
                il3 tokens = (il3) second;
                ControlledComposition composition = (ControlledComposition) arg;
                if (scope.e == number && is2.o(tokens, scope.f) && (composition instanceof tz0)) {
                    long[] metadata = tokens.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((255 & slot) < 128) {
                                        int index = (group << 3) + j;
                                        Object key = tokens.b[index];
                                        boolean stale = tokens.c[index] != number;
                                        if (stale) {
                                            tz0 impl = (tz0) composition;
                                            vl3 observations = impl.h;
                                            hs2.V(observations, key, scope);
                                            if (key instanceof jg1) {
                                                jg1 derived = (jg1) key;
                                                if (!observations.c(derived)) {
                                                    hs2.W(impl.k, derived);
                                                }
                                                vl3 derivedStates = scope.g;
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
                v25 scrollNode = (v25) first;
                z24 placeable = (z24) second;
                y24 placementScope = (y24) arg;
                int scroll = scrollNode.p.a.g();
                if (scroll < 0) {
                    scroll = 0;
                }
                int offset = -(scroll <= number ? scroll : number);
                int offsetX = scrollNode.q ? 0 : offset;
                if (!scrollNode.q) {
                    offset = 0;
                }
                placementScope.b = true;
                y24.m(placementScope, placeable, offsetX, offset);
                placementScope.b = false;
                return unit;
            case 2:
                te6 scrollerPosition = (te6) first;
                z24 textPlaceable = (z24) second;
                y24 textScope = (y24) arg;
                int cursorOffset = scrollerPosition.b;
                wz5 position = scrollerPosition.a;
                v46 transformed = scrollerPosition.c;
                a16 layoutResult = (a16) scrollerPosition.d.invoke();
                GeometryRect cursorRect = WorkOperationState.j(textScope, cursorOffset, transformed, layoutResult != null ? layoutResult.a : null, false, textPlaceable.b);
                position.a(sw3.Vertical, cursorRect, number, textPlaceable.c);
                y24.l(textScope, textPlaceable, 0, Math.round(-position.a.g()));
                return unit;
            case 3:
                return yads.jt0.a(number, (yads.dp0) first, (String) second, (JSONArray) arg);
            default:
                return yads.tf1.a((ArrayList) first, number, (yads.xf1) second, (String) arg);
        }
    }

    public TaskRunner(int number, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    public TaskRunner(te6 scrollerPosition, z24 placeable, int number) {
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
