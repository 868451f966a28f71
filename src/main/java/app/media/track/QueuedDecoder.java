/*
 * Runs a subtitle decoder over fixed pools of ten input buffers and two output buffers. A caller
 * takes an input from dequeueInputBuffer, fills it and hands it back through queueInputBuffer,
 * which stamps a sequence number and puts it in a priority queue. dequeueOutputBuffer drains
 * queued inputs whose time is at or before the position from setPositionUs. It passes each one to
 * the subclass's decodeBuffer and, when hasOutput reports a result, wraps createOutput's subtitle
 * in a pooled output. Outputs come back through release, which reaches this decoder through the
 * PiecewiseCurve stored in each output. flush empties the queue back into the pool.
 */
package app.media.track;

import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class QueuedDecoder implements SubtitleDecoder {
    /**
     * The buffer handed out by dequeueInputBuffer and not yet queued, or null; the assertions in
     * both input methods depend on it.
     */
    public PendingBuffer current;
    public final PriorityQueue<PendingBuffer> pendingQueue;
    /**
     * Playback position in microseconds; only queued inputs at or before it are decoded.
     */
    public long timeUs;
    /**
     * Stamped on each queued input so inputs with equal times keep arrival order; flush resets it
     * to zero.
     */
    public long nextSequence = 0;
    public final ArrayDeque<PendingBuffer> freeBuffers = new ArrayDeque<>();
    public final ArrayDeque<SubtitleOutputBuffer> freeOutputs = new ArrayDeque<>();

    public static final class PendingBuffer extends SubtitleInputBuffer implements Comparable {
        public long sequenceNumber;

        // End-of-stream buffers sort last; others by time, then by queue order.
        @Override
        public final int compareTo(Object obj) {
            PendingBuffer other = (PendingBuffer) obj;
            if (isEndOfStream() != other.isEndOfStream()) {
                return !isEndOfStream() ? -1 : 1;
            }
            // Example: times 5000 and 3000 give diff 2000, so this buffer sorts after the other.
            long diff = this.timeUs - other.timeUs;
            if (diff == 0) {
                diff = this.sequenceNumber - other.sequenceNumber;
                if (diff == 0) {
                    return 0;
                }
            }
            return diff <= 0 ? -1 : 1;
        }
    }

    public static final class PooledOutput extends SubtitleOutputBuffer {
        /**
         * Its source is the decoder that built this output; release casts it back to return the
         * buffer to that decoder's pool.
         */
        public PiecewiseCurve owner;

        @Override
        public final void release() {
            PiecewiseCurve piecewiseCurve = this.owner;
            // These getClass calls throw NullPointerException if owner or its source was never
            // set.
            piecewiseCurve.getClass();
            QueuedDecoder queuedDecoder = (QueuedDecoder) piecewiseCurve.source;
            queuedDecoder.getClass();
            // Cleared before pooling so the next user does not see this buffer's content or flags.
            clear();
            queuedDecoder.freeOutputs.add(this);
        }

        // Not meant to be used; instances are created through the int constructor.
        public PooledOutput() {
            throw null;
        }

        public PooledOutput(int i) {
        }
    }

    public QueuedDecoder() {
        // When all 10 inputs are in use, dequeueInputBuffer() returns null. When both outputs are out, dequeueOutputBuffer() returns
        // null until one is released.
        for (int i = 0; i < 10; i++) {
            this.freeBuffers.add(new PendingBuffer());
        }
        for (int i = 0; i < 2; i++) {
            PooledOutput pooledOutput = new PooledOutput(0);
            // Each output gets its own wrapper around this decoder for release to use.
            pooledOutput.owner = new PiecewiseCurve(this);
            this.freeOutputs.add(pooledOutput);
        }
        this.pendingQueue = new PriorityQueue<>();
    }

    /**
     * Called only after hasOutput returns true; its result becomes the output buffer's content.
     */
    public abstract TrackNameFormatter createOutput();

    /**
     * Parses one input; any result is reported through hasOutput and createOutput.
     */
    public abstract void decodeBuffer(PendingBuffer pendingBuffer);

    @Override
    public void release() {
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.timeUs = positionUs;
    }

    @Override
    public final void queueInputBuffer(SubtitleInputBuffer inputBuffer) {
        // Only the buffer most recently handed out by dequeueInputBuffer() may be queued.
        Assertions.checkArgument(inputBuffer == this.current);
        PendingBuffer pendingBuffer = (PendingBuffer) inputBuffer;
        // Decode-only inputs are recycled at once and take no sequence number.
        if (pendingBuffer.isDecodeOnly()) {
            pendingBuffer.clear();
            this.freeBuffers.add(pendingBuffer);
        } else {
            // Example: the first queued input gets 0 and the next gets 1.
            long sequence = this.nextSequence;
            this.nextSequence = 1 + sequence;
            pendingBuffer.sequenceNumber = sequence;
            this.pendingQueue.add(pendingBuffer);
        }
        this.current = null;
    }

    @Override
    public final SubtitleInputBuffer dequeueInputBuffer() {
        // A buffer from dequeueInputBuffer() must be passed to queueInputBuffer() before another can be taken.
        Assertions.checkState(this.current == null);
        ArrayDeque<PendingBuffer> arrayDeque = this.freeBuffers;
        if (arrayDeque.isEmpty()) {
            return null;
        }
        PendingBuffer buffer = arrayDeque.pollFirst();
        this.current = buffer;
        return buffer;
    }

    @Override
    public void flush() {
        this.nextSequence = 0L;
        this.timeUs = 0L;
        while (true) {
            PriorityQueue<PendingBuffer> priorityQueue = this.pendingQueue;
            if (priorityQueue.isEmpty()) {
                break;
            }
            PendingBuffer buffer = priorityQueue.poll();
            buffer.clear();
            this.freeBuffers.add(buffer);
        }
        // A buffer handed out but never queued also goes back to the pool, so the next
        // dequeueInputBuffer call passes its assertion.
        PendingBuffer pending = this.current;
        if (pending != null) {
            pending.clear();
            this.freeBuffers.add(pending);
            this.current = null;
        }
    }

    public abstract boolean hasOutput();

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        ArrayDeque<SubtitleOutputBuffer> arrayDeque = this.freeOutputs;
        // With no free output, nothing is polled, so queued inputs wait until an output is
        // released.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        while (!this.pendingQueue.isEmpty()) {
            PendingBuffer pendingBuffer = this.pendingQueue.peek();
            // The head is the smallest entry, so if it is later than the position, nothing else
            // can be ready either. Example: position 1000 and head 1500 return null. End-of-stream
            // inputs sort last, so one is reached only after every other input.
            if (pendingBuffer.timeUs <= this.timeUs) {
                PendingBuffer input = this.pendingQueue.poll();
                // End of stream yields an empty output carrying only the end-of-stream flag.
                if (input.isEndOfStream()) {
                    SubtitleOutputBuffer output = arrayDeque.pollFirst();
                    output.addFlag(com.google.android.exoplayer2.C.BUFFER_FLAG_END_OF_STREAM);
                    input.clear();
                    this.freeBuffers.add(input);
                    return output;
                }
                decodeBuffer(input);
                if (hasOutput()) {
                    TrackNameFormatter subtitle = createOutput();
                    SubtitleOutputBuffer output = arrayDeque.pollFirst();
                    long sampleTime = input.timeUs;
                    // The input's time serves both as the buffer time and as the offset added to
                    // the subtitle's event times.
                    output.setContent(sampleTime, subtitle, sampleTime);
                    input.clear();
                    this.freeBuffers.add(input);
                    return output;
                }
                // No result for this input, so it is recycled and the loop tries the next ready
                // one.
                input.clear();
                this.freeBuffers.add(input);
            } else {
                return null;
            }
        }
        return null;
    }
}
