// Stand-in for the value DispatchFunction3 kind 20 casts its input to (nothing here builds that kind).
package unnamed;

public interface ResultValue {
}
