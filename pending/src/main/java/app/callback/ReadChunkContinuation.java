/*
 * Saves the suspension state for ChunkReaderDelegate.readChunk and also carries a position field.
 * Resuming records the result, flags label's sign bit and calls readChunk again with itself.
 */
package app.callback;

public final class ReadChunkContinuation extends T4.c_2 {
    public int label;
    public long position;
    public Object result;
    public final ChunkReaderDelegate owner;

    public ReadChunkContinuation(ChunkReaderDelegate owner, T4.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.readChunk(0L, this);
    }
}
