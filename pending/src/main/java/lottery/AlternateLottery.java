/*
 * Final ApiResponse subclass with an empty body, reached through the one shared INSTANCE.
 */
package lottery;

public final class AlternateLottery extends ApiResponse {
    public static final AlternateLottery INSTANCE = new AlternateLottery();
}
