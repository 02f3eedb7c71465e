// t30 stands in for a class R8 merged under this obfuscated name: okhttp3.Request.Builder made by kind (the Kotlin
// callers' t30(kind) function in OkHttpNames.kt builds the real okhttp builder); SuspendStateMachine kind 16 (which
// nothing here builds) only names the type.
package unnamed;

public class t30 {
}
