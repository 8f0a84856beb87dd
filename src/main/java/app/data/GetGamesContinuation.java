package app.data;

public final class GetGamesContinuation extends T4.c_2 {
    public int endIndex;
    public int label;
    public Object result;
    public int startIndex;
    public final FortunaApi owner;

    public GetGamesContinuation(FortunaApi owner, T4.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    /**
     * Resumes by re-entering getGames with this object; startIndex and endIndex are kept here,
     * label's sign bit marks resume.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getGames(null, 0, 0, null, null, null, this);
    }
}
