package app.data;

public final class GetPaymentsContinuation extends T4.c_2 {
    public int endIndex;
    public int label;
    public Object result;
    public int startIndex;
    public final FortunaApi owner;

    public GetPaymentsContinuation(FortunaApi owner, T4.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    /**
     * Resumes by re-entering getPayments with this object; startIndex and endIndex are kept here,
     * label's sign bit marks resume.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getPayments(null, 0, 0, null, this);
    }
}
