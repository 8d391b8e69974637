/*
 * Stores serialized report events as UTF-8 text files in directories taken from
 * KeysetManagerConfig, and lists stored report files and session ids. persistEvent encodes an
 * event and writes it into the session directory under a zero-padded sequence number. It then
 * deletes event files in SortComparator(5) order until no more than the configured limit of
 * non-full-report files remain. Within one instance, eventCounter gives each written event its own
 * number.
 */
package app.session.storage;

import app.compose.screens.SortComparator;

import android.util.Log;

import app.verify.SliderBinder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.fetch2.PaymentUtilsKt;

import app.customer.AuthRepository;

import reports.ReportSerializer;

import settings.DeliveryPartnerDto;

public final class EventStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int DEFAULT_LIMIT = 15;
    /**
     * getAndIncrement is atomic, so concurrent persistEvent calls on one instance never receive
     * the same number.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public static final ReportSerializer protoEncoder = new ReportSerializer();
    public static final SortComparator comparator = new SortComparator(4);
    public static final ModeFileFilter eventFilter = new ModeFileFilter(0);

    public final KeysetManagerConfig fileStore;
    public final DeliveryPartnerDto configProvider;
    public final AuthRepository fileSource;

    public EventStore(KeysetManagerConfig fileStore, DeliveryPartnerDto configProvider, AuthRepository fileSource) {
        this.fileStore = fileStore;
        this.configProvider = configProvider;
        this.fileSource = fileSource;
    }

    public static void deleteFiles(List list) {
        // The result of each delete is ignored, so a file that cannot be deleted is skipped
        // without notice.
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        // Reads in 8 KB chunks until read returns 0 or -1. All bytes are then decoded at once as
        // UTF-8, so a multibyte character split across chunks still decodes correctly.
        byte[] bArr = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(bArr);
                if (read <= 0) {
                    String str = new String(byteArrayOutputStream.toByteArray(), UTF8);
                    fileInputStream.close();
                    return str;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // FileOutputStream replaces any existing content. It is opened before the try, so a
        // failure to open throws with nothing to close.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8);
        try {
            outputStreamWriter.write(str);
            outputStreamWriter.close();
        } catch (Throwable th) {
            try {
                outputStreamWriter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        KeysetManagerConfig eventStorage = this.fileStore;
        // Files from the first two report directories are merged and sorted together. Files from
        // lastReportsDir are sorted on their own and appended, so they always come after the
        // others.
        arrayList.addAll(KeysetManagerConfig.toList(((File) eventStorage.firstReportsDir).listFiles()));
        arrayList.addAll(KeysetManagerConfig.toList(((File) eventStorage.secondReportsDir).listFiles()));
        Collections.sort(arrayList, comparator);
        List closePresenter = KeysetManagerConfig.toList(((File) eventStorage.lastReportsDir).listFiles());
        Collections.sort(closePresenter, comparator);
        arrayList.addAll(closePresenter);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        // Entry names in the sessions directory are sorted in natural string order and returned in
        // descending order.
        return new TreeSet(KeysetManagerConfig.toList(((File) this.fileStore.sessionsDir).list())).descendingSet();
    }

    public final void persistEvent(SliderBinder event, String sessionId, boolean isFullReport) {
        KeysetManagerConfig store = this.fileStore;
        // The limit is read from the settings on every call, so a change to it takes effect on the
        // next event.
        int maxEvents = this.configProvider.getSettings().sessionLimits.maxEvents;
        protoEncoder.getClass();
        String jsonString = ReportSerializer.ENCODER.encode(event);
        int eventNumber = this.eventCounter.getAndIncrement();
        // The name is built from "event", the number padded by %010d (42 becomes 0000000042) and a
        // "_" suffix used only for full reports. ModeFileFilter mode 1 skips names ending in "_",
        // so full-report files are never trimmed below.
        String fileName = PaymentUtilsKt.concatThree("event", String.format(Locale.US, "%010d", new Object[] { Integer.valueOf(eventNumber) }), isFullReport ? "_" : "");
        try {
            writeFile(store.sessionFile(sessionId, fileName), jsonString);
        } catch (IOException e) {
            // A write failure is logged and not rethrown, and trimming still runs afterwards.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        // Trim the session's event files down to maxEvents
        ModeFileFilter incompleteEventFilter = new ModeFileFilter(1);
        store.getClass();
        File flowCollector = new File((File) store.sessionsDir, sessionId);
        // Makes sure the session directory exists before it is listed.
        flowCollector.mkdirs();
        List failureTracker = KeysetManagerConfig.toList(flowCollector.listFiles(incompleteEventFilter));
        Collections.sort(failureTracker, new SortComparator(5));
        int length = failureTracker.size();
        for (File nextToDelete : (List<File>) failureTracker) {
            // Example: with maxEvents 5 and 8 matching files, the first 3 in sorted order are
            // deleted. With 5 or fewer files, nothing is deleted.
            if (length <= maxEvents) {
                break;
            }
            KeysetManagerConfig.deleteFile(nextToDelete);
            length--;
        }
    }
}
