/*
 * Packs several unrelated roles into one class, with kind recording which constructor built the
 * instance and the shared fields size, data and holder reinterpreted per role. The roles are a
 * capped queue of QueueItem guarded by a lock object, a background HandlerThread with its Handler,
 * a keystream decoder caching one 8-byte block, a growable flat key/value array, a path stack
 * rendered as text, and a transport-stream seek scanner. Each method casts data or holder to the
 * type its role expects, so calling it on an instance built for another role throws
 * ClassCastException. For the worker role, start must run before execute, and stopWorker undoes
 * start.
 */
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
     * Runs under the data lock, so it cannot interleave with removeDuplicate. Once 10 items are
     * queued, the oldest at index 0 is logged and dropped first, so the queue never grows past 10.
     * Here size is a running counter that gives each item its order.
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
            item.order = this.size;
            this.size++;
            synchronized (item.lock) {
                int count = item.count;
                int order = item.order;
                int score = item.orderWeight;
                if (!item.fixed) {
                    // Example: order 3, orderWeight 2, count 5 and countWeight 1 give 3*2+5*1 =
                    // 11; a fixed item scores just orderWeight. maxScore is only ever raised,
                    // never lowered.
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

    /**
     * Depending on kind, size is a pair count, a running counter, a thread priority, a cached
     * block number, a stack top or a plain stored integer.
     */
    public int size;

    public Object data;

    public Object holder;

    /**
     * Kind 9 and the default allocate room for size key/value pairs in one flat array, with pair n
     * in slots 2n and 2n+1; kind 3 only records size.
     */
    public WorkerHolder(int size, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.size = size;
                return;
            case 9:
                this.data = new Object[size + size];
                this.size = 0;
                return;
            default:
                this.data = new Object[size * 2];
                this.size = 0;
                return;
        }
    }

    @Override
    public void stopWorker() {
        // The null check makes a second call a no-op, and clearing both fields lets a later start
        // create a fresh thread.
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

    /**
     * Requires start to have run first, since holder holds the Handler only from then on.
     */
    @Override
    public void execute(Task task) {
        ((Handler) this.holder).post(task.runnable);
    }

    /**
     * Resets the ParsableBytes of the kind 4 seek role to an empty array.
     */
    @Override
    public void clearBuffer() {
        byte[] empty = Padding.EMPTY_BYTES;
        ((ParsableBytes) this.holder).setData(empty, 0);
    }

    /**
     * True whenever PlatformUtil.isEnabled() holds; otherwise true only if the list from the
     * Context constructor contains the id PlatformUtil derives from the stored application
     * context.
     */
    public PrefetchState checkPermission() {
        boolean contains;
        if (PlatformUtil.isEnabled()) {
            contains = true;
        } else {
            contains = ((ArrayList) this.data).contains(PlatformUtil.getId((Context) this.holder));
        }
        return new PrefetchState(contains, this);
    }

    /**
     * Shares the KeyStream but starts with a fresh block cache, so the copy decodes the same bytes
     * without disturbing this instance's cache.
     */
    @Override
    public Copyable copy() {
        return new WorkerHolder((KeyStream) this.holder);
    }

    public WorkerHolder(Buffer buffer, byte[] bytes) {
        this.kind = 8;
        this.holder = buffer;
        this.data = bytes;
    }

    /**
     * Copies the half-open range [from, to), decoding each byte with the keystream.
     */
    @Override
    public ByteArray copyRange(ByteArray bytes, int from, int to) {
        // Example: from 2 and to 5 yield 3 bytes decoded at indexes 2, 3 and 4, while equal bounds
        // yield an empty array. Reading in order refills the cached block only when crossing an
        // 8-byte boundary.
        if (from < 0 || from > to || to > bytes.bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        byte[] copied = new byte[to - from];
        int out = 0;
        while (from < to) {
            copied[out] = readKeyedByte(bytes, from);
            from++;
            out++;
        }
        return ByteArray.of(copied);
    }

    public String toPath() {
        // Walks slots 0 through size inclusive. A plain element becomes ['element'] unless it is
        // Sentinel.MARKER, a list descriptor adds [i] when its int in holder is not -1, and any
        // other descriptor adds .name for a non-negative index. Example: plain "a" followed by a
        // list descriptor at index 2 gives $['a'][2].
        StringBuilder sb = new StringBuilder("$");
        int slots = this.size + 1;
        for (int slot = 0; slot < slots; slot++) {
            Object element = ((Object[]) this.data)[slot];
            if (!(element instanceof Descriptor)) {
                if (element != Sentinel.MARKER) {
                    sb.append("['");
                    sb.append(element);
                    sb.append("']");
                }
            } else {
                Descriptor descriptor = (Descriptor) element;
                if (Descriptors.areEqual(descriptor.getKind(), Syntax.LIST)) {
                    if (((int[]) this.holder)[slot] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.holder)[slot]);
                        sb.append("]");
                    }
                } else {
                    int index = ((int[]) this.holder)[slot];
                    if (index >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(index));
                    }
                }
            }
        }
        return sb.toString();
    }

    public void putEntry(Object key, Object value) {
        Object[] entries = (Object[]) this.data;
        // Example: with 3 stored pairs the array needs 8 slots, and the new pair goes to slots 6
        // and 7.
        int needed = (this.size + 1) * 2;
        if (needed > entries.length) {
            entries = Arrays.copyOf(entries, MathUtil.expandedCapacity(entries.length, needed));
            this.data = entries;
        }
        StringBuilder sb;
        // A null key throws NullPointerException, and a null value is passed to
        // Preconditions.throwNullPointer; in both cases no slot is written and size stays
        // unchanged.
        if (key != null) {
            if (value != null) {
                int count = this.size;
                int at = count * 2;
                entries[at] = key;
                entries[at + 1] = value;
                this.size = count + 1;
                return;
            }
            String keyText = String.valueOf(key);
            Preconditions.throwNullPointer(TextUtil.join("null value in entry: ", keyText, keyText.length() + 26, "=null"));
            return;
        }
        String valueText = String.valueOf(value);
        sb = new StringBuilder(valueText.length() + 24);
        sb.append("null key in entry: null=");
        sb.append(valueText);
        throw new NullPointerException(sb.toString());
    }

    /**
     * The cached block number starts at -1, which index >>> 3 can never produce, so the first read
     * always fills the cache.
     */
    public WorkerHolder(KeyStream keyStream) {
        this.kind = 6;
        this.size = -1;
        this.data = new byte[8];
        this.holder = keyStream;
    }

    public void putAllEntries(ImmutableMap immutableMap) {
        EntrySet entrySet = immutableMap.entrySet();
        Object[] objArr = (Object[]) this.data;
        // Grows once for all incoming entries up front rather than per entry; each entry still
        // passes through putEntry's null checks.
        int i = (((MapEntriesBase) entrySet).count + this.size) * 2;
        if (i > objArr.length) {
            this.data = Arrays.copyOf(objArr, MathUtil.expandedCapacity(objArr.length, i));
        }
        EntryIterator entryIterator = ((MapEntriesBase) entrySet).entryIterator();
        while (((BaseIterator) entryIterator).hasNext()) {
            Map.Entry entry = ((BaseIterator) entryIterator).next();
            putEntry(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public byte readKeyedByte(ByteArray bytes, int index) {
        byte[] block = (byte[]) this.data;
        // The keystream is consumed in 8-byte blocks cached in data, with size holding the cached
        // block number. Example: index 19 falls in block 2 at offset 3; reading 20 next reuses
        // that block, while 24 refills with block 3.
        int blockIndex = index >>> 3;
        if (blockIndex != this.size) {
            ((KeyStream) this.holder).fillBlock(block, blockIndex);
            this.size = blockIndex;
        }
        return (byte) ((bytes.byteAt(index) ^ block[index % 8]) << 24 >> 24);
    }

    public void appendEntry(Object key, Object value) {
        int newCount = this.size + 1;
        Object[] entries = (Object[]) this.data;
        int length = entries.length;
        int needed = newCount + newCount;
        // Growth happens before the null check, so a rejected entry can leave the array enlarged
        // while size stays unchanged.
        if (needed > length) {
            this.data = Arrays.copyOf(entries, CapacityUtil.expandedCapacity(length, needed));
        }
        Descriptors.checkEntryNotNull(key, value);
        Object[] current = (Object[]) this.data;
        int count = this.size;
        int at = count + count;
        current[at] = key;
        current[at + 1] = value;
        this.size = count + 1;
    }

    public int getSizeLimit() {
        // Example: size 2 gives 2048, size 3 gives 512, and any other size gives 0.
        if (this.size == 2) {
            return 2048;
        }
        return this.size != 3 ? 0 : 512;
    }

    public void appendAll(Set set) {
        // Pre-grows for set.size() more pairs, then appends each entry through appendEntry and its
        // null check.
        if (set != null) {
            int newCount = set.size() + this.size;
            Object[] entries = (Object[]) this.data;
            int length = entries.length;
            int needed = newCount + newCount;
            if (needed > length) {
                this.data = Arrays.copyOf(entries, CapacityUtil.expandedCapacity(length, needed));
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
        // size is passed as the thread priority. The Handler can only be built after start,
        // because the thread's Looper exists only once the thread runs.
        HandlerThread handlerThread = new HandlerThread("Sqflite", this.size);
        this.data = handlerThread;
        handlerThread.start();
        this.holder = new Handler(((HandlerThread) this.data).getLooper());
    }

    public WorkerHolder(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 9:
                // same state as WorkerHolder(4, (byte) 9)
                this.data = new Object[8];
                this.size = 0;
                return;
            // Kind 7 sets up the queue role: data is the lock object and holder the LinkedList
            // used by enqueue and removeDuplicate.
            case 7:
                this.data = new Object();
                this.holder = new LinkedList();
                return;
        }
    }

    @Override
    public void apply(Object obj) {
        // Hands the stored integer and both sinks from the kind 10 constructor to the callback.
        Callback callback = (Callback) obj;
        callback.onChange(this.size, (Sink) this.data, (Sink) this.holder);
    }

    public void removeDuplicate(QueueItem item) {
        // Shares the data lock with enqueue and removes at most one queued item other than item
        // itself. When the first check at the loop head is false it compares signature; when it is
        // true, altSignature is compared only if the second check is false, otherwise nothing is
        // removed.
        synchronized (this.data) {
            Iterator it = ((LinkedList) this.holder).iterator();
            while (it.hasNext()) {
                QueueItem other = (QueueItem) it.next();
                if (!zzt.zzh().g().zzc()) {
                    if (!item.equals(other)) {
                        if (other.signature.equals(item.signature)) {
                            it.remove();
                            break;
                        }
                    } else {
                        continue;
                    }
                } else if (!zzt.zzh().g().zze() && !item.equals(other)) {
                    if (other.altSignature.equals(item.altSignature)) {
                        it.remove();
                        break;
                    }
                }
            }
        }
    }

    public WorkerHolder(int i, String str, int i2, ArrayList arrayList, byte[] bArr) {
        this.kind = 5;
        this.size = i2;
        // A null list becomes the shared empty list; otherwise data is an unmodifiable view, so
        // the list cannot be changed through this holder.
        this.data = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
        this.holder = bArr;
    }

    public WorkerHolder(int i, Sink sink, Sink sink2) {
        this.kind = 10;
        this.size = i;
        this.data = sink;
        this.holder = sink2;
    }

    public WorkerHolder(int i, TimestampAdjuster timestampAdjuster) {
        this.kind = 4;
        this.size = i;
        this.data = timestampAdjuster;
        this.holder = new ParsableBytes();
    }

    public ArrayBackedMap buildChecked() {
        return build(true);
    }

    public ArrayBackedMap build(boolean checked) {
        // An error already stored in holder is thrown before building. The check repeats after
        // create, which is given this builder, so an error recorded during creation is thrown too;
        // with checked false the map is returned regardless.
        if (checked) {
            PendingError pendingError = (PendingError) this.holder;
            if (pendingError != null) {
                throw pendingError.asException();
            }
        }
        ArrayBackedMap map = ArrayBackedMap.create(this.size, (Object[]) this.data, this);
        if (checked) {
            PendingError pendingError2 = (PendingError) this.holder;
            if (pendingError2 != null) {
                throw pendingError2.asException();
            }
        }
        return map;
    }

    public ImmutableMap buildOrThrow(boolean checked) {
        if (checked) {
            ErrorHolder errorHolder = (ErrorHolder) this.holder;
            if (errorHolder != null) {
                throw errorHolder.asException();
            }
        }
        ImmutableMap map = ImmutableMap.create(this.size, (Object[]) this.data, this);
        if (checked) {
            ErrorHolder errorHolder2 = (ErrorHolder) this.holder;
            if (errorHolder2 != null) {
                throw errorHolder2.asException();
            }
        }
        return map;
    }

    @Override
    public SeekResult findSeekPosition(ExtractorInput input, long targetTimeUs) throws IOException {
        long position = input.getPosition();
        // Peeks at most 112800 bytes, 600 packets of 188, from the current position without
        // consuming input.
        int bytesToRead = (int) Math.min(112800L, input.getLength() - position);
        ParsableBytes parsableBytes = (ParsableBytes) this.holder;
        parsableBytes.reset(bytesToRead);
        input.peek(parsableBytes.data, 0, bytesToRead);
        int limit = parsableBytes.limit;
        long lastPacketEnd = -1;
        long lastTimestampOffset = -1;
        long lastTimestamp = -9223372036854775807L;
        while (parsableBytes.bytesLeft() >= 188) {
            byte[] bytes = parsableBytes.data;
            int packetStart = parsableBytes.position;
            // scan for the 0x47 sync byte of the next packet
            while (packetStart < limit && bytes[packetStart] != 71) {
                packetStart++;
            }
            // A packet cut off by the end of the window stops the scan.
            int packetEnd = packetStart + 188;
            if (packetEnd > limit) {
                break;
            }
            // Packets without a PCR for this.size are skipped, leaving the last timestamp
            // unchanged.
            long pcr = TsUtil.readPcr(parsableBytes, packetStart, this.size);
            if (pcr != -9223372036854775807L) {
                long timestamp = ((TimestampAdjuster) this.data).adjustTimestamp(pcr);
                // If no timestamp came before this one, the target lies before the window and type
                // -1 returns this timestamp; otherwise the last packet at or before the target
                // becomes the seek point.
                if (timestamp > targetTimeUs) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, timestamp, position);
                    }
                    return new SeekResult(0, -9223372036854775807L, position + lastTimestampOffset);
                }
                lastTimestamp = timestamp;
                lastTimestampOffset = packetStart;
                // Landing within 100000 below the target counts as close enough. Example: position
                // 1000, a packet at offset 376 with timestamp 5000000 and target 5050000 return
                // position 1376.
                if (100000 + lastTimestamp > targetTimeUs) {
                    return new SeekResult(0, -9223372036854775807L, position + lastTimestampOffset);
                }
            }
            parsableBytes.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // No packet passed the target: type -2 reports the last timestamp and the byte after the
        // last scanned packet, or NOT_FOUND if no timestamp was read.
        return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, position + lastPacketEnd) : SeekResult.NOT_FOUND;
    }
}
