package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Multi-purpose holder; {@code kind} selects which role an instance plays.
 */
public final class WorkerHolder implements Worker, SeekSource, Copyable, Applier {
    /**
     * Keeps at most 10 items: when full, the head (oldest) is dropped before the new item is
     * added, so the size never goes past 10.
     */
    public void enqueue(QueueItem item) {
        synchronized (this.data) {
            LinkedList queue = (LinkedList) this.holder;
            if (queue.size() >= 10) {
                int size = queue.size();
                StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 30);
                sb.append("Queue is full, current size = ");
                sb.append(size);
                int logFlag = zze.zza;
                zzo.zzd(sb.toString());
                queue.remove(0);
            }
            // Order comes from a counter that only grows, so it keeps rising after items are
            // dropped.
            item.order = this.size;
            this.size++;
            synchronized (item.lock) {
                int count = item.count;
                int order = item.order;
                int score = item.orderWeight;
                if (!item.fixed) {
                    // Unless fixed, score is order * orderWeight + count * countWeight, e.g. order
                    // 3, weight 2, count 5, weight 1 gives 11; maxScore only ever rises.
                    score = order * score + count * item.countWeight;
                }
                if (score > item.maxScore) {
                    item.maxScore = score;
                }
            }
            queue.add(item);
        }
    }

    public byte kind;

    public int size;

    public Object data;

    public Object holder;

    /**
     * Kinds other than 3 hold key/value pairs flat in one array, so capacity is twice the entry
     * count.
     */
    public WorkerHolder(int i, byte b) {
        this.kind = b;
        switch (b) {
            case 3:
                this.size = i;
                return;
            case 9:
                this.data = new Object[i + i];
                this.size = 0;
                return;
            default:
                this.data = new Object[i * 2];
                this.size = 0;
                return;
        }
    }

    @Override
    public void stopWorker() {
        HandlerThread handlerThread = (HandlerThread) this.data;
        if (handlerThread != null) {
            handlerThread.quit();
            this.data = null;
            this.holder = null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return toPath();
            default:
                return super.toString();
        }
    }

    @Override
    public void execute(Task task) {
        ((Handler) this.holder).post(task.runnable);
    }

    @Override
    public void clearBuffer() {
        // Leaves the buffer empty, with a limit of 0.
        byte[] bArr = Padding.EMPTY_BYTES;
        int length = bArr.length;
        ((ParsableBytes) this.holder).setData(bArr, 0);
    }

    public PrefetchState checkPermission() {
        boolean contains;
        if (PlatformUtil.isEnabled()) {
            contains = true;
        } else {
            contains = ((ArrayList) this.data).contains(PlatformUtil.getId((Context) this.holder));
        }
        return new PrefetchState(contains, this);
    }

    @Override
    public Copyable copy() {
        return new WorkerHolder((KeyStream) this.holder);
    }

    /**
     * Kind 8 holds a buffer and a byte array.
     */
    public WorkerHolder(Buffer buffer, byte[] bArr) {
        this.kind = 8;
        this.holder = buffer;
        this.data = bArr;
    }

    /**
     * Copies the half-open range [i, i2), decoding each byte with the keystream.
     */
    @Override
    public ByteArray copyRange(ByteArray byteArray, int i, int i2) {
        if (i < 0 || i > i2 || i2 > byteArray.bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        byte[] bArr = new byte[i2 - i];
        int i3 = 0;
        while (i < i2) {
            bArr[i3] = readKeyedByte(byteArray, i);
            i++;
            i3++;
        }
        return ByteArray.of(bArr);
    }

    /**
     * Walks size + 1 slots. List descriptors add "[index]" unless the index is -1, other
     * descriptors add ".name" when the index is 0 or more, MARKER adds nothing, and any other
     * object adds "['key']".
     */
    public String toPath() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.size + 1;
        for (int i2 = 0; i2 < i; i2 = i2 + 1) {
            Object obj2 = ((Object[]) this.data)[i2];
            if (!(obj2 instanceof Descriptor)) {
                if (obj2 != Sentinel.MARKER) {
                    sb.append("['");
                    sb.append(obj2);
                    sb.append("']");
                }
            } else {
                Descriptor descriptor = (Descriptor) obj2;
                if (Descriptors.areEqual(descriptor.getKind(), Syntax.LIST)) {
                    if (((int[]) this.holder)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.holder)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = ((int[]) this.holder)[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(i3));
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Pair n sits at data[2n] and data[2n + 1]. The array grows before the null checks, so a
     * rejected entry can still enlarge it.
     */
    public void putEntry(Object obj, Object obj2) {
        Object[] objArr = (Object[]) this.data;
        int i = (this.size + 1) * 2;
        if (i > objArr.length) {
            objArr = Arrays.copyOf(objArr, MathUtil.expandedCapacity(objArr.length, i));
            this.data = objArr;
        }
        StringBuilder sb;
        if (obj != null) {
            if (obj2 != null) {
                int i2 = this.size;
                int i3 = i2 * 2;
                objArr[i3] = obj;
                objArr[i3 + 1] = obj2;
                this.size = i2 + 1;
                return;
            }
            String valueOf = String.valueOf(obj);
            Preconditions.throwNullPointer(TextUtil.join("null value in entry: ", valueOf, valueOf.length() + 26, "=null"));
            return;
        }
        String valueOf2 = String.valueOf(obj2);
        sb = new StringBuilder(valueOf2.length() + 24);
        sb.append("null key in entry: null=");
        sb.append(valueOf2);
        throw new NullPointerException(sb.toString());
    }

    public WorkerHolder(KeyStream keyStream) {
        this.kind = 6;
        // -1 means no block is loaded yet, so the first read always fills one.
        this.size = -1;
        this.data = new byte[8];
        this.holder = keyStream;
    }

    public void putAllEntries(ImmutableMap immutableMap) {
        EntrySet entrySet = immutableMap.entrySet();
        Object[] objArr = (Object[]) this.data;
        // Grows once for all incoming entries instead of once per putEntry call.
        int i = (((MapEntriesBase) entrySet).count + this.size) * 2;
        if (i > objArr.length) {
            this.data = Arrays.copyOf(objArr, MathUtil.expandedCapacity(objArr.length, i));
        }
        EntryIterator entryIterator = ((MapEntriesBase) entrySet).entryIterator();
        while (((BaseIterator) entryIterator).hasNext()) {
            Map.Entry entry = (Map.Entry) ((BaseIterator) entryIterator).next();
            putEntry(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public byte readKeyedByte(ByteArray byteArray, int i) {
        byte[] bArr = (byte[]) this.data;
        // Keystream blocks are 8 bytes: index 19 is block 2, offset 3. A block is refilled only
        // when the index moves to another block.
        int i2 = i >>> 3;
        if (i2 != this.size) {
            ((KeyStream) this.holder).fillBlock(bArr, i2);
            this.size = i2;
        }
        return (byte) ((byteArray.byteAt(i) ^ bArr[i % 8]) << 24 >> 24);
    }

    public void appendEntry(Object obj, Object obj2) {
        int i = this.size + 1;
        Object[] objArr = (Object[]) this.data;
        int length = objArr.length;
        int i2 = i + i;
        if (i2 > length) {
            this.data = Arrays.copyOf((Object[]) this.data, CapacityUtil.expandedCapacity(length, i2));
        }
        // Runs after the growth step, so a rejected pair still leaves the larger array.
        Descriptors.checkEntryNotNull(obj, obj2);
        Object[] objArr2 = (Object[]) this.data;
        int i3 = this.size;
        int i4 = i3 + i3;
        objArr2[i4] = obj;
        objArr2[i4 + 1] = obj2;
        this.size = i3 + 1;
    }

    /**
     * Maps size 2 to 2048 and 3 to 512. Every other size gives 0.
     */
    public int getSizeLimit() {
        int i = this.size;
        if (i == 2) {
            return 2048;
        }
        return i != 3 ? 0 : 512;
    }

    public void appendAll(Set set) {
        if (set != null) {
            int i = set.size() + this.size;
            Object[] objArr = (Object[]) this.data;
            int length = objArr.length;
            int i2 = i + i;
            if (i2 > length) {
                this.data = Arrays.copyOf(objArr, CapacityUtil.expandedCapacity(length, i2));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            appendEntry(entry.getKey(), entry.getValue());
        }
    }

    public WorkerHolder(Context context) {
        this.kind = 0;
        this.data = new ArrayList();
        this.size = 0;
        this.holder = context.getApplicationContext();
    }

    @Override
    public void start() {
        // The thread priority comes from size. Tasks passed to execute() run on this thread's
        // looper.
        HandlerThread handlerThread = new HandlerThread("Sqflite", this.size);
        this.data = handlerThread;
        handlerThread.start();
        this.holder = new Handler(((HandlerThread) this.data).getLooper());
    }

    public WorkerHolder(byte b) {
        this.kind = b;
        switch (this.kind) {
            case 9:
                // same state as WorkerHolder(4, (byte) 9)
                this.data = new Object[8];
                this.size = 0;
                return;
            case 7:
                // data is the lock for the LinkedList queue in holder.
                this.data = new Object();
                this.holder = new LinkedList();
                return;
        }
    }

    @Override
    public void apply(Object obj) {
        Callback callback = (Callback) obj;
        int i = Decoder.MODE;
        callback.onChange(this.size, (Sink) this.data, (Sink) this.holder);
    }

    /**
     * Removes at most the first other item with the same signature, or altSignature when the first
     * flag is set. The item itself is skipped by equals.
     */
    public void removeDuplicate(QueueItem item) {
        synchronized (this.data) {
            Iterator it = ((LinkedList) this.holder).iterator();
            while (it.hasNext()) {
                QueueItem item2 = (QueueItem) it.next();
                if (!zzt.zzh().g().zzc()) {
                    if (!item.equals(item2)) {
                        String str = item2.signature;
                        if (str.equals(item.signature)) {
                            it.remove();
                            break;
                        }
                    } else {
                        continue;
                    }
                } else if (!zzt.zzh().g().zze() && !item.equals(item2)) {
                    String str2 = item2.altSignature;
                    if (str2.equals(item.altSignature)) {
                        it.remove();
                        break;
                    }
                }
            }
        }
    }

    public WorkerHolder(int i, String str, int i2, ArrayList arrayList, byte[] bArr) {
        this.kind = (byte) 5;
        this.size = i2;
        // A null list becomes the empty list. Otherwise data is a read-only view of the caller's
        // list.
        this.data = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
        this.holder = bArr;
    }

    public WorkerHolder(int i, Sink sink, Sink sink2) {
        this.kind = (byte) 10;
        this.size = i;
        this.data = sink;
        this.holder = sink2;
    }

    public WorkerHolder(int i, TimestampAdjuster timestampAdjuster) {
        this.kind = (byte) 4;
        this.size = i;
        this.data = timestampAdjuster;
        this.holder = new ParsableBytes();
    }

    public ArrayBackedMap buildChecked() {
        return build(true);
    }

    /**
     * When checked, a pending error is thrown both before and after create, so it is never
     * swallowed by returning the map.
     */
    public ArrayBackedMap build(boolean z) {
        if (z) {
            PendingError pendingError = (PendingError) this.holder;
            if (pendingError != null) {
                throw pendingError.asException();
            }
        }
        ArrayBackedMap d = ArrayBackedMap.create(this.size, (Object[]) this.data, this);
        if (z) {
            PendingError pendingError2 = (PendingError) this.holder;
            if (pendingError2 != null) {
                throw pendingError2.asException();
            }
        }
        return d;
    }

    public ImmutableMap buildOrThrow(boolean z) {
        if (z) {
            ErrorHolder errorHolder = (ErrorHolder) this.holder;
            if (errorHolder != null) {
                throw errorHolder.asException();
            }
        }
        ImmutableMap b = ImmutableMap.create(this.size, (Object[]) this.data, this);
        if (z) {
            ErrorHolder errorHolder2 = (ErrorHolder) this.holder;
            if (errorHolder2 != null) {
                throw errorHolder2.asException();
            }
        }
        return b;
    }

    @Override
    public SeekResult findSeekPosition(ExtractorInput extractorInput, long j) throws IOException {
        long position = extractorInput.getPosition();
        // Reads at most 112800 bytes (600 packets of 188), or whatever remains of the input.
        int min = (int) Math.min(112800L, extractorInput.getLength() - position);
        ParsableBytes parsableBytes = (ParsableBytes) this.holder;
        int i = min;
        parsableBytes.reset(i);
        extractorInput.peek(parsableBytes.data, 0, i);
        int i2 = parsableBytes.limit;
        long j2 = -1;
        long i3 = -1;
        long j3 = -9223372036854775807L;
        while (parsableBytes.bytesLeft() >= 188) {
            byte[] bArr = parsableBytes.data;
            int i4 = parsableBytes.position;
            // scan for the 0x47 sync byte of the next packet
            while (i4 < i2 && bArr[i4] != 71) {
                i4++;
            }
            int i5 = i4 + 188;
            if (i5 > i2) {
                break;
            }
            // Packets whose PCR cannot be read give the unset value and are skipped.
            long v = TsUtil.readPcr(parsableBytes, i4, this.size);
            if (v != -9223372036854775807L) {
                long c = ((TimestampAdjuster) this.data).adjustTimestamp(v);
                // Past the target: with no earlier timestamp the target lies before this range
                // (-1). Otherwise seek to the last packet found before it.
                if (c > j) {
                    if (j3 == -9223372036854775807L) {
                        return new SeekResult(-1, c, position);
                    }
                    return new SeekResult(0, -9223372036854775807L, position + i3);
                }
                j3 = c;
                i3 = i4;
                // A timestamp less than 100000 below the target is close enough to stop here.
                if (100000 + j3 > j) {
                    return new SeekResult(0, -9223372036854775807L, position + i3);
                }
            }
            parsableBytes.setPosition(i5);
            j2 = i5;
        }
        // Every timestamp was before the target: -2 carries the last one and the offset after the
        // last packet scanned. With none at all, NOT_FOUND is returned.
        return j3 != -9223372036854775807L ? new SeekResult(-2, j3, position + j2) : SeekResult.NOT_FOUND;
    }
}
