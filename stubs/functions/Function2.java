// Kotlin's Function2 under a readable renamed name (functions.Function2).
package functions;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
