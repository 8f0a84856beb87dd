package app.data;

public final class ClientGetPlayerGamesContinuation extends T4.c_2 {
    public int label;
    public Object result;
    public final FortunaApiClient owner;

    public ClientGetPlayerGamesContinuation(FortunaApiClient owner, T4.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    /**
     * Resumes by re-entering getPlayerGames with this object; label's sign bit marks the call as a
     * resume, not fresh.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getPlayerGames(null, 0, 0, null, null, null, this);
    }
}
