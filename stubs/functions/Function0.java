// Kotlin's Function0 under a readable renamed name (functions.Function0).
package functions;

@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
