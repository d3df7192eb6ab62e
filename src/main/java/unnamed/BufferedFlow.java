/*
 * Base for a flow backed by a buffered channel, carrying an execution context, a capacity and an
 * overflow policy. fuse merges a downstream request into a new instance built by create, or keeps
 * this one; collect runs inside a coroutine scope, and produce starts a producer job whose channel
 * subclasses fill through collectTo.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BufferedFlow implements FusibleSource {
    public final ExecContext context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public abstract Object collectTo(ProducerJob scope, Resumable continuation);

    public abstract BufferedFlow create(ExecContext context, int capacity, OverflowPolicy onBufferOverflow);

    public BufferedFlow(ExecContext context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public DataFlow fusedFlow() {
        return null;
    }

    public String additionalInfo() {
        return null;
    }

    @Override
    public final DataFlow fuse(ExecContext context, int capacity, OverflowPolicy onBufferOverflow) {
        ExecContext newContext = context.plus(this.context);
        int capacity2 = capacity;
        // -3 and -2 are special capacity markers that are not simply added up.
        if (onBufferOverflow == OverflowPolicy.SUSPEND) {
            // Under SUSPEND, a -3 on either side lets the other side's capacity win, a -2 here
            // keeps the requested capacity, a -2 requested keeps this one, and ordinary values
            // add, e.g. 64 and 16 give 80; an overflowing sum becomes Integer.MAX_VALUE.
            if (this.capacity != -3) {
                if (capacity != -3) {
                    if (this.capacity != -2) {
                        if (capacity != -2) {
                            capacity2 = this.capacity + capacity;
                            if (capacity2 < 0) {
                                capacity2 = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity2 = this.capacity;
                        }
                    }
                } else {
                    capacity2 = this.capacity;
                }
            }
            onBufferOverflow = this.onBufferOverflow;
        }
        // Returns this when context, capacity and policy all end up unchanged, so repeated fusion
        // creates no new instance.
        return (Equality.areEqual(newContext, this.context) && capacity2 == this.capacity && onBufferOverflow == this.onBufferOverflow) ? this : create(newContext, capacity2, onBufferOverflow);
    }

    @Override
    public Object collect(ValueCollector collector, Resumable continuation) {
        Object result = Scopes.coroutineScope(new FlowLambdas(collector, this, null, (byte) 9), continuation);
        // Passes the suspension marker through; any other scope result is replaced by Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public ReceiveSource produce(TaskScope scope) {
        // A -3 capacity becomes -2 before the channel is created.
        int requested = this.capacity == -3 ? -2 : this.capacity;
        StartMode start = StartMode.ATOMIC;
        ProduceLambdas block = new ProduceLambdas(this, null, (byte) 10);
        BufferChannel channel = Builders.channel(requested, 4, this.onBufferOverflow);
        ExecContext scopeContext = ContextOps.combine(scope, this.context);
        ProducerJob producer = new ProducerJob(scopeContext, true);
        producer.channel = channel;
        producer.start(start, producer, block);
        return producer;
    }

    @Override
    public String toString() {
        // Lists only settings that differ from the defaults checked here, e.g. Name[capacity=64].
        ArrayList list = new ArrayList(4);
        String additionalInfo = additionalInfo();
        if (additionalInfo != null) {
            list.add(additionalInfo);
        }
        if (this.context != EmptyExecContext.INSTANCE) {
            list.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            list.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != OverflowPolicy.SUSPEND) {
            list.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return getClass().getSimpleName() + '[' + CollectionOps.joinToString(list, ", ", null, null, null, 62) + ']';
    }
}
