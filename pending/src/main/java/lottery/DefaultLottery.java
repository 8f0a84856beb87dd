/*
 * Final ApiResponse subclass with an empty body, reached through the one shared INSTANCE.
 */
package lottery;

public final class DefaultLottery extends ApiResponse {
    public static final DefaultLottery INSTANCE = new DefaultLottery();
}
