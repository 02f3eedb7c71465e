// Stand-in for kotlin.jvm.functions.Function0 under the name the merged ValueFactory implements.
package unnamed;

public interface ValueProducer extends kotlin.jvm.functions.Function0<Object> {
}
