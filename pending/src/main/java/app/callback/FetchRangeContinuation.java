/*
 * Saves the suspension state for ChunkReaderDelegate.fetchRange and also carries offset and length
 * fields. Resuming stores the result, flags label's sign bit and calls fetchRange again with zeros
 * and itself.
 */
package app.callback;

public final class FetchRangeContinuation extends T4.c_2 {
    public int label;
    public long length;
    public long offset;
    public Object result;
    public final ChunkReaderDelegate owner;

    public FetchRangeContinuation(ChunkReaderDelegate owner, T4.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRange(0L, 0L, this);
    }
}
