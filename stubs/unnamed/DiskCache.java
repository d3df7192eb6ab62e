/*
 * Stand-in for the image loader's DiskLruCache: entries named by key under directory, each made of
 * valueCount files key.0, key.1, ..., least recently used first in lruEntries, with a journal
 * file recording each change (CLEAN key lengths..., DIRTY key, REMOVE key, READ key) after a
 * five-line header. initialize replays the journal; cleanup trims the cache to maxSize and
 * rewrites the journal once it holds 2000 redundant lines. All state is guarded by lock. As in
 * Kotlin, an IOException passes through undeclared.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public final class DiskCache {
    public static final Regex KEY_PATTERN = new Regex("[a-z0-9_-]{1,120}");
    private static final String MAGIC = "libcore.io.DiskLruCache";

    public final Object lock = new Object();
    public final File directory;
    public final long maxSize;
    public final int appVersion;
    public final int valueCount;
    public final CoroutineScope cleanupScope;
    /** In access order, so iteration starts at the least recently used entry. */
    public final LinkedHashMap<String, DiskEntry> lruEntries = new LinkedHashMap<>(0, 0.75F, true);
    public JournalWriter journalWriter;
    /** Journal lines that the live entries no longer need. */
    public int redundantOpCount;
    /** Bytes held by readable entries. */
    public long size;
    public boolean initialized;
    public boolean closed;

    public DiskCache(File directory, long maxSize, int appVersion, int valueCount, CoroutineScope cleanupScope) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.cleanupScope = cleanupScope;
    }

    /**
     * Builds lruEntries from the journal on first use; entries left DIRTY by an edit that never
     * finished are deleted. A journal that cannot be read empties the cache.
     */
    public void initialize() {
        if (initialized) {
            return;
        }
        File journal = new File(directory, "journal");
        if (journal.exists()) {
            try {
                readJournal(journal);
                journalWriter = new JournalWriter(journal);
                initialized = true;
                return;
            } catch (IOException | RuntimeException e) {
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                lruEntries.clear();
                size = 0;
            }
        }
        writeJournal();
        initialized = true;
    }

    private void readJournal(File journal) throws IOException {
        int lineCount = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(journal))) {
            String header = reader.readLine() + "\n" + reader.readLine() + "\n" + reader.readLine() + "\n"
                    + reader.readLine() + "\n" + reader.readLine();
            if (!header.equals(MAGIC + "\n1\n" + appVersion + "\n" + valueCount + "\n")) {
                throw new IOException("unexpected journal header: " + header);
            }
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lineCount++;
                String[] parts = line.split(" ");
                String key = parts.length > 1 ? parts[1] : "";
                if (parts[0].equals("REMOVE") && parts.length == 2) {
                    lruEntries.remove(key);
                } else if (parts[0].equals("READ") && parts.length == 2) {
                    lruEntries.get(key);
                } else if (parts[0].equals("DIRTY") && parts.length == 2) {
                    entryFor(key).editing = true;
                } else if (parts[0].equals("CLEAN") && parts.length == 2 + valueCount) {
                    DiskEntry entry = entryFor(key);
                    entry.readable = true;
                    entry.editing = false;
                    for (int i = 0; i < valueCount; i++) {
                        entry.lengths[i] = Long.parseLong(parts[2 + i]);
                    }
                } else {
                    throw new IOException("unexpected journal line: " + line);
                }
            }
        }
        redundantOpCount = lineCount - lruEntries.size();
        for (DiskEntry entry : new ArrayList<>(lruEntries.values())) {
            if (entry.editing) {
                for (int i = 0; i < valueCount; i++) {
                    entry.cleanFiles[i].delete();
                    new File(directory, entry.key + "." + i + ".tmp").delete();
                }
                lruEntries.remove(entry.key);
            } else {
                for (long length : entry.lengths) {
                    size += length;
                }
            }
        }
    }

    private DiskEntry entryFor(String key) {
        DiskEntry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new DiskEntry(this, key);
            lruEntries.put(key, entry);
        }
        return entry;
    }

    /** Replaces the journal with one line per live entry. */
    public void writeJournal() {
        if (journalWriter != null) {
            journalWriter.close();
        }
        directory.mkdirs();
        File temporary = new File(directory, "journal.tmp");
        temporary.delete();
        JournalWriter writer = new JournalWriter(temporary);
        writer.writeUtf8(MAGIC + "\n1\n" + appVersion + "\n" + valueCount + "\n\n");
        for (DiskEntry entry : lruEntries.values()) {
            StringBuilder line = new StringBuilder(entry.editing ? "DIRTY " : "CLEAN ").append(entry.key);
            if (!entry.editing) {
                for (long length : entry.lengths) {
                    line.append(' ').append(length);
                }
            }
            writer.writeUtf8(line.append('\n').toString());
        }
        writer.close();
        File journal = new File(directory, "journal");
        if (!temporary.renameTo(journal)) {
            throw JournalWriter.<RuntimeException>rethrow(new IOException("cannot replace " + journal));
        }
        journalWriter = new JournalWriter(journal);
        redundantOpCount = 0;
    }

    /** Deletes the entry's files and records its removal; the caller holds lock. */
    public void removeEntry(DiskEntry entry) {
        for (int i = 0; i < valueCount; i++) {
            entry.cleanFiles[i].delete();
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        journalWriter.writeUtf8("REMOVE " + entry.key + "\n");
        journalWriter.flush();
        lruEntries.remove(entry.key);
    }

    /**
     * TrimAction's work: removes least recently used entries that no snapshot holds open until
     * size is within maxSize, then rewrites the journal if it has grown redundant. A failure is
     * left for the next cleanup.
     */
    public void cleanup() {
        synchronized (lock) {
            if (!initialized || closed) {
                return;
            }
            try {
                while (size > maxSize) {
                    DiskEntry oldest = null;
                    for (DiskEntry entry : lruEntries.values()) {
                        if (entry.lockingSnapshotCount == 0) {
                            oldest = entry;
                            break;
                        }
                    }
                    if (oldest == null) {
                        break;
                    }
                    removeEntry(oldest);
                }
                if (redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size()) {
                    writeJournal();
                }
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
        }
    }
}
