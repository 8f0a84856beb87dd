package app.data;

public final class TransferPaymentContinuation extends T4.c_2 {
    public int label;
    public Object result;
    public final FortunaApi owner;

    public TransferPaymentContinuation(FortunaApi owner, T4.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    /**
     * Resumes by re-entering transferPayment with this object; label's sign bit marks the call as
     * a resume.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.transferPayment(null, null, this);
    }
}
