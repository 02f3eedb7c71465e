// Stand-in for a coroutine start helper R8 hoisted into a static (c): the block a started coroutine runs on its
// receiver, here the receiver's own start (it resumes with Unit).
package unnamed;

import kotlin.jvm.functions.Function2;

public class CoroutineStartBlocks {
    public static final Function2<Object, Object, Object> c = (receiver, completion) -> kotlin.Unit.INSTANCE;
}
