/*
 * Tests TextReader's raw-resource and profile readers and the package check. Raw resources come
 * from a Resources subclass behind a ContextWrapper, so the reader sees either fixed text or a
 * stream that fails. Profiles are written to temporary files and read back by path.
 */
package cyvolio.pubgtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextReaderTest {
    @Test
    public void loadRawResourceEndsEveryLineAndGivesEmptyOnIOException() {
        Resources base = RuntimeEnvironment.getApplication().getResources();
        // Raw resource 1 is "first\nlast"; any other fails when read.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return id == 1 ? new ByteArrayInputStream("first\nlast".getBytes()) : new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw new IOException();
                    }
                };
            }
        };
        ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        // The source has no final newline yet the result ends with one, so every line is
        // re-terminated.
        assertEquals("first\nlast\n", TextReader.loadRawResource(1, context));
        // A read that throws yields an empty string instead of propagating the IOException.
        assertEquals("", TextReader.loadRawResource(2, context));
    }

    /**
     * The temporary file is removed when the JVM exits; the helper returns what
     * readDeviceProfileBackup makes of that path.
     */
    private static String profileOf(String text) throws IOException {
        File file = File.createTempFile("profile", ".ini");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes());
        return TextReader.readDeviceProfileBackup(file.getPath());
    }

    @Test
    public void readDeviceProfileBackupKeepsOnlyTheBackupSection() throws IOException {
        // Lines before the backup header are dropped, and the next bracketed header ends the kept
        // part, while the backup header itself is kept.
        assertEquals("[BackUp DeviceProfile]\na=1\n",
                profileOf("x=0\n[BackUp DeviceProfile]\na=1\n[UserCustom DeviceProfile]\nb=2\n"));
        // Without the backup header, nothing is kept.
        assertEquals("", profileOf("[UserCustom DeviceProfile]\nb=2\n"));
        // A missing file also gives an empty string rather than an exception.
        assertEquals("", TextReader.readDeviceProfileBackup("no/such/profile.ini"));
    }

    @Test
    public void packageMatchesThisApp() {
        // This passes only if the check accepts the package the tests run under.
        assertTrue(PackageNameCheck.isPackageMatch());
    }
}
