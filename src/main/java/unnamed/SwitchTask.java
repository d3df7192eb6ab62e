/*
 * Task whose run picks one job by kind, with first and second holding that job's inputs. Kind 0
 * reads HTTP/2 frames until the reader stops and then closes the connection, kinds 1 and 2 toggle
 * a string in a set held in state, kind 3 passes a list of item ids to a listener, and any other
 * kind delivers payload data to a receiver. Any throwable escaping a job is rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SwitchTask implements Task {

    public Object first;
    public Object second;
    public final int kind;

    public SwitchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        try {
            UnitObject unit = UnitObject.INSTANCE;
            switch (kind) {
                case 0: {
                    Http2Connection connection = (Http2Connection) second;
                    FrameReader reader = (FrameReader) first;
                    // Codes start as INTERNAL_ERROR, so a non-IO failure still closes with that
                    // code before the outer catch rethrows it.
                    ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                    IOException errorException = null;
                    try {
                        // The first frame must be the SETTINGS preface; a false result aborts as a
                        // protocol error.
                        if (!reader.readFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Keep reading frames until the reader reports the end.
                        while (reader.readFrame(false, this)) {
                        }
                        // A normal end closes the connection with NO_ERROR and cancels its
                        // streams.
                        connectionErrorCode = ErrorCode.NO_ERROR;
                        streamErrorCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        errorException = e;
                        connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                        streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // Runs on every path, so the connection and reader are closed even when
                        // reading throws.
                        connection.closeWith(connectionErrorCode, streamErrorCode, errorException);
                        Util.closeSilently(reader);
                    }
                    return unit;
                }
                case 1: {
                    MutableStateHolder state = (MutableStateHolder) second;
                    List options = SourcePickerKt.sourceOptions;
                    Set value = (Set) state.getValue();
                    String id = ((NamedItem) first).id;
                    // Removes id when present, else adds it; for example, {a, b} with b becomes
                    // {a}, and with c becomes {a, b, c}.
                    state.setValue(value.contains(id) ? SetUtil.minus((Set) state.getValue(), id) : SetUtil.plus((Set) state.getValue(), id));
                    return unit;
                }
                case 2: {
                    MutableStateHolder state = (MutableStateHolder) second;
                    List options = SourcePickerKt.sourceOptions;
                    Set value = (Set) state.getValue();
                    String key = (String) first;
                    state.setValue(value.contains(key) ? SetUtil.minus((Set) state.getValue(), key) : SetUtil.plus((Set) state.getValue(), key));
                    return unit;
                }
                case 3: {
                    Listener listener = (Listener) first;
                    StateHolder state = (MutableStateHolder) second;
                    List options = SourcePickerKt.sourceOptions;
                    Iterable value = (List) state.getValue();
                    // Collects each item's id in list order before a single call to the listener.
                    ArrayList list = new ArrayList<>(CollectionUtil.sizeOrDefault(value, 10));
                    for (Item item : (Iterable<Item>) value) {
                        list.add(item.id);
                    }
                    listener.accept(list);
                    return unit;
                }
                default: {
                    ((PayloadReceiver) first).receive(((Payload) second).data);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Errors from any job, checked or not, leave run without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
