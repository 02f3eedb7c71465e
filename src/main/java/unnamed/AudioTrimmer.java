/*
 * Trims PCM audio by dropping a set number of leading frames and keeping a fixed number of
 * trailing frames out of the output until input ends. configure checks the encoding and sets
 * pendingInit. onEnable then sizes the hold-back buffer and the skip count from bytesPerFrame, so
 * both must run before queueInput. queueInput first consumes skip bytes, then releases whatever
 * exceeds the buffer's capacity while keeping the newest bytes held. getOutput flushes the held
 * bytes only after the base class reports end of input.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Drops a number of leading frames and holds back a number of trailing frames.
 */
public final class AudioTrimmer extends AudioProcessor {
    public byte[] buffer;
    public int bufferFrames;
    public int bufferedBytes;
    public int skipFrames;
    public long outputFrames;
    public boolean pendingInit;
    public int remainingSkipBytes;

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.bufferedBytes > 0) {
            ((Buffer) allocateBuffer(this.bufferedBytes).put(this.buffer, 0, this.bufferedBytes)).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final long getAdjustedTimeUs(long timeUs) {
        // Output lags input by the skipped and held-back frames, so their duration is subtracted
        // and the result is clamped at zero.
        int frames = this.bufferFrames + this.skipFrames;
        return Math.max(0L, timeUs - AudioUtils.durationUsForFrames(this.inputFormat.sampleRate, frames));
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int startPos = inputBuffer.position();
        int byteSize = inputBuffer.limit() - startPos;
        if (byteSize == 0) return;

        int skipped = Math.min(byteSize, this.remainingSkipBytes);
        this.outputFrames += skipped / this.inputFormat.bytesPerFrame;
        this.remainingSkipBytes -= skipped;
        ((Buffer) inputBuffer).position(startPos + skipped);

        if (this.remainingSkipBytes > 0) return;

        int dataSize = byteSize - skipped;
        // Counts the bytes that can be released now: all held bytes plus new data, minus what must
        // stay held. For example, a full 400-byte buffer with 1000 new bytes gives 1000. The 400
        // old bytes go out first, then 600 input bytes, and the last 400 input bytes are kept.
        int bufCapacity = (this.bufferedBytes + dataSize) - this.buffer.length;
        ByteBuffer outputMirror = allocateBuffer(bufCapacity);
        String label = AudioUtils.LABEL;

        int copyLen = Math.max(0, Math.min(bufCapacity, this.bufferedBytes));
        outputMirror.put(this.buffer, 0, copyLen);

        int slicerLen = Math.max(0, Math.min(bufCapacity - copyLen, dataSize));
        ((Buffer) inputBuffer).limit(inputBuffer.position() + slicerLen);
        outputMirror.put(inputBuffer);
        ((Buffer) inputBuffer).limit(byteSize + startPos);

        int finalDataSize = dataSize - slicerLen;
        this.bufferedBytes -= copyLen;
        byte[] temp = this.buffer;
        // Moves the still-held bytes to the front so the new tail can be appended after them.
        System.arraycopy(temp, copyLen, temp, 0, this.bufferedBytes);
        inputBuffer.get(this.buffer, this.bufferedBytes, finalDataSize);
        this.bufferedBytes += finalDataSize;
        ((Buffer) outputMirror).flip();
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws FormatException {
        if (!AudioUtils.isSupportedEncoding(inputAudioFormat.encoding)) {
            throw new FormatException("Unhandled input format:", inputAudioFormat);
        }
        this.pendingInit = true;
        // When there is nothing to skip or hold back, NOT_SET is returned instead of the format.
        return (this.skipFrames == 0 && this.bufferFrames == 0) ? AudioFormat.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void drain() {
        // After a reconfiguration, held bytes are added to outputFrames and discarded instead of
        // being emitted.
        if (this.pendingInit && this.bufferedBytes > 0) {
            this.outputFrames += this.bufferedBytes / this.inputFormat.bytesPerFrame;
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void onEnable() {
        if (this.pendingInit) {
            int frameStep = this.inputFormat.bytesPerFrame;
            this.buffer = new byte[this.bufferFrames * frameStep];
            this.remainingSkipBytes = this.skipFrames * frameStep;
            this.pendingInit = false;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void onReset() {
        this.buffer = AudioUtils.EMPTY;
    }
}
